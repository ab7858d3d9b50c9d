/*
 * Wires ProjectBidDetailsActivity to its layout: four fields receive views found under source, and
 * taps on the money, cycle and foot views all go to target.onViewClicked. The constructor does all
 * lookups up front, so a missing id or wrong view type fails there. unbind reverses the work by
 * nulling the fields and detaching the three listeners, and it may run only once.
 */
package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class ProjectBidDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to tell that bindings
   * are already cleared.
   */
  private ProjectBidDetailsActivity target;

  /**
   * Kept only so unbind can detach the listener from this view; same for cycleView and
   * footPutView.
   */
  private View moneyView;

  private View cycleView;

  private View footPutView;

  public ProjectBidDetailsActivity_ViewBinding(final ProjectBidDetailsActivity target,
      View source) {
    this.target = target;

    // Reused for each click lookup; the value is copied into its own field before the next lookup
    // overwrites it.
    View view;
    target.moneyType = Utils.findRequiredViewAsType(source, R.id.project_bid_details_money_type, "field 'moneyType'", TextView.class);
    target.cycleType = Utils.findRequiredViewAsType(source, R.id.project_bid_details_cycle_type, "field 'cycleType'", TextView.class);
    target.publishProjectTitle = Utils.findRequiredViewAsType(source, R.id.publish_project_title, "field 'publishProjectTitle'", TextView.class);
    target.projectEdit = Utils.findRequiredViewAsType(source, R.id.project_edit, "field 'projectEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.project_bid_details_money, "method 'onViewClicked'");
    moneyView = view;
    // ButterKnife's debouncing listener forwards a tap as doClick, so quick repeated taps may be
    // dropped before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_bid_details_cycle, "method 'onViewClicked'");
    cycleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_bid_foot_put, "method 'onViewClicked'");
    footPutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectBidDetailsActivity target = this.target;
    // A second unbind throws rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the state check above catches any later call.
    this.target = null;

    target.moneyType = null;
    target.cycleType = null;
    target.publishProjectTitle = null;
    target.projectEdit = null;

    moneyView.setOnClickListener(null);
    moneyView = null;
    cycleView.setOnClickListener(null);
    cycleView = null;
    footPutView.setOnClickListener(null);
    footPutView = null;
  }
}
