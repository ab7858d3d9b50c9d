/*
 * Shows the user's orders in three swipeable tabs, each an OrderFragment created with its own key:
 * "0", "1" or "2". initView redirects to LoginActivity when no "phone" entry is saved and reads
 * the starting tab from the "position" extra. initData then builds the pager and selects that tab.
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
import com.lorletix.yy.ui.fragment.MyFragments.OrderFragment;
import com.lorletix.yy.utils.SpHelper;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseToolbarActivity {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private Unbinder unbinder;
    private String type;
    /**
     * Index of the tab to open first, defaulting to 0 when the extra is absent. With three tabs,
     * the meaningful range is 0 to 2.
     */
    private int position;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_expert);
        unbinder = ButterKnife.bind(this);
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        position = intent.getIntExtra("position", 0);
        setToolbarTitle(getString(R.string.my_order));
        if (!SpHelper.contains(context, "phone")) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @Override
    protected void initData() {
        // Titles and fragments line up by index, so adding or removing a tab must change both. For
        // example, position 1 shows the second title over OrderFragment.newInstance("1").
        String[] mTitles = new String[]{"进行中", "待评价", "已结束"};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(OrderFragment.newInstance("0"));
        fragments.add(OrderFragment.newInstance("1"));
        fragments.add(OrderFragment.newInstance("2"));
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, mTitles);
        viewpager.setAdapter(adapter);
        // This call must come after viewpager.setAdapter, because the tab strip reads its pages
        // from the adapter already set.
        tabLayout.setViewPager(viewpager, mTitles);
        tabLayout.setCurrentTab(position);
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
