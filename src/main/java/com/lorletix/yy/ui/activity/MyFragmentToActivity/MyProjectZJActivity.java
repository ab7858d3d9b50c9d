/*
 * Shows the details of one bid from the user's projects and lets the user withdraw it. start
 * passes the bid id. initView stores it and redirects to LoginActivity when no "phone" entry is
 * saved. initListener posts the id to RequestParam.MyProjects and copies the returned fields into
 * the bound TextViews. Clicking the cancel view runs cancelProject, which posts the same id to
 * RequestParam.MyProjectsCancel, broadcasts the string "cancel" on EventBus and closes the screen.
 * Both requests carry the activity's tag, and onDestroy cancels that tag through OkGo before
 * releasing the view bindings.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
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
import com.lorletix.yy.bean.MyFragmentBeans.MyProjectZJBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.utils.SpHelper;
import com.lorletix.yy.utils.click.ClickUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Detail screen for one of the user's projects, loaded by its bid id. The cancel action is offered
 * only while the result id is "0".
 */
public class MyProjectZJActivity extends BaseToolbarActivity {

    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.my_project_type)
    TextView myProjectType;
    @BindView(R.id.my_project_num)
    TextView myProjectNum;
    @BindView(R.id.homeFragment_item3_title)
    TextView homeFragmentItem3Title;
    @BindView(R.id.homeFragment_item3_content)
    TextView homeFragmentItem3Content;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.homeFragment_item3_money)
    TextView homeFragmentItem3Money;
    @BindView(R.id.homeFragment_item3_time)
    TextView homeFragmentItem3Time;
    @BindView(R.id.homeFragment_item3_type)
    TextView homeFragmentItem3Type;
    @BindView(R.id.homeFragment_item3_zhuanJia)
    TextView homeFragmentItem3ZhuanJia;
    @BindView(R.id.homeFragment_item3_date)
    TextView homeFragmentItem3Date;
    @BindView(R.id.askExpert_header_time_type2)
    TextView askExpertHeaderTimeType2;
    @BindView(R.id.askExpert_header_long_type)
    TextView askExpertHeaderLongType;
    @BindView(R.id.project_edit)
    TextView projectEdit;
    /**
     * projectId is the bid id read from the launching intent and sent with both requests. resultId
     * holds the detailsresultid of the loaded response, and that value decides whether cancel is
     * shown.
     */
    private String projectId, resultId;
    /**
     * Set in initView and released in onDestroy. A second unbind throws, so onDestroy must stay
     * its only caller.
     */
    private Unbinder unbinder;

    /**
     * The bid id travels under the extra key "id", which initView reads back, so both places
     * must use the same key.
     */
    public static void start(Context context, String projectId) {
        Intent intent = new Intent(context, MyProjectZJActivity.class);
        intent.putExtra("id", projectId);
        // The flag lets callers start this screen from a non-Activity context, such as an
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_my_project_zj);
        setToolbarTitle(getString(R.string.my_project));
        // Binding must follow setContentView, because the binder looks each view up by id in the
        // layout that was just set.
        unbinder = ButterKnife.bind(this);

        projectId = getIntent().getStringExtra("id");
        // Without a saved "phone" entry the user is sent to LoginActivity and this screen
        // finishes.
        if (!SpHelper.contains(context, "phone")) {
            startActivity(new Intent(context, LoginActivity.class));
            finish();
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        try {
            // The views are filled only when the parsed status equals "99". Any other status, and
            // onFailure, leave every view as the layout set it.
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String response) {
                    MyProjectZJBean myProjectsBean = new Gson().fromJson(response, MyProjectZJBean.class);
                    if ("99".equals(myProjectsBean.getStatus())) {
                        MyProjectZJBean.BusinessBean businessBean = myProjectsBean.getBusiness();
                        myProjectType.setText(businessBean.getDetailsresult());
                        myProjectNum.setText(businessBean.getOrderreference());
                        homeFragmentItem3Title.setText(businessBean.getProjectname());
                        homeFragmentItem3Content.setText(businessBean.getProjectcontent());
                        // Prefixes and separators are added here rather than by the server values.
                        // For example, a budget of "500" appears as "¥500", and a period of "3"
                        // appears as " | 3".
                        homeFragmentItem3Money.setText("¥" + businessBean.getProjectbudget());
                        homeFragmentItem3Time.setText(" | " + businessBean.getProjectperiod());
                        homeFragmentItem3Type.setText(businessBean.getState());
                        homeFragmentItem3ZhuanJia.setText("竞标专家：" + businessBean.getProjectnumber());
                        homeFragmentItem3Date.setText("报名截止：" + businessBean.getProjectexpirationdate());
                        askExpertHeaderTimeType2.setText("¥" + businessBean.getDetailsmoney());
                        askExpertHeaderLongType.setText(businessBean.getDetailsperiod());
                        projectEdit.setText(businessBean.getDetailsreason());
                        // The code only ever switches cancel to VISIBLE and never hides it, so its
                        // starting visibility comes from the layout.
                        resultId = businessBean.getDetailsresultid();
                        if ("0".equals(resultId)) {
                            cancel.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onFailure(String msg) {
                }
            }, tag, context, RequestParam.MyProjects, RequestParam.MyProjects.addJson(projectId));
        } catch (Exception e) {
            // An exception while building or posting the request is only printed, and the screen
            // keeps its layout defaults.
            e.printStackTrace();
        }
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels OkGo requests still pending under the same tag passed to both posts, before the
        // views are unbound on the next line.
        OkGo.getInstance().cancelTag(tag);
        unbinder.unbind();
    }

    @OnClick(R.id.cancel)
    public void onViewClicked() {
        // When ClickUtils.isFastClick reports true for this id, the click is dropped. Otherwise
        // the cancel request is sent.
        if (ClickUtils.isFastClick(R.id.cancel)){
        }else {
            cancelProject();
        }
    }

    /**
     * Posts projectId to RequestParam.MyProjectsCancel. On status "99" it shows the server
     * message, posts the plain String "cancel" to every EventBus String subscriber, and finishes.
     * MyProjectingActivity's subscriber ignores that event because it reacts only to "payFinish".
     * Any other status, or a failure, leaves the screen open with no message.
     */
    private void cancelProject() {
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String response) {
                    GsonBean gsonBean = new Gson().fromJson(response, GsonBean.class);
                    if ("99".equals(gsonBean.getStatus())) {
                        showToast(gsonBean.getMsg());
                        EventBus.getDefault().post("cancel");
                        finish();
                    }
                }

                @Override
                public void onFailure(String msg) {
                }
            }, tag, context, RequestParam.MyProjectsCancel, RequestParam.MyProjectsCancel.addJson(projectId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
