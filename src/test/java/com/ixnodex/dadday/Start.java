package com.ixnodex.dadday;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnodex.dadday.activities.AlertTodayActivity;
import com.ixnodex.dadday.activities.HomeActivity;
import com.ixnodex.dadday.activities.IntroActivity;
import com.ixnodex.dadday.activities.Screens;
import com.ixnodex.dadday.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its host does: the backend stand-in on this machine with the base-URL setting
 * pointed at it, the storage permission granted as a user grants it, then SplashActivity, following
 * each screen the app opens. Every screen reached is printed with its texts and drawn to
 * target/start/ (or -Dstart.dir) as it is left, or at the end. Run: mvn -q test -Dtest=Start
 * Each Robolectric test starts from a clean app, so this one starts it twice: the first start
 * shows Intro, whose OK opens Home; the next start goes straight to Home.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    private final File dir = new File(System.getProperty("start.dir", "target/start"));
    private int shots;

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + TestBackend.start());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        System.out.println("-- first start");
        Activity intro = next(Robolectric.setupActivity(SplashActivity.class), IntroActivity.class);
        intro.findViewById(R.id.btnOk).performClick();
        // Home opens the today pop-up over itself once its events are in
        show(next(next(intro, HomeActivity.class), AlertTodayActivity.class));

        System.out.println("-- next start");
        show(next(next(Robolectric.setupActivity(SplashActivity.class), HomeActivity.class), AlertTodayActivity.class));
    }

    /** Lets the app run until the screen opens another, shows the screen it leaves, starts the next. */
    private Activity next(Activity from, Class<? extends Activity> expected) throws Exception {
        Intent started = Screens.started(from);
        assertEquals(expected.getName(), started.getComponent().getClassName());
        show(from);
        return Robolectric.buildActivity(expected, started).setup().get();
    }

    /** Prints the screen and its texts, and saves a picture of it once its images had time to come. */
    private void show(Activity screen) throws Exception {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        View root = screen.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", ++shots, screen.getClass().getSimpleName()));
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        System.out.println(screen.getClass().getSimpleName() + " (" + file + "): " + texts);
    }

    private static void texts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
