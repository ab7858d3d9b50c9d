/*
 * Hosts two fragments in the account_fragment container: an ID card page at index 0 and a money
 * page at index 1. The money details link is shown only while index 1 is displayed. The screen
 * starts on the money page and switches when EventBus posts "moneyPosition" (to 0) or "numFinish"
 * (to 1). With no stored "phone" entry, it opens LoginActivity and finishes.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseToolbarActivity;
import com.lorletix.yy.ui.fragment.MyFragments.IdCardFragment;
import com.lorletix.yy.ui.fragment.MyFragments.MoneyFragment;
import com.lorletix.yy.utils.SpHelper;
import com.lorletix.yy.utils.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountActivity extends BaseToolbarActivity {
    private List<Fragment> fragments;


    /**
     * Each switch replaces the container's contents with the stored instance, so both fragment
     * objects are reused across switches; position must be 0 or 1.
     */
    private void switchFragment(int position) {
        if (position == 1) {
            moneyDetails.setVisibility(View.VISIBLE);
        } else {
            moneyDetails.setVisibility(View.GONE);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.account_fragment, fragments.get(position)).commit();
    }

    private TextView moneyDetails;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_account);
        setToolbarTitle(getIntent().getStringExtra("title"));
        moneyDetails=findViewById(R.id.money_details);
        EventBus.getDefault().register(this);
        // This check runs after register, so the unregister in onDestroy still matches even when
        // the activity finishes here.
        if (!SpHelper.contains(context, "phone")) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @Override
    protected void initData() {
        fragments = new ArrayList<>();
        fragments.add(new IdCardFragment());
        fragments.add(new MoneyFragment());
        switchFragment(1);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initEvent() {
        moneyDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A repeated tap that ClickUtils reports as fast for this view id is ignored.
                if (!ClickUtils.isFastClick(view.getId())) {
                    startActivity(new Intent(context, MoneyDetailsActivity.class));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every String posted on the default bus; strings other than the two keys are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String event) {
        if ("moneyPosition".equals(event)) {
            switchFragment(0);
        } else if ("numFinish".equals(event)) {
            switchFragment(1);
        }
    }

}
