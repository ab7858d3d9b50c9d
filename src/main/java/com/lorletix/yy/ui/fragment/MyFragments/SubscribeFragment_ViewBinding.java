/*
 * Holds the offline_answer_money EditText binding that ButterKnife.bind creates for
 * SubscribeFragment and returns as its Unbinder; construction fails if that view is missing.
 */
package com.lorletix.yy.ui.fragment.MyFragments;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class SubscribeFragment_ViewBinding implements Unbinder {
  private SubscribeFragment target;

  public SubscribeFragment_ViewBinding(SubscribeFragment target, View source) {
    this.target = target;

    target.offlineAnswerMoney = Utils.findRequiredViewAsType(source, R.id.offline_answer_money, "field 'offlineAnswerMoney'", EditText.class);
  }

  @Override
  public void unbind() {
    SubscribeFragment target = this.target;
    // Nulling target on the first unbind makes any second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offlineAnswerMoney = null;
  }
}
