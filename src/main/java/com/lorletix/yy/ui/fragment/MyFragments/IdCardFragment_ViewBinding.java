/*
 * Connects IdCardFragment's four fields and its two buttons to the inflated layout when
 * ButterKnife.bind runs, and reverses this in unbind. Every lookup is required, so if the layout
 * lacks one of these ids, binding fails with an IllegalStateException that names the field or
 * method. The two button views are stored in fields only so that unbind can later remove their
 * click listeners.
 */
package com.lorletix.yy.ui.fragment.MyFragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class IdCardFragment_ViewBinding implements Unbinder {
  private IdCardFragment target;

  private View viewCardAgree;

  private View viewCardSure;

  public IdCardFragment_ViewBinding(final IdCardFragment target, View source) {
    this.target = target;

    target.parent2 = Utils.findRequiredViewAsType(source, R.id.id_card_parent2, "field 'parent2'", LinearLayout.class);
    target.parent3 = Utils.findRequiredViewAsType(source, R.id.id_card_parent3, "field 'parent3'", LinearLayout.class);
    target.editPsw = Utils.findRequiredViewAsType(source, R.id.edit_psw, "field 'editPsw'", EditText.class);
    target.editPswAgain = Utils.findRequiredViewAsType(source, R.id.edit_psw_again, "field 'editPswAgain'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.card_agree, "method 'onViewClicked'");
    viewCardAgree = view;
    // DebouncingOnClickListener drops a repeat click that arrives before its re-enable has been
    // posted back, which filters clicks ahead of the fragment's own ClickUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_sure, "method 'onViewClicked'");
    viewCardSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    IdCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent2 = null;
    target.parent3 = null;
    target.editPsw = null;
    target.editPswAgain = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping a
    // reference to the fragment.
    viewCardAgree.setOnClickListener(null);
    viewCardAgree = null;
    viewCardSure.setOnClickListener(null);
    viewCardSure = null;
  }
}
