/*
 * Shared helpers for the Robolectric tests. start clears static state that earlier tests left
 * behind, starts a BackendServer on a free port and points the app at it through the yy.api.url
 * system property. The other methods drive screens as a user would and read back what they show.
 * The server answers on its own thread, so waitFor and releaseUntilAnswerWaits run the main looper
 * until a condition holds. Screens built through open stay in OPENED until closeOpened destroys
 * them, which each test's tearDown must call.
 */
package com.lorletix.yy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lorletix.yy.ui.activity.MainActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.LoginActivity;
import com.lorletix.yy.ui.activity.WelcomeActivity;
import com.lorletix.yy.utils.click.ClickUtils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.function.BooleanSupplier;

/** Test helper: starts the backend stand-in on a free port, points WorkApi at it, and drives the app. */
public final class Backends {

    /**
     * Static, so it lives from one test to the next; only closeOpened empties it.
     */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private Backends() {
    }

    /**
     * Must run before the app sends any request, because only this method sets the URL property;
     * each call builds a new BackendServer from the same seed file.
     */
    public static BackendServer start() throws Exception {
        // Static state outlives a test while Robolectric gives each test a new app: ClickUtils'
        // last click (each test's clock starts anew) and ButterKnife's clicks, disabled until a
        // posted task that a finished test may not have run, would drop a test's first click,
        // and the default EventBus would still deliver to the screens of earlier tests
        ClickUtils.isFastClick(Integer.MIN_VALUE);
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        // The field is static, so set(null, true) turns clicks back on for every ButterKnife
        // listener at once.
        clicks.set(null, true);
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With defaultInstance null, the next EventBus.getDefault() builds a new bus that has no
        // subscribers left over from earlier tests.
        bus.set(null, null);
        // Port 0 lets the system choose a free port, and url() reports the address that was
        // actually bound.
        BackendServer server = new BackendServer(0, new File("stubs/backend/seed.json"));
        System.setProperty("yy.api.url", server.url());
        return server;
    }

