/*
 * Checks what MainActivity does after launch, against a local backend server that is started
 * before each test and stopped after it. The tests cover tab switching, what each tab loads, the
 * update dialog with its download service, and the 我 tab's guide, account summary and publish
 * menu. Tab content is reached through the shared Backends helpers. Server data is changed by
 * editing server.backend.db before launching, so the screen reads the edited data when it loads.
 */
package com.lorletix.yy.ui.activity;

import static com.lorletix.yy.Backends.firstList;
import static com.lorletix.yy.Backends.fragment;
import static com.lorletix.yy.Backends.rows;
import static com.lorletix.yy.Backends.started;
import static com.lorletix.yy.Backends.tab;
import static com.lorletix.yy.Backends.texts;
import static com.lorletix.yy.Backends.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import backend.BackendServer;

import com.lorletix.yy.Backends;
import com.lorletix.yy.R;
import com.lorletix.yy.adapter.VideoAdapter.VideoAdapter;
import com.lorletix.yy.service.DownloadAPKService;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.PublishProjectActivity;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.PublishTopicActivity;
import com.lorletix.yy.ui.fragment.DialogFragment.AppUpdateFragment;
import com.lorletix.yy.ui.fragment.FindsFragment;
import com.lorletix.yy.ui.fragment.HomeFragment;
import com.lorletix.yy.ui.fragment.MyFragment;
import com.lorletix.yy.ui.fragment.StudyFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

