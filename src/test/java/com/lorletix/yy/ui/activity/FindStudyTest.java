/*
 * Robolectric tests over the find and study tabs, run against a BackendServer started anew for
 * each test. The find tests check that each news tab lists exactly the server's news of its type,
 * in order, and that a row opens its details and then the author's expert screen. The study tests
 * follow a video from the list into the player: a free video plays at once and its play is counted
 * on the server, while a paid one stays locked until a purchase is stored. Payment results reach
 * VideoActivity as PayBean events posted on the default EventBus. The refresh test checks that the
 * refresh indicator stops on an error answer and that an answer arriving after the screen is
 * destroyed causes no failure.
 */
package com.lorletix.yy.ui.activity;

import static com.lorletix.yy.Backends.fragment;
import static com.lorletix.yy.Backends.item;
import static com.lorletix.yy.Backends.next;
import static com.lorletix.yy.Backends.open;
import static com.lorletix.yy.Backends.pull;
import static com.lorletix.yy.Backends.tab;
import static com.lorletix.yy.Backends.tap;
import static com.lorletix.yy.Backends.texts;
import static com.lorletix.yy.Backends.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import backend.BackendServer;

import cn.jzvd.JZVideoPlayerStandard;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorletix.yy.Backends;
import com.lorletix.yy.R;
import com.lorletix.yy.bean.EventBus.PayBean;
import com.lorletix.yy.bean.findBeans.FindBean;
import com.lorletix.yy.ui.activity.FindToActivity.FindDetailsActivity;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.ZhuanJiaDetailsActivity;
import com.lorletix.yy.ui.activity.VideoActivity.VideoActivity;
import com.lorletix.yy.ui.fragment.FindsFragment;
import com.lorletix.yy.ui.fragment.StudyFragment;
import com.lorletix.yy.utils.SpHelper;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

