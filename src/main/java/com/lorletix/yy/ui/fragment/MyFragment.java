/*
 * Drives the profile tab. It binds its views, shows the stored nickname and avatar when a phone
 * number is saved, and fetches balance, follow and fan counts from the server each time the tab is
 * created or shown again. String events posted on EventBus reload the nickname or avatar, or reset
 * the header to its default values. Taps on the rows open the matching screens, the floating menu
 * opens the publish screens, and a one-time tour guide points at the account row. Requests, the
 * EventBus registration and the view bindings are all released in onDestroyView.
 */
package com.lorletix.yy.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.squareup.picasso.Picasso;
import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseFragment;
import com.lorletix.yy.bean.MyFragmentBeans.MyBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.PublishProjectActivity;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.PublishTopicActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.AboutActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.AccountActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.BecomeActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.CollectionActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.FollowActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.LoginActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.MyAnswerActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.MyFansActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.OrderActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.PersonalActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.ProjectActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.QuestionActivity;
import com.lorletix.yy.ui.fragment.DialogFragment.BecomeTypeDialogFragment;
import com.lorletix.yy.utils.PicassoHelper;
import com.lorletix.yy.utils.SpHelper;
import com.lorletix.yy.utils.click.ClickUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tourguide.tourguide.Overlay;
import tourguide.tourguide.Pointer;
import tourguide.tourguide.ToolTip;
import tourguide.tourguide.TourGuide;

/**
 * 我
 */
public class MyFragment extends BaseFragment implements View.OnClickListener {


