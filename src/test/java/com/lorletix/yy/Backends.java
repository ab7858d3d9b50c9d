package com.lorletix.yy;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;

import com.lorletix.yy.ui.activity.MainActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.LoginActivity;
import com.lorletix.yy.ui.activity.WelcomeActivity;
import com.lorletix.yy.utils.click.ClickUtils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Test helper: starts the backend stand-in on a free port, points WorkApi at it, and drives the app. */
public final class Backends {

    private Backends() {
    }

    public static BackendServer start() throws Exception {
        // Static state outlives a test while Robolectric gives each test a new app: ClickUtils'
        // last click (each test's clock starts anew) and ButterKnife's clicks, disabled until a
        // posted task that a finished test may not have run, would drop a test's first click,
        // and the default EventBus would still deliver to the screens of earlier tests
        ClickUtils.isFastClick(Integer.MIN_VALUE);
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        BackendServer server = new BackendServer(0, new File("stubs/backend/seed.json"));
        System.setProperty("yy.api.url", server.url());
        return server;
    }

    /** Runs the main looper until the condition holds (the stand-in answers on another thread). */
    public static void waitFor(BooleanSupplier condition) {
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
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The launcher as the host starts it: WelcomeActivity, then the MainActivity it opens. */
    public static MainActivity launchMain() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
    }

    /** Logs in through LoginActivity's own fields and button, as a user would. */
    public static void login(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_psw)).setText(password);
        login.findViewById(R.id.login).performClick();
        waitFor(login::isFinishing);
    }

    /** The texts a user sees under a view, joined with " | ". */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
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
