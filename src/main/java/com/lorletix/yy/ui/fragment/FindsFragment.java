/*
 * Discovery screen that shows seven tabbed pages of one list fragment, told apart only by their
 * index, with a search box on top. initView binds the pager, tab strip and search box, and
 * initData then builds the pages on those views. initListener makes the search box open the search
 * screen, skipping taps that ClickUtils reports as too fast. The views bound in initView are
 * released again in onDestroyView.
 */
package com.lorletix.yy.ui.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorletix.yy.R;
import com.lorletix.yy.adapter.TabPagerAdapter;
import com.lorletix.yy.base.BaseFragment;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.SearchActivity;
import com.lorletix.yy.ui.fragment.FindFragments.FindFragment;
import com.lorletix.yy.utils.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class FindsFragment extends BaseFragment {

    @BindView(R.id.viewPager)
    ViewPager viewpager;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.search)
    TextView search;
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_publish;
    }

    @Override
    protected void initView(View mRoot) {

        unbinder = ButterKnife.bind(this, mRoot);
    }

    @Override
    protected void initData() {
        // Seven tab titles; each one's position from 0 to 6 becomes the string argument of its
        // page, so the third title's page gets "2".
        final String[] titles = {"关注", "土地", "房产", "规划", "金融", "法律", "互联网"};
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            fragments.add(FindFragment.newInstance(i+""));
        }
        // The child fragment manager keeps the pages under this fragment, and the fragments and
        // titles are built to the same length.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);
        viewpager.setAdapter(adapter);
        tabLayout.setViewPager(viewpager, titles);
        // The screen opens on index 1, the second title, rather than on the first.
        tabLayout.setCurrentTab(1);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initListener() {
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isFastClick(v.getId())) {
                    startActivity(new Intent(context, SearchActivity.class));
                }
            }
        });
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding is turned into a visibility hint by negation, so hidden reports not visible; this
        // calls the superclass's setUserVisibleHint, not its onHiddenChanged.
        super.setUserVisibleHint(!hidden);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears the fields bound in initView, so it relies on initView
        // having set unbinder.
        unbinder.unbind();
    }

}
