/*
 * Shows one topic with its answers: a header holding the topic's author, text, genre, answer count
 * and collection state sits above a RecyclerView of answers. initView reads the topic id and binds
 * views, initData builds the list and the header, initListener requests the topic details and
 * fills both, and initEvent wires retry and per-answer reply clicks. Collecting goes through a
 * second request, while answering or replying opens TopicReplyActivity, whose "replySuccess" event
 * triggers a fresh load here. Actions that need a login open LoginActivity and close this screen
 * when SpHelper holds no "phone" entry.
 */
package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.squareup.picasso.Picasso;
import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseToolbarActivity;
import com.lorletix.yy.adapter.HomeAdapter.HotTopicDetailsAdapter;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.bean.GsonBean;
import com.lorletix.yy.bean.HomeFragmentBeans.TopicDetailsBean;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.LoginActivity;
import com.lorletix.yy.utils.click.ClickUtils;
import com.lorletix.yy.utils.PicassoHelper;
import com.lorletix.yy.utils.SpHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 回答的话题详情
 */
public class TopicDetailsActivity extends BaseToolbarActivity {
    @BindView(R.id.content_view)
    RecyclerView recycler;
    @BindView(R.id.type_view)
    MultipleStatusView statusView;
    private Unbinder unbinder;

    private HotTopicDetailsAdapter adapter;
    /**
     * Rows shown by the adapter; initListener clears and refills this same list in place, the
     * object passed to the adapter in initData, and then calls notifyDataSetChanged.
     */
    private List<TopicDetailsBean.BusinessBean.TopicAnswersListBean> topicAnswers;
    private String topicId;
    private ImageView userPhotoView, vipView;
    private TextView userNameView, titleView, contentView, answerCountView,
            genreView, collectionView;
    /**
     * Last collection state applied to the header, "1" for collected and anything else for not
     * collected; the collection click reads it to choose which state to request.
     */
    private String collectStatus;

    /**
     * Opens the screen for one topic; initView reads the id back from the "topicId" extra.
     */
    public static void start(Context context, String topicId) {
        Intent intent = new Intent(context, TopicDetailsActivity.class);
        intent.putExtra("topicId", topicId);
        context.startActivity(intent);
    }

    /**
     * Sends the requested state for this topic and applies it to the header through
     * updateCollectionState only when the reply status is "99", so a rejected or failed request
     * leaves the shown state unchanged; the progress dialog is dismissed in both callbacks.
     */
    private void toggleCollection(final String status) {
        showProgressDialog("正在请求");
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String s) {
                    GsonBean gsonBean = new Gson().fromJson(s, GsonBean.class);
                    if ("99".equals(gsonBean.getStatus())) {
                        updateCollectionState(status);
                        showToast(gsonBean.getMsg());
                    } else {
                        showToast(gsonBean.getErrmsg());
                    }
                    dismissProgressDialog();
                }

