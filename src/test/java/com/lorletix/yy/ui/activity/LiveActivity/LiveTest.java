/*
 * Checks the live-streaming screens under Robolectric. Each test builds a screen with
 * Robolectric.buildActivity and then reads one of three things: its TXLivePusher through
 * reflection, its toasts, or the log lines tagged PushLiveActivity and yy. The chat test reads the
 * group id out of the sign-in log, sends text messages into that group through TIMManager, and
 * counts how often the text appears in the yy log. Permission grants go on the shadow application
 * before a screen is built, because whether preview starts at once or waits for a request depends
 * on them.
 */
package com.lorletix.yy.ui.activity.LiveActivity;

import static com.lorletix.yy.Backends.texts;
import static com.lorletix.yy.Backends.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.lorletix.yy.wave.TestActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.rtmp.TXLivePusher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The screens nothing in the app starts: going live with its chat sign-in, watching, and the test screen. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {

    /**
     * The six permissions the tests grant or refuse as a set. Refusal arrays are sized from this
     * length, so each result lines up by index with a name here.
     */
    private static final String[] LIVE = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Reads the private field named pusher by reflection, so renaming that field breaks these
     * tests at run time rather than at compile time.
     */
    private static TXLivePusher pusher(PushLiveActivity live) {
        return ReflectionHelpers.getField(live, "pusher");
    }

    /**
     * Joins every message logged under the tag, one per line, in the order ShadowLog holds them.
     */
    private static String logged(String tag) {
        StringBuilder out = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            out.append(item.msg).append('\n');
        }
        return out.toString();
    }

    @Test
    public void goingLivePushesWithThePreviewAndLeavingStopsIt() throws Exception {
        // First confirms the manifest declares all three screens; getActivityInfo throws
        // NameNotFoundException for any that is missing.
        for (Class<? extends Activity> screen : new Class[]{PushLiveActivity.class, PullWatchActivity.class, TestActivity.class}) {
            assertNotNull(app.getPackageManager().getActivityInfo(new ComponentName(app, screen), 0));
        }
        // Granting before setup lets the screen start preview and push straight away instead of
        // asking for permissions.
        shadowOf(app).grantPermissions(LIVE);
        ActivityController<PushLiveActivity> controller = Robolectric.buildActivity(PushLiveActivity.class).setup();
        TXLivePusher pusher = pusher(controller.get());
        assertTrue(pusher.isPushing());
        assertTrue(pusher.isPreviewing());
        // the screen stays on while broadcasting
        assertTrue((controller.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        // The full pause, stop and destroy sequence must end both preview and push on the same
        // pusher object captured before.
        controller.pause().stop().destroy();
        assertFalse(pusher.isPushing());
        assertFalse(pusher.isPreviewing());
    }

    @Test
    public void cameraPreviewWaitsForThePermissionsAndARefusalSaysSo() {
        // With nothing granted, the screen asks for permissions with request code 0 and does not
        // preview yet.
        PushLiveActivity live = Robolectric.buildActivity(PushLiveActivity.class).setup().get();
        assertEquals(0, shadowOf(live).getLastRequestedPermission().requestCode);
        assertFalse(pusher(live).isPreviewing());

        // Only entry 0 is denied; the others stay 0, which equals PERMISSION_GRANTED, so a single
        // refusal is enough to keep preview off and show the toast.
        int[] refused = new int[LIVE.length];
        refused[0] = PackageManager.PERMISSION_DENIED;
        live.onRequestPermissionsResult(0, LIVE, refused);
        assertEquals("权限未打开", ShadowToast.getTextOfLatestToast());
        assertFalse(pusher(live).isPreviewing());

        // A fresh int array is all PERMISSION_GRANTED, and this is what finally starts the
        // preview.
        live.onRequestPermissionsResult(0, LIVE, new int[LIVE.length]);
        assertTrue(pusher(live).isPreviewing());
    }

    /**
     * Waits for the group-created log line, then keeps only the text after groupId: up to the next
     * whitespace. The (?s) flag lets .* run across the joined log lines.
     */
    private static String signIn() {
        waitFor(() -> logged("PushLiveActivity").contains("create group succ"));
        return logged("PushLiveActivity").replaceFirst("(?s).*groupId:(\\S+).*", "$1");
    }

    /**
     * Sends one text message to the group and blocks until the send callback reports success.
     * onError leaves the flag false, so the wait keeps going.
     */
    private static TIMMessage send(String group, String words) {
        TIMMessage message = new TIMMessage();
        TIMTextElem text = new TIMTextElem();
        text.setText(words);
        message.addElement(text);
        // A one-element array, because the anonymous callback can only write through an
        // effectively final local.
        boolean[] sent = new boolean[1];
        TIMManager.getInstance().getConversation(TIMConversationType.Group, group).sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(TIMMessage m) {
                sent[0] = true;
            }
        });
        waitFor(() -> sent[0]);
        return message;
    }

    @Test
    public void chatSignInCreatesTheRoomWhoseMessagesReachTheScreen() {
        // Cleared first so the startsWith check below sees only this screen's lines, from connect
        // through group creation.
        ShadowLog.clear();
        ActivityController<PushLiveActivity> controller = Robolectric.buildActivity(PushLiveActivity.class).setup();
        String group = signIn();
        String log = logged("PushLiveActivity");
        assertTrue(log, log.startsWith("onConnected\nlogin succ\nonGroupTipsEvent, type: Join\ncreate group succ, groupId:"));
        TIMMessage message = send(group, "大家好");
        // The yy line holds a fixed prefix, the message id and the text, which ties it to this
        // exact message.
        assertTrue(logged("yy").contains("123123123123----" + message.getMsgId() + "--大家好"));

        // Counts listeners by counting occurrences. Split with limit -1 keeps trailing empty
        // pieces, so n occurrences give n+1 pieces. For example, the text logged twice splits into
        // 3 pieces, giving 2.
        int listeners = logged("yy").split("--大家好", -1).length - 1;

        // Destroying the screen signs out of chat. Waiting for the sign-out line makes sure that
        // has finished before the next screen signs in.
        controller.pause().stop().destroy();
        waitFor(() -> logged("PushLiveActivity").contains("登出成功"));
        // going live again: the new screen hears the room, the closed one no more
        ShadowLog.clear();
        Robolectric.buildActivity(PushLiveActivity.class).setup();
        send(signIn(), "再见");
        // The same count for the second message shows the destroyed screen adds no yy line; a
        // listener left behind would raise the count.
        assertEquals(listeners, logged("yy").split("--再见", -1).length - 1);
    }

    @Test
    public void watchShowsItsLayoutAndTheTestScreenShowsTheDeviceAndPushInfo() {
        PullWatchActivity watch = Robolectric.buildActivity(PullWatchActivity.class).setup().get();
        ViewGroup content = watch.findViewById(android.R.id.content);
        // The watch layout's root child carries an opaque black ColorDrawable background.
        assertEquals(0xFF000000, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());

        // The phone-state grant, device id and ANDROID_ID set here are what the info line of
        // TestActivity echoes back in the expected text.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        assertTrue(texts(test.getWindow().getDecorView()).contains("IMEI: 860000000000001 | AppKey: AppKey异常 | "
                + "RegId:local-com.lorletix.yy | PackageName: com.lorletix.yy | deviceId:a1b2c3 | Version: 1.0"));
    }
}
