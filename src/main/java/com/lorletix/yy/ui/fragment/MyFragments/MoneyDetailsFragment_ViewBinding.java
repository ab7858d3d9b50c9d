/*
 * Connects MoneyDetailsFragment's recycler field to the money_recycler view when ButterKnife.bind
 * runs, and throws IllegalStateException if that id is missing. unbind nulls the field and throws
 * if it is called twice.
 */
package com.lorletix.yy.ui.fragment.MyFragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class MoneyDetailsFragment_ViewBinding implements Unbinder {
  private MoneyDetailsFragment target;

  public MoneyDetailsFragment_ViewBinding(MoneyDetailsFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.money_recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoneyDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
