// Stand-in for com.facebook.FacebookCallback (the Facebook SDK, which can't be had here).
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
