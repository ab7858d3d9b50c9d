/*
 * Covers the project flows under Robolectric, each test starting its own backend: the hall's open
 * and taken tabs, an expert bidding from ProjectBidActivity through ProjectBidDetailsActivity,
 * publishing a project, and the owner's and bidder's views of their projects. Because Robolectric
 * only records started intents, every tap that opens a screen is followed by open(), which builds
 * the activity last started so the test can go on tapping inside it. Form fields are set through
 * the screens the app uses for them, PublishMessageActivity for typed values and WorkActivity for
 * lists, via fill and choose. Outcomes are checked both in shown text and in the backend's
 * "projects" and "bids" lists, and bid() seeds a bid straight into the backend so a test can start
 * from a state the app would otherwise need several screens to reach.
 */
package com.lorletix.yy.ui.activity;

import static com.lorletix.yy.Backends.fragment;
import static com.lorletix.yy.Backends.next;
import static com.lorletix.yy.Backends.pause;
import static com.lorletix.yy.Backends.started;
import static com.lorletix.yy.Backends.tab;
import static com.lorletix.yy.Backends.tap;
import static com.lorletix.yy.Backends.texts;
import static com.lorletix.yy.Backends.waitFor;
import static com.lorletix.yy.Backends.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import backend.BackendServer;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.lorletix.yy.Backends;
import com.lorletix.yy.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorletix.yy.bean.HomeFragmentBeans.ProjectBean;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.ProjectAskActivity;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.ProjectBidActivity;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.ProjectBidDetailsActivity;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.PublishProjectActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.LoginActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.MyProjectOkActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.MyProjectTypeActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.MyProjectZJActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.MyProjectingActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.ProjectActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.PublishMessageActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.WorkActivity;
import com.lorletix.yy.ui.fragment.HomeFragment;
import com.lorletix.yy.ui.fragment.MyFragment;
import com.lorletix.yy.ui.fragment.MyFragments.Project1Fragment;
import com.lorletix.yy.ui.fragment.MyFragments.Project2Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** The project jobs: the hall, bidding, publishing a project, and managing my projects. */
@RunWith(RobolectricTestRunner.class)
public class ProjectTest {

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

    /** Logs in through LoginActivity, past ClickUtils' guard against a second tap on its button. */
    private static void login(String phone) {
        // The 600 ms pause comes before every login, including a second one within the same test.
        pause(600);
        Backends.login(phone, "123456");
    }

    private static void tapRow(RecyclerView list, int position) {
        // Rows appear only after the adapter gets its data and lays it out, so the holder is
        // polled until it exists.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Builds the screen the app last started, which must be of that class. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(Class<T> screen) {
        // setup().visible() attaches the window, so that taps on the built screen reach its click
        // handlers.
        return Robolectric.buildActivity(screen, next(screen)).setup().visible().get();
    }

    private static RecyclerView list(Fragment page, int id) {
        // getView() is null until the fragment has created its view, so callers use this only on
        // fragments already shown.
        return page.getView().findViewById(id);
    }

    /** A field filled through PublishMessageActivity: it types the value there and saves it. */
    private void fill(Activity form, int field, String value) {
        tap(form.findViewById(field));
        // The field's tap started this screen, so it is built here; the test then relies on saving
        // to finish it.
        PublishMessageActivity edit = open(PublishMessageActivity.class);
        ((EditText) edit.findViewById(R.id.update_edit)).setText(value);
        tap(edit.findViewById(R.id.update_keep));
        assertTrue(edit.isFinishing());
    }

    /** A field chosen in WorkActivity: it taps a row of the right list and saves it. */
    private void choose(Activity form, int field, int row) {
        tap(form.findViewById(field));
        WorkActivity work = open(WorkActivity.class);
        // Rows are picked by position in the right-hand list;
        // publishingAProjectPutsItInTheHallAndInMyProjects shows row 0 of the type list as 顾问咨询
        // and row 1 of the industry list as 建筑业.
        tapRow(work.findViewById(R.id.work_recycler_right), row);
        tap(work.findViewById(R.id.work_keep));
        assertTrue(work.isFinishing());
    }

