/*
 * Drives PayActivity under Robolectric against a backend started fresh for each test, launching it
 * from the screen that pays and presetting Alipay's outcome through PayTask.setNextResultStatus.
 * The PayBean that PayActivity posts on the default EventBus is collected by a Payments
 * subscriber, and the order it sends is read back from the backend's "payments" list. Each test
 * then checks the toast, the bean, the stored order and what the calling screen did in answer.
 * JUnit builds a new instance for every test, so the payments field, and the list it collects
 * into, starts empty each time.
 */
package com.lorletix.yy.ui.activity;

import static com.lorletix.yy.Backends.started;
import static com.lorletix.yy.Backends.startedScreen;
import static com.lorletix.yy.Backends.texts;
import static com.lorletix.yy.Backends.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;

import backend.BackendServer;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.lorletix.yy.Backends;
import com.lorletix.yy.R;
import com.lorletix.yy.bean.EventBus.OfflineSubscribe;
import com.lorletix.yy.bean.EventBus.PayBean;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.AskExpertPutActivity;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.OfflineSubscribeActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.LoginActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.MyProjectOkActivity;
import com.lorletix.yy.ui.activity.VideoActivity.VideoActivity;
import com.lorletix.yy.ui.fragment.HomeFragments.OfflineSubscribe2Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Paying: PayActivity's Pay(199), Alipay's answer, the PayBean it posts and each pay type's follow-up. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    /**
     * Replaced in every setUp; the assertions read its backend lists directly rather than going
     * through the app.
     */
    private BackendServer server;
    private Application app;
    private final Payments payments = new Payments();

    /** Receives the PayBeans that PayActivity posts. */
    public static class Payments {
        /**
         * Beans in the order they were posted, so index 0 is the first payment a test makes.
         */
        final List<PayBean> got = new ArrayList<>();

        /**
         * With no thread mode given, EventBus calls this on the posting thread, so a bean is in
         * got by the time the post returns.
         */
        @Subscribe
        public void onPay(PayBean bean) {
            got.add(bean);
        }
    }

    @Before
    public void setUp() throws Exception {
        server = Backends.start();
        app = RuntimeEnvironment.getApplication();
        // Registered before any PayActivity exists; a PayBean posted with no subscriber registered
        // would never reach got.
        EventBus.getDefault().register(payments);
    }

    @After
    public void tearDown() {
        // The default EventBus outlives the test, so the subscriber is removed before the server
        // goes down.
        EventBus.getDefault().unregister(payments);
        server.stop();
    }

    /** Starts PayActivity as the screen that pays does, from that screen, and answers it. */
    private PayActivity startPay(Context from, String title, String id, int type, String money, String msg) {
        PayActivity.start(from, title, id, type, money, msg);
        // Robolectric records the started intent instead of launching it, so the screen is built
        // here from that intent.
        return startedScreen(PayActivity.class);
    }

    /** Chooses 支付宝 and taps 付款, then waits until Alipay's answer closes the screen. */
    private void pay(PayActivity pay) {
        pay.findViewById(R.id.offline_zhifubao).performClick();
        // The condition holds at once; the call sits between the two taps so the choice of 支付宝 is
        // handled before 付款.
        waitFor(() -> true);
        pay.findViewById(R.id.pay).performClick();
        // PayActivity closes itself after either outcome, which is what lets both the paid and the
        // failed test return from here.
        waitFor(pay::isFinishing);
    }

    /** The video screen, which pays for its video (type 3) and unlocks it once paid. */
    private VideoActivity video() {
        return Robolectric.buildActivity(VideoActivity.class, new Intent(app, VideoActivity.class).putExtra("id", "v1")).setup().get();
    }

    private JsonObject lastOrder() {
        // Takes the last element of the list, so it must only be called after at least one order
        // has been stored.
        return server.backend.list("payments").get(server.backend.list("payments").size() - 1).getAsJsonObject();
    }

    @Test
    public void unpaidVideoOrderIsStoredAndTheScreenSaysItFailed() {
        Backends.login("13800000001", "123456");
        VideoActivity video = video();
        // Pay type 3 is the video type, and msg and id both carry the video's id "v1".
        PayActivity pay = startPay(video, "视频支付", "v1", 3, "9.9", "v1");
        assertTrue(texts(pay.getWindow().getDecorView()).contains("订单名称： | 视频支付 | 订单类型： | 视频 | 支付金额： | ¥9.9"));
        // No result status is set beforehand, so this payment takes the failed path.
        pay(pay);

        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals(1, payments.got.size());
        assertEquals(3, payments.got.get(0).getType());
        assertFalse(payments.got.get(0).isFlag());
        // A failed payment leaves the video's cover visible, so the video stays locked.
        assertEquals(View.VISIBLE, video.findViewById(R.id.parent).getVisibility());
        assertEquals("v1", payments.got.get(0).getInfo());
        // The order is stored even though it failed, with paid false and the other fields copied
        // from the start call.
        JsonObject order = lastOrder();
        assertEquals("u1", order.get("userId").getAsString());
        assertEquals("3", order.get("type").getAsString());
        assertEquals("v1", order.get("id").getAsString());
        assertEquals("9.9", order.get("money").getAsString());
        assertEquals("视频支付", order.get("title").getAsString());
        assertFalse(order.get("paid").getAsBoolean());
    }

    @Test
    public void paidOrderIsMarkedPaidAndEachPayTypesFollowUpRuns() {
        Backends.login("13800000001", "123456");
        // 0 问答: the question screen closes
        Activity ask = Robolectric.buildActivity(AskExpertPutActivity.class,
                new Intent(app, AskExpertPutActivity.class).putExtra("title", "王教授").putExtra("id", "u2").putExtra("money", "30"))
                .setup().get();
        // Set again before every payment below rather than once for the whole test.
        PayTask.setNextResultStatus("9000");
        pay(startPay(ask, "向专家提问", "i1", 0, "30", "AskExpertPutActivity"));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(payments.got.get(0).isFlag());
        assertTrue(lastOrder().get("paid").getAsBoolean());
        assertTrue(ask.isFinishing());

        // 1 线下预约: step two of the booking is left
        Intent offlineStart = new Intent(app, OfflineSubscribeActivity.class).putExtra("title", "王教授").putExtra("id", "u2");
        OfflineSubscribeActivity offline = Robolectric.buildActivity(OfflineSubscribeActivity.class, offlineStart).setup().get();
        // This event moves the booking to its second step, which the next assertion confirms by
        // the fragment's class.
        EventBus.getDefault().post(new OfflineSubscribe(1, "b1"));
        waitFor(() -> true);
        Fragment step2 = offline.getSupportFragmentManager().findFragmentById(R.id.offline_fragment);
        assertTrue(step2 instanceof OfflineSubscribe2Fragment);
        PayTask.setNextResultStatus("9000");
        pay(startPay(step2.getContext(), "线下预约", "b1", 1, "200", "OfflineSubscribe2Fragment"));
        // Either the booking screen closes or its step two is replaced; the test accepts both.
        assertTrue(offline.isFinishing() || offline.getSupportFragmentManager().findFragmentById(R.id.offline_fragment) != step2);

        // 2 项目: MyProjectOkActivity sends MyProjectPay(53) for its bid
        MyProjectOkActivity project = Robolectric.buildActivity(MyProjectOkActivity.class,
                new Intent(app, MyProjectOkActivity.class).putExtra("id", "d1")).setup().get();
        // Cleared so that sent() sees only the requests made from here on.
        ShadowLog.clear();
        PayTask.setNextResultStatus("9000");
        pay(startPay(project, "项目交易", "p1", 2, "5000", "MyProjectOkActivity"));
        // The request names the bid "d1" from the screen's own intent, not the pay id "p1".
        waitFor(() -> sent("\"reqType\":\"53\"", "\"detailsid\":\"d1\""));

        // 3 视频: the video is unlocked, but not another paid one stacked under it
        VideoActivity other = Robolectric.buildActivity(VideoActivity.class,
                new Intent(app, VideoActivity.class).putExtra("id", "v3")).setup().get();
        // Built after the "v3" screen, so "v1" sits on top; only the screen whose id was paid may
        // hide its cover.
        VideoActivity video = video();
        PayTask.setNextResultStatus("9000");
        pay(startPay(video, "视频支付", "v1", 3, "9.9", "v1"));
        assertEquals(View.GONE, video.findViewById(R.id.parent).getVisibility());
        assertEquals(View.VISIBLE, other.findViewById(R.id.parent).getVisibility());
        // One bean per pay type; the loop then checks that all four stored orders are marked paid.
        assertEquals(4, payments.got.size());
        for (int i = 0; i < 4; i++) {
            assertTrue(server.backend.list("payments").get(i).getAsJsonObject().get("paid").getAsBoolean());
        }
    }

    /** Whether WorkApi logged a request holding both texts. */
    private static boolean sent(String code, String business) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Both texts must occur in the same ERROR entry; a match split across two entries does
            // not count.
            if (item.type == Log.ERROR && item.msg.contains(code) && item.msg.contains(business)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void payNeedsLoginAndAKnownItem() {
        // No one is logged in yet, so PayActivity sends the user to LoginActivity and closes.
        PayActivity gated = startPay(video(), "视频支付", "v1", 3, "9.9", "v1");
        started(LoginActivity.class);
        assertTrue(gated.isFinishing());

        Backends.login("13800000001", "123456");
        // "v9" is not a video the backend knows, and 付款 is tapped without choosing a method first.
        PayActivity unknown = startPay(video(), "视频支付", "v9", 3, "9.9", "v1");
        unknown.findViewById(R.id.pay).performClick();
        waitFor(() -> "订单内容不存在".equals(ShadowToast.getTextOfLatestToast()));
        // Refused with a toast: the screen stays open, no order is stored and no bean is posted.
        assertFalse(unknown.isFinishing());
        assertEquals(0, server.backend.list("payments").size());
        assertTrue(payments.got.isEmpty());
    }
}
