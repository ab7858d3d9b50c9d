/*
 * Works out the payment for one order. Extras written by start are read in initView. The pay
 * button posts the order to the server, and a "99" status passes the returned order info to
 * startAlipay. startAlipay runs Alipay's blocking PayTask on a new thread and sends the result map
 * back through handler to the main thread. handler shows a toast and posts a PayBean on the
 * default EventBus carrying orderType, a success flag and orderMsg, then finishes the screen.
 * ButterKnife binds the views in initView, and onDestroy releases them.
 */
package com.lorletix.yy.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseToolbarActivity;
import com.lorletix.yy.bean.EventBus.PayBean;
import com.lorletix.yy.bean.TestBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.pay.PayResult;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.LoginActivity;
import com.lorletix.yy.utils.LogUtils;
import com.lorletix.yy.utils.SpHelper;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows an order passed in through start. Once the server returns order info, the order is paid
 * through Alipay.
 */
public class PayActivity extends BaseToolbarActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.weixin_selector)
    CheckBox weixinSelector;
    @BindView(R.id.zhifubao_selector)
    CheckBox zhifubaoSelector;
    private String orderId;
    private String orderMoney;
    private String orderTitle;
    @BindView(R.id.offline_money2)
    TextView money;
    private int orderType;
    private String orderMsg;
    private Unbinder unbinder;
    /**
     * The extra keys written here ("title", "id", "type", "money", "msg") must match the keys
     * initView reads.
     */
    public static void start(Context context,String title,String id,int type,String money,String orderMsg)
    {
        Intent intent=new Intent(context,PayActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("id",id);
        intent.putExtra("type",type);
        intent.putExtra("money",money);
        intent.putExtra("msg",orderMsg);
        context.startActivity(intent);
    }
    @Override
    protected void initView() {
        setContentView(R.layout.activity_pay);
        setToolbarTitle("付款");
        // Without a stored "phone" value, the login screen opens and this activity is finished.
        if(!SpHelper.contains(context,"phone")){
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
        // Binding must follow setContentView so that the annotated views exist in the layout.
        unbinder=ButterKnife.bind(this);
        Intent intent=getIntent();
        orderId=intent.getStringExtra("id");
        orderMoney=intent.getStringExtra("money");
        orderTitle=intent.getStringExtra("title");
        // Defaults to -1 when the extra is absent. Values outside 0–5 match no case below, so the
        // type label keeps its layout text.
        orderType=intent.getIntExtra("type",-1);
        orderMsg=intent.getStringExtra("msg");
        // Shows the amount string with a yuan sign, e.g. "25.00" becomes "¥25.00". No number
        // formatting is applied.
        money.setText("¥"+orderMoney);
        title.setText(orderTitle);
        // Maps the integer order type to its label. The same integer is sent in the pay request
        // and in the PayBean.
        switch (orderType){
            case 0:
                type.setText("问答");
                break;
            case 1:
                type.setText("线下");
                break;
            case 2:
                type.setText("项目");
                break;
            case 3:
                type.setText("视频");
                break;
            case 4:
                type.setText("倾听");
                break;
            case 5:
                type.setText("打赏");
                break;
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
    @OnClick({R.id.offline_zhifubao, R.id.offline_weixin, R.id.pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.offline_zhifubao:
                zhifubaoSelector.setChecked(true);
                break;
            case R.id.pay:
                submitPay();
                break;
        }
    }
    /**
     * The what-code that marks a message as an Alipay result. It is the only case handleMessage
     * acts on.
     */
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by payV2. PayResult extracts the result status
                    // from it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.parseResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                        EventBus.getDefault().post(new PayBean(orderType,true,orderMsg));
                        PayActivity.this.finish();
                    } else {
                        showToast("支付失败");
                        EventBus.getDefault().post(new PayBean(orderType,false,orderMsg));
                        PayActivity.this.finish();
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };
    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread rather than the main
     * thread.
     */
    public void startAlipay(final String payInfo) {
        LogUtils.logError(payInfo);
          Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(PayActivity.this);
                    Map<String, String> result = alipay.payV2(payInfo,true);
                    android.os.Message msg = new android.os.Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    handler.sendMessage(msg);
                }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    /**
     * Sends orderId, orderType, orderMoney and orderTitle. A "99" status starts Alipay with the
     * order info from the response; any other status shows the server's errmsg. A failed request
     * does nothing.
     */
    private void submitPay() {
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String data) {
                    LogUtils.logError(data);
                    TestBean bean = new Gson().fromJson(data, TestBean.class);
                    if ("99".equals(bean.getStatus())) {
                        startAlipay(bean.getBusiness().getOrderInfo());

                    } else {
                        showToast(bean.getErrmsg());
                    }
                }

                @Override
                public void onFailure(String data) {

                }
            }, tag, context, RequestParam.Pay,
                    RequestParam.Pay.addJson(orderId, orderType, orderMoney, orderTitle));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unbinding, the view fields are null. A second unbind throws because the binding
        // refuses to clear twice.
        unbinder.unbind();
    }
}
