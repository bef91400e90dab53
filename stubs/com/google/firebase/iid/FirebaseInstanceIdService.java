// Stand-in for com.google.firebase.iid.FirebaseInstanceIdService. The Firebase versions that can
// be had here no longer carry it, and the cloud service that would start it can't be had either;
// this is the plain service the app's subclass extends.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    /** Called when the token for this install changes. */
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
