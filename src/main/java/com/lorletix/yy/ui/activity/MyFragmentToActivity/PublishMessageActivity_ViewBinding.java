/*
 * Binds PublishMessageActivity's edit field and sends clicks on the save button to its no-argument
 * onViewClicked(). The button itself is kept only in this binding, so that unbind() can remove its
 * listener after clearing the activity's field.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class PublishMessageActivity_ViewBinding implements Unbinder {
  private PublishMessageActivity target;

  private View updateKeepView;

  public PublishMessageActivity_ViewBinding(final PublishMessageActivity target, View source) {
    this.target = target;

    View view;
    target.updateEdit = Utils.findRequiredViewAsType(source, R.id.update_edit, "field 'updateEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.update_keep, "method 'onViewClicked'");
    updateKeepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no View, so the clicked view is dropped here, which works because this
        // listener is attached to just one button.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PublishMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updateEdit = null;

    // Removing the listener releases the anonymous class that holds the target, so the button does
    // not keep the finished activity alive.
    updateKeepView.setOnClickListener(null);
    updateKeepView = null;
  }
}
