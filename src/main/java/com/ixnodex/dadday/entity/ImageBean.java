/*
 * Holds one ImageProperty in imgview, created together with the object, so the getter returns a
 * usable instance until setImgview stores another value, null included.
 */
package com.ixnodex.dadday.entity;

public class ImageBean {

    private ImageProperty imgview = new ImageProperty();

    public ImageProperty getImgview() {
        return imgview;
    }

    public void setImgview(ImageProperty imgview) {
        this.imgview = imgview;
    }
}
