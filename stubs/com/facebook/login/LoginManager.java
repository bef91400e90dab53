// Stand-in for com.facebook.login.LoginManager (the Facebook SDK, whose sign-in service can't be
// had here). A login signs in this install's local user: on the main thread, after the calling
// code has returned, it makes that user's AccessToken current and hands the result to the
// activity's onActivityResult, as the SDK's login screen would; the activity passes it on to its
// CallbackManager, which reports onSuccess to the registered callback.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Random;

public class LoginManager {

    /** The request code the SDK's login result comes back under. */
    public static final int LOGIN_REQUEST_CODE = 0xface;

    private static LoginManager instance;
    private static final String LOCAL_USER_ID = String.valueOf(100000000000000L + new Random().nextInt(Integer.MAX_VALUE));

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Activity pendingActivity;
    private LoginResult result;

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        logIn(activity);
    }

    public void logInWithPublishPermissions(Activity activity, Collection<String> permissions) {
        logIn(activity);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.setLoginCallback(callback);
    }

    /** The finished login's result, once (used by CallbackManager). */
    public synchronized LoginResult takeResult() {
        LoginResult taken = result;
        result = null;
        return taken;
    }

    /** Requests made together (read, then publish permissions) end in one login. */
    private synchronized void logIn(Activity activity) {
        if (pendingActivity != null) {
            return;
        }
        pendingActivity = activity;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Activity activity;
                synchronized (LoginManager.this) {
                    activity = pendingActivity;
                    pendingActivity = null;
                    AccessToken token = new AccessToken(LOCAL_USER_ID);
                    AccessToken.setCurrentAccessToken(token);
                    result = new LoginResult(token);
                }
                deliverResult(activity);
            }
        });
    }

    private static void deliverResult(Activity activity) {
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult",
                    int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, LOGIN_REQUEST_CODE, Activity.RESULT_OK, new Intent());
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
