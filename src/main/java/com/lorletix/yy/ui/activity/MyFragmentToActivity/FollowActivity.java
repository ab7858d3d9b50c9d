/*
 * Shows the signed-in user's followed experts in a RecyclerView and lets the user open or unfollow
 * one. initView binds the views, registers for EventBus and sends users with no stored "phone" to
 * LoginActivity. initData builds the adapter over concernList, initListener fetches the list once
 * and appends it, and initEvent wires row taps and child-view taps. concernList is read by
 * position in both click handlers, so its order must match the rows on screen. onDestroy
 * unregisters, cancels this screen's requests and unbinds.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.content.Intent;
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
import com.lorletix.yy.adapter.MyAdapter.FollowAdapter;
import com.lorletix.yy.base.BaseToolbarActivity;
import com.lorletix.yy.bean.GsonBean;
import com.lorletix.yy.bean.MyFragmentBeans.FollowBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.ZhuanJiaDetailsActivity;
import com.lorletix.yy.utils.click.ClickUtils;
import com.lorletix.yy.utils.SpHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 我的关注
 */
public class FollowActivity extends BaseToolbarActivity {

    @Override
    protected void initView() {
        setContentView(R.layout.activity_follow);
        setToolbarTitle("我的关注");
        // Registration lets onEventMainThread receive the "unFollow" string; onDestroy undoes it.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this);
        // A stored "phone" key marks a logged-in user; without it the screen opens login and
        // closes itself instead of showing the list.
        if (!SpHelper.contains(context, "phone")) {
            startActivity(new Intent(context, LoginActivity.class));
            finish();
        }
    }

    @Override
    protected void initData() {
        // recycler must already be bound by initView at this point. The list starts empty, so the
        // empty view shows until the request fills it.
        concernList = new ArrayList<>();
        adapter = new FollowAdapter(concernList);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);
        adapter.setEmptyView(createEmptyView());
    }

    /**
     * The recycler's parent supplies layout params, but attachToRoot is false because the adapter
     * places the view itself.
     */
    private View createEmptyView() {
        return (LayoutInflater.from(context)).inflate(R.layout.fragment_video_empty,
                (ViewGroup) recycler.getParent(), false);
    }

    @Override
    protected void initListener() {
        // Loads the followed list once. Only a status of "99" changes the list, so any other reply
        // or a failure leaves the empty view showing.
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String s) {
                    FollowBean bean = new Gson().fromJson(s, FollowBean.class);
                    if ("99".equals(bean.getStatus())) {
                        // Rows are appended to the existing list, and notifyDataSetChanged then
                        // redraws all of them.
                        concernList.addAll(bean.getBusiness().getConcernlist());
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(String s) {
                }
            }, tag, context, RequestParam.MyOrder, RequestParam.MyOrder.addJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initEvent() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Repeated quick taps on the same view id are dropped by ClickUtils.
                if (ClickUtils.isFastClick(view.getId())) {
                    return;
                }
                // Remembered so a later "unFollow" event can drop this row.
                clickedPosition = i;
                ZhuanJiaDetailsActivity.start(context, concernList.get(i).getExpertname(), concernList.get(i).getExpertid());
            }
        });

        // A tap on a child view inside a row unfollows that expert directly. The request sends the
        // expert id with "0", and a progress dialog shows until the reply arrives.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter baseQuickAdapter, View view, final int i) {
                if (ClickUtils.isFastClick(view.getId())) {
                    return;
                }
                showProgressDialog("正在取消");
                try {
                    WorkApi.getInstance().post(new TextCallback() {
                        @Override
                        public void onSuccess(String s) {
                            GsonBean bean = new Gson().fromJson(s, GsonBean.class);
                            if ("99".equals(bean.getStatus())) {
                                showToast(bean.getMsg());
                                // i was captured at tap time; the row is removed only after the
                                // server confirms with status "99".
                                baseQuickAdapter.remove(i);
                            } else {
                                showToast(bean.getErrmsg());
                            }
                            // Dismissed on both status branches, and onFailure dismisses it too,
                            // so the dialog closes after either callback.
                            dismissProgressDialog();
                        }

                        @Override
                        public void onFailure(String s) {
                            dismissProgressDialog();
                            showToast("网络异常");
                        }
                    }, tag, context, RequestParam.Ordered, RequestParam.Ordered.addJson(concernList.get(i).getExpertid(), "0"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancels requests tagged for this screen so their callbacks do not run against unbound
        // views.
        OkGo.getInstance().cancelTag(tag);
        unbinder.unbind();
    }

    /**
     * Delivered on the main thread because it changes the adapter. Other strings are ignored, and
     * equals is called on the event, so it must not be null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String string) {
        if (string.equals("unFollow")) {
            adapter.remove(clickedPosition);
        }
    }

    private int clickedPosition;//点击位置
    /**
     * Backing data for the adapter; filled by initListener and indexed by position in both click
     * handlers.
     */
    private List<FollowBean.BusinessBean.ConcernlistBean> concernList;
    private FollowAdapter adapter;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private Unbinder unbinder;

}
