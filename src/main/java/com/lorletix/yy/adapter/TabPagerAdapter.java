/*
 * Supplies the pages of a tabbed pager: page n is fragments.get(n) with title titles[n], and the
 * page count is the size of the fragment list.
 */
package com.lorletix.yy.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    /**
     * Stored as passed, not copied.
     */
    private List<Fragment> fragments;
    private String[] titles;
    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An index past the end of titles throws ArrayIndexOutOfBoundsException, so titles must be
        // at least as long as the fragment list.
        return titles[position];
    }

    //空实现，页面移出时不销毁其中的Fragment
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}
