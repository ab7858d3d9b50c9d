/*
 * Shows the activity_hot layout and does nothing else; its data, listener and event hooks are
 * empty.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseToolbarActivity;

public class HotActivity extends BaseToolbarActivity {

    @Override
    protected void initView() {
        setContentView(R.layout.activity_hot);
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
}
