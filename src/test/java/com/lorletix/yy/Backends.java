package com.lorletix.yy;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import java.io.File;
import java.util.function.BooleanSupplier;

/** Test helper: starts the backend stand-in on a free port, points WorkApi at it, and waits for answers. */
public final class Backends {

    private Backends() {
    }

    public static BackendServer start() throws Exception {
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
}