    /** Runs the main looper until the condition holds (the stand-in answers on another thread). */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is 10 s of wall-clock time. On each pass the looper is idled before the
        // check, so callbacks already posted run first. A condition that is already true returns
        // after a single idle, which is what waitFor(() -> true) relies on.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // The 20 ms sleep gives the server and OkHttp threads time to answer and post
                // their results.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The launcher as the host starts it: WelcomeActivity, then the MainActivity it opens. */
    public static MainActivity launchMain() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // This consumes the intent that WelcomeActivity started, so MainActivity is built with the
        // same extras the app gave it.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        // visible() attaches the window, so views are laid out and report visibility as texts and
        // tab expect.
        return Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
    }

    /** Logs in through LoginActivity's own fields and button, as a user would. */
    public static void login(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_psw)).setText(password);
        login.findViewById(R.id.login).performClick();
        // Returns once the login answer has made LoginActivity finish; a refused login never
        // finishes it and times out after ten seconds.
        waitFor(login::isFinishing);
    }

    /** Where a pull down the page ends: the spinner shows and the page's refresh listener runs. */
    public static void pull(SwipeRefreshLayout page) throws Exception {
        // mListener is private, so reflection reads the listener the page registered and calls it
        // directly, without a drag gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is turned on first, so the listener sees the same state a real pull leaves.
        page.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(page)).onRefresh();
    }

    /** Holds every request to the stand-in until the returned gate lets it through. */
    public static Semaphore holdRequests() {
        // With zero permits, each request blocks in the interceptor until release is called once
        // for it.
        Semaphore gate = new Semaphore(0);
        // The rebuilt client replaces OkGo's client for every later request, not only the next
        // one.
        OkGo.getInstance().setOkHttpClient(OkGo.getInstance().getOkHttpClient().newBuilder().addInterceptor(chain -> {
            // Blocks on OkHttp's thread, not the main thread, so the test keeps running; an
            // interrupt does not let the request through.
            gate.acquireUninterruptibly();
            return chain.proceed(chain.request());
        }).build());
        return gate;
    }

    /** Lets one held request through and returns once its answer waits on the main thread, not yet run. */
    public static void releaseUntilAnswerWaits(Semaphore gate) throws InterruptedException {
        gate.release();
        // Sleeps while the main looper stays idle, that is, until the answer has been posted to
        // it, or for 10 s at most; on timeout it returns without an error. The looper is never run
        // here, so the answer stays pending for the test.
        for (long end = System.currentTimeMillis() + 10000; shadowOf(Looper.getMainLooper()).isIdle()
                && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
    }

    /** The answer row at {@code from} shows the play prompt; bound again to {@code to}, as a scrolled list reuses it, it shows 付费收听. */
    public static void assertReusedRowShowsPaid(RecyclerView list, int from, int to) {
        View reused = row(list, from);
        TextView listen = reused.findViewById(R.id.sound_money);
        assertEquals("点击播放", listen.getText().toString());
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(list.getChildViewHolder(reused), to);
        assertEquals("付费收听", listen.getText().toString());
    }

    /** Runs the main looper's clock on by that many ms. */
    public static void pause(long ms) {
        // Advances the looper's fake clock and runs the tasks that fall due; no wall-clock time
        // passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A tap as a user makes it, past ClickUtils' 500 ms window; answers whether a listener took it. */
    public static boolean click(View view) {
        // 600 ms clears the 500 ms window with 100 ms to spare; performClick returns false when no
        // click listener is set.
        pause(600);
        return view.performClick();
    }

    /** A click on the view of that id. */
    public static boolean click(Activity screen, int id) {
        return click(screen.findViewById(id));
    }

    /** A click, then the main looper runs what it posted. */
    public static boolean tap(View view) {
        boolean clicked = click(view);
        // Runs what the listener posted, such as a fragment transaction or a dialog, before the
        // caller looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return clicked;
    }

    /** Types the text into the field of that id. */
    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The text of the text view of that id. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The next started screen of that class (others started meanwhile are passed over). */
    public static Intent next(Class<?> cls) {
        Intent i;
        // Each pass consumes a started intent. With [LoginActivity, PersonalActivity] queued and
        // PersonalActivity asked for, the login intent is dropped and the second is returned; null
        // means the queue ran out.
        do {
            i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (i != null && !cls.getName().equals(i.getComponent().getClassName()));
        if (i == null) {
            throw new AssertionError(cls.getSimpleName() + " not started");
        }
        return i;
    }

    /** The screen started next, which must be of that class. */
    public static Intent started(Class<?> cls) {
        // Unlike next, this consumes exactly one intent and fails if it names another class.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The screen started next, which must be of that class, built from its intent. */
    public static <T extends Activity> T startedScreen(Class<T> cls) {
        return Robolectric.buildActivity(cls, started(cls)).setup().get();
    }

    /** Starts the screen that the intent names, as the app started it; {@link #closeOpened} ends it. */
    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return openController(cls, intent).get();
    }

    /** {@link #open}, for a test that drives the screen's life cycle itself. */
    public static <T extends Activity> ActivityController<T> openController(Class<T> cls, Intent intent) {
        // Fails when the intent names another class, so a screen cannot be opened under the wrong
        // type.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        // Recorded only after setup succeeds, so a screen whose setup throws is not recorded.
        OPENED.add(c);
        return c;
    }

    /** Ends the screens that {@link #open} started, so none hears a later test's EventBus events. */
    public static void closeOpened() {
        for (ActivityController<?> c : OPENED) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already paused or stopped by the test
                c.destroy();
            }
        }
        // Cleared so the next test starts with none recorded, even though the list is static.
        OPENED.clear();
    }

    /** The first fragment of that class the screen holds, or null while it holds none. */
    public static <F extends Fragment> F findFragment(FragmentActivity screen, Class<F> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The first fragment of that class the screen holds, which must be there. */
    public static <F extends Fragment> F fragment(FragmentActivity screen, Class<F> type) {
        F found = findFragment(screen, type);
        if (found == null) {
            throw new AssertionError(type + " not shown");
        }
        return found;
    }

    /** Selects a tab of the main screen as a user taps it and answers the page that it shows. */
    public static View tab(MainActivity main, int position, Class<? extends Fragment> page) {
        ((ViewGroup) main.findViewById(R.id.main_tab_layout)).getChildAt(position).performClick();
        // Idling commits the transaction the tab click posted before the page is looked up;
        // fragment throws if the page is absent.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment(main, page).getView();
    }

    /** How many rows the list's adapter holds (headers and footers included). */
    public static int rows(RecyclerView list) {
        // Reads the current count without waiting, so tests wrap it in waitFor while data loads.
        return list.getAdapter().getItemCount();
    }

    /** The view of the row at that adapter position, scrolled into sight. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // findViewHolderForAdapterPosition stays null until layout has placed the row after the
        // scroll.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view of a list's item (the adapter's headers not counted), scrolled into sight. */
    public static View item(RecyclerView list, int index) {
        // BaseQuickAdapter puts its header rows before the items, so with one header, item 0 is
        // adapter position 1; any other adapter is treated as having no headers.
        int header = list.getAdapter() instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount() : 0;
        return row(list, header + index);
    }

    /** The first list under a view. */
    public static RecyclerView firstList(View view) {
        // Searches depth first in child order and returns the first match; a list nested inside
        // another list's rows is found only if no earlier sibling holds one.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first text view under a view that shows exactly that text. */
    public static TextView withText(View view, String text) {
        // Whole-text equality, not a substring match; a TextView that is also a ViewGroup is
        // matched before its children are searched.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts a user sees under a view, joined with " | ". */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is invisible or gone hides its whole subtree, because the recursion stops
        // there.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped and each text is followed by " | ", so "A" and "B" give "A | B |
        // ", with a trailing separator.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
