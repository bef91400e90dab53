// Stand-in for com.google.firebase.messaging.FirebaseMessagingService. The real one receives
// messages from Google's cloud service, which can't be had here; this is the plain service the
// app's subclass extends, and a message is delivered by calling onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
