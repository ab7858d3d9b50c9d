package com.lorletix.yy.ui.fragment.DialogFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class BecomeTypeDialogFragment_ViewBinding implements Unbinder {
  private BecomeTypeDialogFragment target;

  private View closeView;

  private View workView;

  private View schoolView;

  /**
   * Each of the three views is both a fragment field and a click target. So each is looked up once
   * with findRequiredView, cast to its field type with castView, stored in the fragment,
   * remembered here for unbind, and given a listener that forwards to onViewClicked.
   */
  public BecomeTypeDialogFragment_ViewBinding(final BecomeTypeDialogFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing id error points at both
    // uses.
    view = Utils.findRequiredView(source, R.id.become_dialog_close, "field 'becomeDialogClose' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView; the quoted field name appears in that
    // error.
    target.becomeDialogClose = Utils.castView(view, R.id.become_dialog_close, "field 'becomeDialogClose'", ImageView.class);
    closeView = view;
    // The debouncing wrapper drops clicks on any of the three views until the main thread has
    // handled the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.become_dialog_work, "field 'becomeDialogWork' and method 'onViewClicked'");
    target.becomeDialogWork = Utils.castView(view, R.id.become_dialog_work, "field 'becomeDialogWork'", TextView.class);
    workView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.become_dialog_school, "field 'becomeDialogSchool' and method 'onViewClicked'");
    target.becomeDialogSchool = Utils.castView(view, R.id.become_dialog_school, "field 'becomeDialogSchool'", TextView.class);
    schoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared first while the fragment's three fields can still
    // be nulled through it.
    BecomeTypeDialogFragment target = this.target;
    // A second call fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after onDestroyView.
    target.becomeDialogClose = null;
    target.becomeDialogWork = null;
    target.becomeDialogSchool = null;

    // Detaching the listeners drops their captured reference to the fragment.
    closeView.setOnClickListener(null);
    closeView = null;
    workView.setOnClickListener(null);
    workView = null;
    schoolView.setOnClickListener(null);
    schoolView = null;
  }
}
