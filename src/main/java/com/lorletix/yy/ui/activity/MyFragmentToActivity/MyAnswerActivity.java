/*
 * Shows the user's answers in two tabs, 进行中 and 已结束, backed by Answer1Fragment and Answer2Fragment
 * in a pager driven by the sliding tab strip. initView first checks SpHelper for a stored "phone"
 * entry and, when it is absent, opens LoginActivity and finishes this screen. initData then pairs
 * the titles with the fragments, and onDestroy releases the bound views.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorletix.yy.R;
import com.lorletix.yy.adapter.TabPagerAdapter;
import com.lorletix.yy.base.BaseToolbarActivity;
import com.lorletix.yy.ui.fragment.MyFragments.Answer1Fragment;
import com.lorletix.yy.ui.fragment.MyFragments.Answer2Fragment;
import com.lorletix.yy.utils.SpHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述:我的回答 界面
 */

public class MyAnswerActivity extends BaseToolbarActivity {
    private Unbinder unbinder;
    private TabPagerAdapter pagerAdapter;
    private List<Fragment> mFragments;
    @BindView(R.id.question_tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.question_viewpager)
    ViewPager viewpager;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_question);
        setToolbarTitle(getString(R.string.my_answer));
        unbinder = ButterKnife.bind(this);
        // A missing "phone" key is taken as not logged in. The check runs after binding, so the
        // view fields are set even on the path that closes the screen.
        if(!SpHelper.contains(context,"phone")){
            startActivity(new Intent(this,LoginActivity.class));
            finish();
        }
    }

    @Override
    protected void initData() {
        // The pager shows mFragments.get(i) under mTitles[i], so the two must stay the same length
        // and order.
        String[] mTitles = {"进行中", "已结束"};
        mFragments = new ArrayList<>();
        mFragments.add(new Answer1Fragment());
        mFragments.add(new Answer2Fragment());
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
        // Releases the two bound views; the binder allows only one unbind.
        unbinder.unbind();
    }
}
