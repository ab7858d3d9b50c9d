/*
 * Shows the about screen: a toolbar titled from my_about and a text view with "V" followed by the
 * app's version name. Views are bound in initView and unbound in onDestroy.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseToolbarActivity;
import com.lorletix.yy.utils.AppUtils;

public class AboutActivity extends BaseToolbarActivity{
    @BindView(R.id.about_version)
    TextView aboutVersion;

    private Unbinder unbinder;


    @Override
    protected void initView() {
        setContentView(R.layout.activity_about);
        unbinder = ButterKnife.bind(this);
        setToolbarTitle(getString(R.string.my_about));

    }

    @Override
    protected void initData() {
        // Relies on initView having bound aboutVersion; for example, version name 1.2 is shown as
        // "V1.2".
        aboutVersion.setText("V"+AppUtils.getVersionName(context));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();

    }
}
