/*
 * Binds MoneyActivity's toolbar and its two tab TextViews from the given source. Clicks on both
 * tabs and on the save view go to onViewClicked through a DebouncingOnClickListener. Each
 * clickable view is kept in a field so unbind can detach its listener. unbind also sets the
 * target's fields to null and throws IllegalStateException on a second call.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class MoneyActivity_ViewBinding implements Unbinder {
  private MoneyActivity target;

  private View leftView;
  private View rightView;
  private View keepView;

  public MoneyActivity_ViewBinding(MoneyActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar2, "field 'toolbar'", Toolbar.class);
    // Each tab view serves as both a field and a click source, so it is found once and then cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.money_text_left, "field 'left' and method 'onViewClicked'");
    target.left = Utils.castView(view, R.id.money_text_left, "field 'left'", TextView.class);
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_text_right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.money_text_right, "field 'right'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // money_keep has no field in the activity; it is bound for clicks only.
    view = Utils.findRequiredView(source, R.id.money_keep, "method 'onViewClicked'");
    keepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.toolbar = null;
    target.left = null;
    target.right = null;

    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    keepView.setOnClickListener(null);
    keepView = null;
  }
}
