/*
 * Shows a list of recommended projects fetched in one post request. initView binds views and shows
 * a loading state. initData builds the adapter over projectList. initEvent posts the request, and
 * its callback fills that same list and switches the status view. Because initEvent and
 * initListener both use objects made in initData, initData must run before them. Item taps open
 * ProjectBidActivity for the tapped project; load-more is ended at once, so only the first
 * response fills the list. onDestroy cancels requests under this screen's tag and then releases
 * the bindings.
 */
package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseToolbarActivity;
import com.lorletix.yy.adapter.HomeAdapter.ProjectMoreAdapter;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.bean.HomeFragmentBeans.ProjectMoreBean;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.utils.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：项目推荐列表
 */
public class ProjectMoreActivity extends BaseToolbarActivity {
    private Unbinder unbinder;
    /**
     * The same list instance is handed to the adapter, so rows appended here appear after
     * notifyDataSetChanged without passing a new list.
     */
    private List<ProjectMoreBean.BusinessBean.HpprojectlistBean> projectList;
    private ProjectMoreAdapter adapter;

    //项目推荐列表
    @BindView(R.id.project_more_recycler)
    RecyclerView recycler;
    //type_view
    @BindView(R.id.type_view)
    MultipleStatusView statusView;

    /**
     * create recycler EmptyView
     *
     * @return 空布局view
     */
    private View createEmptyView() {
        // The recycler's parent supplies layout params, but attachToRoot is false because the
        // adapter adds the view itself.
        return LayoutInflater.from(context).inflate(R.layout.fragment_video_empty,
                (ViewGroup) recycler.getParent(), false);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_project_more);
        setToolbarTitle("项目推荐");

        unbinder = ButterKnife.bind(this);
        // The loading state stays up until one of the request callbacks swaps it for content or
        // no-network.
        statusView.showLoading();
    }

    @Override
    protected void initData() {
        //项目推荐列表
        projectList = new ArrayList<>();
        // The adapter holds projectList itself, so position in the click listener indexes this
        // list directly.
        adapter = new ProjectMoreAdapter(projectList);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);
        // The adapter shows this view in place of rows while the list is empty, including after a
        // "99" response with no rows.
        adapter.setEmptyView(createEmptyView());
    }

    @Override
    protected void initEvent() {
        //清楚list集合数据
        projectList.clear();

        //项目推荐 数据
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String s) {
                    Gson gson = new Gson();
                    ProjectMoreBean bean = gson.fromJson(s, ProjectMoreBean.class);
                    // Only status "99" appends rows; statusView.showContent() below runs for any response
                    // that parses.
                    if ("99".equals(bean.getStatus())) {
                        projectList.addAll(bean.getBusiness().getHpprojectlist());

                        adapter.notifyDataSetChanged();
                    }

                    statusView.showContent();
                }

                @Override
                public void onFailure(String msg) {
                    // Only a transport failure reaches here; a parsed response with another status
                    // still shows content.
                    statusView.showNoNetwork();
                }
            }, tag, context, RequestParam.ProjectMore, RequestParam.ProjectMore.addJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initListener() {
        //项目推荐跳转详情点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // isFastClick is keyed by the view id, so a second tap on the same row within its
                // window is ignored.
                if (!ClickUtils.isFastClick(view.getId())) {
                    // Passes only the project id; ProjectBidActivity.start builds the launch from
                    // it.
                    ProjectBidActivity.start(context, projectList.get(position).getProjectid());
                }
            }
        });

        //项目推荐加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // No paging request is made; ending load-more at once shows the end-of-list footer
                // instead of a spinner.
                adapter.loadMoreEnd();
            }
        }, recycler);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在你进行TAG管理的地方统一移除要取消的请求
        OkGo.getInstance().cancelTag(tag);
        unbinder.unbind();
    }
}
