/*
 * Turns incoming Firebase messages into a single system notification that opens SplashActivity
 * when tapped. onMessageReceived reads the notification title and body and passes them to the
 * two-String sendNotification. That method picks an icon by Android version and posts under id 0,
 * so each new message replaces the one shown before.
 */
package com.ixnodex.dadday.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.activities.SplashActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
         // When a message has no notification part, getNotification returns null; the resulting
         // exception is caught and printed here, and no notification appears.
         try {
             sendNotification(remoteMessage.getNotification().getTitle(),remoteMessage.getNotification().getBody());
         } catch (Exception e) {
             e.printStackTrace();
         }
    }

    private void sendNotification(String messageTitle, RemoteMessage remoteMessageData) {
        String content_type = remoteMessageData.getData().get("content_type");
        Intent intent = new Intent(this,SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        int iconResourcesId = 0;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            iconResourcesId = R.drawable.icon_king9;
        }else{
            iconResourcesId = R.mipmap.photoiconapp;
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(messageTitle)
                .setAutoCancel(true)
                .setSmallIcon(iconResourcesId)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(0, notificationBuilder.build());
    }
    /**
     * Shows the title and body from the message payload as they are. Tapping it opens
     * SplashActivity.
     */
    private void sendNotification(String messageTitle,String messageBody) {
        Intent intent = new Intent(this,SplashActivity.class);
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once, and setAutoCancel below removes
        // the notification on that tap.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        int iconResourcesId = 0;
        // API level 21 (Lollipop) and above use the drawable icon_king9, and older releases use
        // the mipmap photoiconapp.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            iconResourcesId = R.drawable.icon_king9;
        }else{
            iconResourcesId = R.mipmap.photoiconapp;
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setContentTitle(messageTitle)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSmallIcon(iconResourcesId)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // A fixed id of 0 with no tag means that posting again replaces the notification already
        // on screen instead of adding another.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