/** The 发现 and 学习 jobs: news feeds and details, the video list, watching and paying for a video. */
@RunWith(RobolectricTestRunner.class)
public class FindStudyTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backends.start();
    }

    @After
    public void tearDown() {
        // the screens that subscribe to EventBus go away, so none hears a later test's events
        Backends.closeOpened();
        server.stop();
    }

    /**
     * Opens VideoActivity directly with the id extra, as a repeat visit without passing through
     * the list.
     */
    private VideoActivity video(String id) {
        return open(VideoActivity.class, new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class).putExtra("id", id));
    }

    /**
     * Reads a video's play counter from the server as a string, so tests can wait until the
     * screen's play report has landed.
     */
    private String playnum(String id) {
        return server.backend.find("videos", "id", id).get("playnum").getAsString();
    }

    @Test
    public void eachNewsTabShowsItsOwnFeedAndARowOpensItsDetails() {
        // n1 has no cover image: its row shows the default one
        server.backend.find("news", "id", "n1").addProperty("img", "");
        MainActivity main = Backends.launchMain();
        View finds = tab(main, 1, FindsFragment.class);
        ViewPager pager = finds.findViewById(R.id.viewPager);
        Fragment findsPage = fragment(main, FindsFragment.class);
        // Seven pages; each page's index equals the string in its fragment's "type" argument.
        for (int type = 0; type < 7; type++) {
            pager.setCurrentItem(type);
            // The condition is always true, so this only gives the page switch one pass of waitFor
            // before the fragments are searched.
            waitFor(() -> true);
            RecyclerView feed = null;
            // Child fragments are matched by their "type" argument, not by position; the last
            // match is kept.
            for (Fragment f : findsPage.getChildFragmentManager().getFragments()) {
                feed = String.valueOf(type).equals(f.getArguments().getString("type")) ? f.getView().findViewById(R.id.recycler) : feed;
            }
            // The expected titles are the server's news of this type in list order, so the feed
            // must keep that order and add nothing.
            List<String> expected = new ArrayList<>();
            for (JsonElement e : server.backend.list("news")) {
                JsonObject n = e.getAsJsonObject();
                if (n.get("type").getAsString().equals(String.valueOf(type))) {
                    expected.add(n.get("title").getAsString());
                }
            }
            final RecyclerView shown = feed;
            waitFor(() -> ((BaseQuickAdapter<?, ?>) shown.getAdapter()).getData().size() > 0);
            List<String> titles = new ArrayList<>();
            for (Object item : ((BaseQuickAdapter<?, ?>) shown.getAdapter()).getData()) {
                titles.add(((FindBean.BusinessBean.NewsFeedsListBean) item).getNewsFeedsTitle());
            }
            assertEquals(expected, titles);
            // texts separates fields with " | ", so finding the title between separators shows
            // that it is a whole field of the first row.
            assertTrue(texts(item(shown, 0)).contains(" | " + expected.get(0) + " | "));
        }

        // the first row of 关注: n1, by 赵工程师 (grade 2)
        pager.setCurrentItem(0);
        waitFor(() -> true);
        RecyclerView list = null;
        for (Fragment f : findsPage.getChildFragmentManager().getFragments()) {
            list = "0".equals(f.getArguments().getString("type")) ? f.getView().findViewById(R.id.recycler) : list;
        }
        // Emptying n1's img makes its row fall back to the image_loader01 resource.
        assertEquals(R.mipmap.image_loader01, shadowOf(((ImageView) item(list, 0).findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
        assertTrue(tap(item(list, 0)));
        FindDetailsActivity details = open(FindDetailsActivity.class, next(FindDetailsActivity.class));
        View content = details.findViewById(R.id.type_view);
        waitFor(() -> texts(content).contains("关注资讯1"));
        assertEquals("关注资讯1 | 2026-11-10 09:00 | 赵工程师 | 职称：高级工程师 | 关注类的第1条资讯正文。 | ", texts(content));
        assertEquals(R.mipmap.lv2_120, shadowOf(((ImageView) details.findViewById(R.id.vip)).getDrawable()).getCreatedFromResId());
        // Tapping the author block opens ZhuanJiaDetailsActivity with the author's user id as its
        // id extra.
        assertTrue(tap(details.findViewById(R.id.parent)));
        assertEquals("u3", next(ZhuanJiaDetailsActivity.class).getExtras().get("id"));
    }

    @Test
    public void studyListOpensTheVideoWhoseFreePlayIsCountedAndShownNextTime() throws Exception {
        MainActivity main = Backends.launchMain();
        View study = tab(main, 2, StudyFragment.class);
        RecyclerView list = study.findViewById(R.id.messageFragment_recycler);
        waitFor(() -> texts(study).contains("化工安全十讲"));
        // The second row reads duration, title, anything, then the play count 4 before the count
        // goes up.
        assertTrue(texts(item(list, 1)).matches("25:40 \\| 化工安全十讲 \\| .*4次播放 \\| "));
        assertTrue(tap(item(list, 1)));
        VideoActivity video = open(VideoActivity.class, next(VideoActivity.class));

        // v2 is free: the player holds its URL, unlocked, and the play is counted
        JZVideoPlayerStandard player = video.findViewById(R.id.video_play);
        // dataSourceObjects is set once the screen hands the player its source, so the URL can be
        // read only after this.
        waitFor(() -> player.dataSourceObjects != null);
        String url = player.getCurrentUrl().toString();
        assertEquals(server.backend.find("videos", "id", "v2").get("url").getAsString(), url);
        // The URL is fetched and its byte length compared with the file on disk, showing that the
        // server serves that file for v2.
        try (InputStream in = new URL(url).openStream()) {
            assertEquals(Files.size(Paths.get("stubs/backend/media/video1.mp4")), in.readAllBytes().length);
        }
        // A gone parent view means the lock overlay is hidden; paid videos keep it visible.
        assertEquals(View.GONE, video.findViewById(R.id.parent).getVisibility());
        assertEquals(View.VISIBLE, player.startButton.getVisibility());
        View page = video.findViewById(R.id.recycler);
        assertTrue(texts(page).startsWith("化工安全十讲 | 4次播放 | 2026-11-04 | 赵工程师 | 职称：高级工程师 | 化工生产中的安全要点。"));
        assertTrue(texts(page).contains("化工 | 工艺优化 | "));
        assertEquals(2, ((BaseQuickAdapter<?, ?>) ((RecyclerView) page).getAdapter()).getData().size());
        // Opening a free video reports a play, so the server's count goes from 4 to 5.
        waitFor(() -> "5".equals(playnum("v2")));

        assertTrue(tap(video.findViewById(R.id.recycler).findViewById(R.id.share)));
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
        VideoActivity again = video("v2");
        // A second visit reads the new count back from the server.
        waitFor(() -> texts(again.findViewById(R.id.recycler)).contains("5次播放"));
    }

    @Test
    public void studyRefreshStopsOnAnyAnswerAndAnAnswerAfterTheScreenIsGoneIsDropped() throws Exception {
        Backends.login("13800000003", "123456");
        // Built here rather than through launchMain so the test holds the controller and can
        // destroy the screen later.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup().visible();
        View study = tab(main.get(), 2, StudyFragment.class);
        waitFor(() -> texts(study).contains("化工安全十讲"));
        SwipeRefreshLayout refresh = study.findViewById(R.id.refresh);

        // the login lapses meanwhile, so MOVIELIST answers "41" (and the app forgets the login)
        server.backend.find("users", "phone", "13800000003").addProperty("token", "renewed");
        pull(refresh);
        // The "41" answer removes the saved token, which is what the wait detects.
        waitFor(() -> !SpHelper.contains(RuntimeEnvironment.getApplication(), "token"));
        // The indicator is off even though the answer was an error.
        assertFalse(refresh.isRefreshing());

        // the screen closes while the next refresh's answer waits on the main thread
        Semaphore gate = Backends.holdRequests();
        pull(refresh);
        Backends.releaseUntilAnswerWaits(gate);
        main.pause().stop().destroy();
        // Idling delivers the queued answer to the destroyed screen; there is no assertion, so the
        // test passes only if that delivery throws nothing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void paidVideoStaysLockedUnlessPaidAndItsPayButtonStartsPayment() {
        Backends.login("13800000001", "123456");
        VideoActivity video = video("v1");
        TextView pay = video.findViewById(R.id.pay);
        // The price text on the pay button appears only once the video's details have loaded.
        waitFor(() -> "观看视频¥9.9".equals(pay.getText().toString()));
        JZVideoPlayerStandard player = video.findViewById(R.id.video_play);
        assertEquals(View.VISIBLE, video.findViewById(R.id.parent).getVisibility());

        assertTrue(tap(pay));
        Intent payment = next(PayActivity.class);
        // The five extras are joined into one string so a single assertion checks all of them.
        assertEquals("视频支付 v1 3 9.9 v1", payment.getStringExtra("title") + " " + payment.getStringExtra("id") + " "
                + payment.getIntExtra("type", -1) + " " + payment.getStringExtra("money") + " " + payment.getStringExtra("msg"));
        // PayActivity's answer when unpaid: the video stays locked and no play is counted
        EventBus.getDefault().post(new PayBean(3, false, "v1"));
        waitFor(() -> true);
        assertEquals(View.VISIBLE, video.findViewById(R.id.parent).getVisibility());
        // The count stays at 10: a locked video reports no play.
        assertEquals("10", playnum("v1"));

        // once the stand-in holds the purchase, the video opens unlocked and shows its buyer
        JsonObject bought = new JsonObject();
        // The stored purchase ties this user to video v1 with type 3 and paid true, the values the
        // pay button sent.
        bought.addProperty("userId", "u1");
        bought.addProperty("type", "3");
        bought.addProperty("id", "v1");
        bought.addProperty("paid", true);
        server.backend.list("payments").add(bought);
        VideoActivity again = video("v1");
        // "（1人）" is the buyer count; waiting for it means the purchase was read.
        waitFor(() -> texts(again.findViewById(R.id.recycler)).contains("（1人）"));
        assertEquals(View.GONE, again.findViewById(R.id.parent).getVisibility());
        assertTrue(texts(again.findViewById(R.id.recycler)).contains("李明"));
        // The unlocked open reports a play, moving v1's count from 10 to 11.
        waitFor(() -> "11".equals(playnum("v1")));
        // The first screen is not finished by the second visit to the same video.
        assertFalse(video.isFinishing());
    }
}
