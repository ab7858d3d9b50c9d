/*
 * Shows the account details screen as a sliding tab strip over a pager with three tabs, each
 * backed by its own MoneyDetailsFragment. initView inflates the layout and binds the views,
 * initData builds the pages and links the tab strip to the pager, and onDestroy releases the bound
 * views.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorletix.yy.R;
import com.lorletix.yy.adapter.TabPagerAdapter;
import com.lorletix.yy.base.BaseToolbarActivity;
import com.lorletix.yy.ui.fragment.MyFragments.MoneyDetailsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述:账户明细 界面
 */

public class MoneyDetailsActivity extends BaseToolbarActivity {
    private Unbinder unbinder;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected void initView() {
        // The layout must be set before ButterKnife.bind runs, because binding looks up tabLayout
        // and viewpager in it and fails if either id is absent.
        setContentView(R.layout.activity_money_details);
        setToolbarTitle(getString(R.string.my_account));
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Titles and fragments are matched by index, so the page at position i is shown under
        // mTitles[i]; adding a tab means adding to both.
        String[] mTitles = {"全部", "提现", "退款"};
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(new MoneyDetailsFragment());
        mFragments.add(new MoneyDetailsFragment());
        mFragments.add(new MoneyDetailsFragment());
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(),mFragments,mTitles);
        viewpager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewpager,mTitles);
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
        // Clears the bound view fields; calling unbind a second time on the same binder throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
