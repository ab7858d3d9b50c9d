/*
 * Shows order entries in a RecyclerView, loaded by the RequestParam.Order request for the type
 * given to newInstance. The hooks rely on one another's fields. initView binds recycler, registers
 * with EventBus and reads type; initData needs recycler and creates dataList and adapter;
 * initListener and initEvent then use both. Row taps open a details screen, child-view taps open
 * AssessActivity, and a "pinglun" event reloads the list when type is "1". onDestroyView cancels
 * the request, leaves EventBus and releases the bindings.
 */
package com.lorletix.yy.ui.fragment.MyFragments;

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
import com.lorletix.yy.adapter.MyAdapter.ExpertTypeAdapter;
import com.lorletix.yy.base.BaseFragment;
import com.lorletix.yy.bean.MyFragmentBeans.MyExpertBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.AssessActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.MyExpertDetailsActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.OrderDetailsActivity;
import com.lorletix.yy.utils.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单
 */
public class OrderFragment extends BaseFragment {

    /**
     * Read from the "type" argument in initView; it is sent with the request and checked before a
     * "pinglun" reload.
     */
    private String type;
    Unbinder unbinder;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private ExpertTypeAdapter adapter;
    private int clickPosition;
    private List<MyExpertBean.BusinessBean.MakelistBean> dataList;

    /**
     * initView reads type through getArguments with no null check, so the fragment has to be built
     * here.
     */
    public static OrderFragment newInstance(String type) {
        OrderFragment orderFragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        orderFragment.setArguments(bundle);
        return orderFragment;
    }


    /**
     * Inflated with recycler's parent for layout params but not attached; the adapter shows it
     * while there are no rows. recycler must be bound first.
     */
    private View createEmptyView() {


        return LayoutInflater.from(context).inflate(R.layout.fragment_video_empty, (ViewGroup) recycler.getParent(), false);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expert_type;
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        // Balanced by unregister in onDestroyView; EventBus throws if the same object registers
        // twice.
        EventBus.getDefault().register(this);
        type = getArguments().getString("type");
    }

    @Override
    protected void initData() {
        dataList = new ArrayList<>();
        // The adapter gets dataList; loads then change dataList in place and call
        // notifyDataSetChanged rather than making a new adapter.
        adapter = new ExpertTypeAdapter(dataList);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);
        adapter.setEmptyView(createEmptyView());
    }

    @Override
    protected void initListener() {
        // 评价
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that ClickUtils.isFastClick flags for this view id are ignored; otherwise
                // the row's id and type go to AssessActivity.
                if (!ClickUtils.isFastClick(view.getId())) {
                    clickPosition = position;
                    AssessActivity.start(context, dataList.get(position).getId(),
                            dataList.get(position).getType());
                }
            }
        });
        // 去查看
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!ClickUtils.isFastClick(view.getId())) {
                    // Type "1" opens OrderDetailsActivity and any other type opens
                    // MyExpertDetailsActivity; a row of type "2" at position 3 opens
                    // MyExpertDetailsActivity with row 3's id.
                    if (dataList.get(position).getType().equals("1")) {
                        OrderDetailsActivity.start(context, dataList.get(position).getId());
                    }else {
                        MyExpertDetailsActivity.start(context, dataList.get(position).getId());
                    }

                }
            }
        });
    }

    @Override
    protected void initEvent() {
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String s) {
                    MyExpertBean expertBean = new Gson().fromJson(s, MyExpertBean.class);
                    // Only a "99" status changes the list; clearing before addAll makes a reload
                    // replace rows instead of adding to them. Other statuses and failures keep the
                    // current rows.
                    if ("99".equals(expertBean.getStatus())) {
                        dataList.clear();
                        dataList.addAll(expertBean.getBusiness().getMakelist());
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(String s) {

                }
            }, tag, context, RequestParam.Order, RequestParam.Order.addJson(type));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the request initEvent posted under this tag before the view's bindings are
        // released.
        OkGo.getInstance().cancelTag(tag);
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String string) {
        // ThreadMode.MAIN delivers this on the main thread; any other string, or a type other than
        // "1", changes nothing.
        if ("pinglun".equals(string) && type.equals("1")) {
            // 评论后刷新
            initEvent();
        }
    }


}
