/*
 * Collects an offline appointment request for one expert, keyed by the id argument. initEvent
 * loads the expert's profile and fee and fills the header. The user picks a date and time with a
 * picker, gets the duration back from PublishMessageActivity through an EventBus event, and types
 * a question and a personal description. Submitting checks all four fields and posts them with the
 * id. On a "99" status it shows a success dialog whose confirm button broadcasts an
 * OfflineSubscribe event carrying the id from the response. EventBus registration, the request tag
 * and the view bindings are all released in onDestroyView.
 */
package com.lorletix.yy.ui.fragment.HomeFragments;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.squareup.picasso.Picasso;
import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseFragment;
import com.lorletix.yy.bean.EventBus.OfflineSubscribe;
import com.lorletix.yy.bean.HomeFragmentBeans.OfflineSubscribe1Bean;
import com.lorletix.yy.bean.HomeFragmentBeans.ProjectOfflineBean;
import com.lorletix.yy.bean.PublishBeans.PublishMessageBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.PublishMessageActivity;
import com.lorletix.yy.ui.fragment.DialogFragment.PutSuccessFragment;
import com.lorletix.yy.utils.click.ClickUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 线下预约填写（1）
 */

public class OfflineSubscribe1Fragment extends BaseFragment {
    @BindView(R.id.askExpert_header_img)
    CircleImageView askExpertHeaderImg;
    @BindView(R.id.askExpert_header_name)
    TextView askExpertHeaderName;
    @BindView(R.id.askExpert_header_type)
    TextView askExpertHeaderType;
    @BindView(R.id.askExpert_header_text)
    TextView askExpertHeaderText;
    @BindView(R.id.askExpert_header_year)
    TextView askExpertHeaderYear;
    @BindView(R.id.offline_data)
    TextView offlineData;
    @BindView(R.id.offline_money)
    TextView offlineMoney;
    @BindView(R.id.askExpert_header_time_type)
    TextView askExpertHeaderTimeType;
    @BindView(R.id.askExpert_header_long_type)
    TextView askExpertHeaderLongType;
    @BindView(R.id.offline_edit1)
    EditText demandEdit;
    @BindView(R.id.offline_edit2)
    EditText resumeEdit;
    Unbinder unbinder;

    /**
     * Holds the last profile response; it is only read inside the callback that sets it.
     */
    private OfflineSubscribe1Bean detailBean;
    /**
     * Set in initData from the arguments and used by both the profile request and the submission,
     * so initEvent needs initData to have run first or it would send null.
     */
    private String projectId;

