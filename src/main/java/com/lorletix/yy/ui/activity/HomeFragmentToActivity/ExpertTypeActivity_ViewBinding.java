/*
 * Fills an ExpertTypeActivity's recycler field from the view with id expertActivity_recycler under
 * a source view, and nulls it on unbind.
 */
package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class ExpertTypeActivity_ViewBinding implements Unbinder {
  private ExpertTypeActivity target;

  public ExpertTypeActivity_ViewBinding(ExpertTypeActivity target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.expertActivity_recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExpertTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.recycler = null;
  }
}
