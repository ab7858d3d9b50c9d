/*
 * Lists the items from the MyCollection request built with "2", using Collection2Adapter and keyed
 * by topic id. The flow matches Collection1Fragment: both listeners store the tapped row in
 * position. A child-view tap sends UnCollection, and a plain tap opens TopicDetailsActivity. A
 * successful cancel or an "unCollection2" event then removes the row at position. EventBus is
 * registered in initView and unregistered in onDestroyView, and that pairing lets the view be
 * recreated.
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
import com.lorletix.yy.adapter.MyAdapter.Collection2Adapter;
import com.lorletix.yy.base.BaseFragment;
import com.lorletix.yy.bean.GsonBean;
import com.lorletix.yy.bean.MyFragmentBeans.Collection2bean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.TopicDetailsActivity;
import com.lorletix.yy.utils.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述 收藏专题Fragment
 */

public class Collection2Fragment extends BaseFragment {

    /**
     * Holds the bindings until onDestroyView.
     */
    Unbinder unbinder;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    private Collection2Adapter adapter;
    /**
     * Adapter's data list; positions from clicks index into it.
     */
    private List<Collection2bean.BusinessBean.CollectListBean> items;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collection;
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        // Must stay paired with the unregister in onDestroyView, since registering the same
        // subscriber twice throws.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        items = new ArrayList<>();
        adapter = new Collection2Adapter(items);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);
        // Stays visible until a "99" response adds rows, and comes back once every row is removed.
        adapter.setEmptyView(createEmptyView());
    }

    @Override
    protected void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
                if (ClickUtils.isFastClick(view.getId()))
                    return;
                // Saved before the request is sent; the success callback removes the row at this
                // field's value when the response arrives.
                position = pos;
                cancelCollection(items.get(pos).getTopicId());
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                if (ClickUtils.isFastClick(view.getId()))
                    return;
                // Stored so an "unCollection2" event received after the details screen removes
                // this row.
                position = pos;
                TopicDetailsActivity.start(context, items.get(pos).getTopicId());
            }
        });
    }

    @Override
    protected void initEvent() {
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String s) {
                    Collection2bean bean = new Gson().fromJson(s, Collection2bean.class);
                    if ("99".equals(bean.getStatus())) {
                        // Appended only on status "99"; other statuses leave the list unchanged.
                        items.addAll(bean.getBusiness().getCollectList());
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(String s) {
                }
            }, tag, context, RequestParam.MyCollection, RequestParam.MyCollection.addJson("2"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private View createEmptyView() {
        return LayoutInflater.from(context).inflate(R.layout.fragment_video_empty, (ViewGroup) recycler.getParent(), false);
    }

    /**
     * Last clicked row index, written by both listeners and read by both removal paths.
     */
    private int position;

    /**
     * 取消收藏
     */
    private void cancelCollection(String id) {
        // Closed again in onSuccess and onFailure alike.
        showProgressDialog("正在请求");
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String s) {
                    GsonBean bean = new Gson().fromJson(s, GsonBean.class);
                    if ("99".equals(bean.getStatus())) {
                        // After a successful cancel at pos 0, row 0 is removed and every later row
                        // shifts up by one.
                        adapter.remove(position);
                        showToast(bean.getMsg());
                    } else {
                        // Rejected cancels leave the row and show errmsg.
                        showToast(bean.getErrmsg());
                    }
                    dismissProgressDialog();
                }

                @Override
                public void onFailure(String s) {
                    dismissProgressDialog();
                    showToast("网络异常");
                }
            }, tag, context, RequestParam.UnCollection, RequestParam.UnCollection.addJson(id, "2", "0"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String msg) {
        if ("unCollection2".equals(msg)) {
            adapter.remove(position);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered before the bindings are cleared and requests under tag are cancelled.
        EventBus.getDefault().unregister(this);
        OkGo.getInstance().cancelTag(tag);
        unbinder.unbind();
    }
}
