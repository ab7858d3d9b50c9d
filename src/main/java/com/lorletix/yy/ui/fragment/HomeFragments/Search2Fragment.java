/*
 * Lists the issues from the most recent search result. It reuses the fragment_search1 layout and
 * the same empty view. initData creates the list and adapter before registering for sticky
 * SearchBean events, and each result replaces the list contents. Rows have no click handling, and
 * onDestroyView unregisters and unbinds.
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
import com.lorletix.yy.adapter.HomeAdapter.Search2Adapter;
import com.lorletix.yy.base.BaseFragment;
import com.lorletix.yy.bean.HomeFragmentBeans.SearchBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Search2Fragment extends BaseFragment {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    Unbinder unbinder;
    private Search2Adapter adapter;
    private List<SearchBean.BusinessBean.IssueListBean> issueList;

    private View createEmptyView() {
        // Inflated against the RecyclerView's parent without attaching, so it gets that parent's
        // layout params.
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
        // The list and adapter are created before registering because a sticky SearchBean can
        // arrive during register and its handler uses both.
        issueList = new ArrayList<>();
        adapter = new Search2Adapter(issueList);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);
        adapter.setEmptyView(createEmptyView());
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {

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
        // Clearing first means each new result replaces the shown issues rather than being
        // appended to them.
        issueList.clear();
        issueList.addAll(bean.getBusiness().getIssueList());
        adapter.notifyDataSetChanged();
    }
}
