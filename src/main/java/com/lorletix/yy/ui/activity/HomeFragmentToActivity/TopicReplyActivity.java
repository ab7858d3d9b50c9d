/*
 * Lets a logged-in user write an answer to a topic, or a reply to one answer, and submit it. start
 * passes the toolbar title, topic id, answer id and a line to show, and initView reads them back
 * into fields. The submit click checks the text, sendReply posts it, and on success posts
 * "replySuccess" on EventBus and closes the screen.
 */
package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

import android.content.Context;
import android.content.Intent;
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
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.bean.GsonBean;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.LoginActivity;
import com.lorletix.yy.utils.click.ClickUtils;
import com.lorletix.yy.utils.SpHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 话题回复
 */
public class TopicReplyActivity extends BaseToolbarActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    EditText content;
    private Unbinder unbinder;
    /**
     * answerId is "" for an answer and holds an answer's id for a reply; replyTo is the line shown
     * in the title view and quoted into replies.
     */
    private String answerId,
            replyTo,
            topicId;

    public static void start(Context context, String activityTitle, String topicId, String id, String title) {
        Intent intent = new Intent(context, TopicReplyActivity.class);
        intent.putExtra("activityTitle", activityTitle);
        intent.putExtra("topicId", topicId);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    private void sendReply(String replyTo, String content) {
        showProgressDialog("正在请求...");
        String replyContent = content;
        if (!answerId.equals("")) {
            replyContent = content + "//@" + replyTo;
        }
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String s) {
                    GsonBean gsonBean = new Gson().fromJson(s, GsonBean.class);
                    // Only status "99" posts "replySuccess", which makes TopicDetailsActivity
                    // reload, and closes this screen; any other status keeps the text on screen
                    // for another try.
                    if ("99".equals(gsonBean.getStatus())) {
                        showToast(gsonBean.getMsg());
                        EventBus.getDefault().post("replySuccess");
                        finish();
                    } else {
                        showToast(gsonBean.getErrmsg());
                    }
                    dismissProgressDialog();
                }

                @Override
                public void onFailure(String e) {
                    dismissProgressDialog();
                    showToast(e);
                }
            }, tag, context, RequestParam.TopicReply, RequestParam.TopicReply.addJson(topicId, answerId, replyContent));//answerid传空为回答，传answerid为回复
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_topic_reply);
        // With no stored "phone" entry, the login screen opens and this one is closed.
        if (!SpHelper.contains(context, "phone")) {
            startActivity(new Intent(context, LoginActivity.class));
            finish();
        }
        unbinder = ButterKnife.bind(this);
        Intent intent = getIntent();
        setToolbarTitle(intent.getStringExtra("activityTitle"));
        answerId = intent.getStringExtra("id");
        topicId = intent.getStringExtra("topicId");
        replyTo = intent.getStringExtra("title");
        title.setText(replyTo);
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
        OkGo.getInstance().cancelTag(tag);
    }

    @OnClick(R.id.askExpert_Put)
    public void onViewClicked() {
        //提交
        if (ClickUtils.isFastClick(2)) return;
        // Text made only of whitespace is rejected, but accepted text is sent untrimmed, so "  hi
        // " keeps its spaces.
        if (content.getText().toString().trim().length() > 0) {
            sendReply(replyTo, content.getText().toString());
        } else {
            showToast("内容不能为空");
        }
    }
}
