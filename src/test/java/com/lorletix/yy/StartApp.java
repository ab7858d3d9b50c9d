/*
 * Runs the app from launch as a smoke run. It starts the server, launches MainActivity, then
 * clicks each tab in turn. After each click it pumps the main looper for 3 s so the server's
 * answers arrive, then records the tab's label and the texts that are actually on screen. The
 * fragment for tab i is taken as getFragments().get(i), which holds only while fragments were
 * added in tab order. A screenshot is drawn once, after the first tab, and only when native
 * graphics are enabled.
 */
package com.lorletix.yy;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.lorletix.yy.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;

/**
 * The start (README): the backend stand-in on a local port, MyApp and the launcher WelcomeActivity
 * under Robolectric, landing on MainActivity; prints what each of the four tabs shows and saves a
 * PNG of the screen where the machine's Robolectric can draw it (native graphics).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer server = Backends.start();
        System.out.println("backend stand-in at " + server.url());
        MainActivity main = Backends.launchMain();
        ViewGroup tabs = main.findViewById(R.id.main_tab_layout);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).performClick();
            long end = System.currentTimeMillis() + 3000;
            // The condition is time alone, so this always pumps the looper for the full 3 s,
            // whatever the page does.
            Backends.waitFor(() -> System.currentTimeMillis() > end);
            // The label is read from child 1 of the tab's own view group, the second view in each
            // tab.
            shown.append("== ").append(((TextView) ((ViewGroup) tabs.getChildAt(i)).getChildAt(1)).getText()).append(" ==\n")
                    .append(onScreen(main.getSupportFragmentManager().getFragments().get(i).getView())).append("\n");
            if (i == 0 && "NATIVE".equalsIgnoreCase(System.getProperty("robolectric.graphicsMode"))) {
                View screen = main.getWindow().getDecorView();
                // Without native graphics the draw would produce no real pixels, hence the
                // property check above; the bitmap matches the decor view's laid-out size.
                Bitmap png = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
                screen.draw(new Canvas(png));
                // FileOutputStream does not create directories, so target/ must already exist.
                try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                    png.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("saved target/start.png");
            }
        }
        System.out.println(shown);
        server.stop();
    }

    /** The texts of the views that show on the screen (not the pager's pages beside it). */
    private static String onScreen(View view) {
        // getGlobalVisibleRect is false when no part of the view is on screen, which drops the
        // pager's neighbouring pages and their children.
        if (view == null || !view.getGlobalVisibleRect(new Rect())) {
            return "";
        }
        if (!(view instanceof ViewGroup)) {
            // Leaf views other than TextView contribute nothing.
            return view instanceof TextView ? Backends.texts(view) : "";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(onScreen(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
