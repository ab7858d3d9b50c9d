/*
 * Robolectric tests that drive the expert screens against a backend started again for every test:
 * browsing and filtering experts, the profile with its answers and articles, following, paid
 * questions, the three-step offline booking and a fan's page. Each test opens a screen, then
 * follows the intents the app starts through `next` or `started`. Because replies arrive
 * asynchronously, it polls with `waitFor` and asserts on the rendered views and on the backend's
 * JSON lists (follows, issues, offlines, users). Several tests edit those lists before opening a
 * screen, which sets up the case under test. Tests that need a login call `Backends.login` first;
 * without it, the follow, ask and meeting buttons lead to `LoginActivity`.
 */
package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

import static com.lorletix.yy.Backends.click;
import static com.lorletix.yy.Backends.findFragment;
import static com.lorletix.yy.Backends.fragment;
import static com.lorletix.yy.Backends.open;
import static com.lorletix.yy.Backends.pause;
import static com.lorletix.yy.Backends.row;
import static com.lorletix.yy.Backends.rows;
import static com.lorletix.yy.Backends.started;
import static com.lorletix.yy.Backends.text;
import static com.lorletix.yy.Backends.texts;
import static com.lorletix.yy.Backends.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import backend.BackendServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorletix.yy.Backends;
import com.lorletix.yy.R;
import com.lorletix.yy.bean.EventBus.OfflineSubscribe;
import com.lorletix.yy.bean.EventBus.PayBean;
import com.lorletix.yy.bean.HomeFragmentBeans.ExpertIndustrybean;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.LoginActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.PublishMessageActivity;
import com.lorletix.yy.ui.activity.PayActivity;
import com.lorletix.yy.ui.fragment.DialogFragment.PutSuccessFragment;
import com.lorletix.yy.ui.fragment.HomeFragments.OfflineSubscribe1Fragment;
import com.lorletix.yy.ui.fragment.HomeFragments.OfflineSubscribe2Fragment;
import com.lorletix.yy.ui.fragment.HomeFragments.OfflineSubscribe3Fragment;
import com.lorletix.yy.ui.fragment.HomeFragments.ZhuanJiaDetails1Fragment;
import com.lorletix.yy.ui.fragment.HomeFragments.ZhuanjiaDetails2Fragment;
import com.lorletix.yy.utils.click.ClickUtils;
import com.yyydjk.library.DropDownMenu;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** Browse and filter experts, the expert profile, follow, a paid question, an offline meeting, a fan's page. */
@RunWith(RobolectricTestRunner.class)
public class ExpertJobsTest {

