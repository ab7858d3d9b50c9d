/*
 * Home screen: a pull-to-refresh list with a banner and a shortcut header above question and
 * project rows, plus a search box and a floating menu for publishing. initView binds views,
 * registers for EventBus and builds the audio player. initData creates the lists, adapter and
 * header views, and initEvent loads the home data over the network and rebuilds the rows.
 * initListener wires the taps and needs the adapter and banner from initData. Paid voice replies
 * go through PayActivity, and the PayBean event that comes back replays the reply held in
 * pendingReplyId.
 */
package com.lorletix.yy.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.shuyu.waveview.AudioPlayer;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.lorletix.yy.R;
import com.lorletix.yy.adapter.HomeAdapter.HomeFragmentAdapter;
import com.lorletix.yy.base.BaseFragment;
import com.lorletix.yy.bean.EventBus.PayBean;
import com.lorletix.yy.bean.HomeFragmentBeans.HomeBean;
import com.lorletix.yy.bean.HomeFragmentBeans.HomeFragmentBean;
import com.lorletix.yy.bean.HomeFragmentBeans.RoundBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.BannerDetailsActivity;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.ExpertActivity;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.HotAskMoreActivity;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.ProjectAskActivity;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.ProjectBidActivity;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.ProjectMoreActivity;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.PublishProjectActivity;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.PublishTopicActivity;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.SearchActivity;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.TopicActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.LoginActivity;
import com.lorletix.yy.ui.activity.PayActivity;
import com.lorletix.yy.utils.BannerImageLoader;
import com.lorletix.yy.utils.SpHelper;
import com.lorletix.yy.utils.VoicePlayAnimator;
import com.lorletix.yy.utils.WidgetFactory;
import com.lorletix.yy.utils.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment implements View.OnClickListener {
    private Unbinder unbinder;
    @BindView(R.id.homeFragment_refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.homeFragment_recycler)
    RecyclerView recycler;
    @BindView(R.id.homeFragment_parent)
    RelativeLayout layout;
    @BindView(R.id.homeFragment_search)
    TextView search;
    @BindView(R.id.homeFragment_ask)
    ImageView ask;
    @BindView(R.id.project)
    FloatingActionButton project;
    @BindView(R.id.talk)
    FloatingActionButton talk;
    @BindView(R.id.menu)
    FloatingActionMenu menu;
    /**
     * The banner lives inside the first header view and is assigned in createBannerView, so it
     * stays null until initData runs.
     */
    private Banner banner;
    private AudioPlayer audioPlayer;
    private VoicePlayAnimator voiceAnimator;
    private List<String> bannerImages;
    private List<String> bannerTitles;
    private List<String> issueIds;
    private List<String> bannerNewsIds;
    private List<String> newsTitles;
    /**
     * The same list object goes to the adapter at construction and again on every load, so
     * dataList and the adapter's data are one list.
     */
    private List<HomeFragmentBean> dataList;
    private HomeFragmentAdapter adapter;
    /**
     * True only while a swipe-started load runs; it decides whether the success path hides the
     * spinner.
     */
    private boolean isPullRefreshing = false;
    /**
     * Icon and caption of the last tapped voice row, kept so that a replay after payment animates
     * the same row; the handler also resets soundMoneyView.
     */
    private ImageView soundIcon;
    private LayoutInflater inflater;
    private TextView soundMoneyView;

    /**
     * Reply id waiting on payment; it is set when the server answers type "0" and read when the
     * matching PayBean arrives.
     */
    private String pendingReplyId;

    /**
     * Fetches the details for reply id and either sends the user to pay or plays the audio;
     * without a stored "phone" value the login screen opens instead. On status "99", business type
     * "0" starts PayActivity with type 4 and this fragment's tag, the pair that onEventMainThread
     * checks later. Any other type plays the reply route, but only if it contains ".mp3". Other
     * statuses show a toast, and network failures show their message.
     */
    private void playReplyAudio(String id, ImageView icon, TextView moneyView) {
        if (!SpHelper.contains(context, "phone")) {
            startActivity(new Intent(context, LoginActivity.class));
            return;
        }
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String response) {
                    RoundBean model = new Gson().fromJson(response, RoundBean.class);
                    if ("99".equals(model.getStatus())) {
                        if ("0".equals(model.getBusiness().getType()))  {
                            PayActivity.start(context, "语音回答偷听", id, 4, "1", tag);
                            // The id is remembered after payment is launched so that the event
                            // handler can retry it.
                            pendingReplyId = id;
                        } else {
                            if (model.getBusiness().getReplyroute().contains(".mp3")) {
                                audioPlayer.playUrl(model.getBusiness().getReplyroute());
                                // Stopping first ends any animation still running on another row
                                // before the animation starts on these views.
                                voiceAnimator.stop();
                                voiceAnimator.start(icon, moneyView);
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
            }, tag, context, RequestParam.Round, RequestParam.Round.addJson(id));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handed to the audio player and the animator in initAudio; a message whose what is 0 stops
     * the animation and sets the caption back to its play prompt.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    voiceAnimator.stop();
                    soundMoneyView.setText("点击播放");
                    break;
            }
        }
    };

    private void initAudio() {
        audioPlayer = WidgetFactory.createAudioPlayer(context, handler);
        voiceAnimator = WidgetFactory.createVoiceAnimator(handler);
    }

    /**
     * The banner header is inflated with the recycler's parent for layout params but is not
     * attached, because the adapter adds it as a header; the banner view is stored for setupBanner
     * and initListener.
     */
    private View createBannerView() {
        View bannerView = inflater.inflate(R.layout.fragment_home_banner, (ViewGroup) recycler.getParent(), false);
        banner = bannerView.findViewById(R.id.my_banner);
        return bannerView;
    }

    /**
     * Header with three shortcut texts, all routed to this fragment's onClick.
     */
    private View createHeaderView() {
        View headerView = inflater.inflate(R.layout.fragment_home_header, (ViewGroup) recycler.getParent(), false);
        TextView textView1 = headerView.findViewById(R.id.homeFragment_header_text1);
        TextView textView2 = headerView.findViewById(R.id.homeFragment_header_text2);
        TextView textView3 = headerView.findViewById(R.id.homeFragment_header_text3);
        textView1.setOnClickListener(this);
        textView2.setOnClickListener(this);
        textView3.setOnClickListener(this);
        return headerView;
    }

    private View createFooterView() {
        return inflater.inflate(R.layout.fragment_home_foot, (ViewGroup) recycler.getParent(), false);
    }

    /**
     * Applies a centered circle indicator and the default transition, then auto-plays every 5000
     * ms; it runs after each successful load so the banner shows the newly filled bannerImages.
     */
    private void setupBanner() {
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setImageLoader(new BannerImageLoader());
        banner.setImages(bannerImages);
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(5000);
        banner.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View mRoot) {
        inflater = LayoutInflater.from(context);
        unbinder = ButterKnife.bind(this, mRoot);
        EventBus.getDefault().register(this);
        refreshLayout.setColorSchemeResources(R.color.bgred);
        initAudio();
    }

    /**
     * The lists are created before the adapter so that it holds dataList from the start.
     */
    @Override
    protected void initData() {
        bannerImages = new ArrayList<>();
        bannerTitles = new ArrayList<>();
        issueIds = new ArrayList<>();
        bannerNewsIds = new ArrayList<>();
        newsTitles = new ArrayList<>();
        dataList = new ArrayList<>();
        adapter = new HomeFragmentAdapter(dataList);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);
        // The banner header is added before the shortcut header, so it sits at the top, and the
        // footer goes below all rows.
        adapter.addHeaderView(createBannerView());
        adapter.addHeaderView(createHeaderView());
        adapter.addFooterView(createFooterView());
    }

    /**
     * Loads the home data, both as a base-fragment hook and again on each swipe refresh. On status
     * "99" it clears every list and rebuilds them: banner images and news ids, then a type-1
     * header plus type-2 question rows, then a type-1 header plus type-3 project rows. A section
     * with no items gets no header, so two questions and no projects give three rows: header,
     * question, question.
     */
    @Override
    protected void initEvent() {
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String response) {
                    HomeBean model = new Gson().fromJson(response, HomeBean.class);
                    // "99" is the only status this code accepts as success; any other status goes
                    // to the else branch.
                    if ("99".equals(model.getStatus())) {
                        bannerImages.clear();
                        bannerTitles.clear();
                        issueIds.clear();
                        bannerNewsIds.clear();
                        newsTitles.clear();
                        dataList.clear();
                        //轮播图
                        for (HomeBean.BusinessBean.NewsListBean item : model.getBusiness().getNewsList()) {
                            bannerImages.add(item.getNewsimage());
                            bannerNewsIds.add(item.getNewsid());
                        }
                        setupBanner();

                        //热门问答
                        if (model.getBusiness().getIssueList().size() > 0) {
                            // Type 1 marks a section header; the child-click listener later
                            // compares its name to choose which "more" screen opens.
                            HomeFragmentBean hotAskHeader = new HomeFragmentBean(1, "热门问答", R.mipmap.list_icon_question);
                            dataList.add(hotAskHeader);
                            for (HomeBean.BusinessBean.IssueListBean item : model.getBusiness().getIssueList()) {
                                // A type-2 row holds a question and its reply, including the issue
                                // type and the route that the row tap uses to play audio.
                                HomeFragmentBean homeBean = new HomeFragmentBean(2);
                                homeBean.setIssusid(item.getIssueId());
                                homeBean.setContent(item.getIssueContent());
                                homeBean.setName(item.getUserName());
                                homeBean.setIcon(item.getUserIcon());
                                homeBean.setGrade(item.getUserGrade());
                                homeBean.setTradeparticular(item.getUserTrade());
                                homeBean.setReplyId(item.getReplyId());
                                homeBean.setIssueType(item.getIssueType());
                                homeBean.setReplyRoute(item.getReplyRoute());
                                homeBean.setReplytime(item.getReplyTime());
                                homeBean.setEavesdrop(item.getReplyEavesdropCount());
                                dataList.add(homeBean);
                            }
                        }

                        if (model.getBusiness().getProjectlist().size() > 0) {
                            //项目推荐
                            HomeFragmentBean projectHeader = new HomeFragmentBean(1, "项目推荐", R.mipmap.list_icon_project);
                            dataList.add(projectHeader);
                            for (HomeBean.BusinessBean.ProjectlistBean item : model.getBusiness().getProjectlist()) {
                                // Type 3 rows are the only ones the item click opens, using their
                                // project id.
                                HomeFragmentBean homeBean = new HomeFragmentBean(3);
                                homeBean.setProjectid(item.getProjectid());
                                homeBean.setProjectname(item.getProjectname());
                                homeBean.setProjectcontent(item.getProjectcontent());
                                homeBean.setProjectbudget(item.getProjectbudget());
                                homeBean.setProjectperiod(item.getProjectperiod());
                                homeBean.setProjecttype(item.getProjecttype());
                                homeBean.setProjectnumber(item.getProjectnumber());
                                homeBean.setProjectexpirationdate(item.getProjectexpirationdate());
                                dataList.add(homeBean);
                            }

                        }

                        //显示数据
                        adapter.setNewData(dataList);
                        // Only a pull-triggered load hides the spinner here; a non-"99" status
                        // hides it below.
                        if (isPullRefreshing) {
                            refreshLayout.setRefreshing(false);
                            isPullRefreshing = false;
                        }
                    } else {
                        // Like a failure: the spinner stops and the old rows stay.
                        refreshLayout.setRefreshing(false);
                        isPullRefreshing = false;
                        showToast("请求失败");
                    }
                }

                @Override
                public void onFailure(String msg) {
                    // A failure stops the spinner and leaves the current rows as they were.
                    refreshLayout.setRefreshing(false);
                    showToast(msg);
                }
            }, tag, context, RequestParam.Home, RequestParam.Home.addJson());
        } catch (Exception e) {
            // Exceptions from building or sending the request are only printed.
            e.printStackTrace();
        }
    }

    /**
     * Pauses banner auto-play while the fragment is hidden and resumes it when shown, both for
     * this fragment's banner and for the adapter's bannerView. The null checks cover calls that
     * come before initData has built these views.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (banner != null) {
                banner.startAutoPlay();
            }
            if (adapter != null && adapter.bannerView != null) {
                adapter.bannerView.startAutoPlay();
            }
        } else {
            if (banner != null) {
                banner.stopAutoPlay();
            }
            if (adapter != null && adapter.bannerView != null) {
                adapter.bannerView.stopAutoPlay();
            }
        }
    }

    /**
     * Relies on initData having run, since adapter and banner are used here without null checks.
     */
    @Override
    protected void initListener() {
        ask.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The flag is set before loading so that the success path knows to hide the
                // spinner.
                isPullRefreshing = true;
                initEvent();
            }
        });
        //条目点击：项目条目跳转详情
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!ClickUtils.isFastClick(view.getId())) {
                    List<HomeFragmentBean> dataList = adapter.getData();
                    int itemType = dataList.get(position).getItemType();

                    // Only type-3 project rows react; headers and question rows fall into the
                    // default case.
                    switch (itemType) {
                        //项目
                        case 3:
                            ProjectBidActivity.start(context, dataList.get(position).getProjectid());
                            break;
                        default:
                            break;
                    }
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (!ClickUtils.isFastClick(view.getId())) {
                    switch (view.getId()) {
                        case R.id.homeFragment_item1_more:
                            // The "more" link of the hot-questions header opens that list; the
                            // projects header's opens projects.
                            if ("热门问答".equals(dataList.get(position).getItemTypeName())) {
                                startActivity(new Intent(context, HotAskMoreActivity.class));
                            } else {
                                startActivity(new Intent(context, ProjectMoreActivity.class));
                            }
                            break;
                        case R.id.parent:
                            // A missing "phone" entry counts as logged out, so the login screen
                            // opens instead of playback.
                            if (!SpHelper.contains(context, "phone")) {
                                startActivity(new Intent(context, LoginActivity.class));
                            } else {
                                final String replyId = dataList.get(position).getReplyId();
                                // The views are looked up inside the tapped row and saved to
                                // fields, so both the handler and a replay after payment update
                                // this row.
                                soundIcon = view.findViewById(R.id.homeFragment_item2_sound);
                                soundMoneyView = view.findViewById(R.id.sound_money);
                                // Issue type "1" plays the stored route directly; any other type
                                // asks the server first through playReplyAudio, which may require
                                // payment.
                                if (dataList.get(position).getIssueType().equals("1")) {
                                    audioPlayer.playUrl(dataList.get(position).getReplyRoute());
                                    voiceAnimator.stop();
                                    voiceAnimator.start(soundIcon, soundMoneyView);
                                } else {
                                    playReplyAudio(replyId, soundIcon, soundMoneyView);
                                }
                            }

                            break;
                    }
                }
            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (!ClickUtils.isFastClick(position)) {
                    // The position indexes bannerNewsIds, which is filled in step with the banner
                    // images.
                    BannerDetailsActivity.start(context, bannerNewsIds.get(position));
                }
            }
        });
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isFastClick(v.getId())) {
                    startActivity(new Intent(context, SearchActivity.class));
                }
            }
        });
    }

    /**
     * Handles the three shortcut texts. Any other id leaves toClass null and opens nothing; this
     * includes the ask icon, which also uses this listener.
     */
    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
        Intent intent = new Intent();
        Class toClass = null;
        switch (v.getId()) {
            case R.id.homeFragment_header_text1:
                toClass = ExpertActivity.class;
                break;
            case R.id.homeFragment_header_text2:
                toClass = ProjectAskActivity.class;
                break;
            case R.id.homeFragment_header_text3:
                toClass = TopicActivity.class;
                break;
        }
        if (toClass != null) {
            intent.setClass(context, toClass);
            startActivity(intent);
        }
    }

    /**
     * Opens the publish-project or publish-topic screen from the floating menu, then closes the
     * menu without animation.
     */
    @OnClick({R.id.project, R.id.talk})
    public void onViewClicked(View view) {
        if (!ClickUtils.isFastClick(view.getId())) {
            switch (view.getId()) {
                case R.id.project:
                    startActivity(new Intent(context, PublishProjectActivity.class));
                    break;
                case R.id.talk:
                    startActivity(new Intent(context, PublishTopicActivity.class));
                    break;
            }

            menu.close(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests sent under this fragment's tag, the one initEvent and playReplyAudio
        // use, so late responses don't reach views that are being unbound.
        OkGo.getInstance().cancelTag(tag);
        // A reply still playing stops with the screen.
        audioPlayer.stop();
        voiceAnimator.stop();
        unbinder.unbind();
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayBean payBean) {
        // Reacts only to a successful type-4 payment whose info equals this fragment's tag, the
        // values playReplyAudio passed to PayActivity. It then retries the stored reply id with
        // the views of the last tapped row.
        if (payBean.getType() == 4 && payBean.isFlag() && payBean.getInfo().equals(tag)) {
            if (pendingReplyId.length() > 0) {
                playReplyAudio(pendingReplyId, soundIcon, soundMoneyView);
            }
        }
    }
}
