/*
 * Collects nine values for a new project and posts them in one request. initView binds views,
 * registers for EventBus, and finds the two edit boxes by hand. If no "phone" is stored, it sends
 * the user to login instead. Tapping a row either opens another screen (WorkActivity or
 * PublishMessageActivity), whose chosen value comes back as a PublishMessageBean event routed by
 * key, or opens a local date or city picker that writes its result straight into the matching text
 * view. submitProject sends the request only when all nine values are non-empty, and onDestroy
 * cancels pending requests, unregisters and unbinds.
 */
package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseToolbarActivity;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.bean.GsonBean;
import com.lorletix.yy.bean.MyFragmentBeans.JsonBean;
import com.lorletix.yy.bean.PublishBeans.PublishMessageBean;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.LoginActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.PublishMessageActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.WorkActivity;
import com.lorletix.yy.utils.CityPickerHelper;
import com.lorletix.yy.utils.SpHelper;
import com.lorletix.yy.utils.click.ClickUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 文件描述：项目发布
 */
public class PublishProjectActivity extends BaseToolbarActivity {
    /**
     * Set in initView and used in onDestroy; unbind there clears every field bound through
     * ButterKnife.
     */
    Unbinder unbinder;

    //toolbar_title
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    //发布项目滚动视图
    @BindView(R.id.publish_scroll)
    ScrollView scrollView;

    //项目类型文本
    @BindView(R.id.publish_project_type)
    TextView publishProjectType;
    //项目类型参数
    @BindView(R.id.publish_project_type_type)
    TextView publishProjectTypeType;
    //所属行业文本
    @BindView(R.id.publish_industry)
    TextView publishIndustry;
    //所属行业参数
    @BindView(R.id.publish_industry_type)
    TextView publishIndustryType;
    //项目标题文本
    @BindView(R.id.publish_title)
    TextView publishTitle;
    //项目标题参数
    @BindView(R.id.publish_title_type)
    TextView publishTitleType;
    //预算金额文本
    @BindView(R.id.publish_budget)
    TextView publishBudget;
    //预算金额参数
    @BindView(R.id.publish_budget_type)
    TextView publishBudgetType;
    //截止日期
    @BindView(R.id.publish_dueDate)
    TextView publishDueDate;
    //截止日期参数
    @BindView(R.id.publish_dueDate_type)
    TextView publishDueDateType;
    //项目周期
    @BindView(R.id.publish_project_cycle)
    TextView publishProjectCycle;
    //项目周期参数
    @BindView(R.id.publish_project_cycle_type)
    TextView publishProjectCycleType;
    //城市参数
    @BindView(R.id.publish_project_city_type)
    TextView cityType;
    //项目简介
    private EditText contentEdit;
    //专家要求
    private EditText requireEdit;

