/*
 * Connects UpdateMessageActivity to its layout. The constructor looks up the update_edit text
 * field into the activity's updateEdit, and routes clicks on update_keep to the activity's
 * no-argument onViewClicked through a debounced listener. unbind undoes both and may run only
 * once.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class UpdateMessageActivity_ViewBinding implements Unbinder {
  private UpdateMessageActivity target;

  private View viewUpdateKeep;

  public UpdateMessageActivity_ViewBinding(final UpdateMessageActivity target, View source) {
    this.target = target;

    View view;
    target.updateEdit = Utils.findRequiredViewAsType(source, R.id.update_edit, "field 'updateEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.update_keep, "method 'onViewClicked'");
    viewUpdateKeep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateMessageActivity target = this.target;
    // Because target is cleared before the fields, a second unbind throws here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updateEdit = null;

    viewUpdateKeep.setOnClickListener(null);
    viewUpdateKeep = null;
  }
}
