/*
 * Lets the user set two answer prices, one per tab: the left tab for offline answers and the right
 * tab for appointment answers. The starting tab and both current amounts come from the intent, and
 * each amount is handed to its tab fragment. MoneyBean events received on EventBus set moneyType
 * and the matching input. The save button then posts only that one amount to SetMoney, with ""
 * sent for the other slot. A successful save shows the server message and posts a "setMoney"
 * string on EventBus.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseActivity;
import com.lorletix.yy.bean.EventBus.MoneyBean;
import com.lorletix.yy.bean.GsonBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.ui.fragment.MyFragments.OfflineAnswerFragment;
import com.lorletix.yy.ui.fragment.MyFragments.SubscribeFragment;
import com.lorletix.yy.utils.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 设置回答价格
 */
public class MoneyActivity extends BaseActivity {

    private Unbinder unbinder;
    @BindView(R.id.toolbar2)
    Toolbar toolbar;
    @BindView(R.id.money_text_left)
    TextView left;
    @BindView(R.id.money_text_right)
    TextView right;

    /**
     * 0 means left (offline) and 1 means right (appointment). It starts at 0 until a tab is tapped
     * and is not set from position.
     */
    private int currentTab;//当前选择的tab下标
    private List<Fragment> fragments;

    private String leftInput;//线下回答费用
    private String rightInput;//预约回答费用
    /**
     * Index of the tab shown first; it is -1 when the intent has no "position" extra, and then no
     * fragment is shown at start.
     */
    private int position;//传递过来的position
    private String firstMoney;//线下回答的金额
    private String secondMoney;//预约回答的金额

    @Override
    protected void initView() {
        setContentView(R.layout.activity_money);
        Intent intent = getIntent();
        position = intent.getIntExtra("position", -1);
        firstMoney = intent.getStringExtra("money1");
        secondMoney = intent.getStringExtra("money2");
        unbinder = ButterKnife.bind(this);
        // Lets onEventMainThread receive MoneyBean updates; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        fragments = new ArrayList<Fragment>();
        // Order matters: index 0 is the offline fragment and index 1 the appointment one, matching
        // currentTab, position and moneyType.
        fragments.add(OfflineAnswerFragment.newInstance(firstMoney));
        fragments.add(SubscribeFragment.newInstance(secondMoney));

        showTab(position);
    }

    /**
     * Applies the same colouring as updateTabs, but for the starting position. Any value other
     * than 0 or -1 colours the right tab, while fragments.get accepts only 0 or 1.
     */
    private void showTab(int position) {
        if (position == -1) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace swaps out whatever fragment is currently in money_fragment.
        transaction.replace(R.id.money_fragment, fragments.get(position)).commit();
        if (position == 0) {
            left.setTextColor(getResources().getColor(R.color.bgred));
            right.setTextColor(getResources().getColor(R.color.white));
            left.setBackgroundResource(R.drawable.shape_my_text_type);
            right.setBackgroundResource(R.drawable.shape_my_text2_type);
        } else {
            right.setTextColor(getResources().getColor(R.color.bgred));
            left.setTextColor(getResources().getColor(R.color.white));
            right.setBackgroundResource(R.drawable.shape_my_text2);
            left.setBackgroundResource(R.drawable.shape_my_text);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initEvent() {
        toolbar.setNavigationIcon(R.mipmap.left_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quick repeat taps are ignored; otherwise the back arrow closes the screen
                // without saving.
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending SetMoney requests so their callbacks do not run after the screen is
        // gone.
        OkGo.getInstance().cancelTag(tag);
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * The type of the last amount reported; -1 means none has arrived yet, and then save does
     * nothing.
     */
    private int moneyType = -1;//0-线下回答，1-预约回答

    //切换fragment
    @OnClick({R.id.money_text_left, R.id.money_text_right, R.id.money_keep})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.money_text_left:
                currentTab = 0;
                updateTabs();
                break;
            case R.id.money_text_right:
                currentTab = 1;
                updateTabs();
                break;
            case R.id.money_keep://保存
                // Save does nothing until a MoneyBean event has set moneyType.
                if (moneyType != -1) {
                    submitMoney();
                }
                break;
        }
    }

    //更新tab
    private void updateTabs() {
        if (currentTab == 0) {
            left.setTextColor(getResources().getColor(R.color.bgred));
            right.setTextColor(getResources().getColor(R.color.white));
            left.setBackgroundResource(R.drawable.shape_my_text_type);
            right.setBackgroundResource(R.drawable.shape_my_text2_type);
        } else {
            left.setTextColor(getResources().getColor(R.color.white));
            right.setTextColor(getResources().getColor(R.color.bgred));
            left.setBackgroundResource(R.drawable.shape_my_text);
            right.setBackgroundResource(R.drawable.shape_my_text2);
        }
        showFragment(currentTab);
    }

    //显示fragment
    private void showFragment(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.money_fragment, fragments.get(position)).commit();
    }

    /**
     * Sends only the amount for moneyType, which is the last type reported rather than the visible
     * tab. For example, type 1 with rightInput "50" posts ("", "50"). An empty amount shows a
     * toast instead of sending a request.
     */
    private void submitMoney() {
        if (moneyType == 0) {
            // leftInput is set in onEventMainThread together with moneyType 0, so this branch
            // reads the value from that event.
            if (leftInput.length()>0) {
                try {
                    WorkApi.getInstance().post(new TextCallback() {
                        @Override
                        public void onSuccess(String s) {
                            GsonBean bean = new Gson().fromJson(s, GsonBean.class);
                            if ("99".equals(bean.getStatus())) {
                                showToast(bean.getMsg());
                                // EventBus subscribers to String events receive "setMoney" after
                                // the server confirms the save.
                                EventBus.getDefault().post("setMoney");
                            } else {
                                showToast(bean.getErrmsg());
                            }
                        }

                        @Override
                        public void onFailure(String s) {

                        }
                    }, tag, context, RequestParam.SetMoney, RequestParam.SetMoney.addJson(leftInput, ""));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                showToast("请填写金额");
            }

        } else if (moneyType == 1) {
            if (rightInput.length()>0) {
                try {
                    WorkApi.getInstance().post(new TextCallback() {
                        @Override
                        public void onSuccess(String s) {
                            GsonBean bean = new Gson().fromJson(s, GsonBean.class);
                            if ("99".equals(bean.getStatus())) {
                                showToast(bean.getMsg());
                                EventBus.getDefault().post("setMoney");
                            } else {
                                showToast(bean.getErrmsg());
                            }
                        }

                        @Override
                        public void onFailure(String s) {

                        }
                    }, tag, context, RequestParam.SetMoney, RequestParam.SetMoney.addJson("", rightInput));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                showToast("请填写金额");
            }
        } else {
            showToast("请填写金额");
        }
    }

    /**
     * Delivered on the main thread. The type is stored even when it is neither 0 nor 1; then
     * neither input changes, and save shows the fill-in toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MoneyBean moneyBean) {
        moneyType = moneyBean.getType();
        //0-线下回答，1-预约回答
        switch (moneyBean.getType()) {
            case 0:
                leftInput = moneyBean.getMoney();
                break;
            case 1:
                rightInput = moneyBean.getMoney();
                break;
        }
    }
}
