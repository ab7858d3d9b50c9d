/*
 * Shows an expert's details and a booking amount and lets the user pick one of two payment check
 * boxes. The booking id arrives through the argument bundle, and initView binds the views.
 * initListener keeps the two boxes from both being checked by a tap and records the choice in
 * payType. initEvent requests the booking data by that id and fills the views. The request is
 * cancelled by tag when the view or the fragment is destroyed.
 */
package com.lorletix.yy.ui.fragment.HomeFragments;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.squareup.picasso.Picasso;
import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseFragment;
import com.lorletix.yy.bean.HomeFragmentBeans.OfflineSubscribe3Bean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.utils.click.ClickUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class OfflineSubscribe3Fragment extends BaseFragment {


    @BindView(R.id.askExpert_header_img3)
    CircleImageView askExpertHeaderImg3;
    @BindView(R.id.askExpert_header_name3)
    TextView askExpertHeaderName3;
    @BindView(R.id.askExpert_header_type3)
    TextView askExpertHeaderType3;
    @BindView(R.id.askExpert_header_text3)
    TextView askExpertHeaderText3;
    @BindView(R.id.askExpert_header_year3)
    TextView askExpertHeaderYear3;
    @BindView(R.id.offline_money2)
    TextView offlineMoney2;
    @BindView(R.id.zhifubao_selector)
    CheckBox zhifubaoSelector;
    @BindView(R.id.weixin_selector)
    CheckBox weixinSelector;
    Unbinder unbinder;

    // 0 = Alipay, 1 = WeChat
    private int payType = 0;
    private String subscribeId;
    private String money;

    /**
     * Stores the booking id under "id", the key initView reads.
     */
    public static OfflineSubscribe3Fragment newInstance(String subscribeId) {
        OfflineSubscribe3Fragment fragment = new OfflineSubscribe3Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("id",subscribeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_offline_subscribe3;
    }

    @Override
    protected void initView(View view) {
        // The id is read before binding. initEvent needs the id and the bound views, and
        // initListener needs the bound check boxes, so both must run after this.
        subscribeId = getArguments().getString("id");
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Checking one box unchecks the other and sets payType. For example, checking the second
        // box while the first is checked clears the first and sets payType to 1. Unchecking a box
        // leaves payType at its last value.
        zhifubaoSelector.setOnClickListener(v -> {
            if (!ClickUtils.isFastClick(v.getId())) {
                if (zhifubaoSelector.isChecked()) {
                    weixinSelector.setChecked(false);
                    payType = 0;
                }
            }
        });

        weixinSelector.setOnClickListener(v -> {
            if (!ClickUtils.isFastClick(v.getId())) {
                if (weixinSelector.isChecked()) {
                    zhifubaoSelector.setChecked(false);
                    payType = 1;
                }
            }
        });
    }

    @Override
    protected void initEvent() {
        // Sends the id under the fragment's tag, and the reply fills the views only when its
        // status is the string "99". Any other status, or a failed call, leaves the layout text in
        // place and money unset.
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String data) {
                    OfflineSubscribe3Bean bean = new Gson().fromJson(data,OfflineSubscribe3Bean.class);
                    if ("99".equals(bean.getStatus())) {
                        String url = bean.getBusiness().getIcon();
                        // A non-empty icon URL is loaded with the avatar as placeholder, and an
                        // empty one shows the avatar directly.
                        if (url.length()>0){
                            Picasso.with(context).load(url).placeholder(R.mipmap.photo_avatar).into(askExpertHeaderImg3);
                        }else{
                            askExpertHeaderImg3.setImageResource(R.mipmap.photo_avatar);
                        }

                        askExpertHeaderName3.setText(bean.getBusiness().getName());
                        askExpertHeaderType3.setText("职位/职称："+bean.getBusiness().getPosition());
                        askExpertHeaderText3.setText("研究领域/专长："+bean.getBusiness().getSpecialityname());
                        askExpertHeaderYear3.setText("从业年限："+bean.getBusiness().getWorktime());
                        money = bean.getBusiness().getMakemoney();
                        // The amount is shown exactly as received, with no unit appended.
                        offlineMoney2.setText(money);
                    }
                }

                @Override
                public void onFailure(String error) {
                }
            }, tag, context, RequestParam.OfflinePutMoney,
                    RequestParam.OfflinePutMoney.addJson(subscribeId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(tag);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cancel comes before unbind, so a late reply is stopped before the view fields are
        // nulled.
        OkGo.getInstance().cancelTag(tag);
        unbinder.unbind();
    }
}
