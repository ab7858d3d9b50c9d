/*
 * Connects ExpertTypeFragment's recycler field to the layout when ButterKnife.bind runs in
 * initView, and nulls it in unbind. The target is cleared first, so calling unbind a second time
 * throws IllegalStateException.
 */
package com.lorletix.yy.ui.fragment.MyFragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class ExpertTypeFragment_ViewBinding implements Unbinder {
  private ExpertTypeFragment target;

  public ExpertTypeFragment_ViewBinding(ExpertTypeFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExpertTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
