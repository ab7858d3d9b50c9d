/*
 * Routes the cancel and ok clicks of BecomeDialogFragment's layout to its onViewClicked. No
 * fragment fields are assigned, so unbind only detaches the two listeners and forgets the target.
 */
package com.lorletix.yy.ui.fragment.DialogFragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class BecomeDialogFragment_ViewBinding implements Unbinder {
  private BecomeDialogFragment target;

  private View cancelView;

  private View okView;

  public BecomeDialogFragment_ViewBinding(final BecomeDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout has no such id.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "method 'onViewClicked'");
    okView = view;
    // Uses the same debouncing wrapper as cancel, so a burst of clicks across both buttons is cut
    // to one until the main thread catches up.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Guards against a second call; apart from this check, target is only cleared because no
    // fragment fields were bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener drops its captured reference to the fragment.
    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
