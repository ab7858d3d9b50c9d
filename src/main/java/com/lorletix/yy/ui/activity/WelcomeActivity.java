/*
 * Shows the welcome layout, then opens MainActivity and finishes at once, so Back from the main
 * screen does not return here.
 */
package com.lorletix.yy.ui.activity;

import android.content.Intent;

import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseActivity;

public class WelcomeActivity extends BaseActivity{

    @Override
    protected void initView() {
        setContentView(R.layout.activity_welcome);
        setSwipeBackEnable(false);

        startActivity(new Intent(this,MainActivity.class));
        finish();

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initListener() {

    }

}
