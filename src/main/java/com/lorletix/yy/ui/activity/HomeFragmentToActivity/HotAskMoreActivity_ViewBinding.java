/*
 * Fills a HotAskMoreActivity's recycler and statusView fields from views found by id under a
 * source view, and nulls both on unbind. The constructor fails if either view is absent or of
 * another type.
 */
package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.lorletix.yy.R;

public class HotAskMoreActivity_ViewBinding implements Unbinder {
  private HotAskMoreActivity target;

  public HotAskMoreActivity_ViewBinding(HotAskMoreActivity target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.askMore_recycler, "field 'recycler'", RecyclerView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.type_view, "field 'statusView'", MultipleStatusView.class);
  }

  @Override
  public void unbind() {
    HotAskMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind hit the check above and throw.
    this.target = null;

    target.recycler = null;
    target.statusView = null;
  }
}
