/*
 * Shows one appointment order and lets the user answer it. initView reads the order id from the
 * "id" extra. initListener posts that id to RequestParam.OrderDetails and fills the bound views,
 * choosing the header icon from the state field and revealing parent when the order's type is "0".
 * The cancel and ok views both call changeState, which posts the same id with a code to
 * RequestParam.OrderType and closes the screen on status "99". Requests share the activity's tag,
 * which onDestroy cancels.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lorletix.yy.bean.MyFragmentBeans.OrderDetailsBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.utils.click.ClickUtils;

/**
 * 预约订单详情
 */
public class OrderDetailsActivity extends BaseToolbarActivity {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.edit1)
    TextView edit1;
    @BindView(R.id.edit2)
    TextView edit2;
    @BindView(R.id.facetime)
    TextView facetime;
    @BindView(R.id.facelong)
    TextView facelong;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.parent)
    LinearLayout parent;
    private Unbinder unbinder;
    private String id;

    /**
     * No FLAG_ACTIVITY_NEW_TASK is added here, unlike the other start helpers, so callers need to
     * pass an Activity context.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * The parameter type shadows the TextView field of the same name, so inside this method type
     * is the code sent with the id. onViewClicked passes "1" for cancel and "0" for ok. On status
     * "99" it shows msg and finishes. Any other status shows errmsg and keeps the screen open, and
     * onFailure shows nothing.
     */
    private void changeState(String type) {
        try {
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
                public void onFailure(String msg) {
                }
            }, tag, context, RequestParam.OrderType, RequestParam.OrderType.addJson(id, type));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_order_details);
        unbinder = ButterKnife.bind(this);
        setToolbarTitle(getString(R.string.my_order));
        // Both initListener and changeState send this id, and a missing extra leaves it null.
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String response) {
                    OrderDetailsBean orderDetailBean = new Gson().fromJson(response, OrderDetailsBean.class);
                    if ("99".equals(orderDetailBean.getStatus())) {
                        // Only state "4" gets icon_ok. Every other value, including a missing one,
                        // gets icon_warn.
                        if ("4".equals(orderDetailBean.getBusiness().getState())) {
                            img.setImageResource(R.mipmap.icon_ok);
                        } else {
                            img.setImageResource(R.mipmap.icon_warn);
                        }
                        type.setText(orderDetailBean.getBusiness().getMakestate());
                        content.setText(orderDetailBean.getBusiness().getUndoreason());
                        edit1.setText(orderDetailBean.getBusiness().getMakedemand());
                        edit2.setText(orderDetailBean.getBusiness().getMakeresume());
                        facetime.setText(orderDetailBean.getBusiness().getMakestarttime());
                        // A fixed suffix is appended to the raw hours. For example, a maketime of
                        // "2" shows as "2" followed by that suffix.
                        facelong.setText(orderDetailBean.getBusiness().getMaketime() + "小时");
                        num.setText(orderDetailBean.getBusiness().getMakenumber());
                        time.setText(orderDetailBean.getBusiness().getCreatetime());
                        // The code never hides parent again, so its visibility for any other type
                        // comes from the layout.
                        if ("0".equals(orderDetailBean.getBusiness().getType())) {
                            parent.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onFailure(String msg) {
                }
            }, tag, context, RequestParam.OrderDetails, RequestParam.OrderDetails.addJson(id));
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
        OkGo.getInstance().cancelTag(tag);
        unbinder.unbind();
    }

    @OnClick({R.id.cancel, R.id.ok})
    public void onViewClicked(View view) {
        // A fast click returns before the switch, so neither request is sent.
        if (ClickUtils.isFastClick(view.getId())){
            return;
        }
        // Both ids share this handler, and the clicked id picks which code changeState sends.
        switch (view.getId()) {
            case R.id.cancel:
                changeState("1");
                break;
            case R.id.ok:
                changeState("0");
                break;
        }
    }
}
