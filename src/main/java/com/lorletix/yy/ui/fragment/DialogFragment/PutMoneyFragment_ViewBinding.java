/*
 * Connects PutMoneyFragment to its layout. The constructor stores the password EditText in the
 * fragment's num field and routes the cancel and ok clicks to onViewClicked. unbind clears the
 * field and both listeners and may run only once.
 */
package com.lorletix.yy.ui.fragment.DialogFragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class PutMoneyFragment_ViewBinding implements Unbinder {
  private PutMoneyFragment target;

  private View cancelView;

  private View okView;

  public PutMoneyFragment_ViewBinding(final PutMoneyFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an EditText; the quoted field name appears in
    // that error.
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", EditText.class);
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
    // Debounced like cancel, so rapid clicks across both buttons yield one call until the main
    // thread has handled it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared first while the fragment's num field can still be
    // nulled.
    PutMoneyFragment target = this.target;
    // A second call fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num = null;

    // Removing the listeners drops their captured reference to the fragment.
    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
