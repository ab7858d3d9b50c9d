/*
 * Connects WorkNameActivity's annotated view fields to the views of a given root and releases them
 * again. The constructor fills each bound field by id from source. unbind may run only once; it
 * clears the same fields so the activity no longer holds its views.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class WorkNameActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null to detect a second call.
   */
  private WorkNameActivity target;

  public WorkNameActivity_ViewBinding(WorkNameActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source or the view is not of the
    // given class. The quoted field name identifies the binding in that error.
    target.recyclerLeft = Utils.findRequiredViewAsType(source, R.id.work_name_recycler_left, "field 'recyclerLeft'", RecyclerView.class);
    target.workNameEdit = Utils.findRequiredViewAsType(source, R.id.work_name_edit, "field 'workNameEdit'", EditText.class);
    target.put = Utils.findRequiredViewAsType(source, R.id.work_name_keep, "field 'put'", TextView.class);
    target.workNameGroupButton1 = Utils.findRequiredViewAsType(source, R.id.work_name_group_button1, "field 'workNameGroupButton1'", RadioButton.class);
    target.workNameGroupButton2 = Utils.findRequiredViewAsType(source, R.id.work_name_group_button2, "field 'workNameGroupButton2'", RadioButton.class);
    target.workNameGroupButton3 = Utils.findRequiredViewAsType(source, R.id.work_name_group_button3, "field 'workNameGroupButton3'", RadioButton.class);
    target.workNameGroupButton4 = Utils.findRequiredViewAsType(source, R.id.work_name_group_button4, "field 'workNameGroupButton4'", RadioButton.class);
    target.workNameGroup = Utils.findRequiredViewAsType(source, R.id.work_name_group, "field 'workNameGroup'", RadioGroup.class);
    // Plain View fields need no cast, so only the presence of the id is required here.
    target.view1 = Utils.findRequiredView(source, R.id.button_color1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.button_color2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.button_color3, "field 'view3'");
    target.view4 = Utils.findRequiredView(source, R.id.button_color4, "field 'view4'");
    target.line = Utils.findRequiredView(source, R.id.work_name_line, "field 'line'");
  }

  @Override
  public void unbind() {
    WorkNameActivity target = this.target;
    // Calling unbind twice throws rather than silently clearing an already-cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding itself no longer
    // points at the activity.
    this.target = null;

    target.recyclerLeft = null;
    target.workNameEdit = null;
    target.put = null;
    target.workNameGroupButton1 = null;
    target.workNameGroupButton2 = null;
    target.workNameGroupButton3 = null;
    target.workNameGroupButton4 = null;
    target.workNameGroup = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;
    target.line = null;
  }
}