    /*************
     * 控件
     ****************/
    @BindView(R.id.myFragment_become)
    TextView become;
    @BindView(R.id.myFragment_image)
    CircleImageView image;
    @BindView(R.id.myFragment_vip)
    ImageView vip;
    @BindView(R.id.project)
    FloatingActionButton project;
    @BindView(R.id.talk)
    FloatingActionButton talk;
    @BindView(R.id.menu)
    FloatingActionMenu menu;
    @BindView(R.id.parent)
    RelativeLayout parent;
    @BindView(R.id.myFragment_login_register)//登录注册
            TextView loginRegister;
    @BindView(R.id.toolbar_title)
    TextView title;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.see)
    TextView see;
    @BindView(R.id.fun)
    TextView fun;

    /**
     * The account row is also the anchor of the tour guide pointer and one of the click targets
     * handled in onViewClicked.
     */
    @BindView(R.id.my_account)
    ViewGroup account;

    /**
     * Set in initView and released in onDestroyView; after that every bound view field is null.
     */
    Unbinder unbinder;

    /**
     * Kept in a field because the overlay's click listener is created before TourGuide.init
     * returns, and it reads this field only when the overlay is tapped.
     */
    private  TourGuide tourGuide;

    /**
     * Business state from the last successful user-info response; it is "-1" before any load and
     * again after resetUi.
     */
    private String state = "-1";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView(View view) {
        // Binding must come first, because every view field stays null until this call.
        unbinder = ButterKnife.bind(this, view);
        title.setText("我");
        // Registered here and unregistered in onDestroyView, so events arrive only while the views
        // are bound.
        EventBus.getDefault().register(this);//绑定
        // A stored phone number is taken as the logged-in marker; it also gates showBecomeDialog.
        if (SpHelper.contains(context, "phone")) {
            loadNickname();
        }
        // The tour is shown at most once. With no "new" key it is shown and false is stored; with
        // the key present it is shown only if the value is still true, and then false is stored,
        // so later calls skip it.
        if (!SpHelper.contains(context, "new")) {
            showTourGuide();
            SpHelper.put(context, "new", false);
        } else {
            if ((Boolean) SpHelper.get(context, "new", true)) {
                showTourGuide();
                SpHelper.put(context, "new", false);
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Only the two floating buttons go through onClick; the other rows are wired to
        // onViewClicked.
        project.setOnClickListener(this);
        talk.setOnClickListener(this);
    }

    @Override
    protected void initEvent() {
        // Loads user info on first setup; onHiddenChanged repeats the load each time the tab
        // becomes visible.
        loadUserInfo();
    }

    public void showTourGuide() {

        ToolTip toolTip = new ToolTip()
                .setDescription("专家提问和预约金额现在移到账户详情啦")
                .setGravity(Gravity.CENTER)
                .setBackgroundColor(Color.parseColor("#FFFFFFFF"))
                .setShadow(true)
                .setTextColor(Color.parseColor("#333333"));

        // Semi-transparent overlay. A tap on it calls cleanUp on tourGuide, which by then holds
        // the instance built below.
        Overlay overlay = new Overlay()
                .setBackgroundColor(Color.parseColor("#80000000"))
                .disableClick(false)
                .setStyle(Overlay.Style.RECTANGLE)
                .setHoleRadius(10)
                .disableClickThroughHole(false)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 视图点击时
                        tourGuide.cleanUp();
                    }
                });

        // Uses the CLICK technique with the pointer placed on the account row; the returned
        // instance is kept so the overlay listener can remove it.
        tourGuide = TourGuide
                .init(getActivity())
                .with(TourGuide.Technique.CLICK)
                .setPointer(new Pointer())
                .setToolTip(toolTip)
                .setOverlay(overlay)
                .playOn(account);
    }


    /**
     * 点击
     *
     * @param v 控件
     */
    @Override
    public void onClick(View v) {
        // A tap that ClickUtils reports as too fast is dropped before any screen opens, and in
        // that case the menu is left as it is.
        if (ClickUtils.isFastClick(v.getId())) {//防止快速双击
            return;
        }
        switch (v.getId()) {
            case R.id.project:
                startActivity(new Intent(context, PublishProjectActivity.class));
                break;
            case R.id.talk://跳转发布话题
                startActivity(new Intent(context, PublishTopicActivity.class));
                break;
        }
        // Runs after either branch, so the menu folds away once a publish screen is launched.
        menu.close(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requests that carry this fragment's tag are cancelled before unbind, so a late onSuccess
        // cannot set text on views that unbind has set to null.
        OkGo.getInstance().cancelTag(tag);
        EventBus.getDefault().unregister(this);//解绑
        unbinder.unbind();
    }


    /**
     * eventBus 回调
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String event) {
        // "success" reloads both nickname and avatar, "img" reloads only the avatar, "nike"
        // reloads only the nickname text, and "clean" resets everything; any other string is
        // ignored.
        if ("success".equals(event)) {
            loadNickname();
        } else if ("clean".equals(event)) {
            resetUi();
        } else if ("img".equals(event)) {//动态加载头像
            loadAvatar();
        } else if ("nike".equals(event)) {
            loginRegister.setText((String) SpHelper.get(context, "nike", ""));
        }

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The request runs only when the tab becomes visible; hiding the tab does not trigger one.
        if (!hidden) {
            loadUserInfo();
        }
    }

    @OnClick({R.id.my_project, R.id.my_collection, R.id.my_order, R.id.my_question, R.id.my_account,
            R.id.my_about, R.id.parent, R.id.myanswer, R.id.parent3, R.id.myFragment_become, R.id.my_expert})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        Intent intent = new Intent();
        Class cls = null;
        switch (view.getId()) {
            case R.id.parent://头像点击
                // Login state is read from the label. If the label still shows the prompt that
                // resetUi sets, the login screen opens; otherwise the personal info screen opens.
                if (getString(R.string.my_login_register).equals(loginRegister.getText().toString())) {
                    //跳转登录页面
                    cls = LoginActivity.class;
                } else {
                    //跳转个人信息页面
                    cls = PersonalActivity.class;
                }
                break;
            case R.id.my_account://我的账户
                // Only the account screen gets an extra, its title.
                intent.putExtra("title", getString(R.string.my_account));
                cls = AccountActivity.class;
                break;
            case R.id.my_project://我的需求
                cls = ProjectActivity.class;
                break;
            case R.id.my_order://我的预约
                cls = OrderActivity.class;
                break;
            case R.id.my_question://我的提问
                cls = QuestionActivity.class;
                break;
            case R.id.my_collection://我的收藏
                cls = CollectionActivity.class;
                break;
            case R.id.my_about://关于我们
                cls = AboutActivity.class;
                break;
            case R.id.myanswer://我的回答
                cls = MyAnswerActivity.class;
                break;
            case R.id.my_expert://我的关注
                cls = FollowActivity.class;
                break;
            case R.id.parent3://我的粉丝
                cls = MyFansActivity.class;
                break;
            case R.id.myFragment_become://获取资格
                // Opens a dialog instead of a screen, so cls stays null and nothing is started
                // below.
                showBecomeDialog();
                break;
        }
        // cls is null for the become row and for any id without a case.
        if (cls != null) {
            intent.setClass(context, cls);
            startActivity(intent);
        }
    }

    /**
     * 加载用户信息 - 账户，关注，粉丝
     */
    private void loadUserInfo() {
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String response) {
                    // Values are copied to the header only when status is "99". Any other status,
                    // and any failure, leaves the current values in place.
                    MyBean bean = new Gson().fromJson(response, MyBean.class);
                    if ("99".equals(bean.getStatus())) {
                        money.setText(bean.getBusiness().getMoney());
                        state = bean.getBusiness().getState();
                        see.setText(bean.getBusiness().getAttention());
                        fun.setText(bean.getBusiness().getByAttention());
                        // Sets the level badge from the server grade; loadAvatar sets the same
                        // badge from the stored grade.
                        PicassoHelper.setLevelImage(bean.getBusiness().getGrade(), vip);
                    }
                }

                @Override
                public void onFailure(String error) {

                }
            }, tag, context, RequestParam.Type, RequestParam.Type.addJson());
        } catch (Exception e) {
            // Exceptions thrown while posting the request are only logged.
            e.printStackTrace();
        }
    }

    /**
     * 清除重置数据
     */
    private void resetUi() {
        // onViewClicked compares against this text to choose between the login and personal
        // screens, so both places must use the same string resource.
        loginRegister.setText(getString(R.string.my_login_register));//提示文字改为 立即登录
        Picasso.with(context).load(R.mipmap.photo_avatar).into(image);
        // The badge is hidden and set back to the lv1_120 image; loadAvatar makes it visible
        // again.
        vip.setVisibility(View.INVISIBLE);
        vip.setImageResource(R.mipmap.lv1_120);
        money.setText("0.00");
        state = "-1";
        see.setText("0");
        fun.setText("0");
    }

    /**
     * 加载昵称
     */
    private void loadNickname() {
        // The nickname comes from the "nike" key and is empty if that key is absent.
        loginRegister.setText((String) SpHelper.get(context, "nike", ""));
        loadAvatar();
    }

    /**
     * 加载头像
     */
    private void loadAvatar() {
        // With no stored image URL nothing changes, so the current avatar and badge stay as they
        // are.
        if (SpHelper.get(context, "img", "").toString().length() > 0) {
            Picasso.with(context).load((String) SpHelper.get(context, "img", ""))
                    .placeholder(R.mipmap.photo_avatar).error(R.mipmap.photo_avatar).into(image);
            vip.setVisibility(View.VISIBLE);
            // The grade falls back to -1 when none is stored and is passed to PicassoHelper as is.
            PicassoHelper.setLevelImage((int) SpHelper.get(context, "grade", -1), vip);
        }
    }

    /**
     * 申请资格 对话框
     */
    private void showBecomeDialog() {
        // Without a stored phone number the login screen opens instead of the dialog.
        if (!SpHelper.contains(context, "phone")) {//未登录跳到登录界面
            startActivity(new Intent(context, LoginActivity.class));
            return;
        }
        // The child fragment manager ties the dialog to this fragment rather than to the activity.
        FragmentManager fm = getChildFragmentManager();
        final BecomeTypeDialogFragment dialog = new BecomeTypeDialogFragment();
        dialog.setListener(new BecomeTypeDialogFragment.TypeListener() {
            @Override
            public void onTypeSelected(int type) {
                // Here the fast-click guard is keyed by the selected type, not by a view id.
                if (ClickUtils.isFastClick(type)) {
                    return;
                }
                // Types 1 and 2 open the apply screen with the work or school expert title and
                // dismiss the dialog; any other type leaves the dialog open.
                switch (type) {
                    case 1:
                        BecomeActivity.start(context, getString(R.string.work_expert));
                        dialog.dismiss();
                        break;
                    case 2:
                        BecomeActivity.start(context, getString(R.string.school_expert));
                        dialog.dismiss();
                        break;
                }
            }
        });
        dialog.show(fm, "BecomeTypeDialogFragment");
    }
}
