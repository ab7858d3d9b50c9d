/*
 * Tests the account flows end to end. Each test starts a new server, drives the real screens
 * through Backends, then checks both what the screens show and what the server stored, read
 * through server.backend. Screens come from open or next so tearDown can destroy them before the
 * server stops. Codes the server "texts" are read from its codes collection. Toasts raised by a
 * local check are read right after the click; toasts that depend on the server's answer need
 * waitForToast.
 */
package com.lorletix.yy.ui.activity;

import static com.lorletix.yy.Backends.click;
import static com.lorletix.yy.Backends.open;
import static com.lorletix.yy.Backends.pause;
import static com.lorletix.yy.Backends.row;
import static com.lorletix.yy.Backends.rows;
import static com.lorletix.yy.Backends.started;
import static com.lorletix.yy.Backends.tab;
import static com.lorletix.yy.Backends.text;
import static com.lorletix.yy.Backends.texts;
import static com.lorletix.yy.Backends.type;
import static com.lorletix.yy.Backends.waitFor;
import static com.lorletix.yy.Backends.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lorletix.yy.Backends;
import com.lorletix.yy.R;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.FunsActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.LoginActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.MyFansActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.PersonalActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.RegisterActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.UpdateMessageActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.UpdatePswActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.WorkActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.WorkNameActivity;
import com.lorletix.yy.ui.fragment.MyFragment;
import com.lorletix.yy.utils.SpHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Semaphore;

import okhttp3.FormBody;

