/*
 * Connects MyAnswerActivity's tab strip and pager fields to the question_tabLayout and
 * question_viewpager views under a root, and clears them on a single unbind.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorletix.yy.R;

public class MyAnswerActivity_ViewBinding implements Unbinder {
  private MyAnswerActivity target;

  public MyAnswerActivity_ViewBinding(MyAnswerActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has another type; the quoted field name
    // appears in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.question_tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.question_viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyAnswerActivity target = this.target;
    // Nulling target first makes any later unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
  }
}
