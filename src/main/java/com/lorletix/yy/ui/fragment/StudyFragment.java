/*
 * Shows a list of videos in a RecyclerView with pull-to-refresh. initData creates one list that
 * the adapter shares by reference. initEvent posts the video-list request and, on a "99" status,
 * replaces that list's contents and notifies the adapter; a refresh swipe calls initEvent again.
 * Item taps open the video player with the video id, child taps open the expert's detail page, and
 * the search button opens search. Load-more is ended at once, so only the list from the latest
 * response is shown.
 */
package com.lorletix.yy.ui.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lorletix.yy.R;
import com.lorletix.yy.adapter.VideoAdapter.VideoAdapter;
import com.lorletix.yy.base.BaseFragment;
import com.lorletix.yy.bean.MovieBean.MovieListBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.SearchActivity;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.ZhuanJiaDetailsActivity;
import com.lorletix.yy.ui.activity.VideoActivity.VideoActivity;
import com.lorletix.yy.utils.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习
 */
public class StudyFragment extends BaseFragment {

    /*************
     * 控件
     ****************/
    @BindView(R.id.messageFragment_recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    Unbinder unbinder;

    private VideoAdapter adapter;
    /**
     * The same list object the adapter holds; it is cleared and refilled in place, never replaced,
     * so the adapter sees each update.
     */
    private List<MovieListBean.BusinessBean.VideoListBean> videos;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        refresh.setColorSchemeColors(context.getResources().getColor(R.color.bgred));
    }

    @Override
    protected void initData() {
        videos = new ArrayList<>();
        adapter = new VideoAdapter(videos);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);
        // The adapter shows this view while the list is empty, for example before the first
        // response arrives.
        adapter.setEmptyView(createEmptyView());
    }

    @Override
    protected void initListener() {
        // Relies on initData having already created adapter, because the listeners below use it.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe re-issues the same request; both callbacks stop the spinner.
                initEvent();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick(view.getId())) {//防止快速双击
                    return;
                }
                // position indexes videos directly, which matches the adapter because both share
                // one list.
                VideoActivity.start(context, videos.get(position).getVideoId());
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick(view.getId())) {//防止快速双击
                    return;
                }
                ZhuanJiaDetailsActivity.start(context, videos.get(position).getExpertName(),
                        videos.get(position).getExpertId());
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Ends load-more at once, so no further page is ever requested.
                adapter.loadMoreEnd();
            }
        }, recycler);
    }

    /**
     * 创建空布局
     *
     * @return 空布局
     */
    private View createEmptyView() {
        // Inflated with the recycler's parent for layout params but not attached; the adapter
        // places it.
        return LayoutInflater.from(context).inflate(R.layout.fragment_video_empty, (ViewGroup) recycler.getParent(), false);
    }


    @Override
    protected void initEvent() {
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String response) {
                    MovieListBean bean = new Gson().fromJson(response, MovieListBean.class);
                    // Only a "99" status replaces the list, and an empty video list then brings up
                    // the empty view.
                    if ("99".equals(bean.getStatus())) {
                        videos.clear();
                        videos.addAll(bean.getBusiness().getVideoList());
                        adapter.notifyDataSetChanged();
                    }
                    // The spinner stops whatever the status; the old list stays unless it is "99".
                    refresh.setRefreshing(false);
                }

                @Override
                public void onFailure(String error) {
                    refresh.setRefreshing(false);
                    // A failure stops the spinner and shows the error text.
                    showToast(error);
                }
            }, tag, context, RequestParam.MOVIELIST, RequestParam.MOVIELIST.addJson());
        } catch (Exception e) {
            // Exceptions from building or posting the request are only logged, and the spinner is
            // left in its current state.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 取消未返回的请求，回调不再碰已解绑的控件
        OkGo.getInstance().cancelTag(tag);
        unbinder.unbind();
    }

    /**
     * Left empty, so showing the tab again does not reload the list.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    @OnClick({R.id.search, R.id.history})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick(view.getId())) {//防止快速双击
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.search:
                intent = new Intent(context, SearchActivity.class);
                startActivity(intent);
                break;
            case R.id.history:
                break;
        }
    }
}
