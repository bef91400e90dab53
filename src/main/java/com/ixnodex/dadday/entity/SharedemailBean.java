/*
 * Groups the subject, body and image of the email-share payload held by RoyalwordlistItemEntity;
 * all three fields start as empty instances, so reading them before any setter returns empty
 * objects, not null.
 */
package com.ixnodex.dadday.entity;

public class SharedemailBean {

    private TxtBean subject = new TxtBean();
    private TxtBean body = new TxtBean();
    private ImageBean image = new ImageBean();

    public TxtBean getSubject() {
        return subject;
    }

    public void setSubject(TxtBean subject) {
        this.subject = subject;
    }

    public TxtBean getBody() {
        return body;
    }

    public void setBody(TxtBean body) {
        this.body = body;
    }

    public ImageBean getImage() {
        return image;
    }

    public void setImage(ImageBean image) {
        this.image = image;
    }

}
