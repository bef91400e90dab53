// Stand-in for com.facebook.share.model.ShareContent (the Facebook SDK, which can't be had here):
// the common type of what a ShareDialog shows.
package com.facebook.share.model;

public abstract class ShareContent {
}
