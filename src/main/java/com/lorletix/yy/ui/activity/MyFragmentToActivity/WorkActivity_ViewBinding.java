/*
 * Connects WorkActivity to its layout. The constructor fills recyclerLeft and recyclerRight from
 * their ids and routes work_keep clicks to the no-argument onViewClicked through a debounced
 * listener. unbind nulls the recycler fields, detaches the listener, and throws if called a second
 * time.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class WorkActivity_ViewBinding implements Unbinder {
  private WorkActivity target;

  private View viewWorkKeep;

  public WorkActivity_ViewBinding(final WorkActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerLeft = Utils.findRequiredViewAsType(source, R.id.work_recycler_left, "field 'recyclerLeft'", RecyclerView.class);
    target.recyclerRight = Utils.findRequiredViewAsType(source, R.id.work_recycler_right, "field 'recyclerRight'", RecyclerView.class);
    // Only the view is kept, because work_keep has no field in the activity and its listener must
    // be detached in unbind.
    view = Utils.findRequiredView(source, R.id.work_keep, "method 'onViewClicked'");
    viewWorkKeep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WorkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerLeft = null;
    target.recyclerRight = null;

    viewWorkKeep.setOnClickListener(null);
    viewWorkKeep = null;
  }
}
