/*
 * Binds ProjectBidActivity's recycler field to project_bid_recycler and nulls it on unbind.
 * Because unbind clears target first, calling it twice throws IllegalStateException instead of
 * clearing again.
 */
package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class ProjectBidActivity_ViewBinding implements Unbinder {
  private ProjectBidActivity target;

  public ProjectBidActivity_ViewBinding(ProjectBidActivity target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.project_bid_recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProjectBidActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
