/*
 * Binds PublishProjectActivity's fifteen fields to views under source and sends taps on eight
 * views to target.onViewClicked. For six of those views, one lookup fills a field and also
 * receives the listener. The submit button and the city row get only a listener. The two edit
 * boxes are not bound here because the activity finds them itself. unbind nulls every field,
 * detaches all eight listeners, and throws on a second call.
 */
package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class PublishProjectActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks bindings as cleared.
   */
  private PublishProjectActivity target;

  /**
   * Each of these eight views is kept only so unbind can remove its click listener.
   */
  private View projectTypeView;

  private View industryView;

  private View titleView;

  private View budgetView;

  private View dueDateView;

  private View projectCycleView;

  private View publishProjectView;

  private View projectCityView;

  public PublishProjectActivity_ViewBinding(final PublishProjectActivity target, View source) {
    this.target = target;

    // Reused for each click-bound lookup; the value is copied to its own field before the next
    // lookup overwrites it.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.publish_scroll, "field 'scrollView'", ScrollView.class);
    // One lookup serves both the field and the listener. findRequiredView checks the view is
    // present, and castView then checks its type, naming the field in its error.
    view = Utils.findRequiredView(source, R.id.publish_project_type, "field 'publishProjectType' and method 'onViewClicked'");
    target.publishProjectType = Utils.castView(view, R.id.publish_project_type, "field 'publishProjectType'", TextView.class);
    projectTypeView = view;
    // A debounced tap calls the activity's single onViewClicked, which tells the rows apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The value view next to each clickable label is bound as a field only, and submitProject
    // reads it.
    target.publishProjectTypeType = Utils.findRequiredViewAsType(source, R.id.publish_project_type_type, "field 'publishProjectTypeType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.publish_industry, "field 'publishIndustry' and method 'onViewClicked'");
    target.publishIndustry = Utils.castView(view, R.id.publish_industry, "field 'publishIndustry'", TextView.class);
    industryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.publishIndustryType = Utils.findRequiredViewAsType(source, R.id.publish_industry_type, "field 'publishIndustryType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.publish_title, "field 'publishTitle' and method 'onViewClicked'");
    target.publishTitle = Utils.castView(view, R.id.publish_title, "field 'publishTitle'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.publishTitleType = Utils.findRequiredViewAsType(source, R.id.publish_title_type, "field 'publishTitleType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.publish_budget, "field 'publishBudget' and method 'onViewClicked'");
    target.publishBudget = Utils.castView(view, R.id.publish_budget, "field 'publishBudget'", TextView.class);
    budgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.publishBudgetType = Utils.findRequiredViewAsType(source, R.id.publish_budget_type, "field 'publishBudgetType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.publish_dueDate, "field 'publishDueDate' and method 'onViewClicked'");
    target.publishDueDate = Utils.castView(view, R.id.publish_dueDate, "field 'publishDueDate'", TextView.class);
    dueDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.publishDueDateType = Utils.findRequiredViewAsType(source, R.id.publish_dueDate_type, "field 'publishDueDateType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.publish_project_cycle, "field 'publishProjectCycle' and method 'onViewClicked'");
    target.publishProjectCycle = Utils.castView(view, R.id.publish_project_cycle, "field 'publishProjectCycle'", TextView.class);
    projectCycleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.publishProjectCycleType = Utils.findRequiredViewAsType(source, R.id.publish_project_cycle_type, "field 'publishProjectCycleType'", TextView.class);
    // cityType has no listener; the city picker is opened from the publish_project_city row below.
    target.cityType = Utils.findRequiredViewAsType(source, R.id.publish_project_city_type, "field 'cityType'", TextView.class);
    // The submit button is not a field, so only its listener is set and kept for removal.
    view = Utils.findRequiredView(source, R.id.publish_project, "method 'onViewClicked'");
    publishProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The city row likewise gets a listener only; its result goes into cityType.
    view = Utils.findRequiredView(source, R.id.publish_project_city, "method 'onViewClicked'");
    projectCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PublishProjectActivity target = this.target;
    // A second unbind throws here rather than nulling views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any later call.
    this.target = null;

    // All fifteen fields set in the constructor are nulled, so the activity must not touch them
    // after unbind.
    target.toolbarTitle = null;
    target.scrollView = null;
    target.publishProjectType = null;
    target.publishProjectTypeType = null;
    target.publishIndustry = null;
    target.publishIndustryType = null;
    target.publishTitle = null;
    target.publishTitleType = null;
    target.publishBudget = null;
    target.publishBudgetType = null;
    target.publishDueDate = null;
    target.publishDueDateType = null;
    target.publishProjectCycle = null;
    target.publishProjectCycleType = null;
    target.cityType = null;

    // Each kept view has its listener set to null so it no longer holds a reference to the
    // activity through target.
    projectTypeView.setOnClickListener(null);
    projectTypeView = null;
    industryView.setOnClickListener(null);
    industryView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    budgetView.setOnClickListener(null);
    budgetView = null;
    dueDateView.setOnClickListener(null);
    dueDateView = null;
    projectCycleView.setOnClickListener(null);
    projectCycleView = null;
    publishProjectView.setOnClickListener(null);
    publishProjectView = null;
    projectCityView.setOnClickListener(null);
    projectCityView = null;
  }
}
