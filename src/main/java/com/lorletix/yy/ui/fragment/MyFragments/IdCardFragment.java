/*
 * Takes a six-digit password twice and, when both entries match, sends it with the SetNum request.
 * If the reply status equals "99", the parent2 panel is hidden and parent3 is shown; otherwise the
 * server's errmsg appears as a toast. The card_sure button instead posts the string "numFinish" on
 * the default EventBus for any subscriber that handles it. Requests are tagged and then cancelled
 * in onDestroyView before the ButterKnife bindings are released.
 */
package com.lorletix.yy.ui.fragment.MyFragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseFragment;
import com.lorletix.yy.bean.GsonBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.utils.click.ClickUtils;

import org.greenrobot.eventbus.EventBus;

public class IdCardFragment extends BaseFragment {
    @BindView(R.id.id_card_parent2)
    LinearLayout parent2;
    @BindView(R.id.id_card_parent3)
    LinearLayout parent3;
    @BindView(R.id.edit_psw)
    EditText editPsw;
    @BindView(R.id.edit_psw_again)
    EditText editPswAgain;
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_id_card;
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        OkGo.getInstance().cancelTag(tag);
        unbinder.unbind();
    }

    @OnClick({R.id.card_agree, R.id.card_sure})
    public void onViewClicked(View view) {
        // Both buttons share this handler, and the fast-click check runs before the switch, so a
        // click that ClickUtils.isFastClick flags on either id is dropped completely.
        if (ClickUtils.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.card_agree:
                // Length is checked before equality. "12345" entered twice gets the length toast,
                // while "123456" and "123457" get the mismatch toast; only two equal six-character
                // strings reach submitPassword. Only the character count is tested here, not which
                // characters were typed.
                if (editPsw.getText().toString().length() == 6 && editPswAgain.getText().toString().length() == 6) {
                    if (editPsw.getText().toString().equals(editPswAgain.getText().toString())) {
                        submitPassword(editPswAgain.getText().toString());
                    } else {
                        showToast("两次密码不同");
                    }
                } else {
                    showToast("请输入6位密码");
                }
                break;
            case R.id.card_sure:
                EventBus.getDefault().post("numFinish");
                break;
        }
    }

    private void submitPassword(String password) {
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String json) {
                    GsonBean msg = new Gson().fromJson(json, GsonBean.class);
                    if ("99".equals(msg.getStatus())) {
                        // Swapping the two panels is the only visible result of a successful
                        // submit. A failed request changes nothing on screen.
                        parent2.setVisibility(View.GONE);
                        parent3.setVisibility(View.VISIBLE);

                    } else {
                        showToast(msg.getErrmsg());
                    }
                }

                @Override
                public void onFailure(String json) {
                }
            }, tag, context, RequestParam.SetNum, RequestParam.SetNum.addJson(password));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