/** The account jobs: log in, register, reset or change the password, edit the profile and avatar, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = Backends.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Screens are destroyed before the server stops, so none is still alive against a stopped
        // server.
        Backends.closeOpened();
        server.stop();
    }

    /** The screen started next, built from its intent. */
    private static <T extends Activity> T next(Class<T> screen) {
        // started consumes the next intent and fails on another class; open records the screen for
        // closeOpened.
        return open(screen, started(screen));
    }

    private JsonObject user(String phone) {
        return server.backend.find("users", "phone", phone);
    }

    private String stored(String phone, String key) {
        JsonObject u = user(phone);
        // Null both for an unknown phone and for a field the user lacks, so it reads null once
        // logout has removed the token.
        return u == null || !u.has(key) ? null : u.get(key).getAsString();
    }

    /** The code the stand-in "texted" to that phone. */
    private String texted(String phone) {
        // The code is written only when the server handles the request, which happens after the
        // click returns, hence the wait.
        waitFor(() -> server.backend.find("codes", "phone", phone) != null);
        return server.backend.find("codes", "phone", phone).get("code").getAsString();
    }

    private static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Clicks the view showing that text in the latest dialog. */
    private static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // withText returns null when no view in the dialog shows the text, and click then fails
        // with a NullPointerException.
        click(withText(dialog.getWindow().getDecorView(), text));
    }

    /** Logs in as the seed user and opens 个人信息 from the 我 tab once Personal(6) has filled it. */
    private PersonalActivity openPersonal(MainActivity[] main, View[] my) {
        Backends.login("13800000001", "123456");
        main[0] = Backends.launchMain();
        my[0] = tab(main[0], 3, MyFragment.class);
        click(my[0].findViewById(R.id.parent));
        PersonalActivity personal = next(PersonalActivity.class);
        waitFor(() -> "李明".equals(text(personal, R.id.personal_text1)));
        return personal;
    }

    @Test
    public void logInFromTheMyTabShowsTheUser() {
        // the 我 tab's own request, sent before logging in, is answered (41 请先登录) only after the login
        Semaphore gate = new Semaphore(0);
        boolean[] answered = {false};
        OkGo.getInstance().setOkHttpClient(OkGo.getInstance().getOkHttpClient().newBuilder().addInterceptor(chain -> {
            // value(0) is the first form field, the JSON the app posts. The match is on the text:
            // reqType "11" with an empty token, so only the request sent before login is held.
            String sent = ((FormBody) chain.request().body()).value(0);
            boolean early = sent.contains("\"reqType\":\"11\"") && sent.contains("\"token\":\"\"");
            if (early) {
                gate.acquireUninterruptibly();
            }
            okhttp3.Response response = chain.proceed(chain.request());
            // Set only after the response is back, so waiting on it means the late answer has
            // reached the app.
            answered[0] |= early;
            return response;
        }).build());
        MainActivity main = Backends.launchMain();
        View my = tab(main, 3, MyFragment.class);
        click(my.findViewById(R.id.parent));
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.login_phone, "13800000001");
        type(login, R.id.login_psw, "123456");
        click(login, R.id.login);
        waitFor(login::isFinishing);
        gate.release();
        waitFor(() -> answered[0]);
        // A fixed 300 ms of pumping lets the late refusal be handled; the checks that follow show
        // it did not undo the login.
        long handled = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > handled);

        assertTrue(texts(my).startsWith("我 | 李明 | "));
        assertEquals("13800000001", SpHelper.get(app, "phone", ""));
        assertEquals(stored("13800000001", "token"), SpHelper.get(app, "token", ""));
        assertEquals(5, SpHelper.get(app, "grade", -1));
        // The server stores the device id as "local-" followed by the app's package name.
        assertEquals("local-" + app.getPackageName(), stored("13800000001", "device"));
    }

    @Test
    public void loginIsRefusedWithoutValidFieldsOrWithAWrongPasswordAndGatesTheMyTab() {
        MainActivity main = Backends.launchMain();
        View my = tab(main, 3, MyFragment.class);
        // 获取资格 while logged out goes to the login screen
        click(my.findViewById(R.id.myFragment_become));
        LoginActivity login = next(LoginActivity.class);

        // With empty fields the screen's own checks refuse the login, so no request is sent and
        // the toast is there at once.
        click(login, R.id.login);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_phone, "13800000001");
        click(login, R.id.login);
        assertEquals("密码长度必须大于5位", ShadowToast.getTextOfLatestToast());

        // Seven characters pass the length check, so this one reaches the server and is refused
        // there.
        type(login, R.id.login_psw, "1234567");
        click(login, R.id.login);
        waitForToast("手机号或密码错误");
        assertFalse(login.isFinishing());
        assertFalse(SpHelper.contains(app, "phone"));
        assertTrue(texts(my).contains(app.getString(R.string.my_login_register)));
    }

    @Test
    public void registerWithTheTextedCodeReturnsToLoginWhichLogsIn() {
        LoginActivity login = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        click(login, R.id.login_register);
        // The register screen is started for a result with request code 1.
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(1, started.requestCode);
        RegisterActivity register = open(RegisterActivity.class, started.intent);

        type(register, R.id.register_phone, "19900000009");
        click(register, R.id.register_getCode);
        String code = texted("19900000009");
        // The countdown text appears only once the code request succeeds, and the button stays
        // disabled while it runs.
        waitFor(() -> text(register, R.id.register_getCode).endsWith("秒后重发"));
        assertFalse(register.findViewById(R.id.register_getCode).isEnabled());
        type(register, R.id.register_code, code);
        type(register, R.id.register_psw, "abcdef");
        type(register, R.id.register_name, "新用户");
        click(register, R.id.register_login);
        waitFor(register::isFinishing);
        assertEquals("新用户", stored("19900000009", "name"));

        // The register screen's result is handed to the login screen by hand, which then logs in
        // with it.
        shadowOf(login).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(register).getResultIntent());
        waitFor(login::isFinishing);
        assertEquals("新用户", SpHelper.get(app, "nike", ""));
        assertEquals(stored("19900000009", "token"), SpHelper.get(app, "token", ""));

        // no expert: following 王教授, the new user's row in his 我的粉丝 opens the fan page
        JsonObject follow = new JsonObject();
        follow.addProperty("userId", stored("19900000009", "id"));
        follow.addProperty("expertId", "u2");
        // The follow is written straight into the server's data, with no screen involved.
        server.backend.list("follows").add(follow);
        Backends.login("13800000002", "123456");
        RecyclerView fans = open(MyFansActivity.class, new Intent(app, MyFansActivity.class)).findViewById(R.id.recycler);
        waitFor(() -> rows(fans) == 2);
        assertTrue(texts(row(fans, 1)).contains("新用户"));
        // Clicking the new user's row must start FunsActivity.
        click(row(fans, 1));
        started(FunsActivity.class);

        // the login screen takes the 19x number too
        Backends.login("19900000009", "abcdef");
        assertEquals(stored("19900000009", "token"), SpHelper.get(app, "token", ""));
    }

    @Test
    public void registerRefusesARegisteredPhoneAShortCodeAndAWrongCode() {
        RegisterActivity register = open(RegisterActivity.class, new Intent(app, RegisterActivity.class));
        type(register, R.id.register_phone, "13800000001");
        click(register, R.id.register_getCode);
        waitForToast("该手机号已注册");
        // A registered phone is refused by the server and the button keeps its label, so no
        // countdown starts.
        assertEquals("获取验证码", text(register, R.id.register_getCode));

        type(register, R.id.register_phone, "13900000008");
        click(register, R.id.register_getCode);
        String code = texted("13900000008");
        type(register, R.id.register_psw, "abcdef");
        type(register, R.id.register_name, "新用户");
        // Five digits fail the local length check, so the toast is immediate.
        type(register, R.id.register_code, "12345");
        click(register, R.id.register_login);
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());

        // Changes only the first digit to get a wrong code of the same length: 3456 becomes 1456
        // and 1234 becomes 2234.
        type(register, R.id.register_code, code.startsWith("1") ? "2" + code.substring(1) : "1" + code.substring(1));
        click(register, R.id.register_login);
        waitForToast("验证码错误");
        assertFalse(register.isFinishing());
        // Neither refusal may create the user.
        assertNull(user("13900000008"));
    }

    @Test
    public void forgottenPasswordIsResetWithTheTextedCodeAndOnlyTheNewOneLogsIn() {
        LoginActivity login = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        click(login, R.id.login_forget);
        UpdatePswActivity update = next(UpdatePswActivity.class);
        // Opened from login, the screen is titled 忘记密码; the same screen opened from 个人信息 is titled
        // 修改密码.
        assertEquals("忘记密码", text(update, R.id.toolbar_title));

        type(update, R.id.update_phone, "13800000001");
        click(update, R.id.update_getCode);
        type(update, R.id.update_code, texted("13800000001"));
        type(update, R.id.update_psw, "654321");
        click(update, R.id.update_put);
        waitFor(update::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());

        LoginActivity again = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        type(again, R.id.login_phone, "13800000001");
        type(again, R.id.login_psw, "123456");
        click(again, R.id.login);
        // The old password must now fail and only the new one succeed.
        waitForToast("手机号或密码错误");
        type(again, R.id.login_psw, "654321");
        click(again, R.id.login);
        waitFor(again::isFinishing);
        assertEquals("李明", SpHelper.get(app, "nike", ""));
    }

    @Test
    public void eachProfileEditIsSentAndShown() {
        MainActivity[] main = new MainActivity[1];
        View[] my = new View[1];
        PersonalActivity personal = openPersonal(main, my);
        assertEquals("北京市 北京市 朝阳区", text(personal, R.id.personal_text5));

        click(personal, R.id.personal_nike);
        UpdateMessageActivity nick = next(UpdateMessageActivity.class);
        type(nick, R.id.update_edit, "小明");
        click(nick, R.id.update_keep);
        waitFor(() -> "小明".equals(stored("13800000001", "name")));
        assertEquals("小明", text(personal, R.id.personal_text1));
        assertTrue(texts(my[0]).startsWith("我 | 小明 | "));

        // the real-name editor asks the keyboard for text
        click(personal, R.id.personal_name);
        EditorInfo keyboard = new EditorInfo();
        // onCreateInputConnection fills EditorInfo with the field's input type, and its class bits
        // must say text.
        next(UpdateMessageActivity.class).findViewById(R.id.update_edit).onCreateInputConnection(keyboard);
        assertEquals(InputType.TYPE_CLASS_TEXT, keyboard.inputType & InputType.TYPE_MASK_CLASS);

        click(personal, R.id.personal_sex);
        clickInDialog("女");
        waitFor(() -> "女".equals(stored("13800000001", "sex")));

        click(personal, R.id.personal_birthday);
        clickInDialog("确定");
        // The date picker opens on today, so confirming without a change stores today's date as
        // yyyy-MM-dd.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        waitFor(() -> today.equals(stored("13800000001", "birthday")));

        click(personal, R.id.personal_city);
        clickInDialog("确定");
        waitFor(() -> "北京市".equals(stored("13800000001", "city")));

        click(personal, R.id.personal_work);
        WorkActivity work = next(WorkActivity.class);
        RecyclerView items = work.findViewById(R.id.work_recycler_right);
        // another category on the left replaces the entries on the right
        click(row(work.findViewById(R.id.work_recycler_left), 1));
        assertEquals(3, rows(items));
        click(row(items, 0).findViewById(R.id.work_item_parent));
        click(work, R.id.work_keep);
        waitFor(() -> "城市规划".equals(stored("13800000001", "trade")));
        assertEquals("建筑", stored("13800000001", "tradename"));

        click(personal, R.id.personal_work_name);
        WorkNameActivity job = next(WorkNameActivity.class);
        type(job, R.id.work_name_edit, "总监");
        click(job, R.id.work_name_keep);
        waitFor(() -> "总监".equals(stored("13800000001", "position")));

        // All six rows show the new values, so every edit was sent and shown.
        assertEquals("小明 | 女 | " + today + " | 北京市 | 城市规划 | 总监",
                String.join(" | ", text(personal, R.id.personal_text1), text(personal, R.id.personal_text3),
                        text(personal, R.id.personal_text4), text(personal, R.id.personal_text5),
                        text(personal, R.id.personal_text7), text(personal, R.id.personal_text9)));

        // 修改密码 opens the same reset screen under its own title
        click(personal, R.id.personal_update);
        assertEquals("修改密码", text(next(UpdatePswActivity.class), R.id.toolbar_title));
    }

    @Test
    public void avatarFromTheGalleryAndCropIsUploadedAndShown() throws Exception {
        MainActivity[] main = new MainActivity[1];
        View[] my = new View[1];
        PersonalActivity personal = openPersonal(main, my);
        click(personal, R.id.personal_portrait);
        // the system asks for the storage permission and the user allows it
        ShadowActivity.PermissionsRequest asked = shadowOf(personal).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        // The permission is granted, then the result callback is called by hand with
        // PERMISSION_GRANTED, after which the gallery pick must start.
        personal.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult gallery = shadowOf(personal).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(personal).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        ShadowActivity.IntentForResult crop = shadowOf(personal).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(picked, crop.intent.getData());
        // A 350 by 350 bitmap comes back as the crop's "data" extra, as the crop screen returns
        // it.
        Bitmap cropped = Bitmap.createBitmap(350, 350, Bitmap.Config.ARGB_8888);
        shadowOf(personal).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", cropped));

        // String.valueOf turns the null before upload into "null", so the wait goes on and does
        // not throw.
        waitFor(() -> String.valueOf(stored("13800000001", "img")).contains("/files/"));
        String url = stored("13800000001", "img");
        waitFor(() -> url.equals(SpHelper.get(app, "img", "")));
        try (InputStream served = new URL(url).openStream()) {
            assertTrue(served.read(new byte[16]) > 0);
        }
        // assertSame: the image view must hold the very bitmap returned by the crop.
        assertSame(cropped, ((BitmapDrawable) ((ImageView) personal.findViewById(R.id.personal_img)).getDrawable()).getBitmap());
        // the 我 tab loads the new URL: the 350 px upload in place of the seed's 64 px avatar
        ImageView avatar = my[0].findViewById(R.id.myFragment_image);
        waitFor(() -> {
            // Picasso hands its results over in batches 200 ms apart
            pause(250);
            return avatar.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth() == 350;
        });
    }

    @Test
    public void logOutEndsTheSessionAndTheMyTabOffersLoginAgainAsALapsedLoginDoes() throws Exception {
        MainActivity[] main = new MainActivity[1];
        View[] my = new View[1];
        PersonalActivity personal = openPersonal(main, my);
        // with the backend out of reach the screen says so and stays usable
        int closed;
        // Port 0 yields a free port, and after the socket closes nothing listens there, so
        // requests cannot connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // BackendServer.PATH is appended so the URL has the same shape as server.url().
        System.setProperty("yy.api.url", "http://127.0.0.1:" + closed + BackendServer.PATH);
        click(personal, R.id.personal_exit);
        waitForToast("网络请求失败");
        // After the failure the logout dialog is gone and the screen stays open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // 个人信息 that could not load the profile closes, so no edit sends its empty fields
        PersonalActivity unloaded = open(PersonalActivity.class, new Intent(app, PersonalActivity.class));
        waitFor(unloaded::isFinishing);
        // The real address is restored before the logout that must succeed.
        System.setProperty("yy.api.url", server.url());

        click(personal, R.id.personal_exit);
        waitFor(personal::isFinishing);
        assertFalse(SpHelper.contains(app, "phone"));
        // Logout also removes the token on the server side.
        assertNull(stored("13800000001", "token"));
        assertTrue(texts(my[0]).contains(app.getString(R.string.my_login_register)));
        click(my[0].findViewById(R.id.parent));
        next(LoginActivity.class);

        // a token the stand-in no longer knows ("41") also clears the login and closes 个人信息
        SpHelper.put(app, "phone", "13800000001");
        SpHelper.put(app, "token", "lapsed");
        PersonalActivity lapsed = open(PersonalActivity.class, new Intent(app, PersonalActivity.class));
        waitFor(lapsed::isFinishing);
        assertFalse(SpHelper.contains(app, "token"));
        // The profile never loaded, so the name never filled in.
        assertNotEquals("李明", text(lapsed, R.id.personal_text1));
    }

    @Test
    public void aScreenClosedWhileItsRequestIsAnsweredGetsNoAnswer() throws Exception {
        Backends.login("13800000001", "123456");
        // The gate is installed before PersonalActivity's setup sends its Personal(6) request, so
        // that request is held.
        Semaphore gate = Backends.holdRequests();
        ActivityController<PersonalActivity> personal = Robolectric.buildActivity(PersonalActivity.class).setup();
        // 个人信息 closes while Personal(6)'s answer waits on the main thread
        Backends.releaseUntilAnswerWaits(gate);
        personal.pause().stop().destroy();
        // Runs the pending answer after destroy; the name must still not show.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals("李明", text(personal.get(), R.id.personal_text1));
    }
}
