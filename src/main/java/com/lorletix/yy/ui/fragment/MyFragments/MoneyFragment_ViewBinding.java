/*
 * Connects MoneyFragment's eight view fields and its three clickable views to the layout during
 * ButterKnife.bind. Every lookup is required, so a missing id throws an IllegalStateException
 * naming the field or method. All three clickable views call the same onViewClicked, which tells
 * them apart by view id. unbind clears target first, so a second call throws; it then nulls each
 * field and removes the listeners.
 */
package com.lorletix.yy.ui.fragment.MyFragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MoneyFragment_ViewBinding implements Unbinder {
  private MoneyFragment target;

  private View viewMyParent1;

  private View viewMyParent2;

  private View viewMoneyPut;

  public MoneyFragment_ViewBinding(final MoneyFragment target, View source) {
    this.target = target;

    target.moneyImg = Utils.findRequiredViewAsType(source, R.id.money_img, "field 'moneyImg'", CircleImageView.class);
    target.moneyName = Utils.findRequiredViewAsType(source, R.id.money_name, "field 'moneyName'", TextView.class);
    target.moneyPhone = Utils.findRequiredViewAsType(source, R.id.money_phone, "field 'moneyPhone'", TextView.class);
    target.moneyMoney = Utils.findRequiredViewAsType(source, R.id.money_money, "field 'moneyMoney'", TextView.class);
    target.answerNum = Utils.findRequiredViewAsType(source, R.id.my_answer_num, "field 'answerNum'", TextView.class);
    target.subscribeNum = Utils.findRequiredViewAsType(source, R.id.my_subscribe_num, "field 'subscribeNum'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.money_parent, "field 'parent'", LinearLayout.class);
    // line is declared as a plain View, so findRequiredView is used without a type cast.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    View view;
    view = Utils.findRequiredView(source, R.id.my_parent1, "method 'onViewClicked'");
    viewMyParent1 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // has been posted back, so quick taps across different rows are filtered too, before
    // ClickUtils.isFastClick runs in the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_parent2, "method 'onViewClicked'");
    viewMyParent2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_put, "method 'onViewClicked'");
    viewMoneyPut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MoneyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyImg = null;
    target.moneyName = null;
    target.moneyPhone = null;
    target.moneyMoney = null;
    target.answerNum = null;
    target.subscribeNum = null;
    target.parent = null;
    target.line = null;

    // The listeners capture target, so removing them keeps the views from referring back to the
    // fragment after unbinding.
    viewMyParent1.setOnClickListener(null);
    viewMyParent1 = null;
    viewMyParent2.setOnClickListener(null);
    viewMyParent2 = null;
    viewMoneyPut.setOnClickListener(null);
    viewMoneyPut = null;
  }
}