/** The start's jobs: the four tabs, what each shows, the update check and the 我 tab. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * One server per test, created in setUp and stopped in tearDown.
     */
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = Backends.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The bottom tab bar; its four children are the clickable tabs, index 0 to 3.
     */
    private static ViewGroup tabs(MainActivity main) {
        return main.findViewById(R.id.main_tab_layout);
    }

    @Test
    public void launchLandsOnMainWithFourTabsThatKeepOneFragmentEach() {
        MainActivity main = Backends.launchMain();
        assertEquals(4, tabs(main).getChildCount());
        // Visits tabs out of order and revisits 3 and 1, so a tab that created a new fragment on
        // each visit would show up in the count below. The last click leaves tab 1 selected.
        for (int position : new int[]{1, 2, 3, 0, 3, 1}) {
            tabs(main).getChildAt(position).performClick();
            // The condition is always true, so the call matters only for what waitFor does before
            // it checks it.
            waitFor(() -> true);
        }
        // Exactly four fragments after six clicks means no tab added a second one. Only index 1,
        // the tab clicked last, is visible.
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        assertEquals(4, fragments.size());
        for (int i = 0; i < 4; i++) {
            assertEquals(i == 1, fragments.get(i).isVisible());
        }
    }

    @Test
    public void eachTabShowsWhatTheBackendHolds() {
        MainActivity main = Backends.launchMain();
        // 首页: banners, hot questions and projects (headers and footer included in the count)
        View home = tab(main, 0, HomeFragment.class);
        // Uses >= because the sum of 8 is a minimum; the list may end up holding more rows.
        waitFor(() -> rows(firstList(home)) >= 2 + 3 + 3);
        tab(main, 1, FindsFragment.class);
        // the first of its seven news tabs: both feeds of type "0"
        View news = null;
        // Keeps the child page whose type argument is "0". Every child page must carry arguments,
        // since getArguments() returning null would throw here.
        for (Fragment page : fragment(main, FindsFragment.class).getChildFragmentManager().getFragments()) {
            news = "0".equals(page.getArguments().getString("type")) ? page.getView() : news;
        }
        // Copied into a final local so the lambda below can capture it.
        final View first = news;
        waitFor(() -> texts(first).contains("关注资讯1"));
        assertEquals(2, rows(firstList(first)));
        View study = tab(main, 2, StudyFragment.class);
        waitFor(() -> texts(study).contains("数控加工入门"));
        // The adapter's data holds only the three videos, so this count is exact where the row
        // count of the home list was only a lower bound.
        assertEquals(3, ((VideoAdapter) firstList(study).getAdapter()).getData().size());
    }

    /**
     * The service is created directly and its binder registered for this exact bind intent, so
     * MainActivity's bindService call receives it.
     */
    private MainActivity launchWithUpdateService() {
        DownloadAPKService service = Robolectric.setupService(DownloadAPKService.class);
        Intent bind = new Intent(app, DownloadAPKService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, DownloadAPKService.class), service.onBind(bind));
        return Backends.launchMain();
    }

    @Test
    public void newerVersionOffersTheUpdateAndInstallsTheDownloadedApk() {
        // Raising the stored version above the app's own makes the update check offer the dialog.
        server.backend.db.getAsJsonObject("app").addProperty("version", "2.0");
        // Storage is granted up front so the download can write the APK without a permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = launchWithUpdateService();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("AppUpdateFragment") != null);
        AppUpdateFragment dialog = (AppUpdateFragment) main.getSupportFragmentManager().findFragmentByTag("AppUpdateFragment");
        assertTrue(texts(dialog.getDialog().getWindow().getDecorView()).contains("2.0"));

        // Tapping update starts the download. The loop then drains started activities until one
        // with ACTION_VIEW appears, ignoring any others.
        dialog.getDialog().findViewById(R.id.update_now).performClick();
        Intent[] install = new Intent[1];
        waitFor(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
                install[0] = next;
            }
            return install[0] != null;
        });
        // The install intent carries the APK MIME type, and its file has the same length as the
        // served app.apk, so the whole file was written.
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        File apk = new File(install[0].getData().getPath());
        assertEquals(new File("stubs/backend/media/app.apk").length(), apk.length());
    }

    @Test
    public void sameVersionOpensNoUpdate() {
        MainActivity main = launchWithUpdateService();
        // There is no event to wait for, so the test polls until 1500 ms have passed and then
        // asserts that no dialog was added.
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("AppUpdateFragment"));
    }

    @Test
    public void myTabShowsLoginOrTheUserWithItsGuideOnceAndItsPublishMenu() {
        MainActivity main = Backends.launchMain();
        View my = tab(main, 3, MyFragment.class);
        assertTrue(texts(my).contains(app.getString(R.string.my_login_register)));

        // The first-use guide sits over the account row; a tap on the overlay removes it.
        View decor = main.getWindow().getDecorView();
        assertTrue(texts(decor).contains("专家提问和预约金额现在移到账户详情啦"));
        // The guide is the last child added to the decor view, so this click lands on the overlay.
        View guide = ((ViewGroup) decor).getChildAt(((ViewGroup) decor).getChildCount() - 1);
        guide.performClick();
        assertFalse(texts(decor).contains("专家提问和预约金额现在移到账户详情啦"));

        // After login a fresh MainActivity is launched so the 我 tab loads with the signed-in user.
        Backends.login("13800000001", "123456");
        MainActivity again = Backends.launchMain();
        View mine = tab(again, 3, MyFragment.class);
        // money, follows and fans from Type(11)
        waitFor(() -> texts(mine).contains("88.50"));
        // texts joins view texts with " | ", so these checks fix both the content and its order.
        assertTrue(texts(mine).startsWith("我 | 李明 | "));
        assertTrue(texts(mine).contains("88.50 | 我的账户 | 1 | 我的关注 | 0 | 我的粉丝"));
        // The guide is not shown a second time in the new activity.
        assertFalse(texts(again.getWindow().getDecorView()).contains("专家提问和预约金额现在移到账户详情啦"));

        // Each menu row must start its own publish screen; started checks them in turn, with a
        // waitFor turn between the clicks.
        mine.findViewById(R.id.project).performClick();
        started(PublishProjectActivity.class);
        waitFor(() -> true);
        mine.findViewById(R.id.talk).performClick();
        started(PublishTopicActivity.class);
    }
}
