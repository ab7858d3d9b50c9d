/*
 * Tests the app's push receivers by sending JPush's broadcast intents straight to the application,
 * then checking what they start, store, show and log. push sends one broadcast and runs the main
 * looper once through waitFor(() -> true), so the receivers have run before the assertions. Each
 * test starts a new server and stops it afterwards.
 */
package com.lorletix.yy.service;

import static com.lorletix.yy.Backends.tab;
import static com.lorletix.yy.Backends.texts;
import static com.lorletix.yy.Backends.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import backend.BackendServer;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.service.JPushMessageReceiver;

import com.lorletix.yy.Backends;
import com.lorletix.yy.R;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.ProjectAskActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.AnswerYhActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.MyProjectTypeActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.OrderActivity;
import com.lorletix.yy.ui.fragment.MyFragment;
import com.lorletix.yy.utils.SpHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Push: MyReceiver (registered in the manifest for JPush's intents) and MyJPushMessageReceiver. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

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

    /** JPush's broadcast as the push service sends it, delivered to the receivers of the manifest. */
    private void push(String action, String key, String value) {
        app.sendBroadcast(new Intent(action).putExtra(key, value));
        // The condition is already true, so this only idles the looper once, which delivers the
        // broadcast.
        waitFor(() -> true);
    }

    private Intent opened(String messType) {
        // The extra is a JSON string: messType picks the screen to start and id is handed on. For
        // example, "1" gives AnswerYhActivity with id "x1".
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, JPushInterface.EXTRA_EXTRA, "{\"messType\":\"" + messType + "\",\"id\":\"x1\"}");
        // Consumes the next started intent, so each opened call sees only the intent its own push
        // started.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void openedNotificationOpensTheScreenItsMessTypeNames() {
        Intent answer = opened("1");
        assertEquals(AnswerYhActivity.class.getName(), answer.getComponent().getClassName());
        assertEquals("x1", answer.getStringExtra("id"));
        Intent orders = opened("9");
        assertEquals(OrderActivity.class.getName(), orders.getComponent().getClassName());
        // The default of 0 makes a missing position extra fail the check, not pass it.
        assertEquals(1, orders.getIntExtra("position", 0));
        Intent hall = opened("17");
        assertEquals(ProjectAskActivity.class.getName(), hall.getComponent().getClassName());
        assertEquals(1, hall.getIntExtra("position", 0));
        Intent state = opened("19");
        assertEquals(MyProjectTypeActivity.class.getName(), state.getComponent().getClassName());
        assertEquals("x1", state.getStringExtra("id"));
    }

    @Test
    public void signedInElsewhereMessageLogsOutAndMyTabOffersLogin() {
        Backends.login("13800000001", "123456");
        View my = tab(Backends.launchMain(), 3, MyFragment.class);
        // Waits for the user's name, which shows the profile has loaded before any push arrives.
        waitFor(() -> texts(my).contains("李明"));

        push(JPushInterface.ACTION_MESSAGE_RECEIVED, JPushInterface.EXTRA_MESSAGE, "新的回答");
        // A message with other text leaves the login alone.
        assertTrue(SpHelper.contains(app, "phone"));

        push(JPushInterface.ACTION_MESSAGE_RECEIVED, JPushInterface.EXTRA_MESSAGE, "该账户已在另一台设备登陆");
        // Only this exact text logs out: phone and token are both removed, a toast shows and the 我
        // tab falls back to its login prompt.
        assertFalse(SpHelper.contains(app, "phone"));
        assertFalse(SpHelper.contains(app, "token"));
        assertEquals("您的账户已在另一台设备登陆", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(my).contains(app.getString(R.string.my_login_register)));
        assertFalse(texts(my).contains("李明"));
    }

    @Test
    public void aliasAndTagResultsOfThePushServiceAreLogged() {
        // The action is written out as a literal. The three broadcasts carry an alias result with
        // an error code, a tag set and a tag check, with sequences 3, 4 and 5.
        String action = "cn.jpush.android.intent.RECEIVE_MESSAGE";
        app.sendBroadcast(new Intent(action).putExtra(JPushMessageReceiver.EXTRA_ALIAS, "13800000001")
                .putExtra(JPushMessageReceiver.EXTRA_ERROR_CODE, 6002).putExtra(JPushMessageReceiver.EXTRA_SEQUENCE, 3));
        app.sendBroadcast(new Intent(action).putExtra(JPushMessageReceiver.EXTRA_TAGS, new String[]{"vip", "北京"})
                .putExtra(JPushMessageReceiver.EXTRA_SEQUENCE, 4));
        app.sendBroadcast(new Intent(action).putExtra(JPushMessageReceiver.EXTRA_CHECK_TAG, "vip")
                .putExtra(JPushMessageReceiver.EXTRA_TAG_CHECK_STATE, true).putExtra(JPushMessageReceiver.EXTRA_SEQUENCE, 5));
        // One looper pass delivers all three in the order sent; the expected log keeps that order
        // and shows errorCode 0 where no code was put.
        waitFor(() -> true);
        StringBuilder logged = new StringBuilder();
        // Only lines logged under the tag JPushOperationHandler are collected; other logs are
        // ignored.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JPushOperationHandler")) {
            logged.append(item.msg).append('\n');
        }
        assertEquals("alias 操作结果 sequence:3 errorCode:6002 alias:13800000001\n"
                + "tag 操作结果 sequence:4 errorCode:0 tags:[vip, 北京]\n"
                + "tag 查询结果 sequence:5 errorCode:0 tag:vip 是否绑定:true\n", logged.toString());
    }
}
