package com.ixnodex.dadday.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.ixnodex.dadday.TestBackend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Takes the app's screens the way a user goes through them, on the backend stand-in. */
public final class Screens {

    /** The pop-up Home asked for after its first load (see home()). */
    static Intent alert;

    private Screens() {
    }

    /**
     * Starts the app at the splash on a device as it comes (an ANDROID_ID, which Robolectric leaves
     * unset, and storage permission granted) and returns the screen the splash opens.
     */
    static Activity startApp(Class<? extends Activity> expected) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e7f00d1a2b3c4d5");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return next(Robolectric.setupActivity(SplashActivity.class), expected);
    }

    /** A first run up to Home: splash, intro, OK; Home's today pop-up is kept in alert. */
    static HomeActivity home() throws InterruptedException {
        IntroActivity intro = (IntroActivity) startApp(IntroActivity.class);
        intro.btnOk.performClick();
        HomeActivity home = next(intro, HomeActivity.class);
        alert = started(home);
        return home;
    }

    /** Waits until the screen starts another one, checks which, and starts it. */
    static <T extends Activity> T next(Activity from, Class<T> expected) throws InterruptedException {
        Intent intent = started(from);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Waits, the clock running, until the screen starts another one. */
    public static Intent started(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        TestBackend.awaitRunning(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The message of the dialog shown last, "" when there is none. */
    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : (TextView) dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    /** What the stand-in holds for a device: {push token, push status}, or null. */
    @SuppressWarnings("unchecked")
    public static String[] device(String udid) {
        try {
            Field server = TestBackend.class.getDeclaredField("server");
            server.setAccessible(true);
            Object backend = server.get(null);
            Field devices = backend.getClass().getDeclaredField("devices");
            devices.setAccessible(true);
            return ((Map<String, String[]>) devices.get(backend)).get(udid);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
