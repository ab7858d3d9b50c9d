/*
 * Lists topics in a pull-to-refresh RecyclerView and opens a topic's details when it is tapped.
 * initData creates the shared list and its adapter. initListener performs the TopicList request
 * that fills them, and the refresh gesture reruns that same method. Load-more is ended at once, so
 * the list holds a single response's worth of topics.
 */
package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

import android.support.v4.widget.SwipeRefreshLayout;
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
import com.lorletix.yy.adapter.HomeAdapter.HotTopicActivityAdapter;
import com.lorletix.yy.base.BaseToolbarActivity;
import com.lorletix.yy.bean.HomeFragmentBeans.HotTopicActivityBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.utils.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class TopicActivity extends BaseToolbarActivity {


    @BindView(R.id.hotTopic_recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    private Unbinder unbinder;
    /**
     * Backs the adapter directly. The request callback replaces its contents in place and the
     * click handler reads ids from it, so it must stay the same list object the adapter was given.
     */
    private List<HotTopicActivityBean.BusinessBean.TopicListBean> topicList;
    private HotTopicActivityAdapter adapter;

    private View createEmptyView() {

        // Inflated against the RecyclerView's parent only to get layout params, and left
        // unattached because the adapter shows it itself when the list is empty.
        return LayoutInflater.from(context).inflate(R.layout.fragment_video_empty, (ViewGroup) recycler.getParent(), false);
    }

    @Override
    protected void initView() {

        setContentView(R.layout.activity_hot_topic);
        unbinder = ButterKnife.bind(this);
        setToolbarTitle(getString(R.string.huaTi));


        refresh.setColorSchemeColors(getResources().getColor(R.color.bgred));


    }

    @Override
    protected void initData() {
        topicList = new ArrayList<>();
        adapter = new HotTopicActivityAdapter(topicList);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);


        adapter.setEmptyView(createEmptyView());


    }

    /**
     * Fetches the topic list, both at start and on pull-to-refresh, and needs topicList and
     * adapter from initData. On status "99" the old items are cleared before the new ones are
     * added, so a refresh replaces the list rather than appending to it. Any other status keeps
     * the old items. Both outcomes and a failure stop the refresh spinner.
     */
    @Override
    protected void initListener() {


        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String result) {
                    HotTopicActivityBean hotTopicActivityBean = new Gson().fromJson(result, HotTopicActivityBean.class);

                    if ("99".equals(hotTopicActivityBean.getStatus())) {

                        topicList.clear();
                        topicList.addAll(hotTopicActivityBean.getBusiness().getTopicList());
                        adapter.notifyDataSetChanged();
                    }
                    refresh.setRefreshing(false);
                }

                @Override
                public void onFailure(String msg) {
                    showToast("网络异常");
                    refresh.setRefreshing(false);
                }
            }, tag, context, RequestParam.TopicList, RequestParam.TopicList.addJson());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void initEvent() {


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes topicList directly, and that item's topic id is what
                // TopicDetailsActivity.start receives.
                if (!ClickUtils.isFastClick(view.getId())){
                    TopicDetailsActivity.start(context,topicList.get(position).getTopicId());
                }
            }
        });

        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initListener();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // No paging is done: every load-more request is answered by marking the end of the
                // list.
                adapter.loadMoreEnd();
            }
        }, recycler);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling tagged requests stops a late response from updating the adapter or the
        // refresh view after unbind.
        OkGo.getInstance().cancelTag(tag);
        unbinder.unbind();
    }
}
