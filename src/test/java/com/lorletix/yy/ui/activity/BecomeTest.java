/*
 * Robolectric tests that drive the expert-application screen end to end against a BackendServer
 * started anew for each test. They cover the login gate and kind chooser on the my tab, each row's
 * editor, the location lookup when no city is stored, and the two-page submission with its
 * refusals. Each test first edits the server's user records where needed and then logs in through
 * Backends. It then opens BecomeActivity with the become helper, which waits for the prefill
 * answer so the assertions see filled rows. tearDown clears LocationClient's static location and
 * stops the server, so no state carries into the next test.
 */
package com.lorletix.yy.ui.activity;

import static com.lorletix.yy.Backends.click;
import static com.lorletix.yy.Backends.fragment;
import static com.lorletix.yy.Backends.started;
import static com.lorletix.yy.Backends.startedScreen;
import static com.lorletix.yy.Backends.text;
import static com.lorletix.yy.Backends.texts;
import static com.lorletix.yy.Backends.waitFor;
import static com.lorletix.yy.Backends.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.google.gson.JsonObject;
import com.lorletix.yy.Backends;
import com.lorletix.yy.R;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.BecomeActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.BecomeMessageActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.LoginActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.WorkActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.WorkNameActivity;
import com.lorletix.yy.ui.fragment.MyFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/** Becoming an expert: the kind, the form and its editors, the located city and Become(8). */
@RunWith(RobolectricTestRunner.class)
public class BecomeTest {

    /**
     * The five permissions the screen asks for together; the denial and grant results below are
     * sized from this array's length, so each result entry lines up with its permission.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Started in setUp and stopped in tearDown; its backend's records are read and edited
     * directly, both to shape the prefill before a form opens and to check what the form sent.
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
        // LocationClient.setLocation is static, so a location set by one test would otherwise
        // answer the lookups of later tests.
        LocationClient.setLocation(null);
        server.stop();
    }

    /**
     * Finds a users record by its id field; tests change it before logging in so that the
     * following prefill reflects the change.
     */
    private JsonObject user(String id) {
        return server.backend.find("users", "id", id);
    }

