/*
 * Registers an account from a phone number, an SMS code, a password and a nickname. Taps go
 * through onViewClicked, which checks the phone before sendCode and runs four checks in order
 * before register. sendCode starts the 60 second countdown only on a "99" response. register, on
 * "99", returns the phone and password to the caller as a RESULT_OK result and finishes. Pending
 * requests and the countdown are cancelled in onDestroy.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseToolbarActivity;
import com.lorletix.yy.bean.GsonBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.utils.CodeCountDownTimer;
import com.lorletix.yy.utils.click.ClickUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterActivity extends BaseToolbarActivity {

    @BindView(R.id.register_phone)
    EditText registerPhone;
    @BindView(R.id.register_delete)
    ImageView registerDelete;
    @BindView(R.id.register_code)
    EditText registerCode;
    @BindView(R.id.register_getCode)
    TextView registerGetCode;
    @BindView(R.id.register_psw)
    EditText registerPsw;
    @BindView(R.id.register_name)
    EditText registerName;
    @BindView(R.id.register_login)
    TextView registerLogin;

    private CountDownTimer countDownTimer;
    private Unbinder unbinder;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_register);
        setToolbarTitle(getString(R.string.register));
        this.unbinder = ButterKnife.bind(this);
        // A 60,000 ms countdown that ticks every 1,000 ms, giving 60 ticks. It is given the
        // get-code view and is started only after a code has been sent.
        this.countDownTimer = new CodeCountDownTimer(registerGetCode,60000,1000);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initEvent() {
        registerPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while the phone field holds text.
                if (s.length() == 0)
                    registerDelete.setVisibility(View.GONE);
                else
                    registerDelete.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(tag);
        // Stops the countdown before unbind clears registerGetCode, the view the countdown was
        // given.
        countDownTimer.cancel();
        this.unbinder.unbind();
    }

    @OnClick({R.id.register_delete, R.id.register_getCode, R.id.register_psw, R.id.register_name, R.id.register_login})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick(view.getId())){
            return;
        }
        // The password and name fields are in the click list but match no case here, so a tap on
        // them only passes the fast-click check.
        switch (view.getId()) {
            case R.id.register_delete:
                registerPhone.setText("");
                break;
            case R.id.register_getCode:
                String phone = registerPhone.getText().toString();
                // The same phone check guards both sending the code and registering.
                if (isValidPhone(phone)){
                    sendCode(phone);
                }else {
                    showToast("请输入正确的手机号");
                }
                break;
            // The checks run in order and stop at the first failure, each with its own toast; e.g.
            // a valid phone with a five-character code shows the code toast and never checks the
            // password.
            case R.id.register_login:
                //1.手机号验证
                if (isValidPhone(registerPhone.getText().toString())){
                    //2.验证码验证
                    if (isCodeValid()){
                        //3.密码验证
                        if (isPasswordValid()){
                            //4.昵称验证
                            if (isNameValid()){
                                register();
                            }else {
                                showToast("昵称不能为空");
                            }
                        }else {
                            showToast("密码长度必须大于5位");
                        }
                    }else {
                        showToast("请输入正确的验证码");
                    }
                }else {
                    showToast("请输入正确的手机号");
                }
                break;
        }
    }

    //验证手机号 11位手机号
    private boolean isValidPhone(String phone){
        // Anchored with ^ and $, so find() requires the whole string to match: 1, then 3 to 9,
        // then 9 digits gives 11 digits, e.g. "13812345678" or "19912345678".
        String regExp ="^1[3-9]\\d{9}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(phone);
        return m.find();
    }

    //发送验证码
    private void sendCode(String phone){
        showProgressDialog("正在请求");
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String result) {
                    // Dismissed before parsing, so the dialog closes on every response.
                    dismissProgressDialog();
                    GsonBean gsonBean = new Gson().fromJson(result,GsonBean.class);
                    // Status "49" shows the server's error message and "99" starts the countdown;
                    // any other status does nothing.
                    if ("49".equals(gsonBean.getStatus())) {
                        showToast(gsonBean.getErrmsg());
                        return;
                    }
                    if ("99".equals(gsonBean.getStatus())) {
                        countDownTimer.start();
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    dismissProgressDialog();
                    showToast("网络请求失败");
                }
            }, tag, context, RequestParam.Code, RequestParam.Code.addJson(phone,"1"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //判断验证码
    private boolean isCodeValid(){
        // Exactly six characters of any kind pass, so "12345" and "1234567" both fail.
        return registerCode.getText().toString().length() == 6;
    }

    //判断密码
    private boolean isPasswordValid(){
        // Six or more characters pass: "abcde" fails and "abcdef" passes.
        return registerPsw.getText().toString().length()>5;
    }

    //判断用户名
    private boolean isNameValid(){
        // Any non-empty text passes, including text made only of spaces.
        return registerName.getText().toString().length()>0;
    }

    //注册请求
    private void register(){
        showProgressDialog("正在请求");
        try {
            // The request carries the code, phone, password and nickname as they read at the
            // moment register is called.
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String result) {
                    dismissProgressDialog();
                    GsonBean gsonBean = new Gson().fromJson(result,GsonBean.class);
                    if ("49".equals(gsonBean.getStatus())) {
                        showToast(gsonBean.getErrmsg());
                        return;
                    }
                    // On "99" the phone and password are read from the fields again, at response
                    // time, and returned in the result intent under the keys phone and psw.
                    if ("99".equals(gsonBean.getStatus())) {
                        Intent data = new Intent();
                        data.putExtra("phone",registerPhone.getText().toString());
                        data.putExtra("psw",registerPsw.getText().toString());
                        setResult(RESULT_OK,data);
                        finish();
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    dismissProgressDialog();
                    showToast("网络请求失败");
                }
            }, tag, context, RequestParam.Register, RequestParam.Register.addJson(registerCode.getText().toString(),
                    registerPhone.getText().toString(),registerPsw.getText().toString(),registerName.getText().toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
