/*
 * Binds RegisterActivity's seven view fields to views found in the given source view. It sets a
 * debounced click listener on five of them, and each listener calls onViewClicked with the tapped
 * view. Each clickable view is kept in its own field so that unbind can remove its listener.
 * unbind clears every field and throws if it is called twice.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * One field per clickable view, used only by unbind.
   */
  private View deleteView;

  private View getCodeView;

  private View pswView;

  private View nameView;

  private View loginView;

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The phone field has no click handler, so it is only looked up; if the view is missing, the
    // lookup throws with a message naming the field.
    target.registerPhone = Utils.findRequiredViewAsType(source, R.id.register_phone, "field 'registerPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_delete, "field 'registerDelete' and method 'onViewClicked'");
    target.registerDelete = Utils.castView(view, R.id.register_delete, "field 'registerDelete'", ImageView.class);
    deleteView = view;
    // The tapped view is passed through, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like the phone field, the code field is only looked up and gets no listener.
    target.registerCode = Utils.findRequiredViewAsType(source, R.id.register_code, "field 'registerCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_getCode, "field 'registerGetCode' and method 'onViewClicked'");
    target.registerGetCode = Utils.castView(view, R.id.register_getCode, "field 'registerGetCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The password field gets a click listener too, and its taps reach onViewClicked, where no
    // case matches them.
    view = Utils.findRequiredView(source, R.id.register_psw, "field 'registerPsw' and method 'onViewClicked'");
    target.registerPsw = Utils.castView(view, R.id.register_psw, "field 'registerPsw'", EditText.class);
    pswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_name, "field 'registerName' and method 'onViewClicked'");
    target.registerName = Utils.castView(view, R.id.register_name, "field 'registerName'", EditText.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_login, "field 'registerLogin' and method 'onViewClicked'");
    target.registerLogin = Utils.castView(view, R.id.register_login, "field 'registerLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later call fails the null check above.
    this.target = null;

    target.registerPhone = null;
    target.registerDelete = null;
    target.registerCode = null;
    target.registerGetCode = null;
    target.registerPsw = null;
    target.registerName = null;
    target.registerLogin = null;

    // Each listener is removed before its reference is dropped, so these views no longer call into
    // the activity.
    deleteView.setOnClickListener(null);
    deleteView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    pswView.setOnClickListener(null);
    pswView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