    /** BecomeActivity as MyFragment starts it, once the prefill has come back. */
    private BecomeActivity become(String title) {
        // start is called on a plain, set-up Activity, and the intent it fires is taken from the
        // application's next started activity, so the screen is built from exactly the intent the
        // launch path produces.
        BecomeActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), title);
        BecomeActivity screen = Robolectric.buildActivity(BecomeActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        // The sex row is empty until the prefill answer has been applied, so a non-empty sex row
        // marks a populated form; callers assert only after this returns.
        waitFor(() -> !screen.<TextView>findViewById(R.id.become_type_sex).getText().toString().isEmpty());
        return screen;
    }

    /**
     * Finds the view carrying the given text anywhere in the dialog's window, clicks it, then
     * idles the main looper so the picker's callback has written to the form before the caller
     * asserts.
     */
    private static void choose(Dialog dialog, String text) {
        withText(dialog.getWindow().getDecorView(), text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void myTabOpensTheFormOfTheChosenKindBehindTheLoginGate() {
        MainActivity main = Backends.launchMain();
        ((ViewGroup) main.findViewById(R.id.main_tab_layout)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MyFragment my = fragment(main, MyFragment.class);
        my.getView().findViewById(R.id.myFragment_become).performClick();
        // While logged out, the become entry only launches LoginActivity and shows no kind
        // chooser.
        started(LoginActivity.class);

        Backends.login("13800000001", "123456");
        click(my.getView().findViewById(R.id.myFragment_become));
        shadowOf(Looper.getMainLooper()).idle();
        // After login, the kind chooser is a DialogFragment in MyFragment's child manager, found
        // by its tag.
        DialogFragment kinds = (DialogFragment) my.getChildFragmentManager().findFragmentByTag("BecomeTypeDialogFragment");
        kinds.getDialog().findViewById(R.id.become_dialog_school).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After a choice the dialog may already be detached (null) or only hidden; either counts
        // as dismissed.
        assertTrue(kinds.getDialog() == null || !kinds.getDialog().isShowing());
        BecomeActivity school = startedScreen(BecomeActivity.class);
        assertEquals(app.getString(R.string.school_expert), school.getIntent().getStringExtra("title"));
        // texts joins the rows' texts with " | ", so each label followed by the separator shows
        // that the school kind lays out its own rows.
        assertTrue(texts(school.findViewById(R.id.become_parent1)).contains("所在高校* | "));
        assertTrue(texts(school.findViewById(R.id.become_parent1)).contains("职称* | "));
        assertTrue(texts(school.findViewById(R.id.become_parent1)).contains("研究领域/专长* | "));

        // The work kind, opened like MyFragment opens it, shows work rows already filled from the
        // server's data for this user.
        BecomeActivity work = become(app.getString(R.string.work_expert));
        assertTrue(texts(work.findViewById(R.id.become_parent1)).contains("工作单位* | 北京某科技公司 | "));
        assertTrue(texts(work.findViewById(R.id.become_parent1)).contains("职位* | 产品经理 | "));
        assertTrue(texts(work.findViewById(R.id.become_parent1)).contains("所在行业* | 互联网 | "));
    }

    @Test
    public void eachRowOpensItsEditorAndTakesItsAnswer() {
        Backends.login("13800000001", "123456");
        BecomeActivity form = become(app.getString(R.string.work_expert));
        // getBecome(77): what the stand-in holds for 李明
        assertEquals("男", text(form, R.id.become_type_sex));
        assertEquals("北京市 北京市 朝阳区", text(form, R.id.become_type_city));
        assertEquals("13800000001", text(form, R.id.become_type_phone));
        assertEquals("5", text(form, R.id.become_type_year));

        // The name row opens BecomeMessageActivity; its keep button hands the typed text back to
        // the form's name row.
        click(form, R.id.become_name);
        BecomeMessageActivity name = startedScreen(BecomeMessageActivity.class);
        ((EditText) name.findViewById(R.id.update_edit)).setText("李明明");
        name.findViewById(R.id.update_keep).performClick();
        assertEquals("李明明", text(form, R.id.become_type_name));

        click(form, R.id.become_sex);
        choose(ShadowDialog.getLatestDialog(), "女");
        assertEquals("女", text(form, R.id.become_type_sex));

        click(form, R.id.become_birthday);
        // Confirming the date picker without moving it keeps its starting date, today, which the
        // row shows as yyyy-MM-dd.
        choose(ShadowDialog.getLatestDialog(), "确定");
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(form, R.id.become_type_birthday));

        click(form, R.id.become_city);
        // Confirming the city picker untouched replaces the prefilled three-part city with the
        // single value "北京市".
        choose(ShadowDialog.getLatestDialog(), "确定");
        assertEquals("北京市", text(form, R.id.become_type_city));

        click(form, R.id.become_personal);
        WorkActivity work = startedScreen(WorkActivity.class);
        // The personal row opens WorkActivity with menu extra 1.
        assertEquals(1, work.getIntent().getIntExtra("menu", -1));
        RecyclerView right = work.findViewById(R.id.work_recycler_right);
        // measure and layout give the list a size so it binds its rows; without them withText
        // would find no row to click.
        right.measure(0, 0);
        right.layout(0, 0, 1000, 2000);
        ((View) withText(right, "商业地产").getParent()).performClick();
        work.findViewById(R.id.work_keep).performClick();
        assertEquals("商业地产", text(form, R.id.become_type_personal));

        click(form, R.id.become_workName);
        WorkNameActivity job = startedScreen(WorkNameActivity.class);
        ((EditText) job.findViewById(R.id.work_name_edit)).setText("总监");
        job.findViewById(R.id.work_name_keep).performClick();
        assertEquals("总监", text(form, R.id.become_type_workName));
    }

    @Test
    public void withoutAStoredCityTheFormLocatesIt() {
        // With no stored city the prefill leaves the row empty, so the form turns to
        // LocationClient; the permissions are granted first so no request is made.
        user("u1").remove("city");
        Backends.login("13800000001", "123456");
        shadowOf(app).grantPermissions(LOCATION);
        BDLocation here = new BDLocation();
        here.setLocType(161);
        here.setCity("杭州市");
        LocationClient.setLocation(here);
        BecomeActivity form = become(app.getString(R.string.work_expert));
        waitFor(() -> "杭州市".equals(text(form, R.id.become_type_city)));
    }

    @Test
    public void locationAsksForThePermissionAndStaysEmptyWithoutAFix() {
        user("u1").remove("city");
        Backends.login("13800000001", "123456");
        BDLocation here = new BDLocation();
        here.setLocType(161);
        here.setCity("杭州市");
        LocationClient.setLocation(here);
        // asked for, then refused: no location
        BecomeActivity refused = become(app.getString(R.string.work_expert));
        // With the permissions not granted, opening the form requests them with request code 3.
        assertEquals(3, shadowOf(refused).getLastRequestedPermission().requestCode);
        int[] no = new int[LOCATION.length];
        Arrays.fill(no, PackageManager.PERMISSION_DENIED);
        // Every entry is PERMISSION_DENIED, so the screen shows its toast and never looks up a
        // location.
        refused.onRequestPermissionsResult(3, LOCATION, no);
        assertEquals("权限未打开", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text(refused, R.id.become_type_city));
        // granted when asked: located
        BecomeActivity granted = become(app.getString(R.string.work_expert));
        shadowOf(app).grantPermissions(LOCATION);
        // A fresh int array is all zeros, and PERMISSION_GRANTED is 0, so this reports every
        // permission granted.
        granted.onRequestPermissionsResult(3, LOCATION, new int[LOCATION.length]);
        waitFor(() -> "杭州市".equals(text(granted, R.id.become_type_city)));
        // granted but no fix (167), then nothing at all: the row stays empty
        here.setLocType(167);
        BecomeActivity failed = become(app.getString(R.string.work_expert));
        LocationClient.setLocation(null);
        BecomeActivity none = become(app.getString(R.string.work_expert));
        // One idle runs both forms' pending location callbacks before their rows are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text(failed, R.id.become_type_city));
        assertEquals("", text(none, R.id.become_type_city));
    }

    /**
     * Sets the two fields the form's own check needs that the default user data lacks, as the
     * refusal test shows.
     */
    private void fillRequired(JsonObject u) {
        u.addProperty("realname", "李明");
        u.addProperty("educationname", "硕士");
    }

    @Test
    public void confirmSendsTheApplicationAndItComesBackAsThePrefill() {
        fillRequired(user("u1"));
        Backends.login("13800000001", "123456");
        BecomeActivity form = become(app.getString(R.string.school_expert));
        // Page 1 passes the required check once fillRequired has run, so page 2 becomes visible.
        click(form, R.id.become_parent1_next);
        assertEquals(View.VISIBLE, form.findViewById(R.id.become_parent2).getVisibility());
        ((EditText) form.findViewById(R.id.become_include1).findViewById(R.id.project_edit)).setText("基本介绍内容");
        ((EditText) form.findViewById(R.id.become_edit3)).setText("工作经历内容");
        // The second next shows a confirm dialog, found by tag on the activity's manager; only its
        // ok button sends the application.
        click(form, R.id.become_parent2_next);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("BecomeDialogFragment");
        confirm.getDialog().findViewById(R.id.ok).performClick();
        // Page 3 becoming visible is the screen's sign that the server accepted the application.
        waitFor(() -> form.findViewById(R.id.become_parent3).getVisibility() == View.VISIBLE);

        JsonObject sent = server.backend.find("becomes", "userId", "u1");
        assertEquals("高校专家", sent.get("experttype").getAsString());
        assertEquals("李明", sent.get("name").getAsString());
        assertEquals("北京市 北京市 朝阳区", sent.get("city").getAsString());
        assertEquals("硕士", sent.get("educationname").getAsString());
        assertEquals("互联网", sent.get("tradeparticular").getAsString());
        assertEquals("13800000001", sent.get("mobile").getAsString());
        assertEquals("基本介绍内容", sent.get("experience").getAsString());
        assertEquals("工作经历内容", sent.get("skill").getAsString());
        // Pinning the field count makes any field added to or dropped from the request fail the
        // test.
        assertEquals(24, sent.size());

        // The stored application is changed and the form reopened, showing that the prefill is
        // read from the stored application: its company fills the work row.
        sent.addProperty("company", "某大学");
        BecomeActivity again = become(app.getString(R.string.school_expert));
        assertEquals("某大学", text(again, R.id.become_type_work));
    }

    @Test
    public void missingFieldsAndExpertsAreRefused() {
        Backends.login("13800000001", "123456");
        BecomeActivity form = become(app.getString(R.string.work_expert));
        // 李明 has no real name or education yet: the screen's own check keeps page 1
        click(form, R.id.become_parent1_next);
        assertEquals("请完成必填项", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, form.findViewById(R.id.become_parent2).getVisibility());

        // an expert is refused by the stand-in and stays on page 2
        fillRequired(user("u2"));
        user("u2").addProperty("sex", "男");
        user("u2").addProperty("city", "上海市");
        Backends.login("13800000002", "123456");
        BecomeActivity expert = become(app.getString(R.string.school_expert));
        click(expert, R.id.become_parent1_next);
        click(expert, R.id.become_parent2_next);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) expert.getSupportFragmentManager().findFragmentByTag("BecomeDialogFragment");
        confirm.getDialog().findViewById(R.id.ok).performClick();
        // This toast comes from the server's refusal, after the send; the form stays on page 2 and
        // no application is stored.
        waitFor(() -> "您已经是专家".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, expert.findViewById(R.id.become_parent2).getVisibility());
        assertTrue(server.backend.list("becomes").size() == 0);
    }
}
