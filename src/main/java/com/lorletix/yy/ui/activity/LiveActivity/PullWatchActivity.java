/*
 * Shows the activity_pull_watch layout; the data, listener and event hooks it inherits from
 * BaseActivity are left empty.
 */
package com.lorletix.yy.ui.activity.LiveActivity;

import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseActivity;

public class PullWatchActivity extends BaseActivity
{
    @Override
    protected void initView()
    {
        setContentView(R.layout.activity_pull_watch);
    }

    @Override
    protected void initData()
    {

    }

    @Override
    protected void initListener()
    {

    }

    @Override
    protected void initEvent()
    {

    }
}
