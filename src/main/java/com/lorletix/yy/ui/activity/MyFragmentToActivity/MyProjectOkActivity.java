/*
 * Shows one project offer, fetched by the "id" extra, and lets the user pay for it and then
 * confirm the payment on the server. initView binds the views, reads the id and registers with
 * EventBus. initListener sends the MyProjectOk request and, on a "99" reply, fills the header and
 * stores money and projectId. A publish tap opens ProjectOkDialogFragment, and its OK starts
 * PayActivity with pay type 2. A matching PayBean then triggers the MyProjectPay request, which on
 * "99" posts "payFinish" and closes the screen; onDestroy cancels pending requests, unbinds and
 * unregisters.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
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
import com.lorletix.yy.bean.EventBus.PayBean;
import com.lorletix.yy.bean.HomeFragmentBeans.MyProjectPayBean;
import com.lorletix.yy.bean.MyFragmentBeans.MyProjectOkBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.ui.activity.PayActivity;
import com.lorletix.yy.ui.fragment.DialogFragment.ProjectOkDialogFragment;
import com.lorletix.yy.utils.click.ClickUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyProjectOkActivity extends BaseToolbarActivity {

    private Unbinder unbinder;
    @BindView(R.id.askExpert_header_img2)
    CircleImageView img;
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
    /**
     * itemId comes from the "id" extra and keys both server requests; money and projectId stay
     * null until a "99" detail reply fills them, and are read only when the dialog's OK starts
     * PayActivity.
     */
    private String itemId;
    private String projectId;
    private String money;

    /**
     * Stores the id under the "id" key that initView reads back.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, MyProjectOkActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // The layout must be set before ButterKnife.bind, because bind looks up every required
        // view in it and would fail on an empty content view.
        setContentView(R.layout.activity_my_project_ok);
        unbinder = ButterKnife.bind(this);
        itemId = getIntent().getStringExtra("id");
        setToolbarTitle("发布的项目");
        // This registration is paired with unregister in onDestroy; without it the PayBean
        // subscriber below never receives events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        try {
            // The reply is parsed whole into MyProjectOkBean, and views and fields change only
            // when its status is "99"; any other status leaves the layout's defaults in place.
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String s) {
                    MyProjectOkBean myProjectOkBean = new Gson().fromJson(s, MyProjectOkBean.class);
                    if ("99".equals(myProjectOkBean.getStatus())) {

                        String icon = myProjectOkBean.getBusiness().getIcon();
                        // A non-empty icon URL is loaded through Picasso with the avatar as
                        // placeholder; an empty one sets the avatar directly.
                        if (icon.length() > 0) {
                            Picasso.with(context).load(icon).placeholder(R.mipmap.photo_avatar).into(img);
                        } else {
                            img.setImageResource(R.mipmap.photo_avatar);
                        }
                        askExpertHeaderName2.setText(myProjectOkBean.getBusiness().getName());
                        askExpertHeaderType2.setText("职位/职称：" + myProjectOkBean.getBusiness().getPosition());
                        askExpertHeaderText2.setText("研究领域/专长：" + myProjectOkBean.getBusiness().getSpeciality());
                        askExpertHeaderYear2.setText("从业年限：" + myProjectOkBean.getBusiness().getWorktime());
                        // money is kept raw for PayActivity and shown with a yuan sign, so "300"
                        // is stored as "300" and displayed as "¥300".
                        money = myProjectOkBean.getBusiness().getDetailsmoney();
                        askExpertHeaderTimeType2.setText("¥" + money);
                        askExpertHeaderLongType.setText(myProjectOkBean.getBusiness().getDetailsperiod());
                        projectEdit.setText(myProjectOkBean.getBusiness().getDetailsreason());
                        projectId = myProjectOkBean.getBusiness().getProjectId();
                    }
                }

                @Override
                public void onFailure(String s) {

                }
            }, tag, context, RequestParam.MyProjectOk, RequestParam.MyProjectOk.addJson(itemId));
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
        // Cancelling the requests that carry this activity's tag, the tag passed to each
        // WorkApi.post here, runs before unbind sets the bound view fields to null.
        OkGo.getInstance().cancelTag(tag);
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reacts only to a PayBean with type 2 and the flag set. The 2 matches the type this screen
     * passes to PayActivity.start. On a "99" reply it posts "payFinish" and closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayBean payBean) {
        if (payBean.getType() == 2 && payBean.isFlag()) {
            try {
                // The confirmation request sends itemId, the same id as the detail request, not
                // the projectId handed to PayActivity.
                WorkApi.getInstance().post(new TextCallback() {
                    @Override
                    public void onSuccess(String s) {
                        MyProjectPayBean myProjectPayBean = new Gson().fromJson(s, MyProjectPayBean.class);
                        if ("99".equals(myProjectPayBean.getStatus())) {
                            EventBus.getDefault().post("payFinish");
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(String s) {

                    }
                }, tag, context, RequestParam.MyProjectPay, RequestParam.MyProjectPay.addJson(itemId));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.publish_project)
    public void onViewClicked() {
        // isFastClick is checked per view id, and a true result drops the tap, so quick repeats do
        // not open several dialogs.
        if (!ClickUtils.isFastClick(R.id.publish_project)) {
            final FragmentManager fm = getSupportFragmentManager();
            final ProjectOkDialogFragment dialog=new ProjectOkDialogFragment();
            dialog.setListener(new ProjectOkDialogFragment.OkListener() {
                @Override
                public void onOk() {
                    // Passes a title, the projectId and money from the detail reply, pay type 2
                    // that the subscriber above filters on, and this activity's tag.
                    PayActivity.start(context, "项目交易",projectId,2,money,tag);
                    dialog.dismiss();
                }
            });
            dialog.show(fm, "ProjectOkDialogFragment");
        }
    }


}
