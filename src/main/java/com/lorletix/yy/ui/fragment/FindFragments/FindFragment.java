/*
 * Shows a list of feed items for one type in a RecyclerView, loaded by a single POST and never
 * paged. newInstance stores the type in the arguments, initView binds views and reads it back,
 * initData builds the adapter over the beans list, initListener wires row and child clicks, and
 * initEvent fetches the feed and appends it to that same list. Item clicks open a details screen
 * by feed id and child clicks open an expert screen. onDestroyView cancels the pending request by
 * tag before it releases the view bindings.
 */
package com.lorletix.yy.ui.fragment.FindFragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lorletix.yy.R;
import com.lorletix.yy.adapter.FindAdapter.FindAdapter;
import com.lorletix.yy.base.BaseFragment;
import com.lorletix.yy.bean.findBeans.FindBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.ui.activity.FindToActivity.FindDetailsActivity;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.ZhuanJiaDetailsActivity;
import com.lorletix.yy.utils.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class FindFragment extends BaseFragment {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    Unbinder unbinder;
    private FindAdapter adapter;
    /**
     * Shared with the adapter: initEvent appends to this exact list and then notifies, and both
     * click handlers index into it by adapter position, so it is filled in place rather than
     * reassigned.
     */
    private List<FindBean.BusinessBean.NewsFeedsListBean> beans;
    private String type;
    public static FindFragment newInstance(String type) {
        FindFragment fragment = new FindFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Passing the RecyclerView's parent gives the empty view proper layout params, while
     * attachToRoot false leaves attaching to the adapter; recycler must already be bound.
     */
    private View createEmptyView() {
        return LayoutInflater.from(context).inflate(R.layout.fragment_video_empty, (ViewGroup) recycler.getParent(), false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    protected void initView(View rootView) {
        unbinder = ButterKnife.bind(this, rootView);

        type = getArguments().getString("type");
    }

    @Override
    protected void initData() {
        beans = new ArrayList<>();
        adapter = new FindAdapter(beans);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);
        adapter.setEmptyView(createEmptyView());
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick(view.getId())) {
                    return;
                }
                FindDetailsActivity.start(context, beans.get(position).getNewsFeedsId());
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Every load-more request is answered with loadMoreEnd, so the footer reports no
                // more data and the list stays at what the first request returned.
                adapter.loadMoreEnd();
            }
        }, recycler);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick(view.getId())) {
                    return;
                }
                ZhuanJiaDetailsActivity.start(context,beans.get(position).getExpertName(),beans.get(position).getExpertId());
            }
        });
    }

    @Override
    protected void initEvent() {
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String s) {
                    FindBean findBean = new Gson().fromJson(s,FindBean.class);
                    // Only status "99" adds rows; any other status is dropped without a message,
                    // which leaves the empty view in place.
                    if ("99".equals(findBean.getStatus())) {
                        beans.addAll(findBean.getBusiness().getNewsFeedsList());
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(String s) {
                    showToast("网络异常");
                }
            },tag,context, RequestParam.Find,RequestParam.Find.addJson(type));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling the request tagged in initEvent keeps its callback from running after this
        // view is gone.
        OkGo.getInstance().cancelTag(tag);
        unbinder.unbind();
    }
}
