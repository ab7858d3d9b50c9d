/*
 * Robolectric tests for the share entry points. They check that the Alipay and WeChat callback
 * activities can be found by class name, are exported and start without closing. They check that
 * AlipayPlatform's event handler turns response codes into the matching ShareListener callback.
 * They also check that TokenCache writes a token to shared preferences, so a new instance can read
 * it. Each test builds its own objects from the Robolectric application, so the tests share no
 * state.
 */
package com.lorletix.yy.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.ViewGroup;

import com.alipay.share.sdk.openapi.BaseResp;
import com.alipay.share.sdk.openapi.IAPAPIEventHandler;
import com.lorletix.yy.ui.activity.apshare.ShareEntryActivity;
import com.lorletix.yy.ui.activity.wxapi.WXEntryActivity;
import com.umeng.socialize.ShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.config.AlipayConfig;
import com.umeng.socialize.platform.AlipayPlatform;
import com.umeng.socialize.platform.TokenCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The share entry points: Alipay's and WeChat's callback screens, Alipay's share result and the token cache. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Test
    public void entryActivitiesAreRegisteredAndStart() {
        Application app = RuntimeEnvironment.getApplication();
        // The array literal is raw, so the loop variable's generic type rests on an unchecked
        // conversion; both classes must extend Activity.
        for (Class<? extends Activity> cls : new Class[]{ShareEntryActivity.class, WXEntryActivity.class}) {
            // 支付宝/微信从外部按类名打开
            Intent intent = new Intent().setClassName(app.getPackageName(), cls.getName());
            // resolveActivity returns null when the manifest has no matching entry; the null check
            // comes first so the exported flag is never read from a missing entry.
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            // The message is the simple class name, so a failure names the activity that is not
            // registered or not exported.
            assertTrue(cls.getSimpleName(), info != null && info.activityInfo.exported);
            // setup() runs the activity through create, start and resume with an intent that has
            // no extras; it must not finish itself on such a bare launch.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            assertFalse(activity.isFinishing());
            ViewGroup content = activity.findViewById(android.R.id.content);
            // ShareEntryActivity is expected to put one view into the content frame, and
            // WXEntryActivity none.
            assertEquals(cls == ShareEntryActivity.class ? 1 : 0, content.getChildCount());
        }
    }

    @Test
    public void alipayResultReachesShareListener() {
        AlipayConfig config = new AlipayConfig();
        config.appId = "2021000000000001";
        AlipayPlatform platform = new AlipayPlatform();
        platform.init(RuntimeEnvironment.getApplication(), config);
        List<String> got = new ArrayList<>();
        platform.setShareListener(new ShareListener() {
            public void onSuccess(SHARE_MEDIA p) {
                got.add("success " + p);
            }

            public void onError(SHARE_MEDIA p, Throwable t) {
                got.add("error " + t.getMessage());
            }

            public void onCancel(SHARE_MEDIA p) {
                got.add("cancel " + p);
            }
        });
        // The handler is created after the listener is set. Codes map as follows: 0 to success, -2
        // to cancel, -3 to an error whose message adds errStr to a prefix, and -4 to an error with
        // a fixed text.
        IAPAPIEventHandler handler = platform.createEventHandler();
        handler.onResp(resp(0, null));
        handler.onResp(resp(-2, null));
        handler.onResp(resp(-3, "网络错误"));
        handler.onResp(resp(-4, null));
        // The order of the list shows that each onResp reaches the listener synchronously and in
        // the order it was called.
        assertEquals(List.of("success ALIPAY", "cancel ALIPAY", "error 分享失败：网络错误", "error 分享失败：支付宝拒绝了分享"), got);
    }

    @Test
    public void tokenCacheKeepsTokenAcrossInstances() {
        Application app = RuntimeEnvironment.getApplication();
        // A fresh preferences file under this name holds no token, so the first read gives null.
        assertNull(new TokenCache(app, "umeng_alipay").getAccessToken());
        Bundle token = new Bundle();
        token.putString("uid", "u1");
        token.putString("access_token", "at-1");
        token.putString("refresh_token", "rt-1");
        // Saving and reading happen on separate instances, so the assertions prove the token is
        // persisted rather than kept in one object.
        new TokenCache(app, "umeng_alipay").saveToken(token);
        assertEquals("at-1", new TokenCache(app, "umeng_alipay").getAccessToken());
        // Mode 0 opens the same private preferences file directly, showing that uid is stored
        // under its own key.
        assertEquals("u1", app.getSharedPreferences("umeng_alipay", 0).getString("uid", null));
    }

    /**
     * Builds a response by setting BaseResp's public fields; errStr may be null when the code
     * alone decides the message.
     */
    private static BaseResp resp(int errCode, String errStr) {
        BaseResp resp = new BaseResp();
        resp.errCode = errCode;
        resp.errStr = errStr;
        return resp;
    }
}
