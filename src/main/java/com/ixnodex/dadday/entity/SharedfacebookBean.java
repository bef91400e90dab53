/*
 * Holds the title, description and image of the Facebook-share payload kept in
 * RoyalwordlistItemEntity; it has the same shape as SharedemailBean, with description in place of
 * body, and its fields also start as empty instances.
 */
package com.ixnodex.dadday.entity;

public class SharedfacebookBean {

    private TxtBean title = new TxtBean();
    private TxtBean description = new TxtBean();
    private ImageBean image = new ImageBean();

    public TxtBean getTitle() {
        return title;
    }

    public void setTitle(TxtBean title) {
        this.title = title;
    }

    public TxtBean getDescription() {
        return description;
    }

    public void setDescription(TxtBean description) {
        this.description = description;
    }

    public ImageBean getImage() {
        return image;
    }

    public void setImage(ImageBean image) {
        this.image = image;
    }

}
