/*
 * Presents projects in two tabs, each a CompetitiveFragment created with "1" or "2", under a
 * sliding tab strip tied to a ViewPager. The tab opened first comes from the "position" intent
 * extra. The toolbar back icon closes the screen, and the search box acts as a button that opens
 * SearchActivity. The publish button, bound through ButterKnife, opens PublishProjectActivity.
 */
package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorletix.yy.R;
import com.lorletix.yy.adapter.TabPagerAdapter;
import com.lorletix.yy.base.BaseToolbarActivity;
import com.lorletix.yy.ui.fragment.HomeFragments.CompetitiveFragment;
import com.lorletix.yy.utils.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class ProjectAskActivity extends BaseToolbarActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.projectAsk_tab)
    SlidingTabLayout tabLayout;
    @BindView(R.id.projectAsk_viewPager)
    ViewPager viewPager;
    private Unbinder unbinder;
    /**
     * Order must match the fragments added in initData, since the same array titles both the pager
     * adapter and the tab strip.
     */
    private String[] tabTitles = {"竞标中项目", "已承接项目"};
    private int position;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_project_ask);
        unbinder = ButterKnife.bind(this);
        // Defaults to 0, the first tab, when the extra is missing. Any other value is passed
        // unchanged to setCurrentTab.
        position = getIntent().getIntExtra("position", 0);
    }

    @Override
    protected void initData() {
        List<Fragment> tabFragments = new ArrayList<>();
        tabFragments.add(CompetitiveFragment.newInstance("1"));
        tabFragments.add(CompetitiveFragment.newInstance("2"));
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), tabFragments, tabTitles);
        viewPager.setAdapter(tabPagerAdapter);
        tabLayout.setViewPager(viewPager, tabTitles);
        tabLayout.setCurrentTab(position);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initEvent() {
        toolbar.setNavigationIcon(R.mipmap.left_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ClickUtils.isFastClick(view.getId()))
                    finish();
            }
        });
        // With focus disabled, a tap does not start editing or raise the keyboard. It reaches the
        // click listener instead and opens the search screen.
        search.setFocusable(false);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ClickUtils.isFastClick(view.getId()))
                    startActivity(new Intent(context, SearchActivity.class));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick(R.id.project_put)
    public void onViewClicked(View view) {
        // The switch has a single case, so any other id reaching here does nothing.
        if (!ClickUtils.isFastClick(view.getId())) {
            switch (view.getId()) {
                case R.id.project_put:
                    //  我要发布
                    startActivity(new Intent(this, PublishProjectActivity.class));
                    break;
            }
        }
    }
}