    /** The project names a list holds, shown as the user scrolls it. */
    private static String rows(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        // Reads the adapter's data rather than its views, so rows not yet laid out still count;
        // the result ends with a trailing " | ", for example "A | B | ".
        for (Object row : ((BaseQuickAdapter) list.getAdapter()).getData()) {
            names.append(((ProjectBean.BusinessBean.ProjectlistBean) row).getProjectname()).append(" | ");
        }
        return names.toString();
    }

    private static String shown(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private JsonObject bid(String id, String projectId, String userId) {
        JsonObject b = new JsonObject();
        b.addProperty("id", id);
        b.addProperty("projectId", projectId);
        b.addProperty("userId", userId);
        // Every seeded bid has the same money, period and reason, and result "0", which is the
        // state before a bid is chosen.
        b.addProperty("money", "30000");
        b.addProperty("period", "45");
        b.addProperty("reason", "做过多条装配线改造");
        b.addProperty("result", "0");
        server.backend.list("bids").add(b);
        // Sets the project's count to "1" instead of adding to it, so seeding two bids on one
        // project still leaves "1".
        server.backend.find("projects", "id", projectId).addProperty("number", "1");
        return b;
    }

    @Test
    public void hallListsOpenAndTakenProjectsAndItsRowsOpenTheirScreens() {
        MainActivity main = Backends.launchMain();
        View home = fragment(main, HomeFragment.class).getView();
        waitFor(() -> home.findViewById(R.id.homeFragment_header_text2) != null);
        tap(home.findViewById(R.id.homeFragment_header_text2));
        ProjectAskActivity hall = open(ProjectAskActivity.class);
        // Index 0 is the open tab and index 1 the taken tab, in the order the hall adds its
        // fragments.
        Fragment open = hall.getSupportFragmentManager().getFragments().get(0);
        Fragment taken = hall.getSupportFragmentManager().getFragments().get(1);
        // Both lists are awaited before the assertFalse checks, which would otherwise pass on a
        // list that had not loaded yet.
        waitFor(() -> texts(open.getView()).contains("废水处理工艺咨询") && texts(taken.getView()).contains("物联网网关开发"));
        assertTrue(texts(open.getView()).contains("生产线自动化改造"));
        assertFalse(texts(open.getView()).contains("物联网网关开发"));
        assertFalse(texts(taken.getView()).contains("生产线自动化改造"));

        // a taken project opens its chosen bid
        tapRow(list(taken, R.id.competitive_recycler), 0);
        // A taken project opens its chosen bid, here "d1".
        assertEquals("d1", open(MyProjectZJActivity.class).getIntent().getStringExtra("id"));
        // an open one opens the bid screen, which sends a user who is not logged in to log in
        tapRow(list(open, R.id.competitive_recycler), 0);
        ProjectBidActivity bid = open(ProjectBidActivity.class);
        assertEquals("p1", bid.getIntent().getStringExtra("proId"));
        // No one is logged in, so the bid screen has already closed itself and started
        // LoginActivity.
        assertTrue(bid.isFinishing());
        open(LoginActivity.class);
    }

    @Test
    public void hallTabsKeepTheirListsWhenTheScreenIsRecreated() {
        ActivityController<ProjectAskActivity> hall = Robolectric.buildActivity(ProjectAskActivity.class).setup().visible();
        // recreate() destroys the screen and builds a new one, so the fragment is fetched again
        // from the new instance.
        hall.recreate();
        Fragment open = hall.get().getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> texts(open.getView()).contains("生产线自动化改造"));
        assertFalse(texts(open.getView()).contains("物联网网关开发"));
    }

