/*
 * Logs the user in with a phone number and password and stores the returned profile. initView
 * binds the fields, and initEvent shows each clear icon only while its field has text.
 * onViewClicked validates the input before login, or opens registration or password reset. A
 * registration result carrying "phone" and "psw" goes straight into login. On success the profile
 * goes into SpHelper, a "success" string is posted on EventBus and the screen closes, so
 * FollowActivity's stored-"phone" check passes afterwards.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseToolbarActivity;
import com.lorletix.yy.bean.MyFragmentBeans.LoginBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.utils.click.ClickUtils;
import com.lorletix.yy.utils.LogUtils;
import com.lorletix.yy.utils.SpHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseToolbarActivity {

    @Override
    protected void initView() {
        setContentView(R.layout.activity_login);
        unbinder = ButterKnife.bind(this);
        setToolbarTitle(getString(R.string.login));

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initEvent() {

        loginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text hides the clear icon; any character makes it visible.
                if (s.length() == 0) {
                    phoneDelete.setVisibility(View.GONE);
                } else {
                    phoneDelete.setVisibility(View.VISIBLE);
                }
            }
        });

        loginPsw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    pswDelete.setVisibility(View.GONE);
                } else {
                    pswDelete.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the startActivityForResult call for RegisterActivity. A missing
        // "phone" or "psw" extra reaches login as null.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            LogUtils.logErrorWithTag(tag, "返回数据");
            login(data.getStringExtra("phone"), data.getStringExtra("psw"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending login requests so onSuccess cannot call finish or touch views after
        // destruction.
        OkGo.getInstance().cancelTag(tag);
        unbinder.unbind();
    }

    @BindView(R.id.login_phone)
    EditText loginPhone;
    @BindView(R.id.login_psw)
    EditText loginPsw;
    @BindView(R.id.login_phone_delete)
    ImageView phoneDelete;
    @BindView(R.id.login_psw_delete)
    ImageView pswDelete;

    private Unbinder unbinder;

    @OnClick({R.id.login_phone_delete, R.id.login_psw_delete, R.id.login, R.id.login_register, R.id.login_forget})
    public void onViewClicked(View view) {
        // Quick repeat taps on the same id are dropped before any action runs.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.login_phone_delete:
                loginPhone.setText("");
                break;
            case R.id.login_psw_delete:
                loginPsw.setText("");
                break;
            case R.id.login:
                // The phone is checked first, so when both inputs are wrong the user sees only the
                // phone message.
                if (isPhoneValid()) {
                    if (isPswValid()) {
                        login(loginPhone.getText().toString(), loginPsw.getText().toString());
                    } else {
                        showToast("密码长度必须大于5位");
                    }
                } else {
                    showToast("请输入正确的手机号");
                }
                break;
            case R.id.login_register:
                // Request code 1 is the value onActivityResult tests before logging in
                // automatically after registration.
                startActivityForResult(new Intent(this, RegisterActivity.class), 1);
                break;
            case R.id.login_forget:
                UpdatePswActivity.start(context, "忘记密码");
                break;
            default:
                break;
        }
    }

    //电话校验
    private boolean isPhoneValid() {
        // Requires exactly 11 digits starting 13 to 19. Example: 13812345678 and 19912345678
        // match, 12812345678 does not.
        Pattern p = Pattern.compile("^1[3-9]\\d{9}$");
        Matcher m = p.matcher(loginPhone.getText().toString());
        // With ^ and $ anchors, find() matches only when the whole text fits; for example
        // "1381234567", with 10 digits, fails.
        return m.find();

    }

    //密码校验
    private boolean isPswValid() {
        boolean b = false;
        // Requires strictly more than 5 characters: "12345" fails and "123456" passes.
        if (loginPsw.getText().toString().length() > 5) {
            b = true;
        }
        return b;
    }


    /*
     *登陆
     */
    private void login(String phone, String psw) {
        // Both callbacks dismiss this dialog before doing anything else.
        showProgressDialog("正在请求");
        try {
            // The request carries the phone, the password and the JPush registration id of this
            // device.
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String s) {
                    dismissProgressDialog();
                    LoginBean bean = new Gson().fromJson(s, LoginBean.class);
                    // Only status "99" stores the session; any other status shows the server's
                    // errmsg and keeps the user on this screen.
                    if ("99".equals(bean.getStatus())) {
                        // The response's name is stored under "phone", the key FollowActivity
                        // tests to decide whether the user is logged in.
                        SpHelper.put(context, "phone", bean.getBusiness().getName());
                        SpHelper.put(context, "nike", bean.getBusiness().getNick());
                        SpHelper.put(context, "token", bean.getBusiness().getToken());
                        SpHelper.put(context, "img", bean.getBusiness().getImg());
                        SpHelper.put(context,"grade",bean.getBusiness().getGrade());
                        // EventBus subscribers to String events receive "success" before this
                        // screen finishes.
                        EventBus.getDefault().post("success");
                        finish();
                    } else {
                        showToast(bean.getErrmsg());
                    }
                }

                @Override
                public void onFailure(String s) {
                    dismissProgressDialog();
                    showToast("网络请求失败");
                }
            }, tag, context, RequestParam.Login, RequestParam.Login.addJson(phone, psw, JPushInterface.getRegistrationID(context)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
