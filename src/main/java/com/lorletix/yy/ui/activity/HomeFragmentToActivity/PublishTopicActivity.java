/*
 * Lets a logged-in user post a topic made of a type, a title and a body. initView binds the views,
 * registers for EventBus and sends users without a stored phone to the login screen. The type
 * field is filled only by a TopicPutBean event, while the title and body are typed. Tapping the
 * post button checks all three and sends them through publishTopic, which closes the screen on
 * success. onDestroy must undo the binding, cancel the requests tagged with tag and undo the
 * EventBus registration.
 */
package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseToolbarActivity;
import com.lorletix.yy.bean.EventBus.TopicPutBean;
import com.lorletix.yy.bean.GsonBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.LoginActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.WorkActivity;
import com.lorletix.yy.utils.SpHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublishTopicActivity extends BaseToolbarActivity {

    @BindView(R.id.publish_type)
    TextView publishType;
    @BindView(R.id.title)
    EditText title;
    @BindView(R.id.content)
    EditText content;
    private Unbinder unbinder;


    /**
     * 发布话题
     */
    private void publishTopic(String type, String title, String content) {

        showProgressDialog("正在请求...");
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String result) {
                    GsonBean gsonBean = new Gson().fromJson(result, GsonBean.class);
                    if ("99".equals(gsonBean.getStatus())) {
                        showToast(gsonBean.getMsg());
                        finish();
                    } else {
                        showToast(gsonBean.getErrmsg());
                    }

                    dismissProgressDialog();
                }

                @Override
                public void onFailure(String msg) {
                    dismissProgressDialog();
                    showToast(msg);
                }
            }, tag, context, RequestParam.TopicPut, RequestParam.TopicPut.addJson(type, title, content));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void initView() {

        setContentView(R.layout.activity_publish_topic);
        unbinder = ButterKnife.bind(this);

        // Registration lets onEventMainThread receive the chosen type. It is undone in onDestroy,
        // which also runs when the login redirect below finishes the activity.
        EventBus.getDefault().register(this);

        setToolbarTitle("发布话题");


        // 未登录时跳转到登录页
        if (!SpHelper.contains(context, "phone")) {
            startActivity(new Intent(context, LoginActivity.class));
            finish();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // Cancelling requests tagged with this activity's tag keeps their callbacks from touching
        // views that unbind has just cleared.
        OkGo.getInstance().cancelTag(tag);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivery is on the main thread, so the TextView can be set directly. Events whose key
     * differs from the work string are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TopicPutBean bean) {
        String key = bean.getKey();
        String value = bean.getValue();
        if (getString(R.string.work).equals(key)) {
            publishType.setText(value);
        }
    }


    @OnClick({R.id.type, R.id.askExpert_Put})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.type:
                // Opens WorkActivity with the work string and "5". The type field changes only
                // when a TopicPutBean arrives whose key equals that same work string.
                WorkActivity.start(context, getString(R.string.work), "5");
                break;
            case R.id.askExpert_Put:

                // Title and body must be non-blank after trimming, while the type only has to be
                // non-empty. For example, a title of "  " fails the check, yet when the check
                // passes the untrimmed strings are what get sent.
                if (content.getText().toString().trim().length() > 0 && title.getText().toString().trim().length() > 0 && publishType.getText().toString().length() > 0) {
                    publishTopic(publishType.getText().toString(), title.getText().toString(), content.getText().toString());
                } else {
                    showToast("请完成未填写项");
                }
                break;
        }
    }
}
