/*
 * Fills an ExpertIndustryActivity's recycler and statusView fields from views found by id under a
 * source view, and nulls them again on unbind. The constructor fails if either view is absent or
 * of another type.
 */
package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.lorletix.yy.R;

public class ExpertIndustryActivity_ViewBinding implements Unbinder {
  private ExpertIndustryActivity target;

  public ExpertIndustryActivity_ViewBinding(ExpertIndustryActivity target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.expert_industry_recycler, "field 'recycler'", RecyclerView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.type_view, "field 'statusView'", MultipleStatusView.class);
  }

  @Override
  public void unbind() {
    ExpertIndustryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a second unbind call hits the check
    // above and throws.
    this.target = null;

    target.recycler = null;
    target.statusView = null;
  }
}
