/*
 * Shows the state, order number, project description and chosen expert's offer for the project
 * whose id arrives in the "id" extra, and lets the user mark the project finished. initView binds
 * the views and reads the id, and initListener posts one ProjectType request and fills every view
 * from a "99" reply, hiding the finish button for two end states. A tap on that button that passes
 * the fast-click guard posts ProjectTypeFinish with the same id; on "99" it toasts the server
 * message, posts the string event "projectFinish" and closes. This activity posts to EventBus but
 * never registers with it.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.squareup.picasso.Picasso;
import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseToolbarActivity;
import com.lorletix.yy.bean.GsonBean;
import com.lorletix.yy.bean.MyFragmentBeans.ProjectTypeBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.utils.click.ClickUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

public class MyProjectTypeActivity extends BaseToolbarActivity {

    private Unbinder unbinder;
    private String itemId;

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
    @BindView(R.id.askExpert_header_img2)
    CircleImageView askExpertHeaderImg2;
    @BindView(R.id.askExpert_header_name2)
    TextView askExpertHeaderName2;
    @BindView(R.id.askExpert_header_type2)
    TextView askExpertHeaderType2;
    @BindView(R.id.askExpert_header_text2)
    TextView askExpertHeaderText2;
    @BindView(R.id.askExpert_header_year2)
    TextView askExpertHeaderYear2;
    @BindView(R.id.askExpert_header_parent2)
    RelativeLayout askExpertHeaderParent2;
    @BindView(R.id.askExpert_header_time_type2)
    TextView askExpertHeaderTimeType2;
    @BindView(R.id.askExpert_header_long_type)
    TextView askExpertHeaderLongType;
    @BindView(R.id.project_edit)
    TextView projectEdit;
    @BindView(R.id.finish)
    TextView finish;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
     * activity.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, MyProjectTypeActivity.class);
        intent.putExtra("id", id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // setContentView comes before ButterKnife.bind, which searches this layout; the title is
        // read from a string resource.
        setContentView(R.layout.activity_my_project_type);
        setToolbarTitle(getString(R.string.my_project));
        unbinder = ButterKnife.bind(this);
        // itemId is the only state kept between requests; initListener and finishProject both send
        // it.
        itemId = getIntent().getStringExtra("id");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String s) {
                    ProjectTypeBean bean = new Gson().fromJson(s, ProjectTypeBean.class);
                    // Nothing changes unless the status is "99". Budget and offer money get a yuan
                    // prefix, so a budget of "2000" shows as "¥2000", and the period gets a " | "
                    // prefix.
                    if ("99".equals(bean.getStatus())) {
                        ProjectTypeBean.BusinessBean business = bean.getBusiness();
                        myProjectType.setText(business.getProjectstate());
                        myProjectNum.setText(business.getOrderreference());
                        homeFragmentItem3Title.setText(business.getProjectname());
                        homeFragmentItem3Content.setText(business.getProjectcontent());
                        homeFragmentItem3Money.setText("¥" + business.getProjectbudget());
                        homeFragmentItem3Time.setText(" | " + business.getProjectperiod());
                        homeFragmentItem3Type.setText(business.getProjectcontinue());
                        homeFragmentItem3ZhuanJia.setText("竞标专家：" + business.getProjectNumber());
                        homeFragmentItem3Date.setText("报名截止：" + business.getProjectexpirationdate());
                        askExpertHeaderTimeType2.setText("¥" + business.getDetailsmoney());
                        askExpertHeaderLongType.setText(business.getDetailsperiod());
                        projectEdit.setText(business.getDetailsreason());
                        askExpertHeaderName2.setText(bean.getBusiness().getName());
                        askExpertHeaderType2.setText("职位/职称：" + bean.getBusiness().getPosition());
                        // The speciality here comes from getSpecialityname, not getSpeciality as
                        // on MyProjectOkActivity.
                        askExpertHeaderText2.setText("研究领域/专长：" + bean.getBusiness().getSpecialityname());
                        askExpertHeaderYear2.setText("从业年限：" + bean.getBusiness().getWorktime());
                        String usericon = bean.getBusiness().getUsericon();
                        // Unlike MyProjectOkActivity, an empty icon leaves the image as the layout
                        // set it, and no avatar is applied in code.
                        if (usericon.length() > 0) {
                            Picasso.with(context).load(usericon).placeholder(R.mipmap.photo_avatar).into(askExpertHeaderImg2);
                        }
                        // The button is hidden only for these two exact state strings; any other
                        // state leaves it as the layout declares it.
                        String projectcontinue = bean.getBusiness().getProjectcontinue();
                        if (projectcontinue.equals("项目已完成") || projectcontinue.equals("项目超时")) {
                            finish.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onFailure(String s) {

                }
            }, tag, context, RequestParam.ProjectType, RequestParam.ProjectType.addJson(itemId));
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
        // Pending requests with this tag are cancelled before unbind nulls the views their
        // callbacks write to.
        OkGo.getInstance().cancelTag(tag);
        unbinder.unbind();
    }

    @OnClick(R.id.finish)
    public void onViewClicked() {
        // isFastClick is keyed by the finish button's id, so a quick second tap does not send a
        // second finish request.
        if (!ClickUtils.isFastClick(R.id.finish)) {
            finishProject();
        }
    }

    //项目完成
    private void finishProject() {
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String s) {
                    GsonBean bean = new Gson().fromJson(s, GsonBean.class);
                    if ("99".equals(bean.getStatus())) {
                        showToast(bean.getMsg());
                        // The plain string "projectFinish" is the whole event, so subscribers have
                        // to match it by value.
                        EventBus.getDefault().post("projectFinish");
                        // finish() here is the Activity method; the TextView field named finish
                        // does not clash, because Java keeps field and method names apart.
                        finish();
                    } else {
                        // On any other status the screen stays open and shows errmsg instead of
                        // msg.
                        showToast(bean.getErrmsg());
                    }
                }

                @Override
                public void onFailure(String s) {

                }
            }, tag, context, RequestParam.ProjectTypeFinish, RequestParam.ProjectTypeFinish.addJson(itemId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
