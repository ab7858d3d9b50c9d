/*
 * Binds ProjectActivity's tab strip and view pager to the views with these ids in the source
 * hierarchy, and nulls them again in unbind(). Both views are required, so a layout missing either
 * one fails at bind time.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorletix.yy.R;

public class ProjectActivity_ViewBinding implements Unbinder {
  private ProjectActivity target;

  public ProjectActivity_ViewBinding(ProjectActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.question_tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.question_viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ProjectActivity target = this.target;
    // A null target means unbind() already ran, so a repeated call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
  }
}
