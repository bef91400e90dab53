// Stand-in for com.facebook.CallbackManager (the Facebook SDK, which can't be had here). As in the
// SDK, a login's outcome reaches the registered FacebookCallback through the activity's
// onActivityResult, which hands it here.
package com.facebook;

import android.content.Intent;

import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

public class CallbackManager {

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    private FacebookCallback<LoginResult> loginCallback;

    CallbackManager() {
    }

    /** Used by LoginManager.registerCallback. */
    public void setLoginCallback(FacebookCallback<LoginResult> callback) {
        loginCallback = callback;
    }

    /** True when the result was a login's, which is then reported to the login callback. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != LoginManager.LOGIN_REQUEST_CODE) {
            return false;
        }
        LoginResult result = LoginManager.getInstance().takeResult();
        if (loginCallback != null) {
            if (result != null) {
                loginCallback.onSuccess(result);
            } else {
                loginCallback.onCancel();
            }
        }
        return true;
    }
}
