package com.ixnodex.dadday;

import android.app.Application;
import android.content.Context;

import com.ixnodex.dadday.helper.UncaughtExceptionHandler;

/**
 * The application: keeps its context for AppPreferences and installs the handler that restarts
 * the app from the splash screen after a crash.
 */
public class AppController extends Application {

    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        Thread.setDefaultUncaughtExceptionHandler(new UncaughtExceptionHandler(this));
    }

    public static Context getAppContext() {
        return appContext;
    }
}
