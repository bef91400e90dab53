package com.ixnodex.dadday.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ixnodex.dadday.TestBackend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app's screens as a user goes through them, on the backend stand-in. */
final class Screens {

    private Screens() {
    }

    /** Starts the app at the splash (storage permission granted) and returns the screen it opens. */
    static Activity startApp(Class<? extends Activity> expected) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return next(Robolectric.setupActivity(SplashActivity.class), expected);
    }

    /** Waits (the clock running) until the screen starts another one, checks which, and starts it. */
    static <T extends Activity> T next(Activity from, Class<T> expected) throws InterruptedException {
        Intent intent = started(from);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static Intent started(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        TestBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return (next[0] = shadowOf(from).getNextStartedActivity()) != null;
        });
        return next[0];
    }
}