    @Test
    public void expertBidsOnAProjectAndTheProjectListsTheBid() {
        // This user is stored as "u2", as the saved bid's userId shows.
        login("13800000002");
        Intent p1 = new Intent(app, ProjectBidActivity.class).putExtra("proId", "p1");
        ProjectBidActivity project = Robolectric.buildActivity(ProjectBidActivity.class, p1).setup().visible().get();
        waitFor(() -> shown(project).contains("生产线自动化改造"));
        assertTrue(shown(project).contains("李明"));
        tap(project.findViewById(R.id.project_bid_foot_put));

        ProjectBidDetailsActivity form = open(ProjectBidDetailsActivity.class);
        fill(form, R.id.project_bid_details_money, "30000");
        fill(form, R.id.project_bid_details_cycle, "45");
        // The values saved in PublishMessageActivity have come back and are shown on the form.
        assertTrue(shown(form).contains("30000") && shown(form).contains("45"));
        ((EditText) form.findViewById(R.id.project_edit)).setText("做过多条装配线改造");
        tap(form.findViewById(R.id.project_bid_foot_put));
        waitFor(form::isFinishing);
        // The only bid on "p1" is the one just placed, since the backend starts with no bid on
        // that project.
        JsonObject stored = server.backend.find("bids", "projectId", "p1");
        assertEquals("u2 30000 45 做过多条装配线改造", String.join(" ", stored.get("userId").getAsString(),
                stored.get("money").getAsString(), stored.get("period").getAsString(), stored.get("reason").getAsString()));

        ProjectBidActivity again = Robolectric.buildActivity(ProjectBidActivity.class, p1).setup().visible().get();
        waitFor(() -> shown(again).contains("¥30000"));
        // A fresh screen loads the bid again, showing its amount, the bidder and a count of one
        // bidder.
        assertTrue(shown(again).contains("王教授") && shown(again).contains("竟标专家：1"));
    }

