// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Google's Firebase Analytics).
// The real library reports to Google's cloud service, which can't be had here; this one keeps
// every screen and event in an in-memory log that the app's tests can read.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {

    /** One logged event: its name and a copy of its parameters. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return name + " " + params;
        }
    }

    /** Everything logged in this process, oldest first. */
    public static final List<Event> log = Collections.synchronizedList(new ArrayList<Event>());

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Logged as a "screen_view" event, as Firebase reports screens. */
    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        Bundle params = new Bundle();
        params.putString("firebase_screen", screenName);
        params.putString("firebase_screen_class",
                screenClassOverride != null ? screenClassOverride : activity.getClass().getSimpleName());
        log.add(new Event("screen_view", params));
    }

    public void logEvent(String name, Bundle params) {
        log.add(new Event(name, params == null ? new Bundle() : new Bundle(params)));
    }
}
