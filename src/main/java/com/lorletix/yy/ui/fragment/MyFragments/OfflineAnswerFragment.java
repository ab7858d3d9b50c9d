/*
 * Shows an editable amount, pre-filled from the "money" argument given to newInstance. Each time
 * the text changes after the watcher is attached, a MoneyBean carrying the current text and 0 is
 * posted on the default EventBus. Clearing the field also counts as a change, so an empty string
 * is posted too.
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

public class OfflineAnswerFragment extends BaseFragment {
    @BindView(R.id.offline_answer_money)
    EditText offlineAnswerMoney;
    Unbinder unbinder;

    public static OfflineAnswerFragment newInstance(String money) {
        OfflineAnswerFragment fragment = new OfflineAnswerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("money", money);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_offline_answer;
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);

    }

    @Override
    protected void initData() {
        // getArguments() is null unless newInstance created the fragment, and in that case this
        // throws. A null money value leaves the field empty.
        String money = getArguments().getString("money");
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
                // The text is read from the field rather than from editable; both hold the same
                // content at this point.
                EventBus.getDefault().post(new MoneyBean(offlineAnswerMoney.getText().toString(), 0));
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
