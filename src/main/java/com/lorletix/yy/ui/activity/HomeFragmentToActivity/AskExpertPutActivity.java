/*
 * Lets a user with a saved "phone" value write a question for an expert or a hot topic and then go
 * to payment. start passes the title, id and money. initView sends users with no saved phone to
 * login and registers this screen on EventBus. The switch sets privacy, and the submit button
 * posts the question. A "99" reply opens PayActivity with the new question id and the price. A
 * PayBean of type 0 with its flag set finishes the screen. onDestroy cancels requests, unbinds and
 * unregisters.
 */
package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.suke.widget.SwitchButton;
import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseToolbarActivity;
import com.lorletix.yy.bean.EventBus.PayBean;
import com.lorletix.yy.bean.HomeFragmentBeans.AskExpertBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.LoginActivity;
import com.lorletix.yy.ui.activity.PayActivity;
import com.lorletix.yy.utils.click.ClickUtils;
import com.lorletix.yy.utils.SpHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AskExpertPutActivity extends BaseToolbarActivity {

    @BindView(R.id.askExpert_header_edit)
    EditText edit;
    @BindView(R.id.askExpert_put_money)
    TextView putMoney;
    @BindView(R.id.switch_button)
    SwitchButton switchButton;
    @BindView(R.id.type)
    TextView type;

    /**
     * title sets both the toolbar text and which request is sent. id is the expert or topic id,
     * and money is the price string, shown and sent unchanged.
     */
    private String title, id, money;
    private Unbinder binder;
    // 0 = public question, 1 = private question
    private int privacy = 0;

    public static void start(Context context, String title, String id, String money) {
        Intent intent = new Intent(context, AskExpertPutActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        intent.putExtra("money", money);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_ask_expert_put);
        binder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        id = intent.getStringExtra("id");
        money = intent.getStringExtra("money");
        setToolbarTitle("向" + title + "提问");
        // With no "phone" value the login screen opens and this one finishes, so a question cannot
        // be written without one.
        if (!SpHelper.contains(context, "phone")) {
            startActivity(new Intent(context, LoginActivity.class));
            finish();
        }
    }

    @Override
    protected void initData() {
        putMoney.setText("¥" + money);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initEvent() {
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Checked gives privacy 0 and the text "公开". Unchecked gives privacy 1 and the
                // text "私密".
                if (isChecked) {
                    privacy = 0;
                    type.setText("公开");
                } else {
                    privacy = 1;
                    type.setText("私密");
                }
            }
        });
    }

    @OnClick({R.id.askExpert_Put, R.id.need})
    public void onViewClicked(View v) {
        // ClickUtils drops rapid repeat taps on the same id before the switch on the view id runs.
        if (!ClickUtils.isFastClick(v.getId())) {
            switch (v.getId()) {
                case R.id.askExpert_Put:
                    submitQuestion();
                    break;
                case R.id.need:
                    break;
            }
        }
    }

    private void submitQuestion() {

        // Empty text is rejected with a toast and no request is sent. Whitespace-only text still
        // passes, because only the length is checked.
        if (edit.getText().toString().length() > 0) {
            try {
                // When title equals the huaTi string, AskHotTopic is sent with id, text and money
                // only. Otherwise AskZhuanJia also gets privacy as a string, for example "1" for a
                // private question.
                WorkApi.getInstance().post(new TextCallback() {
                    @Override
                    public void onSuccess(String json) {
                        AskExpertBean expertBean = new Gson().fromJson(json, AskExpertBean.class);
                        if ("99".equals(expertBean.getStatus())) {
                            // The 0 passed here as the type is the same type that
                            // onEventMainThread checks before closing.
                            PayActivity.start(context, "向专家提问", expertBean.getBusiness().getId(), 0, money, tag);
                        } else {
                            showToast(expertBean.getErrmsg());
                        }

                    }

                    @Override
                    public void onFailure(String error) {
                    }
                }, tag, context, getString(R.string.huaTi).equals(title) ? RequestParam.AskHotTopic : RequestParam.AskZhuanJia,
                        getString(R.string.huaTi).equals(title) ? RequestParam.AskHotTopic.addJson(id, edit.getText().toString(), money) :
                                RequestParam.AskZhuanJia.addJson(id, edit.getText().toString(), money, privacy + ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast("请填写内容");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(tag);
        binder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayBean payBean) {
        // Only a type 0 event with its flag set closes this screen. Every other PayBean is
        // ignored.
        if (payBean.getType() == 0) {
            if (payBean.isFlag()) {
                finish();
            }
        }
    }
}
