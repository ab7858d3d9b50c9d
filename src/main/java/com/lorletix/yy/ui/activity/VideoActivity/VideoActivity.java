/*
 * Shows one video's detail screen: it fetches the video's details by id, fills the player, the
 * expert header, label chips, an optional pay-list header and a list of further videos. Playback
 * stays locked behind the pay overlay until the video type is not "0" or a matching PayBean
 * arrives over EventBus, and either path then reports a play to the server. The views that the
 * header code fills are created in initData, so initListener and initEvent rely on initView and
 * initData having run first.
 */
package com.lorletix.yy.ui.activity.VideoActivity;

import android.content.Context;
import android.content.Intent;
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

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;
import cn.lankton.flowlayout.FlowLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.squareup.picasso.Picasso;
import com.lorletix.yy.R;
import com.lorletix.yy.adapter.VideoAdapter.VideoDetailsAdapter;
import com.lorletix.yy.adapter.VideoAdapter.VideoHeaderAdapter;
import com.lorletix.yy.base.BaseActivity;
import com.lorletix.yy.bean.EventBus.PayBean;
import com.lorletix.yy.bean.MovieBean.MovieDetailsBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.ZhuanJiaDetailsActivity;
import com.lorletix.yy.ui.activity.PayActivity;
import com.lorletix.yy.utils.PicassoHelper;
import com.lorletix.yy.utils.click.ClickUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoActivity extends BaseActivity {

  @BindView(R.id.video_play)
  JZVideoPlayerStandard videoPlay;
  @BindView(R.id.recycler)
  RecyclerView recycler;
  @BindView(R.id.back)
  ImageView back;
  @BindView(R.id.video_type)
  TextView videoType;
  @BindView(R.id.pay)
  TextView pay;
  /**
   * Pay overlay over the player; hiding it is part of unlocking playback.
   */
  @BindView(R.id.parent)
  RelativeLayout parent;

  private Unbinder unbinder;
  private String videoId;
  /**
   * Null until the details response succeeds; the expert-row click reads it, so a tap before then
   * has no data to use.
   */
  private MovieDetailsBean details;
  private LayoutInflater inflater;

  private List<MovieDetailsBean.BusinessBean.VideoListBean> videoList;
  private VideoDetailsAdapter detailsAdapter;
  /**
   * The header fields below are assigned only by createHeaderView and are null before initData
   * runs.
   */
  private TextView num;
  private CircleImageView image;
  private TextView name;
  private TextView position;
  private TextView time;
  private TextView title;
  private ImageView share;
  private ExpandableTextView expandText;
  private FlowLayout flowLayout;
  private String[] labels;
  /**
   * Null until details load, so an early pay tap passes null to PayActivity.
   */
  private String price;
  /**
   * payNum, headerAdapter and payList are created only by createPayHeaderView, which runs only
   * when the details carry a non-empty pay list.
   */
  private TextView payNum;
  private ImageView vip;
  private VideoHeaderAdapter headerAdapter;
  private List<MovieDetailsBean.BusinessBean.VideoPayListBean> payList;

  /**
   * The id travels as the "id" extra, which initView reads back into videoId.
   */
  public static void start(Context context, String id) {
    Intent intent = new Intent(context, VideoActivity.class);
    intent.putExtra("id", id);
    context.startActivity(intent);
  }

  /**
   * ButterKnife binding has to come before initVideoPlayer, which uses the bound videoPlay.
   */
  @Override
  protected void initView() {
    setContentView(R.layout.activity_video);
    setSwipeBackEnable(false);
    inflater = LayoutInflater.from(context);
    unbinder = ButterKnife.bind(this);
    EventBus.getDefault().register(this);
    videoId = getIntent().getStringExtra("id");

    initVideoPlayer();
  }

  /**
   * Uses recycler, bound in initView; the header is added here, before any response, so later code
   * can fill its views.
   */
  @Override
  protected void initData() {
    videoList = new ArrayList<>();
    detailsAdapter = new VideoDetailsAdapter(videoList);
    recycler.setLayoutManager(new LinearLayoutManager(context));
    recycler.setAdapter(detailsAdapter);

    detailsAdapter.addHeaderView(createHeaderView());
  }

  /**
   * Posts the details request for videoId; a failure leaves the screen empty and locked.
   */
  @Override
  protected void initListener() {
    try {
      WorkApi.getInstance()
          .post(new TextCallback() {
            @Override
            public void onSuccess(String s) {
              Gson gson = new Gson();
              details = gson.fromJson(s, MovieDetailsBean.class);
              // Any status other than "99" leaves the screen unfilled.
              if ("99".equals(details.getStatus())) {
                videoPlay.setUp(details.getBusiness()
                        .getVideoPath1(),
                    JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL, new Object[]{
                        details.getBusiness().getVideoTitle()});
                Picasso.with(context)
                    .load(details.getBusiness().getVideoPicture())
                    .into(videoPlay.thumbImageView);

                // Any type other than "0" is shown at once: the pay overlay is hidden, backButton and startButton are
                // shown, and a play is reported. Type "0" stays locked until a PayBean of type 3
                // arrives.
                if (!"0".equals(details.getBusiness().getVideoType())) {
                  parent.setVisibility(View.GONE);
                  videoPlay.backButton.setVisibility(View.VISIBLE);
                  videoPlay.startButton.setVisibility(View.VISIBLE);
                  requestPlayNum();
                }

                title.setText(details.getBusiness().getVideoTitle());
                num.setText(details.getBusiness().getVideoTime() + "次播放");
                //头像
                String picture = details.getBusiness().getExpertIcon();
                // An empty icon string falls back to the bundled placeholder avatar.
                if (picture.length() > 0) {
                  Picasso.with(context).load(picture).into(image);
                } else {
                  image.setImageResource(R.mipmap.photo_avatar);
                }
                //头像标识
                PicassoHelper.setLevelImage(details.getBusiness().getExpertGrade(), vip);
                //专家姓名
                name.setText(details.getBusiness().getExpertName());
                //专家职称
                position.setText("职称：" + details.getBusiness().getExpertPosition());
                //发布时间
                time.setText(details.getBusiness().getCreateTime());
                //简介
                expandText.setText(details.getBusiness().getVideoContent());
                //标签
                labels = details.getBusiness().getVideoLabel().split("，");
                //价格
                price = details.getBusiness().getVideoPrice();
                pay.setText("观看视频¥" + price);

                for (String label : labels) {
                  // Inflated with attachToRoot false so it takes FlowLayout's layout params, then
                  // added explicitly below.
                  TextView tv = (TextView) inflater.inflate(R.layout.video_text, flowLayout, false);
                  tv.setText(label);
                  tv.setTag(label);
                  flowLayout.addView(tv);
                }

                // createPayHeaderView must run before payList.addAll, because it is what creates
                // payList and headerAdapter.
                if (details.getBusiness()
                    .getVideoPayList()
                    .size() > 0) {
                  detailsAdapter.addHeaderView(createPayHeaderView());
                  payNum.setText("（" + details.getBusiness().getVideoPayNumber() + "人）");
                  payList.addAll(details.getBusiness().getVideoPayList());
                  headerAdapter.notifyDataSetChanged();
                }

                // The list is filled once from this response; there is no paging.
                videoList.addAll(details.getBusiness().getVideoList());
                detailsAdapter.notifyDataSetChanged();
              }
            }

            @Override
            public void onFailure(String s) {

            }
          }, tag, context, RequestParam.MOVIEDetails,
              RequestParam.MOVIEDetails.addJson(videoId));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void initEvent() {
    // The whole list comes with the details, so every load-more request is answered at once with
    // no more data.
    detailsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {
        detailsAdapter.loadMoreEnd();
      }
    }, recycler);

    share.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!ClickUtils.isFastClick(v.getId())) {
          showToast("敬请期待");
        }
      }
    });

    // Opens a new VideoActivity on top of this one for the tapped video's id.
    detailsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!ClickUtils.isFastClick(view.getId())) {
          start(context, videoList.get(position).getVideoId());
        }
      }
    });
  }

  @Override
  public void onBackPressed() {
    // Lets the player handle back first; the activity closes only when the player reports it did
    // not.
    if (!JZVideoPlayer.backPress()) {
      super.onBackPressed();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Playback is stopped and released whenever the screen leaves the foreground.
    JZVideoPlayer.releaseAllVideos();
  }

  @Override
  protected void onDestroy() {
    // Cancelling by tag stops pending details or play-count callbacks; unregistering ends PayBean
    // delivery.
    super.onDestroy();
    unbinder.unbind();
    OkGo.getInstance().cancelTag(tag);
    EventBus.getDefault().unregister(this);
  }

  @OnClick({R.id.pay, R.id.parent, R.id.left_back})
  public void onViewClicked(View view) {
    // Taps on parent reach here too but match no case, so they do nothing.
    if (!ClickUtils.isFastClick(view.getId())) {
      switch (view.getId()) {
        case R.id.left_back:
          finish();
          break;
        case R.id.pay:
          // price is only set after details load; the 3 and videoId are matched again in
          // onEventMainThread.
          PayActivity.start(context, "视频支付", videoId, 3, price, videoId);
          break;
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(PayBean bean) {
    // Only successful payments of type 3 for this screen's own video, as passed to PayActivity,
    // unlock playback. These are the same steps as the free-video branch.
    if (bean.getType() == 3 && bean.isFlag() && videoId.equals(bean.getInfo())) {
      parent.setVisibility(View.GONE);
      videoPlay.backButton.setVisibility(View.VISIBLE);
      videoPlay.startButton.setVisibility(View.VISIBLE);
      requestPlayNum();
    }
  }

  /**
   * Runs from initView, before the details are known.
   */
  private void initVideoPlayer() {
    // backButton and startButton stay hidden until the video is free or paid for; tapping backButton closes the screen.
    videoPlay.titleTextView.setVisibility(View.INVISIBLE);
    videoPlay.startButton.setVisibility(View.GONE);
    videoPlay.backButton.setVisibility(View.GONE);
    videoPlay.backButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!ClickUtils.isFastClick(v.getId())) {
          finish();
        }
      }
    });
  }

  private View createHeaderView() {
    // The recycler's parent supplies layout params only; the view is attached later as the adapter
    // header.
    View view = inflater.inflate(R.layout.video_header, (ViewGroup) recycler.getParent(), false);
    //标题
    title = (TextView) view.findViewById(R.id.title);
    //次数
    num = (TextView) view.findViewById(R.id.num);
    //专家名字
    name = (TextView) view.findViewById(R.id.name);
    //职称
    position = (TextView) view.findViewById(R.id.position);
    //发布时间
    time = (TextView) view.findViewById(R.id.time);
    //分享
    share = (ImageView) view.findViewById(R.id.share);
    //头像标识
    vip = (ImageView) view.findViewById(R.id.vip);
    //头像
    image = (CircleImageView) view.findViewById(R.id.image);
    //简介
    expandText = (ExpandableTextView) view.findViewById(R.id.expand_text);
    //标签
    flowLayout = (FlowLayout) view.findViewById(R.id.flowLayout);

    // Opens the expert page using the name and id from details.
    RelativeLayout zhuanjia = (RelativeLayout) view.findViewById(R.id.zhuanjia);
    zhuanjia.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!ClickUtils.isFastClick(v.getId())) {
          ZhuanJiaDetailsActivity.start(context, details.getBusiness()
              .getExpertName(), details.getBusiness()
              .getExpertId());
        }
      }
    });
    return view;
  }

  private View createPayHeaderView() {
    // Each call makes a fresh payList and headerAdapter, replacing the fields the success callback
    // then fills.
    View view = inflater.inflate(R.layout.video_header2, (ViewGroup) recycler.getParent(), false);
    payNum = (TextView) view.findViewById(R.id.num);
    RecyclerView headerRecycler = (RecyclerView) view.findViewById(R.id.header_recycler);
    payList = new ArrayList<>();
    headerAdapter = new VideoHeaderAdapter(payList);
    headerRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    headerRecycler.setAdapter(headerAdapter);
    return view;
  }

  /**
   * Fire-and-forget: the response and any failure are ignored.
   */
  private void requestPlayNum() {
    try {
      WorkApi.getInstance()
          .post(new TextCallback() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onFailure(String s) {

            }
          }, tag, context, RequestParam.PlayNum, RequestParam.PlayNum.addJson(videoId));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
