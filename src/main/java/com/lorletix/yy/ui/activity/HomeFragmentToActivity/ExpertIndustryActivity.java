/*
 * Lists the experts of one industry, passed in as the "title" extra, with a loading, content or
 * no-network state shown around the list. initView shows loading, initData sets up the list with
 * an empty view, and initListener posts the request and fills the list. initEvent wires item taps
 * to the detail screen and the retry button to a new request. The experts list is shared by the
 * adapter, the reply handler and the tap handler.
 */
package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

import android.content.Context;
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
import com.classic.common.MultipleStatusView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lorletix.yy.R;
import com.lorletix.yy.adapter.HomeAdapter.ExpertIndustryAdapter;
import com.lorletix.yy.base.BaseToolbarActivity;
import com.lorletix.yy.bean.HomeFragmentBeans.ExpertIndustrybean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.utils.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class ExpertIndustryActivity extends BaseToolbarActivity {

    @BindView(R.id.expert_industry_recycler)
    RecyclerView recycler;
    @BindView(R.id.type_view)
    MultipleStatusView statusView;
    private Unbinder unbinder;
    private ExpertIndustryAdapter expertAdapter;
    private List<ExpertIndustrybean.BusinessBean.ExpertlistBean> experts;
    private String title;


    /**
     * Only the industry name is passed. It is sent in the request and shown in the toolbar with
     * "专家" appended.
     */
    public static void start(Context context,String title) {
        Intent intent = new Intent(context, ExpertIndustryActivity.class);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_expert_industy);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        setToolbarTitle(title + "专家");
        unbinder = ButterKnife.bind(this);
        // Uses statusView, so it has to come after bind.
        statusView.showLoading();

    }

    @Override
    protected void initData() {
        experts = new ArrayList<>();
        expertAdapter = new ExpertIndustryAdapter(experts);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(expertAdapter);
        // Shown by the adapter while experts is empty, including after a reply whose status is not
        // "99".
        expertAdapter.setEmptyView(createEmptyView());
    }

    @Override
    protected void initListener() {
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String s) {
                    Gson gson = new Gson();
                    ExpertIndustrybean industrybean = gson.fromJson(s, ExpertIndustrybean.class);
                    // Only status "99" adds experts. Content is shown either way, so any other
                    // status leaves the empty view visible.
                    if ("99".equals(industrybean.getStatus())) {
                        experts.addAll(industrybean.getBusiness().getExpertlist());
                        expertAdapter.notifyDataSetChanged();
                    }
                    statusView.showContent();
                }

                @Override
                public void onFailure(String s) {
                    // A request failure switches to the no-network state, whose retry button is
                    // handled in initEvent.
                    statusView.showNoNetwork();
                }
            }, tag, context, RequestParam.GetTypeZhuanJia, RequestParam.GetTypeZhuanJia.addJson(title));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflated against the recycler's parent for layout params only; the adapter attaches it.
     */
    private View createEmptyView() {
        return LayoutInflater.from(context).inflate(R.layout.fragment_video_empty, (ViewGroup) recycler.getParent(), false);
    }

    @Override
    protected void initEvent() {
        expertAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick(view.getId())) return;
                // Reads the name and id from the shared list at the tapped position and opens the
                // detail screen.
                ZhuanJiaDetailsActivity.start(context, experts.get(position).getName(), experts.get(position).getId());
            }
        });

        statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick(v.getId())) return;
                // Retry acts only when the status view reports status 4. It shows loading again
                // and repeats the request through initListener, which appends to experts.
                switch (statusView.getViewStatus()) {
                    case 4:
                        statusView.showLoading();
                        initListener();
                        break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests posted under this tag before unbind clears the bound views.
        OkGo.getInstance().cancelTag(tag);
        unbinder.unbind();
    }
}
