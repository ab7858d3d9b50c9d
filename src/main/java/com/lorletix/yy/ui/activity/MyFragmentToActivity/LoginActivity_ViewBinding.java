/*
 * Connects LoginActivity's fields and click handling to views inside the given source. The
 * constructor looks up the two EditTexts and the two ImageViews, then attaches a
 * DebouncingOnClickListener to each of the five clickable ids, and every listener forwards to
 * onViewClicked. Each clickable view is also kept in a field of its own, so unbind can later
 * remove its listener. unbind sets the target's fields to null, detaches every listener and throws
 * IllegalStateException if it is called a second time.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View phoneDeleteView;
  private View pswDeleteView;
  private View loginView;
  private View registerView;
  private View forgetView;

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
    target.loginPsw = Utils.findRequiredViewAsType(source, R.id.login_psw, "field 'loginPsw'", EditText.class);
    View view;
    // Each delete icon is both a field and a click source, so one lookup serves both:
    // findRequiredView gets the view for the listener, and castView types it for the field.
    view = Utils.findRequiredView(source, R.id.login_phone_delete, "field 'phoneDelete' and method 'onViewClicked'");
    target.phoneDelete = Utils.castView(view, R.id.login_phone_delete, "field 'phoneDelete'", ImageView.class);
    phoneDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_psw_delete, "field 'pswDelete' and method 'onViewClicked'");
    target.pswDelete = Utils.castView(view, R.id.login_psw_delete, "field 'pswDelete'", ImageView.class);
    pswDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // login, login_register and login_forget are bound for clicks only; the activity has no field
    // for them.
    view = Utils.findRequiredView(source, R.id.login, "method 'onViewClicked'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_register, "method 'onViewClicked'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forget, "method 'onViewClicked'");
    forgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target is cleared right after this check, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginPhone = null;
    target.loginPsw = null;
    target.phoneDelete = null;
    target.pswDelete = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    phoneDeleteView.setOnClickListener(null);
    phoneDeleteView = null;
    pswDeleteView.setOnClickListener(null);
    pswDeleteView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    forgetView.setOnClickListener(null);
    forgetView = null;
  }
}
