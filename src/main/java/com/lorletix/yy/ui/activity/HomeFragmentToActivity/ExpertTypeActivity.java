/*
 * Shows a list of experts for the category title passed in the launching intent, with a header
 * grid of fixed subcategories chosen by that same title. initView reads the title and binds views,
 * initData builds the expert list and its header, initListener posts the title to the server and
 * appends the returned experts, and initEvent opens an expert's details on tap. initData needs the
 * recycler and title that initView sets, and initEvent needs the adapter that initData creates, so
 * that order must hold. The title thus drives the header grid, the request and both click targets.
 */
package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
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
import com.lorletix.yy.base.BaseToolbarActivity;
import com.lorletix.yy.adapter.HomeAdapter.ExpertActivityAdapter;
import com.lorletix.yy.adapter.HomeAdapter.ExpertIndustryAdapter;
import com.lorletix.yy.bean.HomeFragmentBeans.ExpertActivityBean;
import com.lorletix.yy.bean.HomeFragmentBeans.ExpertIndustrybean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.utils.click.ClickUtils;
import com.lorletix.yy.utils.DividerGridItemDecoration;
import com.lorletix.yy.utils.DividerLinearItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ExpertTypeActivity extends BaseToolbarActivity {

    /**
     * The title extra is read back in initView, where it selects both the header grid entries and
     * the server query.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, ExpertTypeActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Set in initView from the intent and compared against string resources in initTypeItems. A
     * title matching neither resource leaves the header grid empty.
     */
    private String title;

    @BindView(R.id.expertActivity_recycler)
    RecyclerView recycler;

    /**
     * Backing list for industryAdapter: the request callback appends to it, and item click
     * positions index into it.
     */
    private List<ExpertIndustrybean.BusinessBean.ExpertlistBean> industryList;
    private ExpertIndustryAdapter industryAdapter;
    /**
     * Header grid items, created in createHeaderView and read by the grid's click listener to get
     * the tapped subcategory name.
     */
    private List<ExpertActivityBean> activityList;

    private Unbinder unbinder;

    /**
     * Inflates the header against the recycler's parent without attaching it, because the adapter
     * adds it as a header. It fills a 4-column grid from initTypeItems before the first notify.
     * With eight entries for either known title, the grid shows two rows of four.
     */
    private View createHeaderView() {
        View headerView = LayoutInflater.from(context).inflate(R.layout.activity_expert_type_header, (ViewGroup) recycler.getParent(), false);
        RecyclerView rec = headerView.findViewById(R.id.expertType_header_recycler);
        // Turned off so the inner grid does not scroll on its own inside the outer list.
        rec.setNestedScrollingEnabled(false);
        activityList = new ArrayList<>();
        ExpertActivityAdapter adapter = new ExpertActivityAdapter(activityList);
        rec.setLayoutManager(new GridLayoutManager(context, 4));
        rec.addItemDecoration(new DividerGridItemDecoration(context));
        rec.setAdapter(adapter);
        // Relies on title already being set by initView and on activityList having just been
        // created above.
        initTypeItems();
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that ClickUtils reports as fast repeats for this view id are ignored.
                // Otherwise the chosen subcategory name and the screen title go to
                // ExpertAllActivity.
                if (!ClickUtils.isFastClick(view.getId())) {
                    ExpertAllActivity.start(context, activityList.get(position).getName(), title);
                }
            }
        });
        return headerView;
    }

    private void initTypeItems() {
        // Each known title adds exactly eight entries. Labels containing \n are split over two
        // lines in their grid cell.
        if (getString(R.string.school_expert).equals(title)) {
            activityList.add(new ExpertActivityBean("土地政策\n与经济", R.mipmap.experts_icon_policy));
            activityList.add(new ExpertActivityBean("土地与城市\n规划", R.mipmap.experts_icon_plan));
            activityList.add(new ExpertActivityBean("房地产经济\n与管理", R.mipmap.experts_icon_pproperty));
            activityList.add(new ExpertActivityBean("房地产金融", R.mipmap.experts_icon_finance));
            activityList.add(new ExpertActivityBean("不动产法律\n与制度", R.mipmap.experts_icon_law));
            activityList.add(new ExpertActivityBean("不动产信息\n系统", R.mipmap.experts_icon_internet));
            activityList.add(new ExpertActivityBean("工程管理", R.mipmap.experts_icon_cost));
            activityList.add(new ExpertActivityBean("城市与区域\n经济", R.mipmap.experts_icon_economy));
        } else if (getString(R.string.work_expert).equals(title)) {
            activityList.add(new ExpertActivityBean("住宅地产", R.mipmap.experts_icon_residential));
            activityList.add(new ExpertActivityBean("商业地产", R.mipmap.experts_icon_business));
            activityList.add(new ExpertActivityBean("产业地产", R.mipmap.experts_icon_industry));
            activityList.add(new ExpertActivityBean("城镇配套", R.mipmap.experts_icon_mating));
            activityList.add(new ExpertActivityBean("银行保险", R.mipmap.experts_icon_bank));
            activityList.add(new ExpertActivityBean("资本市场", R.mipmap.experts_icon_capital));
            activityList.add(new ExpertActivityBean("法律咨询", R.mipmap.experts_icon_law));
            activityList.add(new ExpertActivityBean("互联网", R.mipmap.experts_icon_internet));
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_expert_type);
        // context is used by initData and createHeaderView, so it must be set here first.
        context = this;
        unbinder = ButterKnife.bind(this);
        title = getIntent().getStringExtra("title");
        setToolbarTitle(title);
    }

    @Override
    protected void initData() {
        industryList = new ArrayList<>();
        // The request callback fills industryList in place and then notifies this adapter, instead
        // of handing it a new list.
        industryAdapter = new ExpertIndustryAdapter(industryList);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.addItemDecoration(new DividerLinearItemDecoration(context, 1));
        recycler.setAdapter(industryAdapter);
        // The header is built and attached once here, and then stays above whatever the request
        // appends.
        industryAdapter.addHeaderView(createHeaderView());
    }

    @Override
    protected void initListener() {
        // The post is asynchronous, so the experts appear after initData has already shown the
        // header alone.
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String result) {
                    ExpertIndustrybean bean = new Gson().fromJson(result, ExpertIndustrybean.class);
                    // Experts are appended only when the status equals "99". Any other status, or
                    // a failure, leaves the list holding just the header.
                    if ("99".equals(bean.getStatus())) {
                        industryList.addAll(bean.getBusiness().getExpertlist());
                        industryAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(String error) {

                }
            }, tag, context, RequestParam.GetZhuanJia, RequestParam.GetZhuanJia.addJson(title));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initEvent() {
        // Needs industryAdapter from initData. The position indexes industryList to get the name
        // and id passed to the details screen.
        industryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!ClickUtils.isFastClick(view.getId())) {
                    ZhuanJiaDetailsActivity.start(context, industryList.get(position).getName(), industryList.get(position).getId());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling requests under this screen's tag keeps a late response from reaching the
        // list; unbind then clears the bound recycler.
        OkGo.getInstance().cancelTag(tag);
        unbinder.unbind();
    }
}
