/*
 * Lists projects in a RecyclerView from the RequestParam.MyProject request for the type given to
 * newInstance, and opens MyProjectZJActivity with a tapped row's details id. initView binds
 * recycler, reads type and registers with EventBus. initData builds dataList and the adapter that
 * initListener and initEvent use. Every tap records clickPosition, and a "cancel" event removes
 * that row once.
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
import com.lorletix.yy.ui.activity.MyFragmentToActivity.MyProjectZJActivity;
import com.lorletix.yy.utils.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Project2Fragment extends BaseFragment {

    /**
     * Read from the "type" argument in initView and sent with the MyProject request.
     */
    private String type;
    Unbinder unbinder;
    @BindView(R.id.project_recycler)
    RecyclerView recycler;
    private CompetitiveFragmentAdapter adapter;
    /**
     * Row index of the item opened here, or -1. A "cancel" event removes the row at this index
     * only while one is set.
     */
    private int clickPosition = -1;
    private List<ProjectBean.BusinessBean.ProjectlistBean> dataList;

    /**
     * initView reads type through getArguments with no null check, so build the fragment here.
     */
    public static Project2Fragment newInstance(String type) {
        Project2Fragment project2Fragment = new Project2Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        project2Fragment.setArguments(bundle);

        return project2Fragment;
    }

    /**
     * Inflated with recycler's parent for layout params but not attached; the adapter shows it
     * while the list is empty, and it requires recycler to be bound.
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
        type = getArguments().getString("type");
        // Matched by unregister in onDestroyView; EventBus throws if this object registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        dataList = new ArrayList<>();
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
                if (!ClickUtils.isFastClick(view.getId())) {
                    // Every tap overwrites the position whatever the row's type: tapping row 4
                    // then row 1 leaves 1, so "cancel" removes row 1.
                    clickPosition = position;
                    MyProjectZJActivity.start(context,dataList.get(position).getDetailsid());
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
                    if ("99".equals(projectBean.getStatus())) {
                        // On a "99" status the response's projectlist is appended after any rows
                        // dataList already holds; other statuses and failures change nothing.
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
        EventBus.getDefault().unregister(this);
        // Cancels the request posted under this tag before the bindings are released.
        OkGo.getInstance().cancelTag(tag);
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String string) {
        if ("cancel".equals(string)) {
            // 删除本页点开的条目（未点开时不动）
            if (clickPosition >= 0) {
                adapter.remove(clickPosition);
                // Reset after removal so a repeated "cancel" cannot remove the row that shifted
                // into this index.
                clickPosition = -1;
            }
        }
    }
}
