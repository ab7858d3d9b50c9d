/*
 * Routes the clicks of SelectDialogFragment's five views (close and the four rating choices) to
 * its onViewClicked. No fragment fields are assigned, so unbind detaches the five listeners and
 * clears the target.
 */
package com.lorletix.yy.ui.fragment.DialogFragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class SelectDialogFragment_ViewBinding implements Unbinder {
  private SelectDialogFragment target;

  /**
   * Each of these five view fields is kept only so unbind can remove the listener set on it.
   */
  private View closeView;

  private View bestView;

  private View betterView;

  private View soView;

  private View noView;

  public SelectDialogFragment_ViewBinding(final SelectDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeView = view;
    // The debouncing wrapper drops clicks on any of the five views until the main thread has
    // handled the current one, so two choices cannot both report in the same burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Every choice forwards to the same method, which picks the score by view id, so the lookup
    // order here has no effect on the result.
    view = Utils.findRequiredView(source, R.id.best, "method 'onViewClicked'");
    bestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.better, "method 'onViewClicked'");
    betterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.so, "method 'onViewClicked'");
    soView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.no, "method 'onViewClicked'");
    noView = view;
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

    // Removing each listener drops its captured reference to the fragment, and the fields are
    // nulled so that no views are held after the fragment's view is destroyed.
    closeView.setOnClickListener(null);
    closeView = null;
    bestView.setOnClickListener(null);
    bestView = null;
    betterView.setOnClickListener(null);
    betterView = null;
    soView.setOnClickListener(null);
    soView = null;
    noView.setOnClickListener(null);
    noView = null;
  }
}
