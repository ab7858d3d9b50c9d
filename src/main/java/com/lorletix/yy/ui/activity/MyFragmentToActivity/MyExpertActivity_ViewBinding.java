/*
 * Connects MyExpertActivity's tabLayout and viewpager fields to views under a given root, and
 * clears them on a single unbind.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorletix.yy.R;

public class MyExpertActivity_ViewBinding implements Unbinder {
  private MyExpertActivity target;

  public MyExpertActivity_ViewBinding(MyExpertActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name goes into that message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyExpertActivity target = this.target;
    // Once target is nulled, a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
  }
}
