/*
 * Fills a FunsActivity's recycler field from the view with id recycler under a source view, and
 * nulls it on unbind.
 */
package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class FunsActivity_ViewBinding implements Unbinder {
  private FunsActivity target;

  public FunsActivity_ViewBinding(FunsActivity target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FunsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target here makes a second unbind throw at the check above.
    this.target = null;

    target.recycler = null;
  }
}
