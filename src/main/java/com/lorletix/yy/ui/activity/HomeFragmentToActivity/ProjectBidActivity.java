/*
 * Shows one project's bidding page: a header with the project's owner and terms, a list of
 * existing bids, and a footer button that opens ProjectBidDetailsActivity for the same project id.
 * The id arrives in the "proId" extra. initView sends a user with no stored "phone" to
 * LoginActivity and finishes this screen. initData builds the adapter and the header and footer
 * views. initListener posts the GetProject request whose success fills those header views and the
 * list, so the header must exist before the response is handled. onDestroy cancels pending
 * requests by tag and releases the binding.
 */
package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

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

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.squareup.picasso.Picasso;
import com.lorletix.yy.R;
import com.lorletix.yy.adapter.HomeAdapter.ProjectBidAdapter;
import com.lorletix.yy.base.BaseToolbarActivity;
import com.lorletix.yy.bean.HomeFragmentBeans.ProjectBidBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.LoginActivity;
import com.lorletix.yy.utils.SpHelper;
import com.lorletix.yy.utils.click.ClickUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ProjectBidActivity extends BaseToolbarActivity {

    @BindView(R.id.project_bid_recycler)
    RecyclerView recycler;
    private LayoutInflater inflater;
    private Unbinder unbinder;

    //  头部控件
    private CircleImageView icon;
    /**
     * These fields stay null until createHeaderView runs, and the GetProject success handler
     * writes into them.
     */
    private TextView nameText;
    private TextView timeText;
    private TextView projectNameText;
    private TextView contentText;
    private TextView budgetText;
    private TextView periodText;
    private TextView typeText;
    private TextView expertText;
    private TextView endTimeText;

    private ProjectBidAdapter adapter;
    /**
     * Backing list handed to the adapter. The response's detail list is appended to it and the
     * adapter is then notified.
     */
    private List<ProjectBidBean.BusinessBean.DetailslistBean> projects;

    private String proId;

    public static void start(Context context, String proId) {
        Intent intent = new Intent(context, ProjectBidActivity.class);
        intent.putExtra("proId", proId);
        context.startActivity(intent);
    }

    /**
     * Inflates the header against the recycler's parent without attaching it. It caches the
     * header's text and image views in fields so the network callback can fill them later.
     */
    private View createHeaderView() {
        View headerView = inflater.inflate(R.layout.activity_project_bid_header, (ViewGroup) recycler.getParent(), false);
        icon = (CircleImageView) headerView.findViewById(R.id.offline_bid_img);
        nameText = (TextView) headerView.findViewById(R.id.bid_name);
        timeText = (TextView) headerView.findViewById(R.id.bid_data);
        projectNameText = (TextView) headerView.findViewById(R.id.homeFragment_item3_title);
        contentText = (TextView) headerView.findViewById(R.id.homeFragment_item3_content);
        budgetText = (TextView) headerView.findViewById(R.id.homeFragment_item3_money);
        periodText = (TextView) headerView.findViewById(R.id.homeFragment_item3_time);
        typeText = (TextView) headerView.findViewById(R.id.homeFragment_item3_type);
        expertText = (TextView) headerView.findViewById(R.id.homeFragment_item3_zhuanJia);
        endTimeText = (TextView) headerView.findViewById(R.id.homeFragment_item3_date);
        return headerView;
    }

    /**
     * The footer's submit text opens the bid form with the current proId. The listener reads proId
     * at click time, after initView has set it.
     */
    private View createFooterView() {
        View footerView = inflater.inflate(R.layout.activity_project_bid_foot, (ViewGroup) recycler.getParent(), false);
        TextView putBid = (TextView) footerView.findViewById(R.id.project_bid_foot_put);
        putBid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ClickUtils.isFastClick(view.getId()))
                    ProjectBidDetailsActivity.start(context, proId);
            }
        });
        return footerView;
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_project_bid);
        proId = getIntent().getStringExtra("proId");
        setToolbarTitle("项目竞标");
        unbinder = ButterKnife.bind(this);
        inflater = LayoutInflater.from(context);
        //  检测是否登录
        if (!SpHelper.contains(context, "phone")) {
            startActivity(new Intent(context, LoginActivity.class));
            finish();
        }
    }

    @Override
    protected void initData() {
        projects = new ArrayList<>();
        adapter = new ProjectBidAdapter(projects);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);
        adapter.setHeaderView(createHeaderView());
        adapter.setFooterView(createFooterView());
    }

    @Override
    protected void initListener() {
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String response) {
                    ProjectBidBean projectBidBean = new Gson().fromJson(response, ProjectBidBean.class);
                    if ("99".equals(projectBidBean.getStatus())) {
                        ProjectBidBean.BusinessBean business = projectBidBean.getBusiness();
                        //  头部
                        if (business.getIcon().length() > 0)
                            Picasso.with(context).load(business.getIcon()).into(icon);
                        nameText.setText(business.getName());
                        timeText.setText(business.getTime());
                        projectNameText.setText(business.getProjectname());
                        contentText.setText(business.getContent());
                        budgetText.setText(business.getBudget());
                        // For example, a period of "30" shows as " | 30", set just after the
                        // budget text.
                        periodText.setText(" | " + business.getPeriod());
                        typeText.setText(business.getType());
                        expertText.setText("竟标专家：" + business.getNumber());
                        endTimeText.setText("报名截止：" + business.getEndtime());

                        // Detail entries are appended to the existing list and the adapter is
                        // refreshed. Nothing changes on a status other than "99" or on failure.
                        projects.addAll(projectBidBean.getBusiness().getDetailslist());
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(String response) {

                }
            }, tag, context, RequestParam.GetProject, RequestParam.GetProject.addJson(proId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling by tag stops a pending GetProject request, so its callback does not update
        // this destroyed screen.
        OkGo.getInstance().cancelTag(tag);
        unbinder.unbind();
    }
}
