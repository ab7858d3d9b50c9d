/*
 * Wires ProjectAskActivity's four view fields and its publish button click to views found in the
 * given source, and undoes all of it on unbind. The publish view is kept in a field so unbind can
 * remove its listener. Unbind nulls the target first, so a second call throws
 * IllegalStateException.
 */
package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorletix.yy.R;

public class ProjectAskActivity_ViewBinding implements Unbinder {
  private ProjectAskActivity target;

  private View projectPutView;

  public ProjectAskActivity_ViewBinding(final ProjectAskActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.projectAsk_tab, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.projectAsk_viewPager, "field 'viewPager'", ViewPager.class);
    // The quoted text names the bound method in the error ButterKnife raises when project_put is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.project_put, "method 'onViewClicked'");
    projectPutView = view;
    // Forwards the click to onViewClicked through ButterKnife's debouncing listener, on top of the
    // activity's own ClickUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectAskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.search = null;
    target.tabLayout = null;
    target.viewPager = null;

    projectPutView.setOnClickListener(null);
    projectPutView = null;
  }
}
