/*
 * Binds Search1Fragment's recycler field to the view with id recycler and throws if it is missing
 * or not a RecyclerView. unbind clears the field and may run only once.
 */
package com.lorletix.yy.ui.fragment.HomeFragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class Search1Fragment_ViewBinding implements Unbinder {
  private Search1Fragment target;

  public Search1Fragment_ViewBinding(Search1Fragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Search1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
