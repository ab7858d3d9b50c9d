/*
 * Robolectric tests of the home tab and the screens it opens: banner details, listening to voice
 * answers free or after payment, the more-questions and more-projects lists, a failed refresh and
 * search. `setUp` starts the backend and registers the voice file's length so playback can end by
 * clock. Tests launch `MainActivity`, wait for the home list, click a row and catch the started
 * intent with `next`. This class's `open` checks the intent's target before building that screen.
 * A payment is imitated by adding a paid record to the backend's payments list and then posting
 * the `PayBean` that the pay screen would post.
 */
package com.lorletix.yy.ui.activity;

import static com.lorletix.yy.Backends.assertReusedRowShowsPaid;
import static com.lorletix.yy.Backends.pause;
import static com.lorletix.yy.Backends.pull;
import static com.lorletix.yy.Backends.row;
import static com.lorletix.yy.Backends.rows;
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
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import backend.BackendServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorletix.yy.Backends;
import com.lorletix.yy.R;
import com.lorletix.yy.bean.EventBus.PayBean;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.BannerDetailsActivity;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.HotAskMoreActivity;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.ProjectBidActivity;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.ProjectMoreActivity;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.SearchActivity;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.ZhuanJiaDetailsActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.LoginActivity;
import com.lorletix.yy.ui.fragment.HomeFragment;
import com.lorletix.yy.ui.fragment.HomeFragments.Search1Fragment;
import com.lorletix.yy.ui.fragment.HomeFragments.Search2Fragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The 首页 jobs: banner details, listening to answers, hot questions, more projects and search. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = Backends.start();
        app = RuntimeEnvironment.getApplication();
        // 语音回答都是 voice1.mp3：播放 3 秒
        String route = server.backend.find("issues", "replyId", "r1").get("replyRoute").getAsString();
        // 3000 ms is the answer's length; the free-answer test waits 3200 ms so playback has
        // ended.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(route), new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    @After
    public void tearDown() {
        // The default bus is one shared instance across tests, and search results reach the tab
        // pages as sticky events, so they are cleared before the next test.
        EventBus.getDefault().removeAllStickyEvents();
        server.stop();
    }

    /** The 首页 list once Home(10) has filled it: header, 热门问答 + 3, 项目推荐 + 3, footer. */
    private static RecyclerView homeList(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.homeFragment_recycler);
        // 10 rows = header + 热门问答 header + 3 answers + 项目推荐 header + 3 projects + footer. Row 1 is
        // the questions header, rows 2–4 are r1, r2 and r3, and row 5 is the projects header.
        waitFor(() -> rows(list) == 10);
        return list;
    }

    private Intent next() {
        Intent[] next = new Intent[1];
        // Each call removes the intent it returns, so the loop polls until the click's intent has
        // been queued.
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Fails early if the click led somewhere other than the expected screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().visible().get();
    }

    /** A listen order of that user for that answer, paid (as Alipay's notice leaves it). */
    private void listenPaid(String userId, String replyId) {
        // Type "4" is the listen payment, the same type the pay intent and `PayBean` carry.
        JsonObject order = new JsonObject();
        order.addProperty("userId", userId);
        order.addProperty("type", "4");
        order.addProperty("id", replyId);
        order.addProperty("paid", true);
        server.backend.list("payments").add(order);
    }

    private static void assertPayForAnswer(Intent pay, String replyId, String msg) {
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(4, pay.getIntExtra("type", -1));
        assertEquals(replyId, pay.getStringExtra("id"));
        // One listen costs 1.
        assertEquals("1", pay.getStringExtra("money"));
        assertEquals(msg, pay.getStringExtra("msg"));
    }

    @Test
    public void bannerTapOpensItsDetails() {
        MainActivity main = Backends.launchMain();
        RecyclerView list = homeList(main);
        // The banner's first child holds the pages, which are added only once the banners have
        // loaded.
        ViewGroup pages = (ViewGroup) ((ViewGroup) row(list, 0).findViewById(R.id.my_banner)).getChildAt(0);
        waitFor(() -> pages.getChildCount() > 0);
        pages.getChildAt(0).performClick();
        Intent details = next();
        assertEquals("b1", details.getStringExtra("id"));

        BannerDetailsActivity screen = open(BannerDetailsActivity.class, details);
        waitFor(() -> texts(screen.findViewById(R.id.type_view)).contains("平台活动1"));
        assertEquals("2026-11-01 10:00", text(screen, R.id.banner_data));
        assertEquals("第1期平台活动的详细介绍。", text(screen, R.id.banner_content));
        // the image the stand-in serves, loaded over the placeholder
        ImageView image = screen.findViewById(R.id.banner_img);
        // Compared by class name, so the check needs nothing from the image library but that name;
        // the placeholder has another class.
        waitFor(() -> image.getDrawable().getClass().getSimpleName().equals("PicassoDrawable"));
    }

    @Test
    public void listenPlaysAFreeAnswerAtOnceAndAPaidOneAfterPayment() {
        // 赵工程师 neither asked nor answered r1, which is not free: he must pay to listen
        Backends.login("13800000003", "123456");
        MainActivity main = Backends.launchMain();
        RecyclerView list = homeList(main);

        // r2 (issueType "1") plays at once and the row animates until playback ends
        View free = row(list, 3);
        TextView freeText = free.findViewById(R.id.sound_money);
        free.findViewById(R.id.parent).performClick();
        // A free answer switches to 播放中 at once, with no payment.
        assertEquals("播放中", freeText.getText().toString());
        // 3200 ms passes the 3000 ms length, so completion has reset the label.
        pause(3200);
        assertEquals("点击播放", freeText.getText().toString());

        View paid = row(list, 2);
        TextView paidText = paid.findViewById(R.id.sound_money);
        paid.findViewById(R.id.parent).performClick();
        // r1 at row 2 is not free for this user, so a pay screen for 1 opens instead of playback.
        assertPayForAnswer(next(), "r1", "HomeFragment");

        // a failed payment or another screen's payment replays nothing
        EventBus.getDefault().post(new PayBean(4, false, "HomeFragment"));
        EventBus.getDefault().post(new PayBean(4, true, "HotAskMoreActivity"));
        pause(300);
        // Neither event restarted playback or opened another screen.
        assertNull(shadowOf(app).getNextStartedActivity());

        // once paid, PayActivity's PayBean replays the answer through Round(67)
        listenPaid("u3", "r1");
        EventBus.getDefault().post(new PayBean(4, true, "HomeFragment"));
        waitFor(() -> "播放中".equals(paidText.getText().toString()));
        // The listen count goes from 12, which search shows as 被听12, to 13.
        assertEquals("13", server.backend.find("issues", "replyId", "r1").get("eavesdrop").getAsString());
    }

    @Test
    public void listenNeedsLoginAndAnAnswerTheBackendKnows() {
        MainActivity main = Backends.launchMain();
        RecyclerView list = homeList(main);
        // Without a login, the listen tap leads to `LoginActivity`.
        row(list, 2).findViewById(R.id.parent).performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());

        Backends.login("13800000003", "123456");
        MainActivity again = Backends.launchMain();
        RecyclerView rows = homeList(again);
        // Renaming the reply id leaves r3 unknown to the backend, so the tap ends in the 请求失败
        // toast and opens no pay screen.
        server.backend.find("issues", "replyId", "r3").addProperty("replyId", "r3-gone");
        row(rows, 4).findViewById(R.id.parent).performClick();
        waitFor(() -> "请求失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void hotQuestionsMoreListsEveryAnsweredQuestionWithTheListenJob() {
        Backends.login("13800000003", "123456");
        MainActivity main = Backends.launchMain();
        // Row 1 is the 热门问答 header, whose more link opens the full list.
        row(homeList(main), 1).findViewById(R.id.homeFragment_item1_more).performClick();
        HotAskMoreActivity more = Backends.open(HotAskMoreActivity.class, next());
        RecyclerView list = more.findViewById(R.id.askMore_recycler);
        waitFor(() -> rows(list) == 3);
        View first = row(list, 0);
        assertTrue(texts(first).contains("小批量零件用什么数控工艺最省成本？"));
        assertTrue(texts(first).contains("王教授"));

        first.findViewById(R.id.parent).performClick();
        assertPayForAnswer(next(), "r1", "HotAskMoreActivity");
        listenPaid("u3", "r1");
        ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        // Captures the shadow of the player the screen creates, so its state can be read after the
        // screen is gone.
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player[0] = shadow);
        EventBus.getDefault().post(new PayBean(4, true, "HotAskMoreActivity"));
        TextView text = first.findViewById(R.id.sound_money);
        waitFor(() -> "播放中".equals(text.getText().toString()));
        // leaving the screen stops the answer and releases its player
        Backends.closeOpened();
        // END is the state after `release`.
        assertEquals(ShadowMediaPlayer.State.END, player[0].getState());
    }

    @Test
    public void aReusedAnswerRowShowsTheListenTextOfItsNewAnswer() {
        // r2 (issueType "1") shows the play prompt, r3 (issueType "0") 付费收听
        MainActivity main = Backends.launchMain();
        // Rows 3 and 4 hold r2 and r3.
        assertReusedRowShowsPaid(homeList(main), 3, 4);
        row(homeList(main), 1).findViewById(R.id.homeFragment_item1_more).performClick();
        RecyclerView more = open(HotAskMoreActivity.class, next()).findViewById(R.id.askMore_recycler);
        waitFor(() -> rows(more) == 3);
        // In the more list the same pair sits at positions 1 and 2.
        assertReusedRowShowsPaid(more, 1, 2);
    }

    @Test
    public void aRefreshAnsweredWithoutSuccessStopsTheSpinnerAndSaysSo() throws Exception {
        Backends.login("13800000003", "123456");
        MainActivity main = Backends.launchMain();
        homeList(main);
        // the login lapses meanwhile, so Home(10) answers "41"
        server.backend.find("users", "phone", "13800000003").addProperty("token", "renewed");
        SwipeRefreshLayout refresh = main.findViewById(R.id.homeFragment_refresh);
        pull(refresh);
        waitFor(() -> "请求失败".equals(ShadowToast.getTextOfLatestToast()));
        // The failed answer must still stop the spinner.
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void projectsMoreListsTheProjectsAndOpensOne() {
        MainActivity main = Backends.launchMain();
        // Row 5 is the 项目推荐 header; its more link opens the project list.
        row(homeList(main), 5).findViewById(R.id.homeFragment_item1_more).performClick();
        ProjectMoreActivity more = open(ProjectMoreActivity.class, next());
        RecyclerView list = more.findViewById(R.id.project_more_recycler);
        waitFor(() -> rows(list) == 3);
        View first = row(list, 0);
        assertTrue(texts(first).contains("生产线自动化改造"));
        assertTrue(texts(first).contains("¥50000"));
        first.performClick();
        // The project's id travels as `proId`.
        assertEquals("p1", open(ProjectBidActivity.class, next()).getIntent().getStringExtra("proId"));

        // with no hot questions the projects header comes first, and its more link still opens them
        JsonArray issues = server.backend.list("issues");
        // Empties the issues list in place, since the backend keeps that same array.
        while (issues.size() > 0) {
            issues.remove(0);
        }
        RecyclerView home = Backends.launchMain().findViewById(R.id.homeFragment_recycler);
        // With no questions, 6 rows = header + projects header + 3 projects + footer, so the
        // projects header moves to row 1.
        waitFor(() -> rows(home) == 6);
        Backends.click(row(home, 1).findViewById(R.id.homeFragment_item1_more));
        assertEquals(ProjectMoreActivity.class.getName(), next().getComponent().getClassName());
    }

    /** The result list of one tab, once the tabs have shown and their page holds the sticky result. */
    private static RecyclerView results(SearchActivity search, Class<? extends Fragment> page) {
        // The result frame shows only after a search has run.
        waitFor(() -> search.findViewById(R.id.search_frame).getVisibility() == View.VISIBLE);
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment f : search.getSupportFragmentManager().getFragments()) {
                // Recomputed on every poll; keeps the last fragment of that class that has a view,
                // and null until one exists.
                list[0] = page.isInstance(f) && f.getView() != null ? f.getView().findViewById(R.id.recycler) : list[0];
            }
            return list[0] != null;
        });
        return list[0];
    }

    private SearchActivity openSearch() {
        MainActivity main = Backends.launchMain();
        homeList(main);
        main.findViewById(R.id.homeFragment_search).performClick();
        return open(SearchActivity.class, next());
    }

    private static void type(SearchActivity search, String text) {
        EditText box = search.findViewById(R.id.search);
        box.setText(text);
        // Acts like the keyboard's done key, which starts the search.
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    @Test
    public void searchShowsMatchingExpertsAndAnswers() {
        SearchActivity search = openSearch();
        type(search, "数控");
        RecyclerView experts = results(search, Search1Fragment.class);
        RecyclerView answers = results(search, Search2Fragment.class);
        waitFor(() -> texts(experts).contains("王教授") && texts(answers).contains("小批量零件用什么数控工艺最省成本？"));
        assertEquals(1, rows(experts));
        assertEquals(1, rows(answers));
        // r1's listen count, 12, as the answer row shows it.
        assertTrue(texts(answers).contains("被听12"));

        row(experts, 0).performClick();
        assertEquals("u2", open(ZhuanJiaDetailsActivity.class, next()).getIntent().getStringExtra("id"));
    }

    @Test
    public void emptySearchIsRefusedAndAQuickWordWithoutMatchesShowsTheEmptyLists() {
        SearchActivity search = openSearch();
        ViewGroup words = search.findViewById(R.id.search_flowLayout);
        // Three quick words are shown.
        assertEquals(3, words.getChildCount());
        // the quick words sit side by side on one line
        assertTrue(words.getChildAt(1).getLeft() >= words.getChildAt(0).getRight());
        assertEquals(words.getChildAt(0).getTop(), words.getChildAt(1).getTop());

        type(search, "  ");
        // The dialog shown for the attempt must be gone before the screen is checked.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // A blank query leaves the quick words showing and the results hidden.
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_parent).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.search_frame).getVisibility());

        // 房地产 matches nothing the stand-in holds: both tabs show their empty view
        words.getChildAt(0).performClick();
        RecyclerView experts = results(search, Search1Fragment.class);
        RecyclerView answers = results(search, Search2Fragment.class);
        // Each tab's only row is its empty view.
        waitFor(() -> texts(experts).equals("暂无数据 | ") && texts(answers).equals("暂无数据 | "));
    }
}
