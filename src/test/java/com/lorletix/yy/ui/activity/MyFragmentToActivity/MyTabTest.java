package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import static com.lorletix.yy.Backends.texts;
import static com.lorletix.yy.Backends.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.lorletix.yy.Backends;
import com.lorletix.yy.R;
import com.lorletix.yy.ui.activity.MainActivity;
import com.lorletix.yy.ui.fragment.DialogFragment.PutMoneyFragment;
import com.lorletix.yy.ui.fragment.MyFragments.IdCardFragment;
import com.lorletix.yy.ui.fragment.MyFragments.MoneyFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The 我 tab's screens, each opened as the app opens it, against the backend stand-in: money, orders and reviews,
 * questions and answers, collections, follows, fans, my expert page, about, messages.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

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
        MainActivity main = Backends.launchMain();
        click(((ViewGroup) main.findViewById(R.id.main_tab_layout)).getChildAt(3));
        waitFor(() -> true);
        click(main.findViewById(id));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Logs in through LoginActivity; the clock moves on first, as the login button drops a click within 500 ms of the last. */
    private static void login(String phone) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Backends.login(phone, "123456");
    }

    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
    }

    private JsonObject user(String id) {
        return server.backend.find("users", "id", id);
    }

    private static Fragment shown(AccountActivity account) {
        return account.getSupportFragmentManager().findFragmentById(R.id.account_fragment);
    }

    private static PutMoneyFragment passwordDialog(MoneyFragment page) {
        waitFor(() -> page.getChildFragmentManager().findFragmentByTag("PutMoneyFragment") != null);
        return (PutMoneyFragment) page.getChildFragmentManager().findFragmentByTag("PutMoneyFragment");
    }

    @Test
    public void expertSeesBalanceAndSetsTheOfflineAnswerPrice() {
        login("13800000002");
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class, fromMyTab(R.id.my_account)).setup().get();
        waitFor(() -> texts(account.findViewById(R.id.account_fragment)).contains("1200.00"));
        View page = account.findViewById(R.id.account_fragment);
        assertTrue(texts(page).contains("王教授 | 13800000002"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.money_parent).getVisibility());
        assertEquals("30", texts(page.findViewById(R.id.my_parent1)).split(" \\| ")[1]);

        click(page.findViewById(R.id.my_parent1));
        Intent prices = shadowOf(account).getNextStartedActivity();
        MoneyActivity money = Robolectric.buildActivity(MoneyActivity.class, prices).setup().get();
        EditText offline = money.findViewById(R.id.offline_answer_money);
        assertEquals("30", offline.getText().toString());
        offline.setText("50");
        click(money.findViewById(R.id.money_keep));
        waitFor(() -> "50".equals(user("u2").get("questionmoney").getAsString()));
        // the account page reloads on the "setMoney" event
        waitFor(() -> texts(page.findViewById(R.id.my_parent1)).contains("50"));
        assertEquals("成功", ShadowToast.getTextOfLatestToast());

        click(account.findViewById(R.id.money_details));
        MoneyDetailsActivity details = Robolectric.buildActivity(MoneyDetailsActivity.class,
                shadowOf(account).getNextStartedActivity()).setup().get();
        assertTrue(texts(details.findViewById(R.id.tabLayout)).contains("全部 | 提现 | 退款"));
    }

    @Test
    public void withdrawalNeedsAPayPasswordSetFirst() {
        login("13800000001");
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class, fromMyTab(R.id.my_account)).setup().get();
        waitFor(() -> texts(account.findViewById(R.id.account_fragment)).contains("88.50"));
        // an ordinary user has no prices
        assertEquals(View.GONE, account.findViewById(R.id.money_parent).getVisibility());

        // no pay password yet: 提现 opens the password form; the screen refuses a short or unequal one
        click(account.findViewById(R.id.money_put));
        waitFor(() -> shown(account) instanceof IdCardFragment);
        View form = shown(account).getView();
        ((EditText) form.findViewById(R.id.edit_psw)).setText("12345");
        ((EditText) form.findViewById(R.id.edit_psw_again)).setText("123456");
        click(form.findViewById(R.id.card_agree));
        assertEquals("请输入6位密码", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edit_psw)).setText("654321");
        click(form.findViewById(R.id.card_agree));
        assertEquals("两次密码不同", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edit_psw_again)).setText("654321");
        click(form.findViewById(R.id.card_agree));
        waitFor(() -> form.findViewById(R.id.id_card_parent3).getVisibility() == View.VISIBLE);
        assertEquals("654321", user("u1").get("payPassword").getAsString());

        click(form.findViewById(R.id.card_sure));
        waitFor(() -> shown(account) instanceof MoneyFragment);
        MoneyFragment page = (MoneyFragment) shown(account);
        waitFor(() -> texts(page.getView()).contains("88.50"));

        // with a password 提现 asks for it; a wrong one is refused by the stand-in, the right one withdraws
        click(page.getView().findViewById(R.id.money_put));
        PutMoneyFragment dialog = passwordDialog(page);
        ((EditText) dialog.getDialog().findViewById(R.id.num)).setText("111111");
        click(dialog.getDialog().findViewById(R.id.ok));
        long end = System.currentTimeMillis() + 800;
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals("88.50", user("u1").get("money").getAsString());

        click(page.getView().findViewById(R.id.money_put));
        PutMoneyFragment again = passwordDialog(page);
        ((EditText) again.getDialog().findViewById(R.id.num)).setText("654321");
        click(again.getDialog().findViewById(R.id.ok));
        waitFor(() -> "0.00".equals(user("u1").get("money").getAsString()));
        assertEquals(1, server.backend.list("withdrawals").size());
    }

    @Test
    public void accountIsBehindTheLoginGate() {
        Intent open = fromMyTab(R.id.my_account);
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class, open).setup().get();
        assertTrue(account.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
    }

    /** The tab page of a pager screen whose "type" argument is the given one. */
    private static View page(AppCompatActivity activity, String type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && type.equals(f.getArguments().getString("type"))) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type);
    }

    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row view at that adapter position, laid out as the screen shows it. */
    private static View row(View page, int position) {
        RecyclerView recycler = list(page);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int rows(View page) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list(page).getAdapter()).getData().size();
    }

    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private JsonObject order(String id) {
        return server.backend.find("orders", "id", id);
    }

    @Test
    public void myBookingsListByStateAndOpenTheExpertsDetails() {
        login("13800000001");
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, fromMyTab(R.id.my_order)).setup().get();
        assertTrue(texts(orders.findViewById(R.id.tabLayout)).contains("进行中 | 待评价 | 已结束"));
        View going = page(orders, "0");
        waitFor(() -> rows(going) == 1);
        assertTrue(texts(row(going, 0)).contains("王教授 | 长期从事数控加工与智能制造研究。 | 待确认 | 数控车间工艺评估 | ¥400 2小时"));
        waitFor(() -> rows(page(orders, "1")) == 1);

        click(row(going, 0));
        MyExpertDetailsActivity details = next(orders, MyExpertDetailsActivity.class);
        View screen = details.getWindow().getDecorView();
        waitFor(() -> texts(screen).contains("王教授"));
        assertTrue(texts(screen).contains("待确认"));
        assertTrue(texts(screen).contains("职位/职称：教授"));
        assertTrue(texts(screen).contains("数控车间工艺评估"));
        assertTrue(texts(screen).contains("YY20261120001"));
    }

    @Test
    public void theExpertConfirmsABookingMadeWithHim() {
        login("13800000002");
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, fromMyTab(R.id.my_order)).setup().get();
        View going = page(orders, "0");
        waitFor(() -> rows(going) == 1);
        assertTrue(texts(row(going, 0)).contains("李明"));

        click(row(going, 0));
        OrderDetailsActivity details = next(orders, OrderDetailsActivity.class);
        waitFor(() -> details.findViewById(R.id.parent).getVisibility() == View.VISIBLE);
        assertTrue(texts(details.getWindow().getDecorView()).contains("某机械厂技术主管，负责车间工艺。"));
        click(details.findViewById(R.id.ok));
        waitFor(details::isFinishing);
        assertEquals("1", order("o1").get("state").getAsString());

        // a second answer to the same booking is refused and the screen stays
        OrderDetailsActivity again = Robolectric.buildActivity(OrderDetailsActivity.class, new Intent().putExtra("id", "o1")).setup().get();
        waitFor(() -> texts(again.getWindow().getDecorView()).contains("已确认"));
        assertEquals(View.GONE, again.findViewById(R.id.parent).getVisibility());
        click(again.findViewById(R.id.cancel));
        waitFor(() -> "订单状态已变更".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
        assertEquals("1", order("o1").get("state").getAsString());
    }

    @Test
    public void aFinishedBookingIsReviewedAndLeavesTheToReviewTab() {
        login("13800000001");
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, fromMyTab(R.id.my_order)).setup().get();
        View toReview = page(orders, "1");
        waitFor(() -> rows(toReview) == 1);
        View go = row(toReview, 0).findViewById(R.id.expert_type_go);
        assertEquals(View.VISIBLE, go.getVisibility());
        click(go);
        AssessActivity assess = next(orders, AssessActivity.class);

        // the screen's own check refuses an empty review
        click(assess.findViewById(R.id.put));
        assertEquals("请进行评价", ShadowToast.getTextOfLatestToast());
        ((EditText) assess.findViewById(R.id.edit)).setText("分析透彻，方案可行。");
        click(assess.findViewById(R.id.put));
        waitFor(assess::isFinishing);
        assertEquals("分析透彻，方案可行。", order("o2").get("evaluate").getAsString());
        assertEquals("4", order("o2").get("state").getAsString());
        // "pinglun" reloads the 待评价 list
        waitFor(() -> rows(toReview) == 0);
    }

    @Test
    public void myExpertPageListsTheExpertsIBooked() {
        login("13800000001");
        MyExpertActivity experts = Robolectric.buildActivity(MyExpertActivity.class).setup().get();
        assertTrue(texts(experts.findViewById(R.id.toolbar_title)).contains("我的专家"));
        View going = page(experts, "0");
        waitFor(() -> rows(going) == 1);
        assertTrue(texts(row(going, 0)).contains("王教授"));
        waitFor(() -> rows(page(experts, "1")) == 1);
    }
}
