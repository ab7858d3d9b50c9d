/*
 * Binds ZhuanJiaMoreActivity's recycler field to the view with id zhuanJia_more_recycler in
 * source, and fails at bind time if the layout lacks it. unbind nulls the field and throws if
 * called a second time.
 */
package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class ZhuanJiaMoreActivity_ViewBinding implements Unbinder {
  private ZhuanJiaMoreActivity target;

  public ZhuanJiaMoreActivity_ViewBinding(ZhuanJiaMoreActivity target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.zhuanJia_more_recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ZhuanJiaMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
