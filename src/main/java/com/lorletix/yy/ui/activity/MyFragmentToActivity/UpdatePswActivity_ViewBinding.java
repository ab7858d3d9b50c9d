/*
 * Connects UpdatePswActivity to its layout. Each annotated field is filled from the view with its
 * id. The delete, get-code and submit views pass clicks, with the clicked view, to onViewClicked
 * through debounced listeners. The clickable views are kept so unbind can detach their listeners,
 * and unbind may run only once.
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

public class UpdatePswActivity_ViewBinding implements Unbinder {
  private UpdatePswActivity target;

  private View viewUpdateDelete;

  private View viewUpdateGetCode;

  private View viewUpdatePut;

  public UpdatePswActivity_ViewBinding(final UpdatePswActivity target, View source) {
    this.target = target;

    View view;
    target.updatePhone = Utils.findRequiredViewAsType(source, R.id.update_phone, "field 'updatePhone'", EditText.class);
    // One lookup serves both the field and the click listener. castView checks that the found view
    // is an ImageView, so a missing id or a wrong type fails here at bind time.
    view = Utils.findRequiredView(source, R.id.update_delete, "field 'updateDelete' and method 'onViewClicked'");
    target.updateDelete = Utils.castView(view, R.id.update_delete, "field 'updateDelete'", ImageView.class);
    viewUpdateDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_getCode, "field 'updateGetCode' and method 'onViewClicked'");
    target.updateGetCode = Utils.castView(view, R.id.update_getCode, "field 'updateGetCode'", TextView.class);
    viewUpdateGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.updatePsw = Utils.findRequiredViewAsType(source, R.id.update_psw, "field 'updatePsw'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.update_code, "field 'code'", EditText.class);
    // update_put has a listener but no field, so only the view reference is stored.
    view = Utils.findRequiredView(source, R.id.update_put, "method 'onViewClicked'");
    viewUpdatePut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePswActivity target = this.target;
    // target is cleared first, so a repeated unbind throws instead of nulling the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updatePhone = null;
    target.updateDelete = null;
    target.updateGetCode = null;
    target.updatePsw = null;
    target.code = null;

    viewUpdateDelete.setOnClickListener(null);
    viewUpdateDelete = null;
    viewUpdateGetCode.setOnClickListener(null);
    viewUpdateGetCode = null;
    viewUpdatePut.setOnClickListener(null);
    viewUpdatePut = null;
  }
}
