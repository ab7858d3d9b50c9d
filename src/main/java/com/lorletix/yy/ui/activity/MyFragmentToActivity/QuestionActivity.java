/*
 * Shows the user's questions in two swipeable tabs, expert questions and topic discussions, and
 * uses the same tab-and-pager setup as the project screen. initView inflates the layout and binds
 * views, then redirects to LoginActivity when no "phone" preference is stored. initData creates
 * both fragments and attaches them to the pager and tab strip. onDestroy releases the bindings.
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
import com.lorletix.yy.ui.fragment.MyFragments.ExpertFragment;
import com.lorletix.yy.ui.fragment.MyFragments.TopicTalkFragment;
import com.lorletix.yy.utils.SpHelper;

import java.util.ArrayList;
import java.util.List;

public class QuestionActivity extends BaseToolbarActivity {

    @BindView(R.id.question_tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.question_viewpager)
    ViewPager viewpager;
    private List<Fragment> fragments;
    private TabPagerAdapter adapter;
    private Unbinder unbinder;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_question);
        setToolbarTitle(getString(R.string.my_question));
        unbinder = ButterKnife.bind(this);
        // With no stored phone the user counts as logged out, so the login screen is started and
        // this activity finishes.
        if (!SpHelper.contains(context, "phone")) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @Override
    protected void initData() {
        final String[] mTitles = {"专家问题", "话题讨论"};
        fragments = new ArrayList<>();
        // These fragments take no arguments, unlike the project tabs, so each tab's content
        // depends only on its fragment class.
        fragments.add(new ExpertFragment());
        fragments.add(new TopicTalkFragment());

        // The fragments and titles have to stay in the same order, because the adapter and the tab
        // strip pair them up by index.
        adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, mTitles);
        viewpager.setAdapter(adapter);
        //给tab添加标题到viewpager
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
        // Unbinding after super.onDestroy() nulls the bound tab and pager fields.
        super.onDestroy();
        unbinder.unbind();
    }
}
