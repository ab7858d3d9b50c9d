/*
 * Lists the current user's fans in a RecyclerView through FansAdapter, and shows an empty view
 * while the list has no rows. initView sends users without a stored "phone" entry to
 * LoginActivity. initData creates concernList and the adapter over it, initListener requests the
 * fans list and appends the reply, and initEvent opens a profile when a row is tapped. concernList
 * is the state shared by the adapter, the request callback and the click handler, so it must exist
 * before either of the latter two runs.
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
import com.lorletix.yy.adapter.MyAdapter.FansAdapter;
import com.lorletix.yy.base.BaseToolbarActivity;
import com.lorletix.yy.bean.MyFragmentBeans.FunsListBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.FunsActivity;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.ZhuanJiaDetailsActivity;
import com.lorletix.yy.utils.click.ClickUtils;
import com.lorletix.yy.utils.SpHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述: 我的粉丝界面
 */

public class MyFansActivity extends BaseToolbarActivity {
    private Unbinder unbinder;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private FansAdapter adapter;
    /**
     * The adapter is given this same list instance, so rows appear by adding to it and calling
     * notifyDataSetChanged; assigning a new list here would not reach the adapter.
     */
    private List<FunsListBean.BusinessBean.ConcernListBean> concernList;
    private View createEmptyView() {
        // Inflating against the RecyclerView's parent with attachToRoot false gives the empty view
        // layout params from that parent without adding it there; setEmptyView places it.
        return LayoutInflater.from(context).inflate(R.layout.fragment_video_empty, (ViewGroup) recycler.getParent(), false);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_my_fans);
        setToolbarTitle("我的粉丝");
        unbinder = ButterKnife.bind(this);
        if(!SpHelper.contains(context,"phone")){
            startActivity(new Intent(context,LoginActivity.class));
            finish();
        }
    }

    @Override
    protected void initData() {
        concernList = new ArrayList<>();
        adapter = new FansAdapter(concernList);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);
        adapter.setEmptyView(createEmptyView());
    }

    @Override
    protected void initListener() {
        try{
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String response) {
                    FunsListBean bean = new Gson().fromJson(response,FunsListBean.class);
                    if("99".equals(bean.getStatus())){
                        // Reply entries are appended rather than replacing the list, so running
                        // the request again adds the same fans a second time.
                        concernList.addAll(bean.getBusiness().getConcernList());
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(String response) {

                }
            },tag,context,RequestParam.FunsList,RequestParam.FunsList.addJson());
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void initEvent() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // isFastClick, keyed on the view id, drops rapid repeat taps so one tap opens one
                // screen.
                if (!ClickUtils.isFastClick(view.getId())) {
                    // A user grade of 5 opens FunsActivity with (id, name); any other grade opens
                    // ZhuanJiaDetailsActivity, whose arguments run in the order (name, id).
                    if (concernList.get(i).getUserGrade() == 5) {
                        FunsActivity.start(context,concernList.get(i).getUserId(),concernList.get(i).getUserName());
                    } else {
                        ZhuanJiaDetailsActivity.start(context, concernList.get(i).getUserName(), concernList.get(i).getUserId());
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // The view is unbound before the tag is cancelled.
        OkGo.getInstance().cancelTag(tag);
    }
}
