/*
 * Drives each screen reached from the 我 tab against a local backend server, restarted for every
 * test. A test logs in as an ordinary user or an expert, opens a screen from the intent its tab
 * row starts, acts on it, and then reads both the screen and the records in server.backend to
 * confirm the change. Helpers find pager pages by their type argument, force a RecyclerView layout
 * so rows get view holders, count adapter items, and capture what reaches the media player.
 * Records are read live from the server, so an assertion after a waitFor sees what the screen's
 * request stored.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import static com.lorletix.yy.Backends.click;
import static com.lorletix.yy.Backends.firstList;
import static com.lorletix.yy.Backends.fragment;
import static com.lorletix.yy.Backends.started;
import static com.lorletix.yy.Backends.startedScreen;
import static com.lorletix.yy.Backends.text;
import static com.lorletix.yy.Backends.texts;
import static com.lorletix.yy.Backends.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import backend.BackendServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorletix.yy.Backends;
import com.lorletix.yy.R;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.FunsActivity;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.MessageActivity;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.ZhuanJiaDetailsActivity;
import com.lorletix.yy.ui.activity.MainActivity;
import com.lorletix.yy.ui.fragment.DialogFragment.PutMoneyFragment;
import com.lorletix.yy.ui.fragment.DialogFragment.SelectDialogFragment;
import com.lorletix.yy.ui.fragment.MyFragments.Answer1Fragment;
import com.lorletix.yy.ui.fragment.MyFragments.Answer2Fragment;
import com.lorletix.yy.ui.fragment.MyFragments.Collection1Fragment;
import com.lorletix.yy.ui.fragment.MyFragments.Collection2Fragment;
import com.lorletix.yy.ui.fragment.MyFragments.ExpertFragment;
import com.lorletix.yy.ui.fragment.MyFragments.IdCardFragment;
import com.lorletix.yy.ui.fragment.MyFragments.MoneyFragment;
import com.lorletix.yy.utils.click.ClickUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The 我 tab's screens, each opened as the app opens it, against the backend stand-in: money, orders and reviews,
 * questions and answers, collections, follows, fans, my expert page, about, messages.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    /**
     * One server per test, started in setUp and stopped in tearDown.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backends.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Clicks a row of the 我 tab and answers the intent it starts. */
    private static Intent fromMyTab(int id) {
        // Launches MainActivity and selects tab 3 first, so the row with that id exists in the
        // view tree before it is clicked.
        MainActivity main = Backends.launchMain();
        click(((ViewGroup) main.findViewById(R.id.main_tab_layout)).getChildAt(3));
        waitFor(() -> true);
        click(main.findViewById(id));
        // Returns the intent the click started, not a screen; callers build the activity from it
        // so its extras reach the screen. Returns null if the click started nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Finds a user record by its id field. It is read after the screen saves, so it reflects the
     * server's current state.
     */
    private JsonObject user(String id) {
        return server.backend.find("users", "id", id);
    }

    /**
     * The fragment now in the account container, which switches between the account page, the
     * password form and the money page.
     */
    private static Fragment shown(AccountActivity account) {
        return account.getSupportFragmentManager().findFragmentById(R.id.account_fragment);
    }

    /**
     * The password dialog is added to the money page's child fragment manager, not the activity's,
     * so it is looked up there once it appears.
     */
    private static PutMoneyFragment passwordDialog(MoneyFragment page) {
        waitFor(() -> page.getChildFragmentManager().findFragmentByTag("PutMoneyFragment") != null);
        return (PutMoneyFragment) page.getChildFragmentManager().findFragmentByTag("PutMoneyFragment");
    }

    @Test
    public void expertSeesBalanceAndSetsTheOfflineAnswerPrice() {
        Backends.login("13800000002", "123456");
        // An expert account, whose page shows the price section that the ordinary-user test
        // expects to be hidden.
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class, fromMyTab(R.id.my_account)).setup().get();
        waitFor(() -> texts(account.findViewById(R.id.account_fragment)).contains("1200.00"));
        View page = account.findViewById(R.id.account_fragment);
        assertTrue(texts(page).contains("王教授 | 13800000002"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.money_parent).getVisibility());
        // Because texts joins with " | ", element [1] is the second text in that row, the offline
        // price before any change.
        assertEquals("30", texts(page.findViewById(R.id.my_parent1)).split(" \\| ")[1]);

        click(page.findViewById(R.id.my_parent1));
        Intent prices = shadowOf(account).getNextStartedActivity();
        MoneyActivity money = Robolectric.buildActivity(MoneyActivity.class, prices).setup().get();
        EditText offline = money.findViewById(R.id.offline_answer_money);
        assertEquals("30", offline.getText().toString());
        offline.setText("50");
        // Saving must update the stored questionmoney field; the wait polls the server record
        // rather than the screen.
        click(money.findViewById(R.id.money_keep));
        waitFor(() -> "50".equals(user("u2").get("questionmoney").getAsString()));
        // the account page reloads on the "setMoney" event
        waitFor(() -> texts(page.findViewById(R.id.my_parent1)).contains("50"));
        assertEquals("成功", ShadowToast.getTextOfLatestToast());

        // The money-details screen is built from the intent the account screen started, and its
        // tab titles are checked.
        click(account.findViewById(R.id.money_details));
        MoneyDetailsActivity details = Robolectric.buildActivity(MoneyDetailsActivity.class,
                shadowOf(account).getNextStartedActivity()).setup().get();
        assertTrue(texts(details.findViewById(R.id.tabLayout)).contains("全部 | 提现 | 退款"));
    }

    @Test
    public void withdrawalNeedsAPayPasswordSetFirst() {
        Backends.login("13800000001", "123456");
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class, fromMyTab(R.id.my_account)).setup().get();
        waitFor(() -> texts(account.findViewById(R.id.account_fragment)).contains("88.50"));
        // an ordinary user has no prices
        assertEquals(View.GONE, account.findViewById(R.id.money_parent).getVisibility());

        // no pay password yet: 提现 opens the password form; the screen refuses a short or unequal one
        click(account.findViewById(R.id.money_put));
        // With no stored pay password, 提现 swaps the container to IdCardFragment instead of opening
        // the withdraw dialog.
        waitFor(() -> shown(account) instanceof IdCardFragment);
        // The form view is captured once, so every edit and click below goes to the same fragment
        // view.
        View form = shown(account).getView();
        ((EditText) form.findViewById(R.id.edit_psw)).setText("12345");
        ((EditText) form.findViewById(R.id.edit_psw_again)).setText("123456");
        // With 12345 against 123456, both the length rule and the equality rule fail, and the
        // toast names the length, so length is checked first.
        click(form.findViewById(R.id.card_agree));
        assertEquals("请输入6位密码", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edit_psw)).setText("654321");
        // Now 654321 against 123456: both have six digits and only the equality rule fails.
        click(form.findViewById(R.id.card_agree));
        assertEquals("两次密码不同", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edit_psw_again)).setText("654321");
        click(form.findViewById(R.id.card_agree));
        // The third part of the form becoming visible marks the save; the stored payPassword then
        // matches what was typed.
        waitFor(() -> form.findViewById(R.id.id_card_parent3).getVisibility() == View.VISIBLE);
        assertEquals("654321", user("u1").get("payPassword").getAsString());

        // card_sure moves on to the money page, where 提现 now asks for the password instead of
        // opening the form.
        click(form.findViewById(R.id.card_sure));
        waitFor(() -> shown(account) instanceof MoneyFragment);
        MoneyFragment page = (MoneyFragment) shown(account);
        waitFor(() -> texts(page.getView()).contains("88.50"));

        // with a password 提现 asks for it; a wrong one is refused by the stand-in, the right one withdraws
        click(page.getView().findViewById(R.id.money_put));
        PutMoneyFragment dialog = passwordDialog(page);
        ((EditText) dialog.getDialog().findViewById(R.id.num)).setText("111111");
        click(dialog.getDialog().findViewById(R.id.ok));
        // A wrong password gives nothing to wait on, so the test polls until 800 ms have passed
        // and then checks the balance is unchanged.
        long end = System.currentTimeMillis() + 800;
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals("88.50", user("u1").get("money").getAsString());

        click(page.getView().findViewById(R.id.money_put));
        PutMoneyFragment again = passwordDialog(page);
        ((EditText) again.getDialog().findViewById(R.id.num)).setText("654321");
        click(again.getDialog().findViewById(R.id.ok));
        // The right password withdraws the whole balance, from 88.50 to 0.00, and stores exactly
        // one withdrawal record.
        waitFor(() -> "0.00".equals(user("u1").get("money").getAsString()));
        assertEquals(1, server.backend.list("withdrawals").size());
    }

    @Test
    public void accountIsBehindTheLoginGate() {
        // No login here, so the account screen finishes at once and starts LoginActivity.
        Intent open = fromMyTab(R.id.my_account);
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class, open).setup().get();
        assertTrue(account.isFinishing());
        started(LoginActivity.class);
    }

    /** The tab page of a pager screen whose "type" argument is the given one. */
    private static View page(AppCompatActivity activity, String type) {
        // Only the activity's own fragments are searched, not nested ones, and fragments without
        // arguments are skipped. If nothing matches, an AssertionError names the missing type.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && type.equals(f.getArguments().getString("type"))) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type);
    }

    /** The row view at that adapter position, laid out as the screen shows it. */
    private static View row(View page, int position) {
        RecyclerView recycler = firstList(page);
        // Measuring and laying out at a fixed 1080 by 1920 creates view holders for the rows that
        // fit. A position outside them makes findViewHolderForAdapterPosition return null, and the
        // next line throws.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int rows(View page) {
        // Counts data items only, so header views are left out. In the grading test, rows gives 1
        // while row 0 is the header and row 1 the answer. The list's adapter must be a
        // BaseQuickAdapter or the cast fails.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) firstList(page).getAdapter()).getData().size();
    }

    /**
     * Booking records are kept in the offlines collection.
     */
    private JsonObject order(String id) {
        return server.backend.find("offlines", "id", id);
    }

    @Test
    public void myBookingsListByStateAndOpenTheExpertsDetails() {
        Backends.login("13800000001", "123456");
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, fromMyTab(R.id.my_order)).setup().get();
        assertTrue(texts(orders.findViewById(R.id.tabLayout)).contains("进行中 | 待评价 | 已结束"));
        View going = page(orders, "0");
        // Waits for the single ongoing booking before reading row 0. The to-review page is looked
        // up again on every poll of the lambda.
        waitFor(() -> rows(going) == 1);
        assertTrue(texts(row(going, 0)).contains("王教授 | 长期从事数控加工与智能制造研究。 | 待确认 | 数控车间工艺评估 | ¥400 2小时"));
        waitFor(() -> rows(page(orders, "1")) == 1);

        // The row click opens the booking user's expert details screen, which loads the same
        // booking's fields.
        click(row(going, 0));
        MyExpertDetailsActivity details = startedScreen(MyExpertDetailsActivity.class);
        View screen = details.getWindow().getDecorView();
        waitFor(() -> texts(screen).contains("王教授"));
        assertTrue(texts(screen).contains("待确认"));
        assertTrue(texts(screen).contains("职位/职称：教授"));
        assertTrue(texts(screen).contains("数控车间工艺评估"));
        assertTrue(texts(screen).contains("YY20261120001"));
    }

    @Test
    public void theExpertConfirmsABookingMadeWithHim() {
        Backends.login("13800000002", "123456");
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, fromMyTab(R.id.my_order)).setup().get();
        View going = page(orders, "0");
        // The expert sees the same booking from the other side; the row lists the user who booked.
        waitFor(() -> rows(going) == 1);
        assertTrue(texts(row(going, 0)).contains("李明"));

        click(row(going, 0));
        OrderDetailsActivity details = startedScreen(OrderDetailsActivity.class);
        waitFor(() -> details.findViewById(R.id.parent).getVisibility() == View.VISIBLE);
        assertTrue(texts(details.getWindow().getDecorView()).contains("某机械厂技术主管，负责车间工艺。"));
        // Confirming sets the booking's state to "1" and closes the screen.
        click(details.findViewById(R.id.ok));
        waitFor(details::isFinishing);
        assertEquals("1", order("o1").get("state").getAsString());

        // a second answer to the same booking is refused and the screen stays
        OrderDetailsActivity again = Robolectric.buildActivity(OrderDetailsActivity.class, new Intent().putExtra("id", "o1")).setup().get();
        // A new screen opened directly with id o1 reads the confirmed state and hides its action
        // area.
        waitFor(() -> texts(again.getWindow().getDecorView()).contains("已确认"));
        assertEquals(View.GONE, again.findViewById(R.id.parent).getVisibility());
        // Cancel on a booking that is already confirmed is refused with a toast; the screen stays
        // open and the state stays "1".
        click(again.findViewById(R.id.cancel));
        waitFor(() -> "订单状态已变更".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
        assertEquals("1", order("o1").get("state").getAsString());
    }

    @Test
    public void aFinishedBookingIsReviewedAndLeavesTheToReviewTab() {
        Backends.login("13800000001", "123456");
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, fromMyTab(R.id.my_order)).setup().get();
        View toReview = page(orders, "1");
        waitFor(() -> rows(toReview) == 1);
        // On a to-review row the go button is visible, and it opens the review screen.
        View go = row(toReview, 0).findViewById(R.id.expert_type_go);
        assertEquals(View.VISIBLE, go.getVisibility());
        click(go);
        AssessActivity assess = startedScreen(AssessActivity.class);

        // the screen's own check refuses an empty review
        click(assess.findViewById(R.id.put));
        assertEquals("请进行评价", ShadowToast.getTextOfLatestToast());
        ((EditText) assess.findViewById(R.id.edit)).setText("分析透彻，方案可行。");
        click(assess.findViewById(R.id.put));
        waitFor(assess::isFinishing);
        // The review stores its text on the booking and moves the state to "4".
        assertEquals("分析透彻，方案可行。", order("o2").get("evaluate").getAsString());
        assertEquals("4", order("o2").get("state").getAsString());
        // "pinglun" reloads the 待评价 list
        waitFor(() -> rows(toReview) == 0);
    }

    @Test
    public void myExpertPageListsTheExpertsIBooked() {
        Backends.login("13800000001", "123456");
        // Built with no intent; the login alone is enough for both type pages to load.
        MyExpertActivity experts = Robolectric.buildActivity(MyExpertActivity.class).setup().get();
        assertTrue(texts(experts.findViewById(R.id.toolbar_title)).contains("我的专家"));
        View going = page(experts, "0");
        waitFor(() -> rows(going) == 1);
        assertTrue(texts(row(going, 0)).contains("王教授"));
        waitFor(() -> rows(page(experts, "1")) == 1);
    }

    /** What the screens hand to the media player from now on. */
    private static List<DataSource> played() {
        // The provider records every data source it is asked about and answers with a 3000 ms
        // duration and no preparation delay, so playback can start. It replaces any provider set
        // before.
        List<DataSource> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(3000, 0);
        });
        // The list fills later as screens play sound, so this must be called before the screen
        // under test is built.
        return played;
    }

    /** How many items of a stored collection hold that value under that key. */
    private int count(String name, String key, String value) {
        // Compares as strings. An item lacking the key makes get return null, and getAsString then
        // throws.
        int n = 0;
        for (JsonElement e : server.backend.list(name)) {
            n += value.equals(e.getAsJsonObject().get(key).getAsString()) ? 1 : 0;
        }
        return n;
    }

    private JsonObject issue(String id) {
        return server.backend.find("issues", "id", id);
    }

    @Test
    public void myQuestionOpensItsTalkWhereIFollowUpAndPlayTheAnswer() {
        List<DataSource> played = played();
        Backends.login("13800000001", "123456");
        QuestionActivity questions = Robolectric.buildActivity(QuestionActivity.class, fromMyTab(R.id.my_question)).setup().get();
        View mine = fragment(questions, ExpertFragment.class).getView();
        // Waits for all four questions before reading row 3, which exists only once they are
        // loaded and laid out.
        waitFor(() -> rows(mine) == 4);
        assertTrue(texts(row(mine, 3)).contains("五轴加工中心的刀具寿命怎么管理？ | 2026-11-15 16:20 | 待回答 | ¥30"));

        click(row(mine, 0));
        AnswerYhActivity talk = startedScreen(AnswerYhActivity.class);
        View replies = talk.findViewById(R.id.recycler);
        waitFor(() -> rows(replies) == 2);
        assertTrue(texts(talk.findViewById(R.id.header_name).getRootView()).contains("李明"));
        // The input area is visible because the question is still open; the next test hides it by
        // storing plan "3".
        assertEquals(View.VISIBLE, talk.findViewById(R.id.parent).getVisibility());
        assertTrue(texts(row(replies, 1)).contains("批量是200件左右，还适用吗？"));

        // the screen's own check refuses an empty follow-up
        click(talk.findViewById(R.id.put));
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) talk.findViewById(R.id.edit)).setText("刀具换型频繁怎么办？");
        click(talk.findViewById(R.id.put));
        waitFor(() -> rows(replies) == 3);
        // After the follow-up the screen shows 3 rows while the stored talks for i1 number 2, and
        // the question's plan becomes "2".
        assertEquals(2, count("talks", "issueId", "i1"));
        assertEquals("2", issue("i1").get("plan").getAsString());

        View voice = row(replies, 0).findViewById(R.id.sound);
        click(voice);
        // The first row's voice view hands the question's stored replyRoute to the media player,
        // which the list from played() captures.
        assertTrue(played.contains(DataSource.toDataSource(issue("i1").get("replyRoute").getAsString())));
        assertTrue(texts(voice).contains("播放中"));
    }

    @Test
    public void anEndedQuestionTakesNoFollowUp() {
        // The stored record is edited before the screen loads, so it reads plan "3" and hides the
        // input area.
        issue("i2").addProperty("plan", "3");
        Backends.login("13800000001", "123456");
        AnswerYhActivity talk = Robolectric.buildActivity(AnswerYhActivity.class, new Intent().putExtra("id", "i2")).setup().get();
        waitFor(() -> rows(talk.findViewById(R.id.recycler)) == 1);
        assertEquals(View.GONE, talk.findViewById(R.id.parent).getVisibility());
    }

    @Test
    public void questionDetailsGradeTheAnswerAndCollectTheQuestion() {
        Backends.login("13800000001", "123456");
        // type 0 opens this screen for grading; the second half of the test opens it with type 1
        // for collecting.
        QuestionAnswerActivity grade = Robolectric.buildActivity(QuestionAnswerActivity.class,
                new Intent().putExtra("id", "i1").putExtra("type", 0)).setup().get();
        View answers = grade.findViewById(R.id.recycler);
        waitFor(() -> rows(answers) == 1);
        assertTrue(texts(row(answers, 0)).contains("小批量零件用什么数控工艺最省成本？"));
        assertTrue(texts(row(answers, 1)).contains("王教授"));
        click(row(answers, 1).findViewById(R.id.select));
        waitFor(() -> grade.getSupportFragmentManager().findFragmentByTag("SelectDialogFragment") != null);
        SelectDialogFragment select = (SelectDialogFragment) grade.getSupportFragmentManager().findFragmentByTag("SelectDialogFragment");
        // Choosing best in the dialog stores "3" as both the plan and the grade of i1.
        click(select.getDialog().findViewById(R.id.best));
        waitFor(() -> "3".equals(issue("i1").get("plan").getAsString()));
        assertEquals("3", issue("i1").get("grade").getAsString());

        QuestionAnswerActivity collect = Robolectric.buildActivity(QuestionAnswerActivity.class,
                new Intent().putExtra("id", "i2").putExtra("type", 1)).setup().get();
        waitFor(() -> texts(collect.findViewById(R.id.recycler)).contains("反应釜温度波动大怎么排查？"));
        View header = row(collect.findViewById(R.id.recycler), 0);
        // Collecting changes the header text and adds exactly one collections record for i2.
        click(header.findViewById(R.id.collection));
        waitFor(() -> texts(header).contains("已收藏"));
        assertEquals(1, count("collections", "id", "i2"));
    }

    @Test
    public void theExpertRecordsAVoiceAnswerThatIsUploadedAndPlaysBack() throws Exception {
        List<DataSource> played = played();
        // Recording needs the microphone and storage grants; the refusal path is covered by the
        // next test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Backends.login("13800000002", "123456");
        MyAnswerActivity answers = Robolectric.buildActivity(MyAnswerActivity.class, fromMyTab(R.id.myanswer)).setup().get();
        View going = fragment(answers, Answer1Fragment.class).getView();
        // This expert has two ongoing answers and none finished.
        waitFor(() -> rows(going) == 2);
        waitFor(() -> rows(fragment(answers, Answer2Fragment.class).getView()) == 0);
        assertTrue(texts(row(going, 1)).contains("五轴加工中心的刀具寿命怎么管理？"));
        click(row(going, 1));
        AnswerZjActivity answer = startedScreen(AnswerZjActivity.class);
        View replies = answer.findViewById(R.id.recycler);
        // The bottom bar turns visible once the question has loaded, and there is no reply yet.
        waitFor(() -> answer.findViewById(R.id.bottom).getVisibility() == View.VISIBLE);
        assertEquals(0, rows(replies));

        // nothing recorded yet
        click(answer.findViewById(R.id.send));
        assertEquals("请录制语音", ShadowToast.getTextOfLatestToast());
        // Begin disables itself and enables stop, and stop then enables play; send accepts the
        // answer only after this sequence.
        click(answer.findViewById(R.id.begin));
        assertTrue(answer.findViewById(R.id.stop).isEnabled());
        assertFalse(answer.findViewById(R.id.begin).isEnabled());
        click(answer.findViewById(R.id.stop));
        assertTrue(answer.findViewById(R.id.play).isEnabled());
        click(answer.findViewById(R.id.send));
        waitFor(() -> rows(replies) == 1);
        // The upload leaves a replyRoute URL on im1 and moves its plan to "1". Reading that URL
        // back must give exactly 4170 bytes.
        String route = issue("im1").get("replyRoute").getAsString();
        assertEquals("1", issue("im1").get("plan").getAsString());
        try (InputStream in = new URL(route).openStream()) {
            assertEquals(4170, in.readAllBytes().length);
        }

        // Tapping the new reply's voice view plays the uploaded file from that same route.
        click(row(replies, 0).findViewById(R.id.sound));
        assertTrue(played.contains(DataSource.toDataSource(route)));
    }

    @Test
    public void recordingWithoutTheMicrophonePermissionIsRefused() {
        Backends.login("13800000002", "123456");
        AnswerZjActivity answer = Robolectric.buildActivity(AnswerZjActivity.class, new Intent().putExtra("id", "im1")).setup().get();
        click(answer.findViewById(R.id.begin));
        // Without the grant, begin asks for permissions with request code 2.
        assertEquals(2, shadowOf(answer).getLastRequestedPermission().requestCode);
        // a plain denial, not never-ask-again: the system would show a rationale next time
        shadowOf(answer.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        // Answers the same permissions that were requested, all denied, so recording never starts
        // and stop stays disabled.
        answer.onRequestPermissionsResult(2, shadowOf(answer).getLastRequestedPermission().requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("权限未打开", ShadowToast.getTextOfLatestToast());
        assertFalse(answer.findViewById(R.id.stop).isEnabled());
    }

    @Test
    public void collectionsListAnswersAndTopicsAndUncollectingRemovesTheRow() {
        Backends.login("13800000001", "123456");
        CollectionActivity collections = Robolectric.buildActivity(CollectionActivity.class, fromMyTab(R.id.my_collection)).setup().get();
        View answers = fragment(collections, Collection1Fragment.class).getView();
        View topics = fragment(collections, Collection2Fragment.class).getView();
        // Both lists load separately, so the test waits on the two together.
        waitFor(() -> rows(answers) == 1 && rows(topics) == 1);
        assertTrue(texts(row(answers, 0)).contains("陈老师 | ¥25 | 单片机项目选型有什么建议？"));
        assertTrue(texts(row(topics, 0)).contains("高校科研成果如何更快转化？"));

        // Uncollecting removes each row in turn; after both, the server's collections list is
        // empty.
        click(row(answers, 0).findViewById(R.id.collection));
        waitFor(() -> rows(answers) == 0);
        click(row(topics, 0).findViewById(R.id.collection));
        waitFor(() -> rows(topics) == 0);
        assertEquals(0, server.backend.list("collections").size());
    }

    @Test
    public void followsListTheExpertsAndUnfollowingRemovesTheRow() {
        Backends.login("13800000001", "123456");
        FollowActivity follows = Robolectric.buildActivity(FollowActivity.class, fromMyTab(R.id.my_expert)).setup().get();
        View list = follows.findViewById(R.id.recycler);
        waitFor(() -> rows(list) == 1);
        assertTrue(texts(row(list, 0)).contains("王教授"));
        // Tapping the row opens the expert's details; the follow button in the same row unfollows.
        click(row(list, 0));
        started(ZhuanJiaDetailsActivity.class);

        click(row(list, 0).findViewById(R.id.follow));
        waitFor(() -> rows(list) == 0);
        // Unfollowing deletes the follow record itself, leaving none for u1.
        assertEquals(0, count("follows", "userId", "u1"));
    }

    @Test
    public void fansOpenTheFanPageOrTheExpertProfileByGrade() {
        // Appending to the live follows list before login means the fans screen reads two
        // followers of u2.
        JsonObject fan = new JsonObject();
        fan.addProperty("userId", "u3");
        fan.addProperty("expertId", "u2");
        server.backend.list("follows").add(fan);
        Backends.login("13800000002", "123456");
        // parent3 is the row id the 我 tab uses for fans.
        MyFansActivity fans = Robolectric.buildActivity(MyFansActivity.class, fromMyTab(R.id.parent3)).setup().get();
        View list = fans.findViewById(R.id.recycler);
        waitFor(() -> rows(list) == 2);
        assertTrue(texts(row(list, 0)).contains("李明"));
        click(row(list, 0));
        started(FunsActivity.class);
        click(row(list, 1));
        started(ZhuanJiaDetailsActivity.class);
    }

    @Test
    public void aboutShowsTheAppVersionAndMessagesShowTheirTwoRows() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, fromMyTab(R.id.my_about)).setup().get();
        // The about screen shows the app version name with a V prefix.
        assertEquals("V1.0", text(about, R.id.about_version));

        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // No wait is needed; the two message rows are present right after setup.
        assertEquals(2, rows(messages.findViewById(R.id.message_recycler)));
        assertEquals(View.VISIBLE, row(messages.findViewById(R.id.message_recycler), 1).getVisibility());
        assertTrue(texts(messages.getWindow().getDecorView()).contains("消息"));
    }
}
