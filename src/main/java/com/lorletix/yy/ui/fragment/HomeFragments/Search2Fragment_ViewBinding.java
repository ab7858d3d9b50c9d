/*
 * Binds Search2Fragment's recycler field to the view with id recycler and throws if it is missing
 * or not a RecyclerView. unbind clears the field and throws if called a second time.
 */
package com.lorletix.yy.ui.fragment.HomeFragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class Search2Fragment_ViewBinding implements Unbinder {
  private Search2Fragment target;

  public Search2Fragment_ViewBinding(Search2Fragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Search2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
