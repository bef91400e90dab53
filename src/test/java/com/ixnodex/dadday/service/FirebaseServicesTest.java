/*
 * Runs the two Firebase services directly. A push with a notification part must post a
 * notification with its title, its body, the app's small icon and a tap intent to the splash,
 * while a data-only push posts nothing. A token refresh must store the token and the device's
 * Android ID in AppPreferences and register them with the backend, which is checked through
 * Screens.device.
 */
package com.ixnodex.dadday.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.TestBackend;
import com.ixnodex.dadday.activities.Screens;
import com.ixnodex.dadday.activities.SplashActivity;
import com.ixnodex.dadday.helper.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J22 push notification, J23 token refresh. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseServicesTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    @Test
    public void pushMessagePostsItsTitleAndBody() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));
        Bundle message = new Bundle();
        // RemoteMessage reads a notification part from these gcm.notification keys of the bundle.
        message.putString("gcm.notification.title", "วันนี้ในอดีต");
        message.putString("gcm.notification.body", "เยี่ยมโรงเรียนบนดอย");
        service.onMessageReceived(new RemoteMessage(message));
        // Index 0 is the first notification the shadow recorded.
        Notification posted = notifications.getNotification(0);
        assertEquals("วันนี้ในอดีต", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("เยี่ยมโรงเรียนบนดอย", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.icon_king9, posted.getSmallIcon().getResId());
        // Tapping the notification opens the splash screen.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());

        // a data-only message has no notification part: nothing more is posted
        Bundle data = new Bundle();
        data.putString("content_type", "today");
        service.onMessageReceived(new RemoteMessage(data));
        // size counts every notification posted so far, so 1 means the data message added none.
        assertEquals(1, notifications.size());
    }

    @Test
    public void refreshedTokenIsStoredAndRegistered() throws Exception {
        MyFirebaseInstanceIDService service = Robolectric.setupService(MyFirebaseInstanceIDService.class);
        // A fixed ANDROID_ID so that the registration can be looked up by it.
        Settings.Secure.putString(service.getContentResolver(), Settings.Secure.ANDROID_ID, "23a5b7c9d1e3f5a7");
        service.onTokenRefresh();
        String token = FirebaseInstanceId.getInstance().getToken();
        assertEquals(token, AppPreferences.getInstance().getFcmToken());
        assertEquals("23a5b7c9d1e3f5a7", AppPreferences.getInstance().getAcndroidID());
        // Registration reaches the backend asynchronously. device gives null until the ID is known
        // there, and its first element is the token.
        TestBackend.await(() -> Screens.device("23a5b7c9d1e3f5a7") != null);
        assertEquals(token, Screens.device("23a5b7c9d1e3f5a7")[0]);
    }
}
