/*
 * Shows the avatar, name, phone and money from the Money request. When expertstate equals "1", it
 * also reveals a panel with two amounts. loadMoneyInfo runs from initEvent and again whenever the
 * string "setMoney" arrives on EventBus; the fragment registers in initView and unregisters in
 * onDestroyView. The type saved from each successful response decides what money_put does: "1"
 * opens PutMoneyFragment, whose password goes to putMoney, and "0" posts "moneyPosition". The two
 * rows open MoneyActivity with the amounts currently shown.
 */
package com.lorletix.yy.ui.fragment.MyFragments;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.LinearLayout;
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
import com.lorletix.yy.bean.MyFragmentBeans.MyMoneyBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.MoneyActivity;
import com.lorletix.yy.ui.fragment.DialogFragment.PutMoneyFragment;
import com.lorletix.yy.utils.click.ClickUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoneyFragment extends BaseFragment {
    @BindView(R.id.money_img)
    CircleImageView moneyImg;
    @BindView(R.id.money_name)
    TextView moneyName;
    @BindView(R.id.money_phone)
    TextView moneyPhone;
    @BindView(R.id.money_money)
    TextView moneyMoney;
    @BindView(R.id.my_answer_num)
    TextView answerNum;
    @BindView(R.id.my_subscribe_num)
    TextView subscribeNum;
    @BindView(R.id.money_parent)
    LinearLayout parent;
    @BindView(R.id.line)
    View line;

    Unbinder unbinder;
    /**
     * This is null until the first successful loadMoneyInfo response sets it, so a money_put click
     * before then matches neither "1" nor "0" and does nothing.
     */
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_money;
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        // EventBus throws if the same subscriber registers twice without unregistering, so this
        // call and the unregister in onDestroyView must stay paired.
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
        loadMoneyInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        OkGo.getInstance().cancelTag(tag);
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @OnClick({R.id.my_parent1, R.id.my_parent2, R.id.money_put})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick(view.getId())) return;
        Intent intent = new Intent();
        // This stays null for money_put, so only the two row cases reach startActivity at the end.
        Class<MoneyActivity> activity = null;
        switch (view.getId()) {
            case R.id.my_parent1:
                activity = MoneyActivity.class;
                // A position of 0 or 1 tells MoneyActivity which row was tapped. money1 and money2
                // carry whatever the two amount TextViews show at click time, which is their
                // initial text if loadMoneyInfo never set them.
                intent.putExtra("position", 0);
                intent.putExtra("money1", answerNum.getText().toString());
                intent.putExtra("money2", subscribeNum.getText().toString());
                break;
            case R.id.my_parent2:
                activity = MoneyActivity.class;
                intent.putExtra("position", 1);
                intent.putExtra("money1", answerNum.getText().toString());
                intent.putExtra("money2", subscribeNum.getText().toString());
                break;
            case R.id.money_put:
                if ("1".equals(type)) {
                    showPutMoneyDialog();
                }else
                if ("0".equals(type)) {
                    EventBus.getDefault().post("moneyPosition");
                }

                break;
        }
        if (activity != null) {
            intent.setClass(context, activity);
            startActivity(intent);
        }
    }

    private void loadMoneyInfo() {
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String json) {
                    MyMoneyBean msg = new Gson().fromJson(json, MyMoneyBean.class);
                    if ("99".equals(msg.getStatus())) {
                        MyMoneyBean.BusinessBean bean = msg.getBusiness();
                        String icon = bean.getIcon();
                        // getIcon() is dereferenced directly. An empty string falls back to the
                        // placeholder resource, and a non-empty URL is loaded by Picasso with that
                        // placeholder shown until the image arrives.
                        if (icon.length() > 0) {
                            Picasso.with(context).load(icon).placeholder(R.mipmap.photo_avatar).into(moneyImg);
                        }else {
                            moneyImg.setImageResource(R.mipmap.photo_avatar);
                        }

                        moneyName.setText(bean.getName());
                        moneyPhone.setText(bean.getPhone());
                        moneyMoney.setText(bean.getMoney());

                        type = bean.getType();

                        // When expertstate is not "1", the panel and line are left as they are, so
                        // a later refresh never hides them once shown. Each amount is written only
                        // if it is non-empty, so an empty value keeps the previous text.
                        if ("1".equals(msg.getBusiness().getExpertstate())) {
                            parent.setVisibility(View.VISIBLE);
                            line.setVisibility(View.VISIBLE);
                            String questionmmoney = msg.getBusiness().getQuestionmmoney();
                            String ordermoney = msg.getBusiness().getOrdermoney();
                            if (questionmmoney.length() > 0) {
                                answerNum.setText(questionmmoney);
                            }
                            if (ordermoney.length() > 0) {
                                subscribeNum.setText(ordermoney);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(String json) {
                }
            }, tag, context, RequestParam.Money, RequestParam.Money.addJson());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String event) {
        if ("setMoney".equals(event)) {
            loadMoneyInfo();
        }

    }

    private void putMoney(String password) {
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String json) {
                }

                @Override
                public void onFailure(String json) {
                }
            }, tag, context, RequestParam.PutMoney, RequestParam.PutMoney.addJson(password));
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
    /**
     * The dialog uses the child fragment manager, so it belongs to this fragment. Its listener
     * passes the entered password straight to putMoney, which posts it with the PutMoney request
     * under the same tag.
     */
    private void showPutMoneyDialog() {
        FragmentManager fm = getChildFragmentManager();
        PutMoneyFragment dialog = new PutMoneyFragment();
        dialog.setListener(new PutMoneyFragment.PasswordListener() {
            @Override
            public void onPasswordInput(String password) {
                putMoney(password);
            }
        });
        dialog.show(fm, "PutMoneyFragment");
    }
}
