/*
 * Shows one offline booking's expert and booking details and lets the user pay for it. The booking
 * id goes from newInstance through the argument bundle to initView, which also binds the views and
 * registers for events. initEvent then requests the booking by that id and fills the views and the
 * money field from the reply. The pay button opens PayActivity with that id and money, and a
 * matching PayBean result is turned into an OfflineSubscribe event carrying 2 and the id.
 * onDestroyView undoes the binding, the pending request and the event registration.
 */
package com.lorletix.yy.ui.fragment.HomeFragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.squareup.picasso.Picasso;
import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseFragment;
import com.lorletix.yy.bean.EventBus.OfflineSubscribe;
import com.lorletix.yy.bean.EventBus.PayBean;
import com.lorletix.yy.bean.HomeFragmentBeans.OfflineSubscribe2Bean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.ui.activity.PayActivity;
import com.lorletix.yy.utils.click.ClickUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfflineSubscribe2Fragment extends BaseFragment {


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
    @BindView(R.id.askExpert_header_time_type2)
    TextView askExpertHeaderTimeType2;
    @BindView(R.id.askExpert_header_long_type)
    TextView askExpertHeaderLongType;
    @BindView(R.id.offline_money2)
    TextView offlineMoney2;
    @BindView(R.id.offline_text1)
    TextView demandText;
    @BindView(R.id.offline_text2)
    TextView resumeText;
    Unbinder unbinder;

    private String subscribeId;
    private String money;

    /**
     * Stores the booking id under the key "id", which initView reads back. A null id is stored and
     * read back as null, then passed to the request unchanged.
     */
    public static OfflineSubscribe2Fragment newInstance(String subscribeId) {
        OfflineSubscribe2Fragment fragment = new OfflineSubscribe2Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", subscribeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_offline_subscribe2;
    }

    @Override
    protected void initView(View view) {
        // Binding comes first because later steps write into the bound views. Registering here
        // lets PayBean events arrive as soon as the view exists. onDestroyView must undo it, since
        // EventBus throws if the same object is registered twice without an unregister.
        unbinder = ButterKnife.bind(this, view);
        subscribeId = getArguments().getString("id");

        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initEvent() {
        // Sends the id built by addJson under this fragment's tag, which onDestroyView uses to
        // cancel the call. It reads subscribeId, so initView must have run first. The catch only
        // covers exceptions thrown while the call is issued. A failed reply goes to the empty
        // onFailure and leaves the views as laid out.
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String data) {
                    OfflineSubscribe2Bean bean = new Gson().fromJson(data, OfflineSubscribe2Bean.class);
                    // Views are filled only when the status field is the string "99". Any other
                    // status leaves the layout text in place and money unset.
                    if ("99".equals(bean.getStatus())) {

                        String url = bean.getBusiness().getIcon();
                        // A non-empty icon URL is loaded with the avatar as placeholder, and an
                        // empty one shows the avatar directly.
                        if (url.length()>0){
                            Picasso.with(context).load(url).placeholder(R.mipmap.photo_avatar).into(askExpertHeaderImg2);
                        }else{
                            askExpertHeaderImg2.setImageResource(R.mipmap.photo_avatar);
                        }

                        askExpertHeaderName2.setText(bean.getBusiness().getName());
                        askExpertHeaderType2.setText("职位/职称："+bean.getBusiness().getPosition());
                        askExpertHeaderText2.setText("研究领域/专长："+bean.getBusiness().getSpecialityname());
                        askExpertHeaderYear2.setText("从业年限："+bean.getBusiness().getWorktime());
                        askExpertHeaderTimeType2.setText(bean.getBusiness().getMakestarttime());
                        // The duration gets a unit appended, so a value of 2 is shown as "2小时".
                        askExpertHeaderLongType.setText(bean.getBusiness().getMaketime()+"小时");
                        demandText.setText(bean.getBusiness().getMakedemand());
                        resumeText.setText(bean.getBusiness().getMakeresume());
                        // Kept for the pay button. It stays null until this response succeeds, and
                        // start receives it as is.
                        money = bean.getBusiness().getMakemoney();
                        offlineMoney2.setText(money+"元");
                    }
                }

                @Override
                public void onFailure(String error) {
                }
            }, tag, context, RequestParam.OfflineSubscribe,
                    RequestParam.OfflineSubscribe.addJson(subscribeId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, so the request is then cancelled by tag to keep a late
        // reply from writing into them. Unregistering ends PayBean delivery.
        unbinder.unbind();
        OkGo.getInstance().cancelTag(tag);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayBean payBean) {
        // Type 1 matches the 1 passed to start below, so only a flagged result of that type
        // (the booking is paid) moves the host activity on to step three.
        if (payBean.getType() == 1 && payBean.isFlag()) {
            EventBus.getDefault().post(new OfflineSubscribe(2, subscribeId));
        }
    }

    @OnClick(R.id.offline_put)
    public void onViewClicked() {
        // ClickUtils.isFastClick, keyed by the button id, drops rapid repeat taps so one tap opens
        // one PayActivity. The 1 passed here is the type that onEventMainThread checks when the
        // payment result comes back.
        if (!ClickUtils.isFastClick(R.id.offline_put)) {
            PayActivity.start(context,"线下预约",subscribeId,1,money,tag);
        }
    }

}