    /**
     * Created in `setUp` and stopped in `tearDown`. Tests read and edit `server.backend`'s lists
     * directly, and lock on `server.backend` to hold back its replies.
     */
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = Backends.start();
        app = RuntimeEnvironment.getApplication();
        // a click key no view has, so a click of an earlier test never counts as a repeat
        ClickUtils.isFastClick(0);
    }

    @After
    public void tearDown() {
        // runs what the last click left queued (ButterKnife re-enables clicks that way)
        shadowOf(Looper.getMainLooper()).idle();
        // destroyed screens leave EventBus, so the next test's events reach only its own screens
        Backends.closeOpened();
        server.stop();
    }

    /** The screen the app just started, opened as the app opens it. */
    private static <T extends Activity> T next(Class<T> screen) {
        // `started` gives the intent the app last started for that class, and `open` builds the
        // screen from that same intent, so extras such as `id`, `title` and `money` reach it as
        // the app set them.
        return open(screen, started(screen));
    }

    /** Lets layout run and the click guard's 500 ms pass, then clicks the row. */
    private static void clickRow(RecyclerView list, int position) {
        // 600 ms is 100 ms beyond the guard, so this click is never dropped as a repeat of the
        // previous one.
        pause(600);
        // `findViewHolderForAdapterPosition` returns null for a row that is not laid out, so the
        // position must be on screen once the pause has let layout run.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Reads the adapter's data instead of the views, so it also covers rows not yet bound and
     * gives data order. A header is not part of that data. Every item is cast to `ExpertlistBean`,
     * so this only suits expert lists.
     */
    private static String names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter) list.getAdapter()).getData()) {
            names.add(((ExpertIndustrybean.BusinessBean.ExpertlistBean) row).getName());
        }
        return names.toString();
    }

    private ZhuanJiaDetailsActivity profile(String name, String id) {
        ZhuanJiaDetailsActivity profile;
        // The stand-in answers only after the first layout has made the pager's two pages, as a
        // device's first frame comes before a network answer (Robolectric's clock stands still).
        synchronized (server.backend) {
            profile = open(ZhuanJiaDetailsActivity.class,
                    new Intent(app, ZhuanJiaDetailsActivity.class).putExtra("title", name).putExtra("id", id));
            pause(600);
        }
        // `profile` is assigned inside the synchronized block and is not effectively final; this
        // copy is what the lambda can capture.
        ZhuanJiaDetailsActivity shown = profile;
        // The name view changes only once the backend's reply has been shown, so this wait also
        // ends the held-back request.
        waitFor(() -> name.equals(text(shown, R.id.name)));
        return profile;
    }

    /**
     * Linear scan of the whole follows list; true if any record matches both ids. Every record
     * must carry `userId` and `expertId`, or `getAsString` is called on null.
     */
    private boolean follows(String userId, String expertId) {
        for (JsonElement e : server.backend.list("follows")) {
            JsonObject f = e.getAsJsonObject();
            if (userId.equals(f.get("userId").getAsString()) && expertId.equals(f.get("expertId").getAsString())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void browseByKindTradeAndIndustry() {
        // Opened directly instead of from the home tab; its header tiles and the industry grid are
        // the two starting points tested here.
        ExpertActivity experts = open(ExpertActivity.class, new Intent(app, ExpertActivity.class));
        experts.findViewById(R.id.expert_header_school).performClick();
        ExpertTypeActivity school = next(ExpertTypeActivity.class);
        RecyclerView schoolList = school.findViewById(R.id.expertActivity_recycler);
        // the header and the four 高校 experts
        waitFor(() -> rows(schoolList) == 1 + 4);
        // Lets the rows bind before `texts` reads them.
        pause(600);
        // The row text joins the fields in view order: name, title, the ask label, school,
        // introduction, then the answer and fan counts (1 and 1 for this expert).
        assertTrue(texts(schoolList).contains("王教授 | 教授 | 提问 | 某大学机械学院 | 长期从事数控加工与智能制造研究。 | 1回答 | 1粉丝"));
        assertEquals("[王教授, 陈老师, 周立新, 吴海峰]", names(schoolList));

        // a trade of the header grid
        clickRow(school.findViewById(R.id.expertType_header_recycler), 0);
        // The trade tile starts `ExpertAllActivity`, whose toolbar carries the trade's name.
        ExpertAllActivity trade = next(ExpertAllActivity.class);
        assertEquals("土地政策与经济", text(trade, R.id.toolbar_title));
        waitFor(() -> texts(trade.findViewById(R.id.expertActivity_dropDownMenu)).contains("吴海峰"));
        // The menu's text starts with its four tab labels, then the list; 周立新 before 吴海峰 is the
        // default order.
        assertTrue(texts(trade.findViewById(R.id.expertActivity_dropDownMenu)).startsWith("学校 | 职称 | 城市 | 默认排序 | 周立新"));

        // an industry tile (after the header)
        clickRow(experts.findViewById(R.id.zhuanjia_recycler), 1);
        ExpertIndustryActivity industry = next(ExpertIndustryActivity.class);
        RecyclerView industryList = industry.findViewById(R.id.expert_industry_recycler);
        // Two rows and no header: this list holds only the experts of that industry.
        waitFor(() -> rows(industryList) == 2);
        assertEquals("[刘振华, 周立新]", names(industryList));

        // a row opens the expert's profile
        clickRow(industryList, 0);
        Intent row = started(ZhuanJiaDetailsActivity.class);
        // The first row, 刘振华, opens the profile with that expert's id in the `id` extra.
        assertEquals("u5", row.getStringExtra("id"));
    }

    @Test
    public void filterMenusReplaceTheList() {
        ExpertAllActivity all = open(ExpertAllActivity.class, new Intent(app, ExpertAllActivity.class)
                .putExtra("title", "土地政策\n与经济").putExtra("name", "高校专家"));
        DropDownMenu menu = all.findViewById(R.id.expertActivity_dropDownMenu);
        waitFor(() -> texts(menu).contains("吴海峰"));
        // Child 0 of the menu holds the tabs in the order 学校, 职称, 城市, 默认排序. Child 2 is the content
        // container: its child 0 is the expert list and its child 2 holds one popup list per tab,
        // at the tab's index.
        ViewGroup tabs = (ViewGroup) menu.getChildAt(0);
        ViewGroup container = (ViewGroup) menu.getChildAt(2);
        RecyclerView experts = (RecyclerView) container.getChildAt(0);
        ViewGroup popups = (ViewGroup) container.getChildAt(2);

        // 城市: 全部, 北京市, 上海市
        tabs.getChildAt(2).performClick();
        // Position 2 of the city popup is 上海市 (0 全部, 1 北京市), which leaves one expert.
        clickRow((RecyclerView) popups.getChildAt(2), 2);
        waitFor(() -> rows(experts) == 1);
        pause(600);
        assertTrue(texts(experts).contains("吴海峰"));
        // The tab's label changes to the chosen value.
        assertEquals("上海市", ((TextView) tabs.getChildAt(2)).getText().toString());

        // 职称 教授 with 上海市: nobody; back to 全部 cities and sorted by time: the newer expert first
        tabs.getChildAt(1).performClick();
        // Position 1 of the 职称 popup is 教授; combined with 上海市 it leaves no one, so filters are
        // combined, not replaced one by one.
        clickRow((RecyclerView) popups.getChildAt(1), 1);
        waitFor(() -> rows(experts) == 0);
        tabs.getChildAt(2).performClick();
        // Cities back to 全部 while 教授 still holds: one expert.
        clickRow((RecyclerView) popups.getChildAt(2), 0);
        waitFor(() -> rows(experts) == 1);
        click(tabs.getChildAt(1));
        // 职称 back to 全部 as well: both experts return.
        clickRow((RecyclerView) popups.getChildAt(1), 0);
        waitFor(() -> rows(experts) == 2);
        pause(600);
        // With no sort chosen, 周立新 comes before 吴海峰.
        assertTrue(texts(experts).indexOf("周立新") < texts(experts).indexOf("吴海峰"));
        tabs.getChildAt(3).performClick();
        // Sort position 1 reverses the pair. The count staying at 2 shows the sort only reorders
        // the list.
        clickRow((RecyclerView) popups.getChildAt(3), 1);
        waitFor(() -> texts(experts).indexOf("吴海峰") < texts(experts).indexOf("周立新"));
        assertEquals(2, rows(experts));
    }

    @Test
    public void profileShowsTheExpertItsAnswersAndArticlesAndMoreExperts() {
        // This login is user u1, the id `follows` checks in the other tests.
        Backends.login("13800000001", "123456");
        ZhuanJiaDetailsActivity profile = profile("王教授", "u2");
        assertEquals("教授  某大学机械学院  数控加工", text(profile, R.id.position));
        // The ask button shows the expert's question price, 30 here, as ¥30.
        assertEquals("¥30 向Ta提问", text(profile, R.id.ask));
        assertEquals("1", text(profile, R.id.num1));
        assertEquals("1", text(profile, R.id.num3));
        // u1 already follows u2 in the backend's data, so the profile opens as followed.
        assertEquals("已关注", text(profile, R.id.follow));

        RecyclerView answers = fragment(profile, ZhuanJiaDetails1Fragment.class).getView().findViewById(R.id.recycler);
        RecyclerView articles = fragment(profile, ZhuanjiaDetails2Fragment.class).getView().findViewById(R.id.recycler);
        // the question and its answer; the four feeds of u2
        waitFor(() -> rows(answers) == 2 && rows(articles) == 4);
        pause(600);
        assertTrue(texts(answers).contains("李明 | 2026-11-02 10:00 | 小批量零件用什么数控工艺最省成本？ | 30"));
        assertTrue(texts(answers).contains("王教授 | 机械制造"));
        assertTrue(texts(articles).contains("土地资讯1"));
        // the listen job on the profile: Round(67) lets the asker hear the answer at once
        String route = server.backend.find("issues", "replyId", "r1").get("replyRoute").getAsString();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(route), new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Row 1 is the answer under the question at row 0; its included view is the play control.
        View voice = answers.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.askExpert_item_include);
        voice.performClick();
        // The label switches to 播放中 only once playback has started.
        waitFor(() -> "播放中".equals(((TextView) voice.findViewById(R.id.sound_money)).getText().toString()));

        ZhuanJiaMoreActivity more = open(ZhuanJiaMoreActivity.class, new Intent(app, ZhuanJiaMoreActivity.class));
        RecyclerView list = more.findViewById(R.id.zhuanJia_more_recycler);
        // The more-experts list holds every expert, seven rows.
        waitFor(() -> rows(list) == 7);
    }

    @Test
    public void profileRowsShowTheirOwnListenTextAndAnArticleWithoutCover() {
        // 王教授 also answered i2 (issueType "1"); his first article has no cover image
        server.backend.find("issues", "id", "i2").addProperty("expertId", "u2");
        // An empty `img` must fall back to the placeholder, which the next lines check by resource
        // id.
        server.backend.find("news", "expertId", "u2").addProperty("img", "");
        ZhuanJiaDetailsActivity profile = profile("王教授", "u2");
        RecyclerView answers = fragment(profile, ZhuanJiaDetails1Fragment.class).getView().findViewById(R.id.recycler);
        RecyclerView articles = fragment(profile, ZhuanjiaDetails2Fragment.class).getView().findViewById(R.id.recycler);
        waitFor(() -> rows(answers) == 4 && rows(articles) == 4);
        ImageView cover = row(articles, 0).findViewById(R.id.image);
        assertEquals(R.mipmap.image_loader01, shadowOf(cover.getDrawable()).getCreatedFromResId());

        // the answer row of i2 shows the play prompt; reused for i1 (issueType "0") it shows 付费收听
        Backends.assertReusedRowShowsPaid(answers, 3, 1);
    }

    @Test
    public void followTogglesAndIsStored() {
        Backends.login("13800000001", "123456");
        ZhuanJiaDetailsActivity profile = profile("赵工程师", "u3");
        // The spaces are part of the not-following label, so comparisons must keep them.
        assertEquals("关    注", text(profile, R.id.follow));
        profile.findViewById(R.id.follow).performClick();
        waitFor(() -> "已关注".equals(text(profile, R.id.follow)));
        // Each toggle is checked both on the button and in the backend's follows list.
        assertTrue(follows("u1", "u3"));
        click(profile.findViewById(R.id.follow));
        waitFor(() -> "关    注".equals(text(profile, R.id.follow)));
        assertFalse(follows("u1", "u3"));

        // a tap before the profile's answer follows, as the button shows 关注 until then
        ZhuanJiaDetailsActivity early;
        // Holding the lock keeps the profile's reply back, so this click happens while the button
        // still shows 关注.
        synchronized (server.backend) {
            early = open(ZhuanJiaDetailsActivity.class,
                    new Intent(app, ZhuanJiaDetailsActivity.class).putExtra("title", "赵工程师").putExtra("id", "u3"));
            click(early.findViewById(R.id.follow));
        }
        // Once the reply arrives, both the stored follow and the button agree: the early tap is
        // not lost or undone by the reply.
        waitFor(() -> follows("u1", "u3") && "已关注".equals(text(early, R.id.follow)));
    }

    @Test
    public void followAskAndMeetingNeedALogin() {
        ZhuanJiaDetailsActivity profile = profile("赵工程师", "u3");
        assertEquals("关    注", text(profile, R.id.follow));
        // Each of the three buttons, clicked without a login, must start `LoginActivity`;
        // `started` fails otherwise.
        for (int id : new int[]{R.id.follow, R.id.ask, R.id.offline}) {
            click(profile.findViewById(id));
            started(LoginActivity.class);
        }
        // The follow tap made no record for u1.
        assertFalse(follows("u1", "u3"));
    }

    @Test
    public void askAPaidQuestionOpensPayForIt() {
        Backends.login("13800000001", "123456");
        ZhuanJiaDetailsActivity profile = profile("王教授", "u2");
        profile.findViewById(R.id.ask).performClick();
        AskExpertPutActivity ask = next(AskExpertPutActivity.class);
        // The price passed from the profile appears on the ask screen.
        assertEquals("¥30", text(ask, R.id.askExpert_put_money));
        ((EditText) ask.findViewById(R.id.askExpert_header_edit)).setText("数控车床的刀具怎么选？");
        ask.findViewById(R.id.askExpert_Put).performClick();

        // A one-element array, because a lambda cannot assign a local variable.
        Intent[] pay = new Intent[1];
        // `getNextStartedActivity` removes the intent it returns, so the loop keeps the first
        // non-null one in `pay[0]`.
        waitFor(() -> (pay[0] = shadowOf(app).getNextStartedActivity()) != null);
        JsonObject issue = server.backend.find("issues", "content", "数控车床的刀具怎么选？");
        assertEquals("u1", issue.get("userId").getAsString());
        assertEquals("u2", issue.get("expertId").getAsString());
        // A new question is stored with state "0" before it is paid.
        assertEquals("0", issue.get("state").getAsString());
        assertEquals(PayActivity.class.getName(), pay[0].getComponent().getClassName());
        assertEquals("向专家提问", pay[0].getStringExtra("title"));
        assertEquals(issue.get("id").getAsString(), pay[0].getStringExtra("id"));
        // Type 0 marks a question payment; the booking below uses 1 and a listen uses 4.
        assertEquals(0, pay[0].getIntExtra("type", -1));
        assertEquals("30", pay[0].getStringExtra("money"));
        // `msg` names the screen that started the payment, so only that screen reacts to the
        // matching `PayBean`.
        assertEquals("AskExpertPutActivity", pay[0].getStringExtra("msg"));
    }

    @Test
    public void askRefusesAnEmptyQuestionAndAStalePrice() {
        Backends.login("13800000001", "123456");
        AskExpertPutActivity ask = open(AskExpertPutActivity.class, new Intent(app, AskExpertPutActivity.class)
                .putExtra("title", "王教授").putExtra("id", "u2").putExtra("money", "30"));
        int before = server.backend.list("issues").size();
        ask.findViewById(R.id.askExpert_Put).performClick();
        // The empty check happens on the screen, before any request, so the toast is there at
        // once.
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());

        // the expert raised the price after the profile was read
        server.backend.find("users", "id", "u2").addProperty("questionmoney", "45");
        ((EditText) ask.findViewById(R.id.askExpert_header_edit)).setText("还在吗？");
        click(ask.findViewById(R.id.askExpert_Put));
        // The screen still sends the old 30 while the stored price is now 45, and the backend
        // refuses it.
        waitFor(() -> "提问金额不正确".equals(ShadowToast.getTextOfLatestToast()));
        // The refused question is not stored, and no pay screen opens.
        assertEquals(before, server.backend.list("issues").size());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void bookAnOfflineMeetingThroughItsThreeSteps() {
        Backends.login("13800000001", "123456");
        ZhuanJiaDetailsActivity profile = profile("王教授", "u2");
        profile.findViewById(R.id.offline).performClick();
        // The controller is kept so the test can later stop and restart the booking screen.
        ActivityController<OfflineSubscribeActivity> controller = Backends.openController(OfflineSubscribeActivity.class, started(OfflineSubscribeActivity.class));
        OfflineSubscribeActivity booking = controller.get();
        waitFor(() -> "王教授".equals(text(booking, R.id.askExpert_header_name)));
        // The expert's hourly price, 30, shown on the first step.
        assertEquals("30元", text(booking, R.id.offline_money));

        // step 1: time from the picker, length from its edit screen, needs and résumé
        booking.findViewById(R.id.askExpert_header_time).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Clicks the dialog's confirm button, which sets the picked time in yyyy-MM-dd HH:mm form.
        clickText(picker.getWindow().getDecorView(), "确定");
        assertTrue(text(booking, R.id.askExpert_header_time_type).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        click(booking.findViewById(R.id.askExpert_header_long));
        PublishMessageActivity length = next(PublishMessageActivity.class);
        ((EditText) length.findViewById(R.id.update_edit)).setText("2");
        // Saving on the length screen writes the hours back to the booking as 2小时.
        length.findViewById(R.id.update_keep).performClick();
        assertEquals("2小时", text(booking, R.id.askExpert_header_long_type));
        ((EditText) booking.findViewById(R.id.offline_edit1)).setText("想了解五轴加工的投入");
        ((EditText) booking.findViewById(R.id.offline_edit2)).setText("某机械厂技术负责人");
        // Clears the click guard before submitting.
        pause(600);
        int before = server.backend.list("offlines").size();
        booking.findViewById(R.id.offline_subscribe).performClick();
        waitFor(() -> server.backend.list("offlines").size() == before + 1);
        // The new booking is appended, so it sits at index `before`.
        JsonObject offline = server.backend.list("offlines").get(before).getAsJsonObject();
        assertEquals("2", offline.get("maketime").getAsString());
        // 60 is 2 hours × 30 per hour.
        assertEquals("60", offline.get("makemoney").getAsString());

        // the success dialog's confirm opens step 2
        FragmentManager step1 = fragment(booking, OfflineSubscribe1Fragment.class).getChildFragmentManager();
        waitFor(() -> step1.findFragmentByTag("PutSuccessDialogFragment") != null);
        ((PutSuccessFragment) step1.findFragmentByTag("PutSuccessDialogFragment")).getDialog().findViewById(R.id.put_success).performClick();
        waitFor(() -> findFragment(booking, OfflineSubscribe2Fragment.class) != null
                && "60元".equals(text(booking, R.id.offline_money2)));
        assertEquals("2小时", text(booking, R.id.askExpert_header_long_type));
        assertEquals("想了解五轴加工的投入", text(booking, R.id.offline_text1));
        // Cancel is offered only before payment; step 3 hides it.
        assertEquals(View.VISIBLE, booking.findViewById(R.id.cancel).getVisibility());

        // pay goes to PayActivity; once it reports the booking paid, step 3 shows
        click(booking.findViewById(R.id.offline_put));
        Intent pay = started(PayActivity.class);
        assertEquals(1, pay.getIntExtra("type", -1));
        assertEquals(offline.get("id").getAsString(), pay.getStringExtra("id"));
        assertEquals("60", pay.getStringExtra("money"));
        // The screen is stopped while the payment event is posted, as it would be behind the pay
        // screen, and step 3 must still show after it restarts.
        controller.pause().stop();
        // what PayActivity posts when Alipay answers paid
        EventBus.getDefault().post(new PayBean(1, true, pay.getStringExtra("msg")));
        controller.restart().resume();
        waitFor(() -> findFragment(booking, OfflineSubscribe3Fragment.class) != null && "60".equals(text(booking, R.id.offline_money2)));
        assertEquals("王教授", text(booking, R.id.askExpert_header_name3));
        assertEquals(View.GONE, booking.findViewById(R.id.cancel).getVisibility());
        assertFalse(booking.isFinishing());
    }

    private static void clickText(View view, String text) {
        // `contentEquals` compares the text itself, whatever `CharSequence` type the view holds.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            // Walks the whole tree and clicks every text view with that exact text. If none
            // matches, nothing happens.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    @Test
    public void meetingFormRefusesMissingFieldsAndCancelDropsTheBooking() {
        Backends.login("13800000001", "123456");
        OfflineSubscribeActivity booking = open(OfflineSubscribeActivity.class, new Intent(app, OfflineSubscribeActivity.class)
                .putExtra("title", "王教授").putExtra("id", "u2"));
        waitFor(() -> "王教授".equals(text(booking, R.id.askExpert_header_name)));
        ((EditText) booking.findViewById(R.id.offline_edit1)).setText("想了解五轴加工的投入");
        int before = server.backend.list("offlines").size();
        // Only the needs field is filled; time, length and résumé are empty, so the form is
        // refused.
        booking.findViewById(R.id.offline_subscribe).performClick();
        assertEquals("请完成未填写项", ShadowToast.getTextOfLatestToast());
        // The refused form stores nothing.
        assertEquals(before, server.backend.list("offlines").size());

        // a booking of the user's at step 2 (as the success dialog leaves it), then 取消预约
        JsonObject offline = new JsonObject();
        for (String[] kv : new String[][]{{"id", "o9"}, {"userId", "u1"}, {"expertId", "u2"}, {"makestarttime", "2027-01-05 14:00"},
                {"maketime", "1"}, {"makedemand", "需求"}, {"makeresume", "简历"}, {"makemoney", "30"}, {"state", "0"}}) {
            offline.addProperty(kv[0], kv[1]);
        }
        // The object itself goes into the backend's list, so the backend's later change to `state`
        // is visible on `offline`.
        server.backend.list("offlines").add(offline);
        // This event moves the open screen to step 2 for booking o9.
        EventBus.getDefault().post(new OfflineSubscribe(1, "o9"));
        // 30元 is the booking's `makemoney` shown on step 2.
        waitFor(() -> "30元".equals(text(booking, R.id.offline_money2)));
        click(booking.findViewById(R.id.cancel));
        waitFor(booking::isFinishing);
        // Cancelling sets the booking's state to "3" and closes the screen.
        assertEquals("3", offline.get("state").getAsString());
    }

    @Test
    public void fanPageShowsTheFansPublicQuestions() {
        // one of 李明's four questions is private
        server.backend.find("issues", "id", "i3").addProperty("state", "1");
        FunsActivity fan = open(FunsActivity.class, new Intent(app, FunsActivity.class).putExtra("id", "u1").putExtra("title", "李明"));
        RecyclerView list = fan.findViewById(R.id.recycler);
        // A header and the three public questions.
        waitFor(() -> rows(list) == 1 + 3);
        pause(600);
        // The header counts only the public questions: 3 asked, not 4.
        assertTrue(texts(list).startsWith("李明 | 互联网 | 3 | 提问 | 1 | 关注 | "));
        assertTrue(texts(list).contains("小批量零件用什么数控工艺最省成本？ | ¥30"));
        assertFalse(texts(list).contains("单片机项目选型有什么建议？"));
    }
}
