/*
 * Lists experts from the most recent search result and opens an expert's details when a row is
 * tapped. initData creates the list and adapter, then registers for SearchBean events. Because the
 * subscription is sticky, the last posted result is delivered on registering, and each later one
 * replaces the list contents. onDestroyView unregisters and unbinds.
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

import com.lorletix.yy.R;
import com.lorletix.yy.adapter.HomeAdapter.Search1Adapter;
import com.lorletix.yy.base.BaseFragment;
import com.lorletix.yy.bean.HomeFragmentBeans.SearchBean;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.ZhuanJiaDetailsActivity;
import com.lorletix.yy.utils.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Search1Fragment extends BaseFragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    Unbinder unbinder;
    private List<SearchBean.BusinessBean.ExpertListBean> expertList;
    private Search1Adapter adapter;

    /**
     * Inflated against the RecyclerView's parent without attaching, so it gets that parent's
     * layout params. It is then handed to the adapter as its empty view.
     */
    private View createEmptyView() {
        return LayoutInflater.from(context)
                .inflate(R.layout.fragment_video_empty, (ViewGroup) recycler.getParent(), false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search1;
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    protected void initData() {

        // Registration comes last because a sticky SearchBean can be delivered as soon as register
        // is called, and its handler needs expertList and adapter to exist.
        expertList = new ArrayList<>();
        adapter = new Search1Adapter(expertList);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);
        adapter.setEmptyView(createEmptyView());
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {

        // The position indexes expertList, so that list must stay in the order the adapter shows.
        // The entry's name and user id are passed to the details screen.
        adapter.setOnItemClickListener((adapter1, view, i) -> {
            if (!ClickUtils.isFastClick(view.getId())) {
                ZhuanJiaDetailsActivity.start(context, expertList.get(i).getName(),expertList.get(i).getUserid());
            }
        });
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(SearchBean bean) {
        // Clearing before adding makes each result replace the list rather than extend it. For
        // example, a result with 3 experts after one with 5 leaves 3 rows.
        expertList.clear();
        expertList.addAll(bean.getBusiness().getExpertList());
        adapter.notifyDataSetChanged();
    }
}
