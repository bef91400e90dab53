package com.ixnodex.dadday;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.BackendServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend stand-in once per test JVM, points RestClient at it, and lets the main looper
 * run while the app's requests come back.
 */
public final class TestBackend {

    private static BackendServer server;

    private TestBackend() {
    }

    public static synchronized String start() throws Exception {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("dadday.baseUrl", server.baseUrl());
        }
        return server.baseUrl();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** As await, with the clock running 100 ms a turn, for what is posted with a delay. */
    public static void awaitRunning(BooleanSupplier condition) throws InterruptedException {
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }
}
