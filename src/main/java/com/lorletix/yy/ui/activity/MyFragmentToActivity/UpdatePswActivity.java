/*
 * Screen for changing the account password with a verification code: the user enters a phone
 * number, requests a code, then submits phone, code and new password. Clicks arrive through
 * onViewClicked, which validates input in order and then calls sendCode or submitUpdate. Both post
 * through WorkApi under the shared tag and parse the reply with Gson into GsonBean. A status of 49
 * shows the server's error text, while 99 starts the countdown or, on submit, shows the message
 * and closes the screen.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.content.Context;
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
import com.lorletix.yy.utils.click.ClickUtils;
import com.lorletix.yy.utils.CodeCountDownTimer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UpdatePswActivity extends BaseToolbarActivity{
    @BindView(R.id.update_phone)
    EditText updatePhone;
    @BindView(R.id.update_delete)
    ImageView updateDelete;
    @BindView(R.id.update_getCode)
    TextView updateGetCode;
    @BindView(R.id.update_psw)
    EditText updatePsw;
    @BindView(R.id.update_code)
    EditText code;
    private Unbinder unbinder;
    private CountDownTimer countDownTimer;//倒计时对象

    /**
     * Launches the screen; initView reads title back and shows it as the toolbar title.
     */
    public static void start(Context context, String title) {
        Intent starter = new Intent(context, UpdatePswActivity.class);
        starter.putExtra("title",title);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_update_psw);
        // Binding must follow setContentView so the views exist, and the timer below needs
        // updateGetCode, so it comes after binding.
        unbinder = ButterKnife.bind(this);
        String title = getIntent().getStringExtra("title");
        setToolbarTitle(title);
        // Built with the get-code view and the 60000 and 1000 ms values; sendCode starts it only
        // on a status 99 reply, and onDestroy cancels it.
        countDownTimer = new CodeCountDownTimer(updateGetCode, 60000, 1000);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initEvent() {
        // The clear button updateDelete is shown only while the phone field has text, so clearing
        // the field through update_delete hides it again via this watcher.
        updatePhone.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

                if(s.length()==0){
                    updateDelete.setVisibility(View.GONE);
                }else{
                    updateDelete.setVisibility(View.VISIBLE);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }
        });
    }
    /**
     * The whole string must match: 11 digits starting 13 to 19. For
     * example, 13812345678 passes, while a 10-digit or space-padded number fails.
     */
    private boolean isPhoneValid(String phone) {
        Pattern p = Pattern.compile("^1[3-9]\\d{9}$");
        Matcher m = p.matcher(phone);
        return m.find();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any sendCode or submitUpdate request still pending under tag before the bindings
        // are released.
        OkGo.getInstance().cancelTag(tag);
        countDownTimer.cancel();
        unbinder.unbind();
    }

    @OnClick({R.id.update_delete, R.id.update_getCode, R.id.update_put})
    public void onViewClicked(View view) {
        // Taps on the same view id that ClickUtils reports as too fast are ignored entirely.
        if (ClickUtils.isFastClick(view.getId())){
            return;
        }
        switch (view.getId()) {
            case R.id.update_delete:
                updatePhone.setText("");
                break;
            case R.id.update_getCode:
                String phone = updatePhone.getText().toString();
                if(!isPhoneValid(phone)){
                    showToast("请输入正确的手机号");
                }else {
                    sendCode(phone);
                }
                break;
            // Checks run phone, then code, then password, and only the first failure is shown. For
            // example, a valid phone with code 12345 stops at the code toast, and password abcde
            // (length 5) fails the length check.
            case R.id.update_put:
                String phone1 = updatePhone.getText().toString();
                if(!isPhoneValid(phone1)){
                    showToast("请输入正确的手机号");
                }else {
                    if (!isCodeValid()){
                        showToast("请输入正确的验证码");
                    }else {
                        if (!isPasswordValid()) {
                            showToast("密码长度必须大于5位");
                        }else {
                            submitUpdate();
                        }
                    }
                }
                break;
        }
    }

    private void sendCode(String phone) {
        // Both callbacks dismiss the dialog, so it is cleared whichever way the reply ends.
        showProgressDialog("正在请求");
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String s) {
                    dismissProgressDialog();
                    Gson gson=new Gson();
                    GsonBean codeBean = gson.fromJson(s, GsonBean.class);
                    // Statuses other than 49 and 99 only close the dialog, so the countdown starts
                    // only when the reply is 99.
                    if ("49".equals(codeBean.getStatus())){
                        showToast(codeBean.getErrmsg());
                    }else if ("99".equals(codeBean.getStatus())) {
                        countDownTimer.start();
                    }
                }

                @Override
                public void onFailure(String s) {
                    dismissProgressDialog();
                    showToast("网络请求失败");
                }
            }, tag, context, RequestParam.Code, RequestParam.Code.addJson(phone, "2"));
        } catch (Exception e) {
            // Exceptions thrown while building or posting the request are only logged, and no
            // toast is shown.
            e.printStackTrace();
        }
    }

    /**
     * Accepts any six characters, digits or not; 5 or 7 characters fail.
     */
    private boolean isCodeValid() {
        String codeText = code.getText().toString();
        return codeText.length()==6;
    }

    /**
     * Needs at least six characters: length 6 passes and length 5 fails.
     */
    private boolean isPasswordValid() {
        String text = updatePsw.getText().toString();
        return text.length()>5;
    }

    /**
     * Reads all three fields again at call time, after onViewClicked has validated them, and sends
     * them in the order phone, code, password.
     */
    private void submitUpdate() {
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String s) {

                    Gson gson=new Gson();
                    GsonBean codeBean = gson.fromJson(s, GsonBean.class);
                    if ("49".equals(codeBean.getStatus())){
                        showToast(codeBean.getErrmsg());
                    }else if ("99".equals(codeBean.getStatus())) {
                        // On status 99 the server's msg is shown and the screen closes; on 49 it
                        // stays open and shows the error.
                        showToast(codeBean.getMsg());
                        finish();
                    }
                }
                @Override
                public void onFailure(String s) {
                    showToast("网络请求失败");
                }
            }, tag, context, RequestParam.Update, RequestParam.Update.addJson(updatePhone.getText().toString(),code.getText().toString(),updatePsw.getText().toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
