/*
 * Shows an editable amount, pre-filled from the "money" argument, and posts a MoneyBean on
 * EventBus each time the text changes. It only posts events and never registers for them, so
 * onDestroyView just releases the bindings. initData and initListener both need
 * offlineAnswerMoney, which initView binds.
 */
package com.lorletix.yy.ui.fragment.MyFragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseFragment;
import com.lorletix.yy.bean.EventBus.MoneyBean;

import org.greenrobot.eventbus.EventBus;

public class SubscribeFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.offline_answer_money)
    EditText offlineAnswerMoney;

    /**
     * The amount goes into the arguments Bundle, which initData reads back with getArguments.
     */
    public static SubscribeFragment newInstance(String money) {
        SubscribeFragment subscribeFragment = new SubscribeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("money", money);
        subscribeFragment.setArguments(bundle);
        return subscribeFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subscribe;
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);

    }

    @Override
    protected void initData() {
        String money = getArguments().getString("money");
        // A Bundle without "money" gives null, which setText shows as empty text.
        offlineAnswerMoney.setText(money);
    }

    @Override
    protected void initListener() {
        offlineAnswerMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Posts the whole current text, which may be empty or not a number, together with
                // the constant 1; nothing is parsed here.
                EventBus.getDefault().post(new MoneyBean(offlineAnswerMoney.getText().toString(), 1));
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
