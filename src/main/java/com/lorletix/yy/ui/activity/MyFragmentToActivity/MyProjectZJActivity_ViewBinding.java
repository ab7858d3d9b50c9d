/*
 * Connects MyProjectZJActivity's annotated fields to the views of its inflated layout and routes
 * clicks on the cancel view to onViewClicked. ButterKnife.bind in initView constructs it with the
 * activity as target. The constructor looks up each id in source and assigns the matching field,
 * keeping the cancel view in cancelView so unbind can detach its listener. unbind, called from
 * onDestroy, nulls every field the constructor set.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class MyProjectZJActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and its null state is what marks the bindings as already released.
   */
  private MyProjectZJActivity target;

  /**
   * Kept apart from target.cancel so the click listener can still be removed after that field is
   * nulled.
   */
  private View cancelView;

  public MyProjectZJActivity_ViewBinding(MyProjectZJActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method when the layout
    // has no view with this id. Renaming the id in only the XML or only the annotation therefore
    // fails at bind time.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one. This check is separate from the ClickUtils check inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each lookup both finds the view and checks its type, and throws when the view is missing or
    // is not a TextView.
    target.myProjectType = Utils.findRequiredViewAsType(source, R.id.my_project_type, "field 'myProjectType'", TextView.class);
    target.myProjectNum = Utils.findRequiredViewAsType(source, R.id.my_project_num, "field 'myProjectNum'", TextView.class);
    target.homeFragmentItem3Title = Utils.findRequiredViewAsType(source, R.id.homeFragment_item3_title, "field 'homeFragmentItem3Title'", TextView.class);
    target.homeFragmentItem3Content = Utils.findRequiredViewAsType(source, R.id.homeFragment_item3_content, "field 'homeFragmentItem3Content'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.homeFragmentItem3Money = Utils.findRequiredViewAsType(source, R.id.homeFragment_item3_money, "field 'homeFragmentItem3Money'", TextView.class);
    target.homeFragmentItem3Time = Utils.findRequiredViewAsType(source, R.id.homeFragment_item3_time, "field 'homeFragmentItem3Time'", TextView.class);
    target.homeFragmentItem3Type = Utils.findRequiredViewAsType(source, R.id.homeFragment_item3_type, "field 'homeFragmentItem3Type'", TextView.class);
    target.homeFragmentItem3ZhuanJia = Utils.findRequiredViewAsType(source, R.id.homeFragment_item3_zhuanJia, "field 'homeFragmentItem3ZhuanJia'", TextView.class);
    target.homeFragmentItem3Date = Utils.findRequiredViewAsType(source, R.id.homeFragment_item3_date, "field 'homeFragmentItem3Date'", TextView.class);
    target.askExpertHeaderTimeType2 = Utils.findRequiredViewAsType(source, R.id.askExpert_header_time_type2, "field 'askExpertHeaderTimeType2'", TextView.class);
    target.askExpertHeaderLongType = Utils.findRequiredViewAsType(source, R.id.askExpert_header_long_type, "field 'askExpertHeaderLongType'", TextView.class);
    target.projectEdit = Utils.findRequiredViewAsType(source, R.id.project_edit, "field 'projectEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    MyProjectZJActivity target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.myProjectType = null;
    target.myProjectNum = null;
    target.homeFragmentItem3Title = null;
    target.homeFragmentItem3Content = null;
    target.textView = null;
    target.homeFragmentItem3Money = null;
    target.homeFragmentItem3Time = null;
    target.homeFragmentItem3Type = null;
    target.homeFragmentItem3ZhuanJia = null;
    target.homeFragmentItem3Date = null;
    target.askExpertHeaderTimeType2 = null;
    target.askExpertHeaderLongType = null;
    target.projectEdit = null;

    // Detaching the listener drops the anonymous listener's reference to target, so the cancel
    // view no longer holds the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
