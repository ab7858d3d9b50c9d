package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import static com.lorletix.yy.Backends.texts;
import static com.lorletix.yy.Backends.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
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

/** 我的账户: balance and prices, the expert's prices, pay password and withdrawal, the details tabs. */
@RunWith(RobolectricTestRunner.class)
public class MyMoneyTest {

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
    static Intent fromMyTab(int id) {
        MainActivity main = Backends.launchMain();
        ((android.view.ViewGroup) main.findViewById(R.id.main_tab_layout)).getChildAt(3).performClick();
        waitFor(() -> true);
        main.findViewById(id).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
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
        Backends.login("13800000002", "123456");
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class, fromMyTab(R.id.my_account)).setup().get();
        waitFor(() -> texts(account.findViewById(R.id.account_fragment)).contains("1200.00"));
        View page = account.findViewById(R.id.account_fragment);
        assertTrue(texts(page).contains("王教授 | 13800000002"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.money_parent).getVisibility());
        assertEquals("30", texts(page.findViewById(R.id.my_parent1)).split(" \\| ")[1]);

        page.findViewById(R.id.my_parent1).performClick();
        Intent prices = shadowOf(account).getNextStartedActivity();
        MoneyActivity money = Robolectric.buildActivity(MoneyActivity.class, prices).setup().get();
        EditText offline = money.findViewById(R.id.offline_answer_money);
        assertEquals("30", offline.getText().toString());
        offline.setText("50");
        money.findViewById(R.id.money_keep).performClick();
        waitFor(() -> "50".equals(user("u2").get("questionmoney").getAsString()));
        // the account page reloads on the "setMoney" event
        waitFor(() -> texts(page.findViewById(R.id.my_parent1)).contains("50"));
        assertEquals("成功", ShadowToast.getTextOfLatestToast());

        account.findViewById(R.id.money_details).performClick();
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
        account.findViewById(R.id.money_put).performClick();
        waitFor(() -> shown(account) instanceof IdCardFragment);
        View form = shown(account).getView();
        ((EditText) form.findViewById(R.id.edit_psw)).setText("12345");
        ((EditText) form.findViewById(R.id.edit_psw_again)).setText("123456");
        form.findViewById(R.id.card_agree).performClick();
        assertEquals("请输入6位密码", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edit_psw)).setText("654321");
        click(form.findViewById(R.id.card_agree));
        assertEquals("两次密码不同", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edit_psw_again)).setText("654321");
        click(form.findViewById(R.id.card_agree));
        waitFor(() -> form.findViewById(R.id.id_card_parent3).getVisibility() == View.VISIBLE);
        assertEquals("654321", user("u1").get("payPassword").getAsString());

        form.findViewById(R.id.card_sure).performClick();
        waitFor(() -> shown(account) instanceof MoneyFragment);
        MoneyFragment page = (MoneyFragment) shown(account);
        waitFor(() -> texts(page.getView()).contains("88.50"));

        // with a password 提现 asks for it; a wrong one is refused by the stand-in, the right one withdraws
        click(page.getView().findViewById(R.id.money_put));
        PutMoneyFragment dialog = passwordDialog(page);
        ((EditText) dialog.getDialog().findViewById(R.id.num)).setText("111111");
        dialog.getDialog().findViewById(R.id.ok).performClick();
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
}
