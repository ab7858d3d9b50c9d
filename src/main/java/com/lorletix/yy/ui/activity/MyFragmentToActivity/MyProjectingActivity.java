/*
 * Lists the bids received on one of the user's published projects, under a header that summarises
 * the project itself. start passes the project id as "proId". initData builds the adapter over the
 * projects list and attaches a header whose TextViews are kept in fields. initListener posts the
 * id to RequestParam.MyProjecting, fills those header views and appends the returned detail rows.
 * Tapping a row opens MyProjectOkActivity for that row's did, and an EventBus String "payFinish"
 * closes the screen. onDestroy cancels the shared request tag, the bindings and the EventBus
 * registration.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lorletix.yy.R;
import com.lorletix.yy.adapter.HomeAdapter.ProjectBidAdapter;
import com.lorletix.yy.base.BaseToolbarActivity;
import com.lorletix.yy.bean.HomeFragmentBeans.ProjectBidBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.utils.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布中的项目
 */
public class MyProjectingActivity extends BaseToolbarActivity {

    @BindView(R.id.project_bid_recycler)
    RecyclerView recycler;
    private Unbinder unbinder;
    private String proId;
    /**
     * Created in initData and used by initEvent, so initData must run before initEvent sets the
     * click listener.
     */
    private ProjectBidAdapter projectAdapter;
    /**
     * The adapter holds this same list instance. Rows are appended to it and then announced with
     * notifyDataSetChanged, so the field must not be reassigned to a new list.
     */
    private List<ProjectBidBean.BusinessBean.DetailslistBean> projects;
    /*ProjectBid*/
    private TextView titleView, contentView, moneyView, timeView, typeView, expertView, dateView;

    public static void start(Context context, String projectId) {
        Intent intent = new Intent(context, MyProjectingActivity.class);
        intent.putExtra("proId", projectId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_project_bid);
        unbinder = ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy. EventBus accepts registration because
        // onEventMainThread carries @Subscribe.
        EventBus.getDefault().register(this);
        setToolbarTitle("发布的项目");
        proId = getIntent().getStringExtra("proId");
    }

    @Override
    protected void initData() {
        projects = new ArrayList<>();
        projectAdapter = new ProjectBidAdapter(projects);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(projectAdapter);
        // The header must be attached before the response arrives, because onSuccess writes into
        // the header's TextViews.
        projectAdapter.setHeaderView(createHeaderView());
    }

    @Override
    protected void initListener() {
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String response) {
                    ProjectBidBean projectBidBean = new Gson().fromJson(response, ProjectBidBean.class);
                    if ("99".equals(projectBidBean.getStatus())) {
                        ProjectBidBean.BusinessBean businessBean = projectBidBean.getBusiness();
                        titleView.setText(businessBean.getProjectname());
                        contentView.setText(businessBean.getContent());
                        moneyView.setText(businessBean.getBudget());
                        timeView.setText(" | " + businessBean.getPeriod());
                        typeView.setText(businessBean.getType());
                        expertView.setText("竟标专家：" + businessBean.getNumber());
                        dateView.setText("报名截止：" + businessBean.getEndtime());
                        // Rows are appended, not replaced, so a second response would add its rows
                        // after the first set.
                        projects.addAll(projectBidBean.getBusiness().getDetailslist());
                        projectAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(String msg) {
                }
            }, tag, context, RequestParam.MyProjecting, RequestParam.MyProjecting.addJson(proId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initEvent() {
        // BaseQuickAdapter reports positions with the header already subtracted, so position
        // indexes projects directly. For example, the first row below the header is position 0.
        projectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick(view.getId())){
                }else {
                    // The tapped row's did is passed on to MyProjectOkActivity.
                    MyProjectOkActivity.start(context, projects.get(position).getDid());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(tag);
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fills the seven header TextView fields that onSuccess writes. Those fields stay null until
     * this method runs.
     */
    private View createHeaderView() {
        // Inflating against the RecyclerView's parent with attachToRoot false gives the header
        // that parent's layout params without adding it there. setHeaderView then places it in the
        // list.
        View headerView = LayoutInflater.from(context).inflate(R.layout.activity_project_bid_header, (ViewGroup) recycler.getParent(), false);
        // The header layout's header_parent and header_line parts are hidden on this screen,
        // leaving only the project summary fields visible.
        headerView.findViewById(R.id.header_parent).setVisibility(View.GONE);
        headerView.findViewById(R.id.header_line).setVisibility(View.GONE);
        titleView = (TextView) headerView.findViewById(R.id.homeFragment_item3_title);
        contentView = (TextView) headerView.findViewById(R.id.homeFragment_item3_content);
        moneyView = (TextView) headerView.findViewById(R.id.homeFragment_item3_money);
        timeView = (TextView) headerView.findViewById(R.id.homeFragment_item3_time);
        typeView = (TextView) headerView.findViewById(R.id.homeFragment_item3_type);
        expertView = (TextView) headerView.findViewById(R.id.homeFragment_item3_zhuanJia);
        dateView = (TextView) headerView.findViewById(R.id.homeFragment_item3_date);
        return headerView;
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so finish runs there whichever thread posted.
     * Every String event reaches this method, and all values except "payFinish" are ignored,
     * including the "cancel" sent by MyProjectZJActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String msg) {
        if ("payFinish".equals(msg)) {
            finish();
        }
    }
}
