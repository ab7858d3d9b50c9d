/*
 * Binds AssessActivity's edit field and attaches a debounced click listener on the put view that
 * calls onViewClicked. unbind reverses both steps and may run only once: a second call finds
 * target already null and throws.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class AssessActivity_ViewBinding implements Unbinder {
  private AssessActivity target;

  private View putView;

  public AssessActivity_ViewBinding(final AssessActivity target, View source) {
    this.target = target;

    View view;
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.put, "method 'onViewClicked'");
    putView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AssessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    putView.setOnClickListener(null);
    putView = null;
  }
}
