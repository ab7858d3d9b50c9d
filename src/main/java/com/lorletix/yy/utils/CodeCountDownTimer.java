/*
 * Countdown for a send-code button. Each tick disables the TextView and shows the whole seconds
 * left, and finishing restores the label captured at construction and enables the view again.
 */
package com.lorletix.yy.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮的倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复原来的文字。
 */
public class CodeCountDownTimer extends CountDownTimer {

    private TextView textView;
    private CharSequence text;

    public CodeCountDownTimer(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        // The label is captured here, so the timer must be built while the button still shows its
        // normal text.
        this.text = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        // Integer division truncates: 59,500 ms left shows 59.
        textView.setText(millisUntilFinished / 1000 + "秒后重发");
    }

    @Override
    public void onFinish() {
        textView.setText(text);
        textView.setEnabled(true);
    }
}