                @Override
                public void onFailure(String e) {
                    dismissProgressDialog();
                    showToast("网络异常");
                }
            }, tag, context, RequestParam.UnCollection, RequestParam.UnCollection.addJson(topicId, "2", status));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改收藏显示状态
     */
    private void updateCollectionState(String status) {
        // Stored before the views change so that the next collection click requests the opposite
        // state.
        collectStatus = status;
        if (status.equals("1")) {
            collectionView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_collection_p, null), null, null, null);
            collectionView.setText("已收藏");
        } else {
            collectionView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_collection_n, null), null, null, null);
            collectionView.setText(getString(R.string.collection));
            // Posted on every switch to the uncollected look, including when the first details
            // load reports the topic as not collected.
            EventBus.getDefault().post("unCollection2");
        }
    }

    private View createHeaderView() {
        // Inflated against the RecyclerView's parent with attachToRoot false, so its layout
        // parameters are resolved without adding it there; the adapter shows it as a header
        // instead.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_hot_topic_details_header, (ViewGroup) recycler.getParent(), false);
        // These header views are kept in fields because the details response in initListener
        // writes to them, so this method must run before that response is handled.
        userPhotoView = (ImageView) view.findViewById(R.id.photo);
        userNameView = (TextView) view.findViewById(R.id.name);
        vipView = (ImageView) view.findViewById(R.id.vip);
        titleView = (TextView) view.findViewById(R.id.title);
        contentView = (TextView) view.findViewById(R.id.content);
        answerCountView = (TextView) view.findViewById(R.id.answer);
        genreView = (TextView) view.findViewById(R.id.type);
        LinearLayout parent = (LinearLayout) view.findViewById(R.id.parent);
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        collectionView = (TextView) view.findViewById(R.id.collection);
        collectionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that ClickUtils.isFastClick reports as a repeat for this view id is
                // dropped, which keeps one intent from sending two collection requests.
                if (ClickUtils.isFastClick(v.getId())) return;
                if (!SpHelper.contains(context, "phone")) {
                    startActivity(new Intent(context, LoginActivity.class));
                    finish();
                } else {
                    // The request asks for the opposite of the current state: "1" sends "0", and
                    // any other value sends "1".
                    if (collectStatus.equals("1")) {
                        //请求取消收藏
                        toggleCollection("0");
                    } else {
                        //请求收藏
                        toggleCollection("1");
                    }
                }
            }
        });
        return view;
    }

    @Override
    protected void initView() {
        // The layout is set before ButterKnife.bind, which looks up recycler and statusView in it.
        setContentView(R.layout.activity_hot_topic_details);
        // Registered here and unregistered in onDestroy, so the "replySuccess" event posted by
        // TopicReplyActivity reaches onEventMainThread.
        EventBus.getDefault().register(this);
        topicId = getIntent().getStringExtra("topicId");
        unbinder = ButterKnife.bind(this);
        setToolbarTitle(getString(R.string.huaTi));
        // Loading stays on screen until the details response shows content or the no-network view.
        statusView.showLoading();
    }

    @Override
    protected void initData() {
        topicAnswers = new ArrayList<>();
        adapter = new HotTopicDetailsAdapter(topicAnswers);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        // The header is attached before the adapter is set on the RecyclerView, and creating it
        // fills the view fields that the details response writes to.
        adapter.setHeaderView(createHeaderView());
        recycler.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        try {
            // Loads the topic; it runs at start, again on retry and again after a successful
            // reply, and each successful load replaces the answer list instead of appending to it.
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String response) {
                    TopicDetailsBean topicDetailsBean = new Gson().fromJson(response, TopicDetailsBean.class);
                    // The answer list is replaced only on "99". Any other status carries no
                    // business object, so the error view with its retry is shown instead.
                    if ("99".equals(topicDetailsBean.getStatus())) {
                        topicAnswers.clear();
                        topicAnswers.addAll(topicDetailsBean.getBusiness().getTopicAnswersList());
                        adapter.notifyDataSetChanged();
                    } else {
                        statusView.showNoNetwork();
                        return;
                    }

                    userNameView.setText(topicDetailsBean.getBusiness().getUserName());
                    titleView.setText(topicDetailsBean.getBusiness().getTopicContent());
                    contentView.setText(topicDetailsBean.getBusiness().getTopicDescribe());
                    genreView.setText(topicDetailsBean.getBusiness().getTopicGenre());
                    // The count is shown with a suffix, so a count of 12 becomes "12回答".
                    answerCountView.setText(topicDetailsBean.getBusiness().getTopicRespondNumber() + "回答");
                    String userIcon = topicDetailsBean.getBusiness().getUserIcon();
                    // An empty icon URL skips the load and leaves the image view as it was.
                    if (userIcon.length() > 0) {
                        Picasso.with(context).load(userIcon).into(userPhotoView);
                    }
                    // 用户等级
                    PicassoHelper.setLevelImage(topicDetailsBean.getBusiness().getUserGrade(), vipView);
                    //是否已收藏
                    updateCollectionState(topicDetailsBean.getBusiness().getCollectType());

                    // Content is shown only after every header field has been filled.
                    statusView.showContent();
                }

                @Override
                public void onFailure(String error) {
                    // The no-network view offers the retry handled in initEvent, which requests
                    // again.
                    statusView.showNoNetwork();
                    showToast(error);
                }
            }, tag, context, RequestParam.TopicDetails, RequestParam.TopicDetails.addJson(topicId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initEvent() {
        statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick(v.getId())) return;
                // Only status 4 triggers a reload; taps while the view is in any other state are
                // ignored.
                switch (statusView.getViewStatus()) {
                    case 4:
                        statusView.showLoading();
                        initListener();
                        break;
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick(view.getId())) return;
                if (!SpHelper.contains(context, "phone")) {
                    startActivity(new Intent(context, LoginActivity.class));
                    finish();
                } else {
                    // A reply passes the tapped answer's id and a "userName:answerContent" line,
                    // which TopicReplyActivity shows and quotes; position indexes topicAnswers
                    // directly.
                    TopicReplyActivity.start(context, "回复", topicId, topicAnswers.get(position).getAnswerId(), topicAnswers.get(position).getUserName() + ":" + topicAnswers.get(position).getAnswerContent());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes what initView and the requests set up: the ButterKnife bindings, requests still
        // tagged with this screen's tag, and the EventBus registration.
        unbinder.unbind();
        OkGo.getInstance().cancelTag(tag);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every String posted on the default EventBus, on the main thread; only
     * "replySuccess" reloads the details, so the new reply shows up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String state) {
        if ("replySuccess".equals(state)) {
            initListener();
        }
    }

    @OnClick(R.id.answer)
    public void onViewClicked() {
        //回答
        if (ClickUtils.isFastClick(1)) return;
        if (!SpHelper.contains(context, "phone")) {
            startActivity(new Intent(context, LoginActivity.class));
            finish();
        } else {
            // Answering passes an empty answer id, which TopicReplyActivity treats as an answer
            // rather than a reply, and passes the topic description as the line to show.
            TopicReplyActivity.start(context, "回答", topicId, "", contentView.getText().toString());
        }
    }
}
