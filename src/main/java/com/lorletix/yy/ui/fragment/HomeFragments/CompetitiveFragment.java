/*
 * Lists projects for one of two tabs chosen by the type argument: "1" loads the Projecting list
 * and opens bid screens, and any other value loads the Projected list and opens detail screens.
 * initView binds views and reads the type, initData sets up the adapter over the projects list,
 * initListener handles row clicks, and initEvent issues one POST whose results are appended to
 * that list. The pending request is cancelled by tag when the view is destroyed.
 */
package com.lorletix.yy.ui.fragment.HomeFragments;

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
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.ProjectBidActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.MyProjectZJActivity;
import com.lorletix.yy.utils.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 竞标中、已竞标
 */

public class CompetitiveFragment extends BaseFragment {

    @BindView(R.id.competitive_recycler)
    RecyclerView recycler;

    private CompetitiveFragmentAdapter adapter;
    /**
     * Shared with the adapter; rows are appended in place and clicks read rows by position.
     */
    private List<ProjectBean.BusinessBean.ProjectlistBean> projects;
    Unbinder unbinder;
    private String type;

    /**
     * The type travels in the arguments Bundle so it survives recreation; initView reads it.
     */
    public static CompetitiveFragment newInstance(String type){
        CompetitiveFragment fragment = new CompetitiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Inflated against the RecyclerView's parent for layout params but not attached; the adapter
     * shows it while the list is empty.
     */
    private View createEmptyView() {
        return LayoutInflater.from(context).inflate(R.layout.fragment_video_empty, (ViewGroup) recycler.getParent(), false);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_competitive;
    }

    @Override
    protected void initView(View rootView) {
        unbinder = ButterKnife.bind(this, rootView);
        type = getArguments().getString("type");

    }

    @Override
    protected void initData() {
        projects = new ArrayList<>();
        adapter = new CompetitiveFragmentAdapter(projects);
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
                // A null or missing type counts as not "1", so it falls to the detail screen keyed
                // by detailsid rather than projectid.
                if ("1".equals(type)) {
                    ProjectBidActivity.start(context,projects.get(position).getProjectid());
                } else {
                    MyProjectZJActivity.start(context,projects.get(position).getDetailsid());
                }
            }
        });
    }

    @Override
    protected void initEvent() {
        // The endpoint and its JSON body follow the same type test, so "1" pairs Projecting with
        // Projecting.addJson() and anything else pairs Projected with Projected.addJson(); neither
        // body takes the type.
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String s) {
                    ProjectBean projectBean = new Gson().fromJson(s,ProjectBean.class);
                    // Statuses other than "99" and network failures both leave the list untouched
                    // with no message, so only the empty view appears.
                    if ("99".equals(projectBean.getStatus())) {
                        projects.addAll(projectBean.getBusiness().getProjectlist());
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(String s) {

                }
            },tag,context, "1".equals(type) ? RequestParam.Projecting : RequestParam.Projected,
                    "1".equals(type) ? RequestParam.Projecting.addJson() : RequestParam.Projected.addJson());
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
