/*
 * Shows one expert booking in detail, loaded from the server by the id passed in the launching
 * intent. start() stores the id under "id" and initView reads it back into businessId.
 * initListener posts a MyExpertDetails request built from that id. When the reply's status is
 * "99", the callback parses the JSON with Gson and fills the status, expert header,
 * offline-service and proposal views. onDestroy cancels requests sent under this activity's tag
 * and then releases the bound views.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.squareup.picasso.Picasso;
import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseToolbarActivity;
import com.lorletix.yy.bean.MyFragmentBeans.MyExpertDetailsBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 类描述:我的专家详情  界面
 */
public class MyExpertDetailsActivity extends BaseToolbarActivity {
    private Unbinder unbinder;
    /**
     * Booking id from the "id" extra; it is null if the activity was launched without that extra.
     */
    private String businessId;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.content)
    TextView content;
    //头像
    @BindView(R.id.askExpert_header_img2)
    CircleImageView photo;
    //姓名
    @BindView(R.id.askExpert_header_name2)
    TextView peopleName;
    //职位/职称
    @BindView(R.id.askExpert_header_type2)
    TextView peopleType;
    //研究领域/专长
    @BindView(R.id.askExpert_header_text2)
    TextView peopleText;
    //年限
    @BindView(R.id.askExpert_header_year2)
    TextView peopleYear;

    //线下服务数据
    @BindView(R.id.offline_data)
    TextView offlineData;
    //线下服务金额
    @BindView(R.id.offline_money)
    TextView offlineMoney;
    //时间
    @BindView(R.id.askExpert_header_time_type)
    TextView TimeType;
    //时长
    @BindView(R.id.askExpert_header_long_type)
    TextView LongType;
    //主题
    @BindView(R.id.project_edit1)
    TextView Edit1;
    //描述
    @BindView(R.id.project_edit2)
    TextView Edit2;
    //提议人数
    @BindView(R.id.num)
    TextView num;
    //提议时间
    @BindView(R.id.time)
    TextView time;
    /**
     * Entry point that writes the id under the same "id" key initView reads, so the two keys must
     * stay equal.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, MyExpertDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_my_expert_details);
        unbinder = ButterKnife.bind(this);
        setToolbarTitle(getString(R.string.my_order));
        // initListener builds its request body from businessId, so the id has to be assigned
        // before that request is made.
        businessId = getIntent().getStringExtra("id");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        try {
            // The request carries the activity's tag, which is the same tag onDestroy passes to
            // OkGo.cancelTag.
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String response) {
                    MyExpertDetailsBean  bean = new Gson().fromJson(response, MyExpertDetailsBean.class);
                    // Only status "99" fills the views; any other status leaves the screen as the
                    // layout defines it.
                    if ("99".equals(bean.getStatus())) {
                        //头像
                        String icon = bean.getBusiness().getIcon();
                        // An empty icon URL skips Picasso, so photo keeps whatever the layout
                        // gives it.
                        if (icon.length() > 0) {
                            Picasso.with(context).load(icon).into(photo);
                        }
                        //状态图标
                        if("4".equals(bean.getBusiness().getState())){
                            img.setImageResource(R.mipmap.icon_ok);
                        }else{
                            img.setImageResource(R.mipmap.icon_warn);
                        }
                        //状态
                        type.setText(bean.getBusiness().getMakestate());
                        //撤销原因
                        content.setText(bean.getBusiness().getUndoreason());

                        //姓名
                        peopleName.setText(bean.getBusiness().getName());
                        //专家职位/职称
                        peopleType.setText("职位/职称："+bean.getBusiness().getPosition());
                        //专家研究领域/专长
                        peopleText.setText("研究领域/专长："+bean.getBusiness().getSpecialityname());
                        //专家从业年限
                        peopleYear.setText("从业年限："+bean.getBusiness().getWorktime());
                        //线下服务数据
                        offlineData.setText("1小时");
                        //线下服务金额
                        offlineMoney.setText(bean.getBusiness().getOrdermoney()+"元");
                        //主题时间
                        TimeType.setText(bean.getBusiness().getMakestarttime());
                        //时长
                        LongType.setText(bean.getBusiness().getMaketime()+"小时");
                        //主题
                        Edit1.setText(bean.getBusiness().getMakedemand());
                        //描述
                        Edit2.setText(bean.getBusiness().getMakeresume());
                        //提议人数
                        num.setText(bean.getBusiness().getMakenumber());
                        //提议时间
                        time.setText(bean.getBusiness().getCreatetime());
                    }
                }

                @Override
                public void onFailure(String response) {

                }
            }, tag, context, RequestParam.MyExpertDetails, RequestParam.MyExpertDetails.addJson(businessId));
        } catch (Exception e) {
            // Any exception raised while building or sending the request is caught and only
            // printed, and the views then stay unfilled.
            e.printStackTrace();
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests are cancelled before the views are unbound, so the success callback that writes
        // to those views is cut off first.
        OkGo.getInstance().cancelTag(tag);
        unbinder.unbind();
    }
}
