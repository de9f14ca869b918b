package com.zenvevel.zt18;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** The stand-in backend for a test class, and waiting on the app's requests to it. */
final class Backend {
    private Backend() {
    }

    /** Starts a fresh stand-in from its data file and points the app's base URL at it. */
    static StandInServer start() throws IOException {
        StandInServer server = new StandInServer(new File("stubs/server/data.json"));
        server.start(0);
        System.setProperty("zt18.baseUrl", server.baseUrl());
        return server;
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
