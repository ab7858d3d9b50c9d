/*
 * Shows news feed items in a RecyclerView that forms one page of a WrapContentHeightViewPager. An
 * AskExpertActivityBean event supplies the feeds, and up to 20 of them are appended to items, the
 * list the adapter renders. Tapping a row opens FindDetailsActivity with that feed's id.
 * setViewPager must run before initView hands the inflated view to the pager.
 */
package com.lorletix.yy.ui.fragment.HomeFragments;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorletix.yy.R;
import com.lorletix.yy.adapter.HomeAdapter.ZhuanjiaDetails2Adapter;
import com.lorletix.yy.base.BaseFragment;
import com.lorletix.yy.bean.HomeFragmentBeans.AskExpertActivityBean;
import com.lorletix.yy.ui.activity.FindToActivity.FindDetailsActivity;
import com.lorletix.yy.utils.click.ClickUtils;
import com.lorletix.yy.view.WrapContentHeightViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZhuanjiaDetails2Fragment extends BaseFragment {


    @BindView(R.id.recycler)
    RecyclerView recycler;
    Unbinder unbinder;
    WrapContentHeightViewPager viewPager;
    int pagerPosition = 0;
    private ZhuanjiaDetails2Adapter adapter;
    private List<AskExpertActivityBean.BusinessBean.NewsfeedsListBean> items;

    private View createEmptyView() {
        return LayoutInflater.from(context).inflate(R.layout.fragment_video_empty, (ViewGroup) recycler.getParent(), false);
    }

    @Override
    protected int getLayoutId() {
        // Reuses the same layout as ZhuanJiaDetails1Fragment, which supplies the R.id.recycler
        // view bound here.
        return R.layout.fragment_zhuan_jia_details1;
    }

    @Override
    protected void initView(View view) {
        viewPager.setViewForPosition(view, pagerPosition);
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView; events posted before initView runs
        // are not received.
        EventBus.getDefault().register(this);
        recycler.setNestedScrollingEnabled(false);

    }

    public void setViewPager(WrapContentHeightViewPager viewPager, int position) {
        this.viewPager = viewPager;
        this.pagerPosition = position;

    }

    @Override
    protected void initData() {

        items = new ArrayList<>();
        // The adapter wraps this same list, so appending to it and notifying the adapter refreshes
        // the rows.
        adapter = new ZhuanjiaDetails2Adapter(items);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);
        adapter.setEmptyView(createEmptyView());


    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rapid repeat taps on the same view id are ignored; the item id comes from items
                // at the adapter position.
                if (!ClickUtils.isFastClick(view.getId())) {
                    FindDetailsActivity.start(context, items.get(position).getNewsFeedsId());
                }
            }
        });

    }

    @Override
    protected void initEvent() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);//取消EventBus
    }

    // Shows at most the first 20 news feeds
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AskExpertActivityBean event) {
        List<AskExpertActivityBean.BusinessBean.NewsfeedsListBean> list = null;
        // With 35 feeds this takes subList(0, 20), giving 20 rows; with 7 feeds it takes
        // subList(0, 7), giving all 7.
        if (event.getBusiness().getNewsfeedsList().size() >= 20) {
            list = event.getBusiness().getNewsfeedsList().subList(0, 20);
        } else {
            list = event.getBusiness().getNewsfeedsList().subList(0, event.getBusiness().getNewsfeedsList().size());
        }
        // Each event appends, so a second event adds up to 20 more rows after the existing ones.
        items.addAll(list);
        adapter.notifyDataSetChanged();
    }



}
