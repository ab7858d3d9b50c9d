/*
 * Routes the right, left and close clicks of PublishDialogFragment's layout to its onViewClicked.
 * No fragment fields are bound, so unbind only detaches the three listeners and clears the target.
 */
package com.lorletix.yy.ui.fragment.DialogFragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class PublishDialogFragment_ViewBinding implements Unbinder {
  private PublishDialogFragment target;

  private View rightView;

  private View leftView;

  private View closeView;

  public PublishDialogFragment_ViewBinding(final PublishDialogFragment target, View source) {
    this.target = target;

    View view;
    // The order of lookup here, right then left then close, has no effect on behaviour, because
    // every listener forwards to the same method and that method switches on the view id.
    view = Utils.findRequiredView(source, R.id.dialog_right, "method 'onViewClicked'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_left, "method 'onViewClicked'");
    leftView = view;
    // The debouncing wrapper drops clicks on any of the three views until the main thread has
    // handled the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed so the fragment is no longer reachable from the views.
    rightView.setOnClickListener(null);
    rightView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
