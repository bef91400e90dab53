// Stand-in for com.facebook.share.widget.ShareDialog (the Facebook SDK, whose share screen can't
// be had here). Showing it keeps what it was given in lastShown, for tests.
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.share.model.ShareContent;

public class ShareDialog {

    /** The content of the last dialog shown in this process. */
    public static volatile ShareContent lastShown;

    public ShareDialog(Activity activity) {
    }

    public void show(ShareContent content) {
        lastShown = content;
    }
}
