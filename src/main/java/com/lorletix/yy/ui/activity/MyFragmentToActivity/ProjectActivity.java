/*
 * Shows the user's projects as two swipeable tabs, one for projects the user published and one for
 * projects the user took on. initView inflates the layout and binds views, then sends users with
 * no stored phone to LoginActivity. initData builds the two fragments and links the pager with the
 * sliding tab strip. onDestroy releases the view bindings.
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
import com.lorletix.yy.ui.fragment.MyFragments.Project1Fragment;
import com.lorletix.yy.ui.fragment.MyFragments.Project2Fragment;
import com.lorletix.yy.utils.SpHelper;

import java.util.ArrayList;
import java.util.List;

public class ProjectActivity extends BaseToolbarActivity {

    @BindView(R.id.question_tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.question_viewpager)
    ViewPager viewpager;
    private Unbinder unbinder;
    private List<Fragment> fragments;
    private TabPagerAdapter adapter;


    @Override
    protected void initView() {
        setContentView(R.layout.activity_project);
        setToolbarTitle(getString(R.string.my_project));
        // Binding has to follow setContentView, because the views it looks up exist only after the
        // layout is inflated.
        unbinder = ButterKnife.bind(this);

        // A missing "phone" entry in the shared preferences is treated as not logged in, so the
        // login screen opens and this activity closes itself.
        if (!SpHelper.contains(context, "phone")) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @Override
    protected void initData() {
        final String[] mTitles = {"发布的项目", "承接的项目"};
        fragments = new ArrayList<>();
        // The string argument tells the two fragments apart: "0" goes to the published list and
        // "1" to the taken-on list.
        fragments.add(Project1Fragment.newInstance("0"));
        fragments.add(Project2Fragment.newInstance("1"));

        // The fragment list and the titles array are passed in the same order, so tab i shows
        // fragments.get(i) under mTitles[i].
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
        super.onDestroy();
        // Clears the ButterKnife-bound fields so the destroyed activity no longer keeps its view
        // tree.
        unbinder.unbind();
    }
}