    public static OfflineSubscribe1Fragment newInstance(String id) {
        OfflineSubscribe1Fragment fragment = new OfflineSubscribe1Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("id",id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_offline_subcribe1;
    }

    /**
     * The dialog lives in the child fragment manager; the id from the submit response is captured
     * so the confirm handler can dismiss the dialog and then post OfflineSubscribe(1, id) to any
     * subscriber.
     */
    private void showSuccessDialog(final String id) {
        FragmentManager fragmentManager = getChildFragmentManager();
        final PutSuccessFragment dialogFragment = new PutSuccessFragment();
        dialogFragment.setListener(new PutSuccessFragment.OnConfirmListener() {
            @Override
            public void onConfirm() {
                dialogFragment.dismiss();
                EventBus.getDefault().post(new OfflineSubscribe(1,id));
            }
        });
        dialogFragment.show(fragmentManager,"PutSuccessDialogFragment");
    }

    private void submitOffline(){
        // A field counts as filled when its text is non-empty, so a lone space passes; if any one
        // is empty nothing is sent and a toast asks for the missing items.
        if (askExpertHeaderTimeType.getText().toString().length() > 0 &&
                askExpertHeaderLongType.getText().toString().length() > 0 &&
                demandEdit.getText().toString().length() > 0 &&
                resumeEdit.getText().toString().length() > 0) {
            try {
                // The argument order is projectId, time, duration, question (demandEdit), then
                // personal description (resumeEdit).
                WorkApi.getInstance().post(new TextCallback() {
                    @Override
                    public void onSuccess(String s) {
                        ProjectOfflineBean bean = new Gson().fromJson(s,ProjectOfflineBean.class);
                        // Any status other than "99", and any network failure, ends silently with
                        // no dialog.
                        if ("99".equals(bean.getStatus())){
                            showSuccessDialog(bean.getBusiness().getId());
                        }
                    }

                    @Override
                    public void onFailure(String s) {

                    }
                },tag,context, RequestParam.OfflinePut,RequestParam.OfflinePut.addJson(
                        projectId,
                        askExpertHeaderTimeType.getText().toString(),
                        askExpertHeaderLongType.getText().toString(),
                        demandEdit.getText().toString(),
                        resumeEdit.getText().toString()
                        ));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast("请完成未填写项");
        }
    }

    @Override
    protected void initView(View rootView) {
        unbinder = ButterKnife.bind(this, rootView);
        // Paired with the unregister in onDestroyView; onEventMainThread is the method EventBus
        // delivers to.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        projectId = getArguments().getString("id");
        demandEdit.setHint("请填写线下预约咨询的问题...");
        resumeEdit.setHint("请填写个人信息描述...");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initEvent() {
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String s) {
                    detailBean = new Gson().fromJson(s,OfflineSubscribe1Bean.class);
                    if ("99".equals(detailBean.getStatus())) {
                        String icon = detailBean.getBusiness().getIcon();
                        // An empty icon URL skips Picasso and shows the default avatar; otherwise
                        // that avatar is the placeholder while the image loads.
                        if (icon.length() > 0) {
                            Picasso.with(context).load(icon).placeholder(R.mipmap.photo_avatar).into(askExpertHeaderImg);
                        } else {
                            askExpertHeaderImg.setImageResource(R.mipmap.photo_avatar);
                        }
                        askExpertHeaderName.setText(detailBean.getBusiness().getName());
                        askExpertHeaderType.setText("职位/职称：" + detailBean.getBusiness().getPosition());
                        askExpertHeaderText.setText("研究领域/专长：" + detailBean.getBusiness().getSpeciality());
                        askExpertHeaderYear.setText("从业年限：" + detailBean.getBusiness().getWorktime());
                        // The duration shown here is fixed text, not taken from the response,
                        // while the fee is questionmoney followed by the yuan suffix.
                        offlineData.setText("1小时");
                        offlineMoney.setText(detailBean.getBusiness().getQuestionmoney() + "元");
                    }
                }

                @Override
                public void onFailure(String s) {

                }
            },tag,context, RequestParam.Offline,RequestParam.Offline.addJson(
                    projectId
            ));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The picker opens at the current time and offers year through minute; the chosen Date is
     * written as four-digit year, month and day, then 24-hour hour and minute, in the device's
     * default time zone.
     */
    public void showTimePicker(){
        TimePickerView pvTime = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                askExpertHeaderTimeType.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date));
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
                .build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        OkGo.getInstance().cancelTag(tag);
        unbinder.unbind();
    }

    /**
     * MAIN thread mode lets this handler set TextView text directly, whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PublishMessageBean bean) {
        String key = bean.getKey();
        String value = bean.getValue();
        // Only events keyed with the duration label are used, and the value gets the hour suffix,
        // so a value of "2" becomes "2小时", and that whole text is what submitOffline sends as the
        // duration.
        if ("见面时长".equals(key)){
            askExpertHeaderLongType.setText(value + "小时");
        }
    }

    @OnClick({R.id.askExpert_header_time, R.id.askExpert_header_long, R.id.offline_subscribe,R.id.askExpert_header_parent})
    public void onViewClicked(View view) {
        // Fast repeat clicks on the same id are dropped before any branch runs.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            // Clicks on the header parent are consumed and do nothing.
            case R.id.askExpert_header_parent:
                break;
            case R.id.askExpert_header_time:
                showTimePicker();
                break;
            case R.id.askExpert_header_long:
                // The duration comes back later through onEventMainThread, keyed by the same label
                // passed here.
                PublishMessageActivity.launch(context,"见面时长");
                break;
            case R.id.offline_subscribe:
                submitOffline();
                break;
        }
    }
}
