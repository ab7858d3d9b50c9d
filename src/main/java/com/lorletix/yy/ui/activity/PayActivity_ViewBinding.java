/*
 * Connects PayActivity's annotated fields and click handler to views inside source. The
 * constructor looks up each required view, assigns five view fields and attaches debouncing click
 * listeners to three views, each of which forwards to onViewClicked. unbind undoes this by nulling
 * the fields, removing the listeners and dropping the target.
 */
package com.lorletix.yy.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View zhifubaoView;
  private View weixinView;
  private View payView;

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the view is missing or of the wrong type. The description string
    // names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.zhifubaoSelector = Utils.findRequiredViewAsType(source, R.id.zhifubao_selector, "field 'zhifubaoSelector'", CheckBox.class);
    target.weixinSelector = Utils.findRequiredViewAsType(source, R.id.weixin_selector, "field 'weixinSelector'", CheckBox.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.offline_money2, "field 'money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.offline_zhifubao, "method 'onViewClicked'");
    zhifubaoView = view;
    // Debouncing stops rapid repeated taps from triggering onViewClicked more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.offline_weixin, "method 'onViewClicked'");
    weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay, "method 'onViewClicked'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.type = null;
    target.zhifubaoSelector = null;
    target.weixinSelector = null;
    target.money = null;

    zhifubaoView.setOnClickListener(null);
    zhifubaoView = null;
    weixinView.setOnClickListener(null);
    weixinView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
