/*
 * Connects MyProjectingActivity's recycler field to the project_bid_recycler view when
 * ButterKnife.bind runs in initView. It throws if the layout lacks that view or it is not a
 * RecyclerView, and clears the field on unbind.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class MyProjectingActivity_ViewBinding implements Unbinder {
  private MyProjectingActivity target;

  public MyProjectingActivity_ViewBinding(MyProjectingActivity target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.project_bid_recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyProjectingActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
