// Stand-in for com.facebook.AccessToken (the Facebook SDK, whose sign-in service can't be had
// here). A token names the local user that the stand-in LoginManager signed in; there is none
// until then.
package com.facebook;

public final class AccessToken {

    private static AccessToken current;

    private final String userId;

    public AccessToken(String userId) {
        this.userId = userId;
    }

    public static synchronized AccessToken getCurrentAccessToken() {
        return current;
    }

    /** Null signs the user out. */
    public static synchronized void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }

    public String getUserId() {
        return userId;
    }
}
