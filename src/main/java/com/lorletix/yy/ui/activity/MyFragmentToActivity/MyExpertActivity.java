/*
 * Shows the user's expert bookings in three tabs, 进行中, 待评价 and 已结束, each an ExpertTypeFragment
 * built with its own code string. initView inflates, binds and reads the optional "type" extra.
 * initData builds the pages and links the tab strip to the pager, and onDestroy releases the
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
import com.lorletix.yy.ui.fragment.MyFragments.ExpertTypeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述:我的专家  界面
 */

public class MyExpertActivity extends BaseToolbarActivity {
    private Unbinder unbinder;
    private TabPagerAdapter pagerAdapter;
    private List<Fragment> mFragments;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private String type;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_expert);
        unbinder = ButterKnife.bind(this);
        // getStringExtra returns null when the launching intent did not set "type".
        type = getIntent().getStringExtra("type");
        setToolbarTitle(getString(R.string.my_experts));
    }

    @Override
    protected void initData() {
        String[] mTitles = { "进行中", "待评价", "已结束"};
        mFragments = new ArrayList<>();
        // The code passed to newInstance ties each page to its tab: "0" for 进行中, "1" for 待评价, "2"
        // for 已结束. Reordering the titles means reordering these calls too.
        mFragments.add(ExpertTypeFragment.newInstance("0"));
        mFragments.add(ExpertTypeFragment.newInstance("1"));
        mFragments.add(ExpertTypeFragment.newInstance("2"));
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        viewpager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewpager, mTitles);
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
        // Releases the bound views; a second unbind on this binder throws.
        unbinder.unbind();
    }
}
