/*
 * Collects a bid on one project: expected pay, cycle and a written reason. It posts them as a
 * ProjectJB request with the project id from the "proId" extra. Pay and cycle are picked on
 * PublishMessageActivity, opened with a key string. Their values come in as PublishMessageBean
 * events whose key decides which field to fill, and the screen listens on the event bus from
 * initView until onDestroy. Submitting checks all three fields first and closes the screen only
 * when the server status is "99".
 */
package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseToolbarActivity;
import com.lorletix.yy.bean.GsonBean;
import com.lorletix.yy.bean.PublishBeans.PublishMessageBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.PublishMessageActivity;
import com.lorletix.yy.utils.click.ClickUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectBidDetailsActivity extends BaseToolbarActivity {

    @BindView(R.id.publish_project_title)
    TextView publishProjectTitle;
    @BindView(R.id.project_bid_details_cycle_type)
    TextView cycleType;
    @BindView(R.id.project_bid_details_money_type)
    TextView moneyType;
    @BindView(R.id.project_edit)
    EditText projectEdit;
    private Unbinder unbinder;

    /**
     * Project id from the start intent, sent as the first field of the bid request.
     */
    private String proId;

    public static void start(Context context, String proId) {
        Intent intent = new Intent(context, ProjectBidDetailsActivity.class);
        intent.putExtra("proId", proId);
        context.startActivity(intent);
    }

    /**
     * All three texts must be non-empty. Otherwise a toast asks the user to finish the missing
     * items and nothing is sent.
     */
    private void submitBid() {
        if (cycleType.getText().toString().length() > 0 && moneyType.getText().toString().length() > 0 && projectEdit.getText().toString().length() > 0) {
            try {
                // Arguments to addJson go in the order project id, money, cycle, reason. A status
                // of "99" shows the message and closes the screen, any other status shows the
                // error message, and onFailure does nothing.
                WorkApi.getInstance().post(new TextCallback() {
                    @Override
                    public void onSuccess(String response) {
                        GsonBean gsonBean = new Gson().fromJson(response, GsonBean.class);
                        if ("99".equals(gsonBean.getStatus())) {
                            showToast(gsonBean.getMsg());
                            finish();
                        } else {
                            showToast(gsonBean.getErrmsg());
                        }
                    }

                    @Override
                    public void onFailure(String response) {

                    }
                }, tag, context, RequestParam.ProjectJB, RequestParam.ProjectJB.addJson(proId, moneyType.getText().toString(), cycleType.getText().toString(), projectEdit.getText().toString()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast("请完成未完成项");
        }
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_project_bid_details);
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this);
        setToolbarTitle("项目竞标");
        proId = getIntent().getStringExtra("proId");

        // Sets the layout's title and input hint here to label the field as the bid reason.
        projectEdit.setHint("请详细描述竟标理由...");
        publishProjectTitle.setText("竟标理由");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending bid requests are cancelled by tag, so a late response does not toast or finish a
        // destroyed screen.
        OkGo.getInstance().cancelTag(tag);
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PublishMessageBean publishMessageBean) {
        final String key = publishMessageBean.getKey();
        String value = publishMessageBean.getValue();
        // Keys are compared with the same string resources that onViewClicked passes to
        // PublishMessageActivity. A value for my_money fills the pay field, one for project_cycle
        // fills the cycle field, and any other key is ignored.
        if (getString(R.string.my_money).equals(key)) {
            moneyType.setText(value);
        } else if (getString(R.string.project_cycle).equals(key)) {
            cycleType.setText(value);
        }
    }

    @OnClick({R.id.project_bid_details_money, R.id.project_bid_details_cycle, R.id.project_bid_foot_put})
    public void onViewClicked(View view) {
        // A click that ClickUtils.isFastClick flags for this id is dropped before the switch.
        if (!ClickUtils.isFastClick(view.getId())) {
            switch (view.getId()) {
                case R.id.project_bid_details_money:
                    //  期望报酬
                    PublishMessageActivity.launch(context, getString(R.string.my_money));
                    break;
                case R.id.project_bid_details_cycle:
                    //  周期
                    PublishMessageActivity.launch(context, getString(R.string.project_cycle));
                    break;
                case R.id.project_bid_foot_put:
                    //  提交竟标
                    submitBid();
                    break;
            }
        }
    }
}
