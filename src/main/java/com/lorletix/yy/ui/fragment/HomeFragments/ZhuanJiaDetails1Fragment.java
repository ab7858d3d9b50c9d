/*
 * Lists question items in a RecyclerView shown as one page of a WrapContentHeightViewPager, and
 * plays their voice replies. Items arrive in an AskExpertActivityBean EventBus event and are
 * appended to issueList, the list the adapter renders. Tapping an item either plays its reply
 * route at once or, through playVoice, sends a Round request first. If the server answers with
 * type "0", PayActivity opens, and the matching PayBean event later calls playVoice again with the
 * remembered reply id. setViewPager must be called before initView, because initView hands the
 * inflated view to that pager.
 */
package com.lorletix.yy.ui.fragment.HomeFragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.shuyu.waveview.AudioPlayer;
import com.lorletix.yy.R;
import com.lorletix.yy.adapter.HomeAdapter.AskExpertActivityAdapter;
import com.lorletix.yy.base.BaseFragment;
import com.lorletix.yy.bean.EventBus.PayBean;
import com.lorletix.yy.bean.HomeFragmentBeans.AskExpertActivityBean;
import com.lorletix.yy.bean.HomeFragmentBeans.RoundBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.LoginActivity;
import com.lorletix.yy.ui.activity.PayActivity;
import com.lorletix.yy.utils.click.ClickUtils;
import com.lorletix.yy.utils.SpHelper;
import com.lorletix.yy.utils.VoicePlayAnimator;
import com.lorletix.yy.utils.WidgetFactory;
import com.lorletix.yy.view.WrapContentHeightViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZhuanJiaDetails1Fragment extends BaseFragment {


    @BindView(R.id.recycler)
    RecyclerView recycler;
    Unbinder unbinder;
    /**
     * Set by setViewPager and read in initView; a null pager at that point fails on the first line
     * of initView.
     */
    WrapContentHeightViewPager viewPager;
    int pagerPosition = 0;
    private AskExpertActivityAdapter adapter;
    private List<AskExpertActivityBean.BusinessBean.IssueListBean> issueList;
    private AudioPlayer audioPlayer;
    /**
     * Reply id whose playback waits on payment; the PayBean handler reads it to retry playVoice.
     */
    private String pendingReplyId;
    /**
     * The sound icon and money label of the most recently tapped item; the pay retry and the
     * handler's reset both act on these, not on the views of any earlier tap.
     */
    private ImageView soundIcon;
    private VoicePlayAnimator voiceAnimator;
    private TextView moneyText;

    //语音的播放
    private void playVoice(String replyId, ImageView soundIcon, TextView moneyText) {
        // Without a stored "phone" entry the user is sent to login and no request is made.
        if (!SpHelper.contains(context, "phone")) {
            startActivity(new Intent(context, LoginActivity.class));
        } else {
            try {
                WorkApi.getInstance().post(new TextCallback() {
                    @Override
                    public void onSuccess(String s) {
                        // Only status "99" is handled; any other status shows a failure toast.
                        RoundBean round = (new Gson()).fromJson(s, RoundBean.class);
                        if ("99".equals(round.getStatus())) {
                            if ("0".equals(round.getBusiness().getType())) {
                                //"付费"
                                PayActivity.start(context, "语音回答偷听", replyId,
                                        4, "0.5", tag);
                                // Remembered so the PayBean handler can replay this reply once
                                // payment reports success.
                                pendingReplyId = replyId;
                            } else {
                                // Only routes containing ".mp3" are played; otherwise nothing
                                // happens and no message is shown.
                                if (round.getBusiness().getReplyroute().contains(".mp3")) {
                                    audioPlayer.playUrl(round.getBusiness().getReplyroute());
                                    // Stopping first ends any animation from a previous item
                                    // before the new icon starts animating.
                                    voiceAnimator.stop();
                                    voiceAnimator.start(soundIcon,moneyText);
                                }
                            }
                        } else {
                            showToast("请求失败");
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        showToast(msg);
                    }
                }, tag, context, RequestParam.Round, RequestParam.Round.addJson(replyId));

            } catch (Exception e) {
                // Exceptions thrown while sending the request are only printed; the user sees
                // nothing.
                e.printStackTrace();
            }
        }
    }

    /**
     * The player and the animator share playHandler, so messages from either reach handleMessage.
     * Called from initView, before any tap can start playback.
     */
    private void initPlayer() {
        audioPlayer = WidgetFactory.createAudioPlayer(context, playHandler);
        voiceAnimator = WidgetFactory.createVoiceAnimator(playHandler);
    }

    /**
     * Message 0 stops the animation and resets the label of the last tapped item; other message
     * codes are ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler playHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    voiceAnimator.stop();
                    moneyText.setText("点击播放");
                    break;
                default:
                    break;
            }
        }
    };

    private View createEmptyView() {
        // Inflated against the recycler's parent for layout params but not attached; the adapter
        // shows it while issueList is empty.
        return LayoutInflater.from(context).inflate(R.layout.fragment_video_empty, (ViewGroup) recycler.getParent(), false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zhuan_jia_details1;
    }

    @Override
    protected void initView(View view) {
        viewPager.setViewForPosition(view, pagerPosition);
        // Binding must come before any use of recycler here and in initData.
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView; events posted before initView runs
        // never reach this fragment.
        EventBus.getDefault().register(this);
        recycler.setNestedScrollingEnabled(false);
        initPlayer();
    }

    public void setViewPager(WrapContentHeightViewPager viewPager, int position) {
        this.viewPager = viewPager;
        this.pagerPosition = position;
    }

    @Override
    protected void initData() {

        issueList = new ArrayList<>();
        // The adapter holds this same list object, so the addAll in the event handler plus
        // notifyDataSetChanged refreshes the rows.
        adapter = new AskExpertActivityAdapter(issueList);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);
        adapter.setEmptyView(createEmptyView());
    }

    @Override
    protected void initListener() {
        //item点击播放音频
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Repeated taps on the same view id that ClickUtils counts as fast are dropped.
                if (!ClickUtils.isFastClick(view.getId())) {
                    switch (view.getId()) {
                        case R.id.askExpert_item_include:
                            //语音回答的播放
                            if (!SpHelper.contains(context, "phone")) {
                                startActivity(new Intent(context, LoginActivity.class));
                            } else {
                                // Adapter positions match issueList indices because the adapter
                                // wraps this list.
                                String replyId = issueList.get(position).getReplyId();
                                soundIcon = view.findViewById(R.id.homeFragment_item2_sound);
                                moneyText = view.findViewById(R.id.sound_money);

                                // Issue type "1" plays the stored reply route directly with no
                                // server check; every other type goes through playVoice and may
                                // require payment.
                                if (issueList.get(position).getIssueType().equals("1")) {
                                    audioPlayer.playUrl(issueList.get(position).getReplyRoute());
                                    voiceAnimator.stop();
                                    voiceAnimator.start(soundIcon, moneyText);
                                } else {
                                    //播放语音
                                    playVoice(replyId, soundIcon, moneyText);
                                }
                            }
                            break;
                    }
                }
            }

        });


    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Cancels pending requests sent under this fragment's tag.
        OkGo.getInstance().cancelTag(tag);//取消Okgo
        EventBus.getDefault().unregister(this);//取消EventBus
        // Stops audio and animation so nothing keeps playing after the view is gone.
        audioPlayer.stop();//停止播放
        voiceAnimator.stop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AskExpertActivityBean event) {
        // Each event appends to the existing items, so rows from earlier events are kept.
        issueList.addAll(event.getBusiness().getIssueList());
        adapter.notifyDataSetChanged();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayBean payBean) {
        // Type 4 matches the code passed to start above. The tag check ignores payments started
        // from other screens.
        if (payBean.getType() == 4) {
            // Retries with the stored reply id and the views from the tap that opened the payment.
            if (payBean.isFlag() && payBean.getInfo().equals(tag) && pendingReplyId.length() > 0) {
                playVoice(pendingReplyId, soundIcon, moneyText);
            }
        }
    }
}
