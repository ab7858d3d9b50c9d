/*
 * Shows projects in a RecyclerView, loaded by the RequestParam.MyProject request for the type
 * given to newInstance. initView binds recycler, registers with EventBus and reads type. initData,
 * initListener and initEvent then rely on these, along with dataList and adapter. A row tap opens
 * one of two project screens and records clickPosition for types other than "0". EventBus strings
 * keep the list current: "projectFinish" drops the recorded row and "payFinish" reloads
 * everything.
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
import com.lorletix.yy.adapter.HomeAdapter.CompetitiveFragmentAdapter;
import com.lorletix.yy.base.BaseFragment;
import com.lorletix.yy.bean.HomeFragmentBeans.ProjectBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.MyProjectTypeActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.MyProjectingActivity;
import com.lorletix.yy.utils.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Project1Fragment extends BaseFragment {
    /**
     * Set from the "type" argument in initView and sent with every MyProject request.
     */
    private String type;
    Unbinder unbinder;
    @BindView(R.id.project_recycler)
    RecyclerView recycler;
    private CompetitiveFragmentAdapter adapter;
    /**
     * Row index of the project opened here with a type other than "0", or -1. The "projectFinish"
     * event removes the row at this index only while one is set.
     */
    private int clickPosition = -1;
    private List<ProjectBean.BusinessBean.ProjectlistBean> dataList;


    /**
     * initView reads type through getArguments without a null check, so create the fragment
     * through this method.
     */
    public static Project1Fragment newInstance(String type) {
        Project1Fragment project1Fragment = new Project1Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        project1Fragment.setArguments(bundle);
        return project1Fragment;
    }


    /**
     * Inflated against recycler's parent for layout params, not attached; the adapter shows it
     * when dataList is empty. Requires recycler to be bound.
     */
    private View createEmptyView() {


        return LayoutInflater.from(context).inflate(R.layout.fragment_video_empty, (ViewGroup) recycler.getParent(), false);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_project1;
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        // Registering here and unregistering in onDestroyView limits events to while the view
        // exists; registering the same object twice makes EventBus throw.
        EventBus.getDefault().register(this);
        type = getArguments().getString("type");


    }

    @Override
    protected void initData() {
        dataList = new ArrayList<>();
        // dataList is handed to the adapter, then changed in place through clear, addAll and
        // adapter.remove.
        adapter = new CompetitiveFragmentAdapter(dataList);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);
        adapter.setEmptyView(createEmptyView());
    }


    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that ClickUtils.isFastClick flags for this view id are ignored.
                if (!ClickUtils.isFastClick(view.getId())) {
                    // Type "0" opens the in-progress screen and clears the position. Other types
                    // remember the row so it can be removed when "projectFinish" arrives.
                    if ("0".equals(dataList.get(position).getType())) {
                        clickPosition = -1;
                        MyProjectingActivity.start(context, dataList.get(position).getProjectid());
                    } else {
                        clickPosition = position;
                        MyProjectTypeActivity.start(context, dataList.get(position).getProjectid());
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
                    ProjectBean projectBean = new Gson().fromJson(s, ProjectBean.class);
                    // Only a "99" status replaces the rows; clear then addAll means a "payFinish"
                    // reload does not duplicate them. Failures leave the list as it is.
                    if ("99".equals(projectBean.getStatus())) {
                        dataList.clear();
                        dataList.addAll(projectBean.getBusiness().getProjectlist());
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(String s) {

                }
            }, tag, context, RequestParam.MyProject, RequestParam.MyProject.addJson(type));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the request posted under this tag before leaving EventBus and releasing the
        // bindings.
        OkGo.getInstance().cancelTag(tag);
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String string) {
        if ("projectFinish".equals(string)) {
            // 移除本页点开的条目（未点开时不动）
            if (clickPosition >= 0) {
                // Example: tapping row 2 of type "1" sets clickPosition to 2, so "projectFinish"
                // removes row 2 and the rows below shift up one index.
                adapter.remove(clickPosition);
                // Resetting stops a repeated "projectFinish" from removing the row that moved into
                // this index.
                clickPosition = -1;
            }
        } else if ("payFinish".equals(string)) {
            // 重新加载列表
            initEvent();
        }
    }
}