    /**
     * 选择城市
     */
    private void showCityPicker(ArrayList<JsonBean> options1Items,
                                ArrayList<ArrayList<String>> options2Items,
                                ArrayList<ArrayList<ArrayList<String>>> options3Items) {
        // The OK callback sets cityType to a name from the second list:
        // options2Items.get(options1).get(options2). For example, options1 = 2 and options2 = 0
        // gives the first entry under the third first-level item.
        com.bigkoo.pickerview.OptionsPickerView pvOptions = new com.bigkoo.pickerview.OptionsPickerView.Builder(this, new com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options2Items.get(options1).get(options2);

                cityType.setText(tx);
            }
        }).setTitleText("城市选择")
                .setDividerColor(0xFF000000)
                .setTextColorCenter(0xFF000000)
                .setContentTextSize(20)
                .setOutSideCancelable(false).build();
        // Only two levels are passed, so the picker shows two wheels and options3 plays no part in
        // the result.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

    /**
     * click add project
     */
    private void submitProject() {
        // All nine fields must be non-empty before any request is sent. Otherwise one general
        // toast is shown and the form stays open.
        if (publishProjectTypeType.getText().toString().length() > 0 &&
                publishIndustryType.getText().toString().length() > 0 &&
                publishTitleType.getText().toString().length() > 0 &&
                publishBudgetType.getText().toString().length() > 0 &&
                publishProjectCycleType.getText().toString().length() > 0 &&
                publishDueDateType.getText().toString().length() > 0 &&
                cityType.getText().toString().length() > 0 &&
                contentEdit.getText().toString().length() > 0 &&
                requireEdit.getText().toString().length() > 0) {
            //添加项目
            try {
                // The nine values below go to addJson by position; due date comes before cycle,
                // and city is last, which is not the order used in the check above.
                WorkApi.getInstance().post(new TextCallback() {
                    @Override
                    public void onSuccess(String s) {
                        Gson gson = new Gson();
                        GsonBean bean = gson.fromJson(s, GsonBean.class);
                        // With status "99" the server message is shown and the screen closes; any
                        // other status shows errmsg and keeps the form open.
                        if ("99".equals(bean.getStatus())) {
                            showToast(bean.getMsg());

                            finish();
                        } else {
                            showToast(bean.getErrmsg());
                        }
                    }

                    // A transport failure shows nothing, and the form stays as filled.
                    @Override
                    public void onFailure(String s) {
                    }
                }, tag, context, RequestParam.PutProject, RequestParam.PutProject.addJson(
                        publishProjectTypeType.getText().toString(),
                        publishIndustryType.getText().toString(),
                        publishTitleType.getText().toString(),
                        publishBudgetType.getText().toString(),
                        publishDueDateType.getText().toString(),
                        publishProjectCycleType.getText().toString(),
                        contentEdit.getText().toString(),
                        requireEdit.getText().toString(),
                        cityType.getText().toString()
                ));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A single toast covers every missing field; nothing shows which one is empty.
            showToast("请完成未填写项");
        }
    }

    @Override
    protected void initView() {
        // The status bar color is set on the window before the layout is inflated.
        getWindow().setStatusBarColor(getResources().getColor(R.color.bgred));
        setContentView(R.layout.activity_project_publish);
        setToolbarTitle(getString(R.string.faBu));

        unbinder = ButterKnife.bind(this);

        // Registered here and unregistered in onDestroy, so onEventMainThread receives values only
        // while this screen is alive.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        // Both edit boxes share the id project_edit inside two included layouts. ButterKnife
        // cannot tell them apart, so each is found through its own parent.
        contentEdit = (EditText) findViewById(R.id.publish_parent1).findViewById(R.id.project_edit);
        requireEdit = (EditText) findViewById(R.id.publish_parent2).findViewById(R.id.project_edit);

        //重设projectTitle
        TextView title = (TextView) findViewById(R.id.publish_parent2).findViewById(R.id.publish_project_title);
        // The second included block reuses the first one's layout, so its title and hint are
        // replaced to ask for expert requirements.
        title.setText("专家要求");
        //重设projectHint
        requireEdit.setHint("请详细描述专家资历、行业经验、技术能力等的要求，不超过200字");

        // This runs after binding and EventBus registration, so onDestroy's unregister and unbind
        // still find what they expect after the finish below.
        if (!SpHelper.contains(context, "phone")) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initListener() {
    }

    /**
     * 选择时间
     */
    public void showDatePicker() {
        TimePickerView pvTime = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The pattern gives zero-padded year-month-day text, and that exact string is what
                // the request sends as the due date.
                String time=new SimpleDateFormat("yyyy-MM-dd").format(date);
                publishDueDateType.setText(time);
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();

        // The picker opens on today's date.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在你进行TAG管理的地方统一移除要取消的请求
        OkGo.getInstance().cancelTag(tag);

        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PublishMessageBean bean) {
        //接收发送回来的项目类型、所属行业、标题、预算金额、项目周期
        String key = bean.getKey();
        String value = bean.getValue();
        // Matching is by suffix and tried in order: the first resource string that ends with the
        // key receives the value, and a key matching none is ignored.
        if (getString(R.string.project_type).endsWith(key)) {
            publishProjectTypeType.setText(value);
        } else if (getString(R.string.be_industry).endsWith(key)) {
            publishIndustryType.setText(value);
        } else if (getString(R.string.title).endsWith(key)) {
            publishTitleType.setText(value);
        } else if (getString(R.string.budget).endsWith(key)) {
            publishBudgetType.setText(value);
        } else if (getString(R.string.project_cycle).endsWith(key)) {
            publishProjectCycleType.setText(value);
        }
    }

    @OnClick({R.id.publish_project_type, R.id.publish_industry, R.id.publish_title,
            R.id.publish_budget, R.id.publish_dueDate, R.id.publish_project_cycle, R.id.publish_project,
            R.id.publish_project_city})
    public void onViewClicked(View view) {
        // isFastClick is applied per view id on top of ButterKnife's debouncing, so a quick repeat
        // tap on the same row does nothing.
        if (!ClickUtils.isFastClick(view.getId())) {
            switch (view.getId()) {
                //点击完成项目
                case R.id.publish_project:
                    submitProject();
                    break;
                //项目类型
                case R.id.publish_project_type:
                    // The label and the code "3" are passed as given; the chosen value later
                    // returns through onEventMainThread with a key matched against the same
                    // resource string.
                    WorkActivity.start(context, getString(R.string.project_type), "3");
                    break;
                //所属行业
                case R.id.publish_industry:
                    WorkActivity.start(context, getString(R.string.be_industry), "4");
                    break;
                //项目标题
                case R.id.publish_title:
                    // Title, budget and cycle are typed on PublishMessageActivity, which gets the
                    // label that later serves as the event key.
                    PublishMessageActivity.launch(context, getString(R.string.title));
                    break;
                //预算金额
                case R.id.publish_budget:
                    PublishMessageActivity.launch(context, getString(R.string.budget));
                    break;
                //截止日期
                case R.id.publish_dueDate:
                    showDatePicker();
                    break;
                //项目周期
                case R.id.publish_project_cycle:
                    PublishMessageActivity.launch(context, getString(R.string.project_cycle));
                    break;
                //选择城市
                case R.id.publish_project_city:
                    // The picker opens from the callback once load() has delivered the city lists,
                    // not straight after this call.
                    new CityPickerHelper(context, new CityPickerHelper.CityPickerCallback() {
                        @Override
                        public void onCityDataLoaded(ArrayList<JsonBean> options1Items,
                                                   ArrayList<ArrayList<String>> options2Items,
                                                   ArrayList<ArrayList<ArrayList<String>>> options3Items) {
                            showCityPicker(options1Items, options2Items, options3Items);
                        }
                    }).load();
                    break;
            }
        }
    }
}
