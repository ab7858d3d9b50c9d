/*
 * Lists popular answers and plays their voice replies, asking for payment first when the server
 * requires it. initView binds views, registers for EventBus, shows loading and creates the player
 * and animator, which share one handler. initData sets up the list with an empty view,
 * initListener loads it, and initEvent wires retry, item taps and load more. A tapped item of
 * issue type "1" plays at once; any other goes through playReply, which either opens PayActivity
 * or plays the returned mp3. After payment, a PayBean event sends the stored reply id back through
 * playReply.
 */
package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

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
import com.classic.common.MultipleStatusView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.shuyu.waveview.AudioPlayer;
import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseToolbarActivity;
import com.lorletix.yy.adapter.HomeAdapter.HotAskMoreAdapter;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.bean.EventBus.PayBean;
import com.lorletix.yy.bean.HomeFragmentBeans.HotAskMoreBean;
import com.lorletix.yy.bean.HomeFragmentBeans.RoundBean;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.LoginActivity;
import com.lorletix.yy.ui.activity.PayActivity;
import com.lorletix.yy.utils.click.ClickUtils;
import com.lorletix.yy.utils.SpHelper;
import com.lorletix.yy.utils.VoicePlayAnimator;
import com.lorletix.yy.utils.WidgetFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HotAskMoreActivity extends BaseToolbarActivity {

    private Unbinder unbinder;

    @BindView(R.id.askMore_recycler)
    RecyclerView recycler;

    @BindView(R.id.type_view)
    MultipleStatusView statusView;

    private HotAskMoreAdapter adapter;
    private List<HotAskMoreBean.BusinessBean.HpIssueListBean> list;

    private AudioPlayer player;
    /**
     * Views of the most recently tapped row, set in the child-click listener and then used by the
     * handler, playReply and the payment event.
     */
    private ImageView soundIcon;
    private TextView moneyView;
    private VoicePlayAnimator soundAnimator;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    soundAnimator.stop();
                    moneyView.setText("点击播放");
                    break;
            }
        }
    };

    /**
     * Without a stored "phone" entry the user is sent to login and nothing is requested. Otherwise
     * the Round request for replyId decides between the payment screen and playing the returned
     * route.
     */
    private void playReply(final String replyId, final ImageView imgView, final TextView moneyView) {
        if (SpHelper.contains(context, "phone")) {
            try {
                WorkApi.getInstance().post(new TextCallback() {
                    @Override
                    public void onSuccess(String result) {
                        RoundBean roundBean = new Gson().fromJson(result, RoundBean.class);
                        if ("99".equals(roundBean.getStatus())) {
                            if ("0".equals(roundBean.getBusiness().getType())) {
                                // type 0: payment is needed before listening
                                PayActivity.start(context, "语音回答偷听", replyId, 4, "1", tag);
                                // Kept so onEventMainThread can run this reply through playReply
                                // again once payment succeeds.
                                currentReplyId = replyId;
                            } else {
                                // A route without ".mp3" plays nothing and shows no message.
                                if (roundBean.getBusiness().getReplyroute().contains(".mp3")) {
                                    player.playUrl(roundBean.getBusiness().getReplyroute());
                                    // Stopping first clears any animation still running on a
                                    // previously tapped row before it starts on this one.
                                    soundAnimator.stop();
                                    soundAnimator.start(imgView, moneyView);
                                }
                            }
                        } else {
                            showToast("请求失败");
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        showToast(error);
                    }
                }, tag, context, RequestParam.Round, RequestParam.Round.addJson(replyId));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            startActivity(new Intent(context, LoginActivity.class));
        }
    }

    private void initPlayer() {
        player = WidgetFactory.createAudioPlayer(context, handler);
        soundAnimator = WidgetFactory.createVoiceAnimator(handler);
    }

    /**
     * The adapter shows this view whenever the list has no items.
     */
    private View createEmptyView() {
        return LayoutInflater.from(context).inflate(R.layout.fragment_video_empty, (ViewGroup) recycler.getParent(), false);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_hot_ask_more);
        unbinder = ButterKnife.bind(this);
        // Registering here, before any payment can start, lets the PayBean event reach
        // onEventMainThread; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Loading stays visible until the first request answers: showContent on any response,
        // showNoNetwork on failure.
        statusView.showLoading();
        setToolbarTitle("热门回答");
        initPlayer();
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        adapter = new HotAskMoreAdapter(list);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);
        adapter.setEmptyView(createEmptyView());
    }

    @Override
    protected void initListener() {
        // Clearing first lets a retry refetch without duplicating items.
        list.clear();
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String result) {
                    HotAskMoreBean bean = new Gson().fromJson(result, HotAskMoreBean.class);
                    if ("99".equals(bean.getStatus())) {
                        list.addAll(bean.getBusiness().getHpIssueList());
                        adapter.notifyDataSetChanged();
                    }
                    // Content is shown even for a status other than "99", so the empty view
                    // appears rather than the error state.
                    statusView.showContent();
                }

                @Override
                public void onFailure(String error) {
                    // The no-network state offers retry, which initEvent handles by calling this
                    // method again.
                    statusView.showNoNetwork();
                }
            }, tag, context, RequestParam.HotAskMore, RequestParam.HotAskMore.addJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initEvent() {
        statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isFastClick(v.getId())) {
                    // Only view status 4 triggers a reload; it shows loading again and reruns
                    // initListener, which clears and refetches.
                    switch (statusView.getViewStatus()) {
                        case 4:
                            statusView.showLoading();
                            initListener();
                            break;
                    }
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (!ClickUtils.isFastClick(view.getId())) {
                    final String replyId = list.get(position).getReplyId();
                    // Icon and label are looked up inside the clicked child view and kept in
                    // fields for the handler and a later payment event.
                    soundIcon = view.findViewById(R.id.homeFragment_item2_sound);
                    moneyView = view.findViewById(R.id.sound_money);
                    // Issue type "1" plays its route directly without the Round check; every other
                    // type asks the server through playReply.
                    if (list.get(position).getIssueType().equals("1")) {
                        player.playUrl(list.get(position).getReplyRoute());
                        soundAnimator.stop();
                        soundAnimator.start(soundIcon, moneyView);
                    } else {
                        playReply(replyId, soundIcon, moneyView);
                    }
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // All items come from the single request, so load more ends at once and no further
                // page is fetched.
                adapter.loadMoreEnd();
            }
        }, recycler);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback stops and the player is released, so neither it nor the animator reaches
        // the destroyed views.
        player.stop();
        soundAnimator.stop();
        // Cancelling this tag stops pending list, Round and payment-related requests started under
        // it.
        OkGo.getInstance().cancelTag(tag);
        unbinder.unbind();
        // Matches the register call in initView, so no events reach this activity after
        // destruction.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Set only in playReply's payment branch and read by onEventMainThread to replay that reply.
     */
    private String currentReplyId;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayBean bean) {
        // Type 4 matches the type passed to PayActivity.start in playReply.
        if (bean.getType() == 4) {
            if (bean.isFlag()) {
                // Only events whose info equals this screen's tag, as sent to PayActivity.start,
                // are handled.
                if (bean.getInfo().equals(tag)) {
                    // A stored id reruns the Round request, so playback after payment still
                    // depends on the server's answer.
                    if (currentReplyId.length() > 0) {
                        playReply(currentReplyId, soundIcon, moneyView);
                    }
                }
            }
        }
    }
}
