/*
 * Shows one question thread. initListener loads it with RequestParam.MyTalk, fills the header with
 * the asker's avatar, level, name, content and amount, and appends its replies to the list.
 * Tapping a reply's child view plays that reply's route as an audio URL and animates the row's
 * icon and label. Sending a reply posts the edited text with RequestParam.Talk and, on success,
 * appends a reply built locally from that text. replyList is shared by the adapter, the loader and
 * the sender.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.squareup.picasso.Picasso;
import com.lorletix.yy.R;
import com.lorletix.yy.adapter.MyAdapter.AnswerYhAdapter;
import com.lorletix.yy.base.BaseToolbarActivity;
import com.lorletix.yy.bean.GsonBean;
import com.lorletix.yy.bean.MyFragmentBeans.MyAnswerZjBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.utils.PicassoHelper;
import com.lorletix.yy.utils.SpHelper;
import com.lorletix.yy.utils.VoicePlayAnimator;
import com.lorletix.yy.utils.WidgetFactory;
import com.lorletix.yy.utils.click.ClickUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class AnswerYhActivity extends BaseToolbarActivity {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.parent)
    LinearLayout bottom;

    /**
     * Passes the thread id as "id"; NEW_TASK lets a non-activity context start it, and CLEAR_TOP
     * drops any activities above an existing instance.
     */
    public static void start(Context context,String id) {
        Intent intent = new Intent(context, AnswerYhActivity.class);
        intent.putExtra("id",id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    private Unbinder unbinder;
    @BindView(R.id.edit)
    EditText edit;
    private String issueId;
    @BindView(R.id.header_img)
    CircleImageView headerImg;
    @BindView(R.id.header_name)
    TextView headerName;
    @BindView(R.id.header_money)
    TextView headerMoney;
    @BindView(R.id.header_content)
    TextView headerContent;
    @BindView(R.id.vip)
    ImageView vip;
    private String userIcon;
    private AnswerYhAdapter adapter;
    /**
     * Owned here and handed to the adapter, so every change is followed by notifyDataSetChanged.
     */
    private List<MyAnswerZjBean.BusinessBean.ReplyListBean> replyList;
    private com.shuyu.waveview.AudioPlayer soundPlayer;
    private VoicePlayAnimator soundController;
    /**
     * Set from the row most recently tapped, so the handler resets the label of that row only.
     */
    private TextView soundMoney;
    private ImageView soundIcon;

    /**
     * Both the player and the animator get this handler in initSound. Message 0 stops the
     * animation and resets the label; other codes are ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    soundController.stop();
                    soundMoney.setText("点击播放");
                    break;
            }
        }
    };
    /**
     * The load uses talkId, taken from the intent; sendReply posts against issueId, which is set
     * only when the load succeeds.
     */
    private String talkId;

    private void initSound() {
        soundPlayer = WidgetFactory.createAudioPlayer(context, handler);
        soundController = WidgetFactory.createVoiceAnimator(handler);
    }


    /**
     * Empty text shows a toast and sends nothing. The text sent is kept, so the appended reply shows
     * it even if the field is edited while the request is pending.
     */
    private void sendReply() {
        // The text is not trimmed, so whitespace-only input counts as non-empty and is sent.
        if(edit.getText().toString().length()>0) {
            final String content = edit.getText().toString();
            try {
                WorkApi.getInstance().post(new TextCallback() {
                    @Override
                    public void onSuccess(String s) {
                        GsonBean bean = new Gson().fromJson(s, GsonBean.class);
                        // Only status "99" counts as success; any other status shows the server's
                        // errmsg.
                        if ("99".equals(bean.getStatus())) {
                            // The new reply is built locally instead of reloading the thread,
                            // using type "0" and the icon captured by the load.
                            MyAnswerZjBean.BusinessBean.ReplyListBean reply = new MyAnswerZjBean.BusinessBean.ReplyListBean();
                            reply.setReplyRoute(content);
                            reply.setUserIcon(userIcon);
                            reply.setReplyType("0");
                            replyList.add(reply);
                            adapter.notifyDataSetChanged();
                            // Scrolls to the newly appended reply, the last item in the list.
                            recycler.scrollToPosition(replyList.size()-1);
                            edit.setText("");
                            // After success the field is cleared and the keyboard is hidden;
                            // getSystemService may return null, hence the check.
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                            }
                        } else {
                            showToast(bean.getErrmsg());
                        }
                    }

                    @Override
                    public void onFailure(String s) {

                    }
                }, tag, context, RequestParam.Talk, RequestParam.Talk.addJson(issueId, content));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            showToast("内容不能为空");
        }
    }

    @Override
    protected void initView() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.bgred));
        setContentView(R.layout.activity_answer_yh);
        unbinder = ButterKnife.bind(this);
        setToolbarTitle(getString(R.string.my_answer));
        talkId = getIntent().getStringExtra("id");
        if (!SpHelper.contains(context, "phone")) {
            startActivity(new Intent(context, LoginActivity.class));
            finish();
        }
    }

    @Override
    protected void initData() {
        replyList = new ArrayList<>();
        adapter = new AnswerYhAdapter(replyList);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);
        initSound();
    }

    @Override
    protected void initListener() {
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String s) {
                    MyAnswerZjBean bean = new Gson().fromJson(s, MyAnswerZjBean.class);
                    if ("99".equals(bean.getStatus())) {
                        userIcon=bean.getBusiness().getUserIcon();
                        // An empty icon string skips the avatar load and leaves headerImg
                        // unchanged.
                        if(userIcon.length()>0){
                            Picasso.with(context).load(userIcon).into(headerImg);
                        }
                        String issuePlan=bean.getBusiness().getIssuePlan();
                        // The reply bar becomes visible only when issuePlan is "0", "1" or "2";
                        // any other value leaves the layout's own visibility.
                        if(issuePlan.equals("0")||issuePlan.equals("1")||issuePlan.equals("2")){
                            bottom.setVisibility(View.VISIBLE);
                        }
                        PicassoHelper.setLevelImage(bean.getBusiness().getUserGrade(), vip);
                        issueId = bean.getBusiness().getIssueId();
                        headerName.setText(bean.getBusiness().getUserName());
                        headerContent.setText(bean.getBusiness().getIssueContent());
                        headerMoney.setText("¥" + bean.getBusiness().getIssueMoney());
                        // Appends to the existing list, so running this load a second time would
                        // add the replies again.
                        replyList.addAll(bean.getBusiness().getReplyList());
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(String s) {

                }
            }, tag, context, RequestParam.MyTalk, RequestParam.MyTalk.addJson(talkId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initEvent() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (!ClickUtils.isFastClick(view.getId())) {
                    MyAnswerZjBean.BusinessBean.ReplyListBean reply = replyList.get(position);
                    String url = reply.getReplyRoute();
                    soundIcon = view.findViewById(R.id.homeFragment_item2_sound);
                    soundMoney = view.findViewById(R.id.sound_money);
                    // The reply's route is played as a URL, and the animator is stopped, then
                    // restarted on the tapped row's views.
                    soundPlayer.playUrl(url);
                    soundController.stop();
                    soundController.start(soundIcon, soundMoney);
                }

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests with this activity's tag, so their callbacks do not touch views
        // after unbind.
        OkGo.getInstance().cancelTag(tag);
        soundPlayer.stop();
        unbinder.unbind();
    }

    @OnClick(R.id.put)
    public void onViewClicked() {
        // The put button sends only when ClickUtils does not report the tap as a fast repeat.
        if(!ClickUtils.isFastClick(R.id.put)){
            sendReply();
        }
    }

}
