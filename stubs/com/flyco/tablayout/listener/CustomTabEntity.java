// Stand-in for FlycoTabLayout's CustomTabEntity: what CommonTabLayout reads for each tab.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
