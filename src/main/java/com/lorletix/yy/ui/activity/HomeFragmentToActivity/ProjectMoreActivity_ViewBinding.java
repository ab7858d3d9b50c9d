/*
 * Binds ProjectMoreActivity's recycler and statusView to views under source, failing in the
 * constructor if either id is missing or of the wrong type. unbind nulls both fields and throws if
 * called a second time.
 */
package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.lorletix.yy.R;

public class ProjectMoreActivity_ViewBinding implements Unbinder {
  private ProjectMoreActivity target;

  public ProjectMoreActivity_ViewBinding(ProjectMoreActivity target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.project_more_recycler, "field 'recycler'", RecyclerView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.type_view, "field 'statusView'", MultipleStatusView.class);
  }

  @Override
  public void unbind() {
    ProjectMoreActivity target = this.target;
    // target is nulled on the first call, so any repeat call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.statusView = null;
  }
}
