/*
 * Lists topic discussions in a RecyclerView, loaded by the RequestParam.MyTopic request, and opens
 * TopicDetailsActivity for a tapped row. initView binds recycler. initData then builds dataList
 * and the adapter that initListener and initEvent use. It takes no arguments and neither posts nor
 * subscribes to EventBus events.
 */
package com.lorletix.yy.ui.fragment.MyFragments;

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
import com.lorletix.yy.adapter.MyAdapter.TopicTalkAdapter;
import com.lorletix.yy.base.BaseFragment;
import com.lorletix.yy.bean.MyFragmentBeans.MyTopicTalkBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.TopicDetailsActivity;
import com.lorletix.yy.utils.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题讨论
 */
public class TopicTalkFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.expert_recycler)
    RecyclerView recycler;
    private TopicTalkAdapter adapter;
    private List<MyTopicTalkBean.BusinessBean.TopicListBean> dataList;

    /**
     * Inflated with recycler's parent for layout params but not attached; the adapter shows it
     * while there are no topics. recycler must already be bound.
     */
    private View createEmptyView() {

        return LayoutInflater.from(context).inflate(R.layout.fragment_video_empty, (ViewGroup) recycler.getParent(), false);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expert;
    }

    @Override
    protected void initView(View view) {
        // The returned Unbinder is released in onDestroyView; initData needs recycler bound here
        // first.
        unbinder = ButterKnife.bind(this, view);

    }

    @Override
    protected void initData() {
        dataList = new ArrayList<>();
        adapter = new TopicTalkAdapter(dataList);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);
        adapter.setEmptyView(createEmptyView());
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that ClickUtils.isFastClick flags for this view id are ignored; otherwise
                // the row's topic id opens the details screen.
                if (!ClickUtils.isFastClick(view.getId())) {
                    TopicDetailsActivity.start(context, dataList.get(position).getTopicId());
                }
            }
        });
    }

    @Override
    protected void initEvent() {
        try {
            // The request carries the fragment's tag so onDestroyView can cancel it, and addJson
            // takes no arguments here.
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String s) {
                    MyTopicTalkBean myTopicTalkBean = new Gson().fromJson(s, MyTopicTalkBean.class);
                    if ("99".equals(myTopicTalkBean.getStatus())) {
                        // Only a "99" status adds rows: the topic list is appended to dataList and
                        // redrawn, while failures leave it unchanged.
                        dataList.addAll(myTopicTalkBean.getBusiness().getTopicList());
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(String s) {

                }
            }, tag, context, RequestParam.MyTopic, RequestParam.MyTopic.addJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        OkGo.getInstance().cancelTag(tag);
        unbinder.unbind();
    }
}
