package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorletix.yy.R;
import com.lorletix.yy.view.FlowLayoutView;

/**
 * Assigns the eight view fields of SearchActivity from the inflated layout and clears them again.
 * It binds no click handlers, so every listener on these views is set by the activity itself.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Each lookup is required and type-checked, so a missing id or a view of another class fails
    // during binding rather than later as a null or a cast error.
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchDelete = Utils.findRequiredViewAsType(source, R.id.search_delete, "field 'searchDelete'", ImageView.class);
    target.searchFlowLayout = Utils.findRequiredViewAsType(source, R.id.search_flowLayout, "field 'searchFlowLayout'", FlowLayoutView.class);
    target.searchParent = Utils.findRequiredViewAsType(source, R.id.search_parent, "field 'searchParent'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.searchFrame = Utils.findRequiredViewAsType(source, R.id.search_frame, "field 'searchFrame'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, any late callback that reaches these views, such as a search
    // response, would meet null references. This is why the activity cancels its requests in
    // onDestroy.
    target.search = null;
    target.toolbar = null;
    target.searchDelete = null;
    target.searchFlowLayout = null;
    target.searchParent = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.searchFrame = null;
  }
}
