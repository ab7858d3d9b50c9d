/*
 * Binds TestActivity's pay button, money field and registration id view from a root view, sends
 * pay clicks to onViewClicked, and clears everything on unbind.
 */
package com.lorletix.yy.wave;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  private View payView;

  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    // The pay view is also kept in payView so that unbind can detach its listener. edit and mRegId
    // have no handler, so they need no such field.
    view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'onViewClicked'");
    target.pay = Utils.castView(view, R.id.pay, "field 'pay'", Button.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.edit = Utils.findRequiredViewAsType(source, R.id.money, "field 'edit'", EditText.class);
    target.mRegId = Utils.findRequiredViewAsType(source, R.id.tv_regId, "field 'mRegId'", TextView.class);
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pay = null;
    target.edit = null;
    target.mRegId = null;

    payView.setOnClickListener(null);
    payView = null;
  }
}
