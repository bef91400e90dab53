// Stand-in for com.google.firebase.iid.FirebaseInstanceId (Firebase's instance id service).
// The real one gets its token from Google's cloud service, which can't be had here; this one
// makes a token for this install once and keeps it for the life of the process.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private String token;

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public synchronized String getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        return token;
    }
}
