package com.ixnodex.dadday.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.TestBackend;
import com.ixnodex.dadday.entity.*;
import com.ixnodex.dadday.helper.AppPreferences;
import com.ixnodex.dadday.rest.RestClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class H10LookTmp {
    void shot(Activity a, String name) throws Exception {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50); }
        View root = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream("/tmp/h10shots/" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
    }
    @Test public void look() throws Exception {
        String base = TestBackend.start().replace("api/dad/v1/", "");
        StaticlabelEntity sl = new RestClient().getApiGsonService().staticlabel().execute().body();
        AppPreferences.getInstance().setStaticlabelEntity(sl);
        LabelEntity l = sl.getData();
        MasterDataEntity m = new MasterDataEntity();
        m.setShareTitle(l.getTxt_speech_header().getTextLanguage());
        m.setShareWord1("คำพูดแรก"); m.setShareWord2("ข้อความ\r\nบรรทัดสอง");
        m.setImgURL(base + "img/cover.png");
        m.setType(l.getTxt_speech_header().getTextLanguage());
        m.setFromPageName("speechview");
        String json = new Gson().toJson(m);
        for (Class<? extends Activity> c : new Class[]{ShareViewActivity.class, ShareViewBigActivity.class, ShareTextActivity.class}) {
            Intent i = new Intent(); i.putExtra("json", json);
            shot(Robolectric.buildActivity(c, i).setup().get(), c.getSimpleName());
        }
        m.setShareWord2(base + "img/photo.png");
        m.setType(l.getTxt_photo_header().getTextLanguage());
        m.setShareTitle(l.getTxt_photo_header().getTextLanguage());
        Intent i = new Intent(); i.putExtra("json", new Gson().toJson(m));
        shot(Robolectric.buildActivity(ShareViewImageActivity.class, i).setup().get(), "ShareViewImageActivity");
        System.out.println("BASE " + base);
    }
}