    @Test
    public void bidIsRefusedWhenIncompleteOnOwnProjectOrTwice() {
        // This user owns "p1", so the complete bid below is refused for that reason.
        login("13800000001");
        Intent intent = new Intent(app, ProjectBidDetailsActivity.class).putExtra("proId", "p1");
        ProjectBidDetailsActivity own = Robolectric.buildActivity(ProjectBidDetailsActivity.class, intent).setup().visible().get();
        fill(own, R.id.project_bid_details_money, "30000");
        tap(own.findViewById(R.id.project_bid_foot_put));
        // Only the money is filled, so the form refuses before sending anything.
        assertEquals("请完成未完成项", ShadowToast.getTextOfLatestToast());
        fill(own, R.id.project_bid_details_cycle, "45");
        ((EditText) own.findViewById(R.id.project_edit)).setText("理由");
        tap(own.findViewById(R.id.project_bid_foot_put));
        waitFor(() -> "不能竞标自己发布的项目".equals(ShadowToast.getTextOfLatestToast()));
        // Only the bid the backend starts with is there; the refused bid was not stored.
        assertEquals(1, server.backend.list("bids").size());

        // Seeds a bid by "u2" on "p1", so that the same user's second bid is refused as a repeat.
        bid("d2", "p1", "u2");
        login("13800000002");
        ProjectBidDetailsActivity twice = Robolectric.buildActivity(ProjectBidDetailsActivity.class, intent).setup().visible().get();
        fill(twice, R.id.project_bid_details_money, "100");
        fill(twice, R.id.project_bid_details_cycle, "10");
        ((EditText) twice.findViewById(R.id.project_edit)).setText("再投一次");
        tap(twice.findViewById(R.id.project_bid_foot_put));
        waitFor(() -> "您已竞标过该项目".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(twice.isFinishing());
        // Still two: the seeded bid and the one the backend starts with.
        assertEquals(2, server.backend.list("bids").size());
    }

    @Test
    public void publishingAProjectPutsItInTheHallAndInMyProjects() {
        login("13800000001");
        MainActivity main = Backends.launchMain();
        tap(fragment(main, HomeFragment.class).getView().findViewById(R.id.project));
        PublishProjectActivity form = open(PublishProjectActivity.class);
        // Row 0 of the type list and row 1 of the industry list, stored below as 顾问咨询 and 建筑业.
        choose(form, R.id.publish_project_type, 0);
        choose(form, R.id.publish_industry, 1);
        fill(form, R.id.publish_title, "智能仓储系统设计");
        fill(form, R.id.publish_budget, "60000");
        fill(form, R.id.publish_project_cycle, "40");
        tap(form.findViewById(R.id.publish_dueDate));
        // The date picker is confirmed without changing it, so the stored end date is today's
        // date, as the assertion expects.
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        tap(form.findViewById(R.id.publish_project_city));
        // The city picker is also confirmed as it opens, which gives 北京市.
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        ((EditText) form.findViewById(R.id.publish_parent1).findViewById(R.id.project_edit)).setText("仓库的货架与调度系统");
        ((EditText) form.findViewById(R.id.publish_parent2).findViewById(R.id.project_edit)).setText("物流行业五年以上");
        tap(form.findViewById(R.id.publish_project));
        waitFor(form::isFinishing);
        JsonObject p = server.backend.find("projects", "name", "智能仓储系统设计");
        // A newly published project is stored with state "0", next to the values the form
        // collected.
        assertEquals("u1 顾问咨询 建筑业 60000 40 " + LocalDate.now() + " 仓库的货架与调度系统 物流行业五年以上 0 北京市",
                String.join(" ", p.get("userId").getAsString(), p.get("type").getAsString(), p.get("industry").getAsString(),
                        p.get("budget").getAsString(), p.get("period").getAsString(), p.get("endtime").getAsString(),
                        p.get("content").getAsString(), p.get("require").getAsString(), p.get("state").getAsString(),
                        p.get("city").getAsString()));

        ProjectAskActivity hall = Robolectric.buildActivity(ProjectAskActivity.class).setup().visible().get();
        Fragment open = hall.getSupportFragmentManager().getFragments().get(0);
        // The new project shows both in the hall's open tab and in the owner's Project1Fragment.
        waitFor(() -> rows(list(open, R.id.competitive_recycler)).contains("智能仓储系统设计"));
        ProjectActivity mine = Robolectric.buildActivity(ProjectActivity.class).setup().visible().get();
        waitFor(() -> rows(list(fragment(mine, Project1Fragment.class), R.id.project_recycler)).contains("智能仓储系统设计"));
    }

    @Test
    public void publishNeedsLoginAndEveryField() {
        PublishProjectActivity guest = Robolectric.buildActivity(PublishProjectActivity.class).setup().get();
        // A guest is sent to log in, and the form closes as soon as it is set up.
        assertTrue(guest.isFinishing());
        open(LoginActivity.class);

        login("13800000001");
        PublishProjectActivity form = Robolectric.buildActivity(PublishProjectActivity.class).setup().visible().get();
        choose(form, R.id.publish_project_type, 0);
        choose(form, R.id.publish_industry, 0);
        // Everything is filled except the due date, which alone makes the form incomplete.
        fill(form, R.id.publish_title, "缺截止日期的项目");
        fill(form, R.id.publish_budget, "100");
        fill(form, R.id.publish_project_cycle, "10");
        ((EditText) form.findViewById(R.id.publish_parent1).findViewById(R.id.project_edit)).setText("简介");
        ((EditText) form.findViewById(R.id.publish_parent2).findViewById(R.id.project_edit)).setText("要求");
        tap(form.findViewById(R.id.publish_project));
        // Read without waiting: the form refuses synchronously on the tap.
        assertEquals("请完成未填写项", ShadowToast.getTextOfLatestToast());
        // The 500 ms wait gives any request time to happen before the checks that none did.
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
        assertFalse(form.isFinishing());
        assertNull(server.backend.find("projects", "name", "缺截止日期的项目"));
    }

    @Test
    public void ownerChoosesABidPaysAndFinishesTheProject() {
        // Seeded before logging in, so the bid list loads with it.
        bid("d2", "p1", "u2");
        login("13800000001");
        MainActivity main = Backends.launchMain();
        // Tab 3 of the main screen holds MyFragment, whose my_project button opens
        // ProjectActivity.
        tap(tab(main, 3, MyFragment.class).findViewById(R.id.my_project));
        ProjectActivity projects = open(ProjectActivity.class);
        Project1Fragment published = fragment(projects, Project1Fragment.class);
        waitFor(() -> texts(published.getView()).contains("生产线自动化改造"));

        tapRow(list(published, R.id.project_recycler), 0);
        MyProjectingActivity bids = open(MyProjectingActivity.class);
        waitFor(() -> shown(bids).contains("王教授"));
        // Row 1 opens the seeded bid, as the money and reason shown next on MyProjectOkActivity
        // confirm.
        tapRow(bids.findViewById(R.id.project_bid_recycler), 1);
        MyProjectOkActivity ok = open(MyProjectOkActivity.class);
        waitFor(() -> shown(ok).contains("¥30000"));
        assertTrue(shown(ok).contains("做过多条装配线改造") && shown(ok).contains("研究领域/专长：数控加工"));
        tap(ok.findViewById(R.id.publish_project));
        // The confirm dialog is looked up by the tag MyProjectOkActivity shows it with.
        DialogFragment confirm = (DialogFragment) ok.getSupportFragmentManager().findFragmentByTag("ProjectOkDialogFragment");
        tap(confirm.getDialog().findViewById(R.id.ok));
        Intent pay = started(PayActivity.class);
        // The pay intent carries the project id "p1" rather than the bid id, type 2, the bid's
        // money, and the caller's class name as msg.
        assertEquals("项目交易 p1 2 30000 MyProjectOkActivity", String.join(" ", pay.getStringExtra("title"), pay.getStringExtra("id"),
                String.valueOf(pay.getIntExtra("type", -1)), pay.getStringExtra("money"), pay.getStringExtra("msg")));

        // paid through PayActivity: 支付宝, 付款, and Alipay (stand-in, told by this test) answers paid
        PayActivity payment = Robolectric.buildActivity(PayActivity.class, pay).setup().get();
        tap(payment.findViewById(R.id.offline_zhifubao));
        PayTask.setNextResultStatus("9000");
        tap(payment.findViewById(R.id.pay));
        // A successful payment closes both the chosen bid's screen and the bid list behind it.
        waitFor(ok::isFinishing);
        assertTrue(bids.isFinishing());
        assertEquals("1", server.backend.find("projects", "id", "p1").get("state").getAsString());
        // Paying sets the project to state "1" and the chosen bid's result to "1".
        assertEquals("1", server.backend.find("bids", "id", "d2").get("result").getAsString());

        // the list comes back with p1 under way
        waitFor(() -> "1".equals(((ProjectBean.BusinessBean.ProjectlistBean) ((BaseQuickAdapter) list(published,
                R.id.project_recycler).getAdapter()).getData().get(0)).getType()));
        tapRow(list(published, R.id.project_recycler), 0);
        MyProjectTypeActivity type = open(MyProjectTypeActivity.class);
        waitFor(() -> shown(type).contains("项目进行中"));
        assertTrue(shown(type).contains("王教授") && shown(type).contains("¥30000"));
        tap(type.findViewById(R.id.finish));
        waitFor(type::isFinishing);
        // Finishing sets the project's state from "1" to "2".
        assertEquals("2", server.backend.find("projects", "id", "p1").get("state").getAsString());
    }

    @Test
    public void bidderSeesHisBidsAndCancelsAnOpenOne() {
        // Seeded on "p2" so that cancelling it can be seen to bring the count back to "0".
        bid("d2", "p2", "u2");
        login("13800000002");
        ProjectActivity projects = Robolectric.buildActivity(ProjectActivity.class).setup().visible().get();
        Project2Fragment mine = fragment(projects, Project2Fragment.class);
        waitFor(() -> texts(mine.getView()).contains("废水处理工艺咨询"));
        tapRow(list(mine, R.id.project_recycler), 0);
        MyProjectZJActivity detail = open(MyProjectZJActivity.class);
        waitFor(() -> shown(detail).contains("做过多条装配线改造"));
        assertTrue(shown(detail).contains("竞标中") && shown(detail).contains("¥30000"));
        tap(detail.findViewById(R.id.cancel));
        waitFor(detail::isFinishing);
        assertNull(server.backend.find("bids", "id", "d2"));
        // Cancelling lowers the project's bidder count from the seeded "1" to "0".
        assertEquals("0", server.backend.find("projects", "id", "p2").get("number").getAsString());
        // The cancelled bid's row leaves Project2Fragment without the list being reopened.
        assertFalse(texts(mine.getView()).contains("废水处理工艺咨询"));
    }

    @Test
    public void aProjectFinishedOrABidCancelledFromAPushRemovesNoRowOfMyProjects() {
        login("13800000001");
        ProjectActivity owner = Robolectric.buildActivity(ProjectActivity.class).setup().visible().get();
        RecyclerView published = list(fragment(owner, Project1Fragment.class), R.id.project_recycler);
        waitFor(() -> rows(published).contains("物联网网关开发"));
        // A snapshot of the rows, compared after p3 is finished from a screen that was not opened
        // from this list.
        String shown = rows(published);
        // a push opens 项目进行中 of p3 (MyReceiver), and the owner finishes it there
        MyProjectTypeActivity type = Robolectric.buildActivity(MyProjectTypeActivity.class,
                new Intent(app, MyProjectTypeActivity.class).putExtra("id", "p3")).setup().visible().get();
        waitFor(() -> shown(type).contains("项目进行中"));
        tap(type.findViewById(R.id.finish));
        waitFor(type::isFinishing);
        // The owner's list is unchanged, since finishing from such a screen sends nothing back to
        // it.
        assertEquals(shown, rows(published));

        bid("d2", "p2", "u2");
        login("13800000002");
        ProjectActivity bidder = Robolectric.buildActivity(ProjectActivity.class).setup().visible().get();
        RecyclerView mine = list(fragment(bidder, Project2Fragment.class), R.id.project_recycler);
        waitFor(() -> rows(mine).contains("废水处理工艺咨询"));
        // a bid made meanwhile, opened from a push and cancelled there
        bid("d3", "p1", "u2");
        MyProjectZJActivity detail = Robolectric.buildActivity(MyProjectZJActivity.class,
                new Intent(app, MyProjectZJActivity.class).putExtra("id", "d3")).setup().visible().get();
        waitFor(() -> shown(detail).contains("竞标中"));
        tap(detail.findViewById(R.id.cancel));
        waitFor(detail::isFinishing);
        assertNull(server.backend.find("bids", "id", "d3"));
        // Cancelling "d3" leaves the other row of the bidder's list in place.
        assertTrue(rows(mine).contains("废水处理工艺咨询"));
    }

    @Test
    public void chosenBidCannotBeCancelledAndAFinishedProjectCannotBeFinishedAgain() {
        // This user placed "d1", the bid that was chosen.
        login("13800000004");
        Intent chosen = new Intent(app, MyProjectZJActivity.class).putExtra("id", "d1");
        MyProjectZJActivity detail = Robolectric.buildActivity(MyProjectZJActivity.class, chosen).setup().visible().get();
        waitFor(() -> shown(detail).contains("已中标"));
        // A chosen bid shows no cancel button.
        assertEquals(View.GONE, detail.findViewById(R.id.cancel).getVisibility());

        login("13800000001");
        Intent p3 = new Intent(app, MyProjectTypeActivity.class).putExtra("id", "p3");
        MyProjectTypeActivity type = Robolectric.buildActivity(MyProjectTypeActivity.class, p3).setup().visible().get();
        waitFor(() -> shown(type).contains("项目进行中"));
        tap(type.findViewById(R.id.finish));
        waitFor(type::isFinishing);
        // Reopening "p3" after it is finished shows it as done, with the finish button hidden.
        MyProjectTypeActivity done = Robolectric.buildActivity(MyProjectTypeActivity.class, p3).setup().visible().get();
        waitFor(() -> shown(done).contains("项目已完成"));
        assertEquals(View.GONE, done.findViewById(R.id.finish).getVisibility());
    }
}
