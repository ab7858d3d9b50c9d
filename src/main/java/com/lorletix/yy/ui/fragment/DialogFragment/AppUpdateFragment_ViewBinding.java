/*
 * Connects AppUpdateFragment to its inflated layout. The constructor finds the two text views and
 * stores them in the fragment's fields, then finds the close and update buttons and routes their
 * clicks to onViewClicked. unbind undoes each of these steps and may run only once.
 */
package com.lorletix.yy.ui.fragment.DialogFragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class AppUpdateFragment_ViewBinding implements Unbinder {
  private AppUpdateFragment target;

  /**
   * Kept, like updateNowView, so that unbind can detach the click listener it set.
   */
  private View updateCloseView;

  private View updateNowView;

  public AppUpdateFragment_ViewBinding(final AppUpdateFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.updateNumber = Utils.findRequiredViewAsType(source, R.id.update_number, "field 'updateNumber'", TextView.class);
    target.updateContent = Utils.findRequiredViewAsType(source, R.id.update_content, "field 'updateContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.update_close, "method 'onViewClicked'");
    updateCloseView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread has handled the
    // current one, and this happens before the fragment's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_now, "method 'onViewClicked'");
    updateNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared first while the fragment's fields can still be
    // nulled.
    AppUpdateFragment target = this.target;
    // A second call fails here instead of touching bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updateNumber = null;
    target.updateContent = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    updateCloseView.setOnClickListener(null);
    updateCloseView = null;
    updateNowView.setOnClickListener(null);
    updateNowView = null;
  }
}
