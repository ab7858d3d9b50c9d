/*
 * Shows one expert's profile screen. initView reads the "id" and "title" extras and binds the
 * views, initData builds a two-tab pager, and initEvent posts one detail request keyed by id. A
 * successful reply fills the header, counts, bio text and follow button, and is then re-posted on
 * EventBus. The follow, offline and ask buttons share onViewClicked, which sends users without a
 * stored "phone" entry to LoginActivity. followState remembers the last state applied, so the next
 * follow click can send its opposite. onDestroy cancels requests under tag before unbinding the
 * views.
 */
package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.squareup.picasso.Picasso;
import com.lorletix.yy.R;
import com.lorletix.yy.adapter.TabPagerAdapter;
import com.lorletix.yy.base.BaseToolbarActivity;
import com.lorletix.yy.bean.GsonBean;
import com.lorletix.yy.bean.HomeFragmentBeans.AskExpertActivityBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.LoginActivity;
import com.lorletix.yy.ui.fragment.HomeFragments.ZhuanJiaDetails1Fragment;
import com.lorletix.yy.ui.fragment.HomeFragments.ZhuanjiaDetails2Fragment;
import com.lorletix.yy.utils.click.ClickUtils;
import com.lorletix.yy.utils.PicassoHelper;
import com.lorletix.yy.utils.SpHelper;
import com.lorletix.yy.view.RecyclerScrollView;
import com.lorletix.yy.view.WrapContentHeightViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ZhuanJiaDetailsActivity extends BaseToolbarActivity {
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.ask)
    TextView ask;
    @BindView(R.id.image)
    CircleImageView image;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.position)
    TextView position;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.zhuanjia_parent)
    RelativeLayout zhuanjia_parent;
    @BindView(R.id.num1)
    TextView num1;
    @BindView(R.id.num2)
    TextView num2;
    @BindView(R.id.num3)
    TextView num3;
    @BindView(R.id.content)
    ExpandableTextView content;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    WrapContentHeightViewPager viewpager;
    /**
     * Set in initListener; it resizes the pager to whichever page becomes selected.
     */
    ViewPager.OnPageChangeListener pageChangeListener;
    @BindView(R.id.toolbar2)
    Toolbar toolbar2;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.offline)
    TextView offline;
    @BindView(R.id.parent)
    LinearLayout parent;
    @BindView(R.id.vip)
    ImageView vip;
    @BindView(R.id.scroll)
    RecyclerScrollView scroll;
    private ArrayList<Fragment> fragments;
    /**
     * Expert id from the launching intent; it is sent in both the detail request and the follow
     * request.
     */
    private String id;
    private String title;
    /**
     * Price taken from the detail reply; it stays null until a "99" reply arrives and is passed as
     * is to AskExpertPutActivity.
     */
    private String questionMoney;
    private Unbinder unbinder;
    /**
     * Last state given to setFollowState, either from the detail reply or from a successful follow
     * request; null before either.
     */
    private String followState;

    /**
     * initData and initEvent depend on the view bindings and the id set here.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_ask_expert);
        unbinder = ButterKnife.bind(this);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        title = intent.getStringExtra("title");
        setToolbarTitle(title);
    }

    /**
     * Each fragment gets the pager and its own page index. The adapter and the tab strip share the
     * same two titles, so the labels line up with the pages. resetHeight(0) sizes the pager for
     * the first page before any selection event has fired.
     */
    @Override
    protected void initData() {
        fragments = new ArrayList<>();
        ZhuanJiaDetails1Fragment details1 = new ZhuanJiaDetails1Fragment();
        details1.setViewPager(viewpager, 0);
        fragments.add(details1);
        ZhuanjiaDetails2Fragment details2 = new ZhuanjiaDetails2Fragment();
        details2.setViewPager(viewpager, 1);
        fragments.add(details2);
        String[] tabs = {"回答", "文章"};
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabs);
        viewpager.setAdapter(adapter);
        tabLayout.setViewPager(viewpager, tabs);
        viewpager.resetHeight(0);
    }

    /**
     * The request is asynchronous, and the views are filled only in onSuccess and only for status
     * "99". On failure or any other status the screen keeps its layout defaults. An exception
     * thrown synchronously by post is only printed.
     */
    @Override
    protected void initEvent() {
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String s) {
                    AskExpertActivityBean bean = new Gson().fromJson(s, AskExpertActivityBean.class);
                    // "99" marks a successful response
                    if ("99".equals(bean.getStatus())) {
                        String url = bean.getBusiness().getIcon();
                        if (url.length() > 0) {
                            Picasso.with(context)
                                    .load(url)
                                    .placeholder(R.mipmap.photo_avatar)
                                    .into(image);
                        }
                        PicassoHelper.setLevelImage(bean.getBusiness().getGrade(), vip);
                        name.setText(bean.getBusiness().getName());
                        // Position, company and speciality are joined with two spaces each. A null
                        // field would show as the text "null" because of string concatenation.
                        position.setText(bean.getBusiness().getPosition() + "  " +
                                bean.getBusiness().getCompany() + "  " + bean.getBusiness().getSpeciality());
                        // An empty work time adds nothing, which leaves the city name followed by
                        // two spaces; any other value gets the suffix appended.
                        String workTime = bean.getBusiness().getWorkTime().equals("") ? "" : bean.getBusiness().getWorkTime() + "工作经验";
                        type.setText(bean.getBusiness().getCityName() + "  " + workTime);
                        questionMoney = bean.getBusiness().getQuestionMoney();
                        // Appending "" hands the setter a String whatever type the getter returns.
                        num1.setText(bean.getBusiness().getAnswerCount() + "");
                        num2.setText(bean.getBusiness().getAttention() + "");
                        num3.setText(bean.getBusiness().getByAttention() + "");
                        String experience = bean.getBusiness().getExperience();
                        String result = bean.getBusiness().getResult();
                        String skill = bean.getBusiness().getSkill();
                        String aptitude = bean.getBusiness().getAptitude();
                        // Builds one block of text: experience first, then three labeled lines,
                        // each starting on a new line, in this order.
                        String res = experience + "\n教育经历：" + result + "\n工作经历：" + skill + "\n研究成果/行业经验：" + aptitude;
                        content.setText(res);
                        ask.setText("¥" + questionMoney + " 向Ta提问");

                        //关注状态
                        setFollowState(bean.getBusiness().getConcernType());
                        // Hands the whole parsed reply to any EventBus subscribers after the views
                        // are filled.
                        EventBus.getDefault().post(bean);
                    }
                }

                @Override
                public void onFailure(String s) {
                }
            }, tag, context, RequestParam.ZhuanJiaDetails,
                    RequestParam.ZhuanJiaDetails.addJson(id));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initListener() {
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Recomputes the pager height for the newly selected page, so tabs whose content
                // differs in length each fit.
                ZhuanJiaDetailsActivity.this.viewpager.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewpager.setOnPageChangeListener(pageChangeListener);
    }

    /**
     * Records the state, then styles the button. "1" gets the i999999 color and the shape_follow_f
     * background. Any other value gets the i0084ff color and shape_follow_t, and posts the string
     * "unFollow" on EventBus; this also happens on the first detail load when the expert is not
     * followed.
     */
    private void setFollowState(String state) {
        followState = state;
        if (state.equals("1")) {
            follow.setText("已关注");
            follow.setTextColor(getResources().getColor(R.color.i999999));
            follow.setBackgroundResource(R.drawable.shape_follow_f);
        } else {
            follow.setText("关    注");
            follow.setTextColor(getResources().getColor(R.color.i0084ff));
            follow.setBackgroundResource(R.drawable.shape_follow_t);
            EventBus.getDefault().post("unFollow");
        }
    }

    /**
     * Sends the desired state together with the id. Only a "99" reply applies it through
     * setFollowState, so a rejected request leaves the button and followState unchanged and toasts
     * errmsg. The progress dialog is dismissed in both callbacks.
     */
    private void requestFollow(String state) {
        showProgressDialog("正在请求");
        try {
            WorkApi.getInstance()
                    .post(new TextCallback() {
                        @Override
                        public void onSuccess(String s) {
                            GsonBean bean = new Gson().fromJson(s, GsonBean.class);
                            if ("99".equals(bean.getStatus())) {
                                setFollowState(state);
                                showToast(bean.getMsg());
                            } else {
                                showToast(bean.getErrmsg());
                            }
                            dismissProgressDialog();
                        }

                        @Override
                        public void onFailure(String s) {
                            dismissProgressDialog();
                            showToast("网络异常");
                        }
                    }, tag, context, RequestParam.Ordered,
                            RequestParam.Ordered.addJson(id, state));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Launch helper; it sets the "title" and "id" extras that initView reads.
     */
    public static void start(Context context, String title, String id) {
        Intent starter = new Intent(context, ZhuanJiaDetailsActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling everything tagged with tag before unbinding keeps late callbacks from writing
        // to view fields that unbind sets to null.
        OkGo.getInstance().cancelTag(tag);
        unbinder.unbind();
    }

    @OnClick({R.id.follow, R.id.offline, R.id.ask})
    public void onViewClicked(View view) {
        // Repeated fast clicks on the same view id are dropped before any login check or request.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.follow:
                // A stored "phone" entry is treated as being logged in. Without it, every one of
                // the three buttons opens LoginActivity instead.
                if (SpHelper.contains(context, "phone")) {
                    // Sends the opposite of the state last shown. Before a "99" detail reply
                    // followState is null and the button shows the layout's unfollowed style.
                    if ("1".equals(followState)) {
                        requestFollow("0");
                    } else {
                        requestFollow("1");
                    }
                } else {
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.offline:
                if (SpHelper.contains(context, "phone")) {
                    OfflineSubscribeActivity.start(context, title, id);
                } else {
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.ask:
                if (SpHelper.contains(context, "phone")) {
                    AskExpertPutActivity.start(context, title, id, questionMoney);
                } else {
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
        }
    }
}
