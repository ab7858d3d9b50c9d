/*
 * Shows the user's collections as two tabs, pairing a SlidingTabLayout with a ViewPager. If no
 * "phone" entry is stored, initView opens LoginActivity and finishes this screen. initData builds
 * both fragments, wraps them with their titles in a TabPagerAdapter, and links the tab strip to
 * the pager. onDestroy releases the views bound with ButterKnife.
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
import com.lorletix.yy.ui.fragment.MyFragments.Collection1Fragment;
import com.lorletix.yy.ui.fragment.MyFragments.Collection2Fragment;
import com.lorletix.yy.utils.SpHelper;

import java.util.ArrayList;
import java.util.List;

public class CollectionActivity extends BaseToolbarActivity {

    @BindView(R.id.question_tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.question_viewpager)
    ViewPager viewpager;
    private List<Fragment> fragments;
    private Unbinder unbinder;
    private TabPagerAdapter pagerAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_question);
        setToolbarTitle(getString(R.string.my_collection));
        unbinder = ButterKnife.bind(this);

        // A missing "phone" key in SpHelper storage is treated as not logged in: the login screen
        // is started and this activity is asked to finish.
        if (!SpHelper.contains(context, "phone")) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @Override
    protected void initData() {
        // The titles and fragments are matched by index, so titles[0] labels Collection1Fragment
        // and titles[1] labels Collection2Fragment; reordering one list without the other
        // mislabels the tabs.
        String[] titles = new String[]{"回答", "话题"};
        fragments = new ArrayList<>();
        fragments.add(new Collection1Fragment());
        fragments.add(new Collection2Fragment());

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewpager.setAdapter(pagerAdapter);
        // Called after the pager has its adapter, using the same titles array so the tab labels
        // match the pages.
        tabLayout.setViewPager(viewpager, titles);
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
        // Releases the tab layout and pager references bound in initView.
        unbinder.unbind();
    }
}
