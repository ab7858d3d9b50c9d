/*
 * Connects OfflineAnswerFragment's offlineAnswerMoney field to the offline_answer_money EditText
 * when ButterKnife.bind runs, and nulls it in unbind. Only the field reference is cleared; the
 * TextWatcher the fragment added is not removed here.
 */
package com.lorletix.yy.ui.fragment.MyFragments;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class OfflineAnswerFragment_ViewBinding implements Unbinder {
  private OfflineAnswerFragment target;

  public OfflineAnswerFragment_ViewBinding(OfflineAnswerFragment target, View source) {
    this.target = target;

    target.offlineAnswerMoney = Utils.findRequiredViewAsType(source, R.id.offline_answer_money, "field 'offlineAnswerMoney'", EditText.class);
  }

  @Override
  public void unbind() {
    OfflineAnswerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offlineAnswerMoney = null;
  }
}
