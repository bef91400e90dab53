/*
 * Mutable cover item holding an int id, title and caption texts, and an image wrapper, all created
 * up front so the getters start non-null. ImageBean is a non-static inner class, so it is tied to
 * the CoverBean instance that creates it.
 */
package com.ixnodex.dadday.entity;

public class CoverBean {
    /**
     * Defaults to 0 when not set.
     */
    private int id;
    private TxtBean title = new TxtBean();
    private TxtBean caption = new TxtBean();
    private ImageBean image = new ImageBean();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public TxtBean getTitle() {
        return title;
    }

    public void setTitle(TxtBean title) {
        this.title = title;
    }

    public TxtBean getCaption() {
        return caption;
    }

    public void setCaption(TxtBean caption) {
        this.caption = caption;
    }

    public ImageBean getImage() {
        return image;
    }

    public void setImage(ImageBean image) {
        this.image = image;
    }

    /**
     * Inner class, so creating one outside CoverBean needs an instance, as in cover.new
     * ImageBean().
     */
    public class ImageBean {

        /**
         * Created up front, so getImgview() starts non-null.
         */
        private ImageProperty imgview = new ImageProperty();

        public ImageProperty getImgview() {
            return imgview;
        }

        public void setImgview(ImageProperty imgview) {
            this.imgview = imgview;
        }
    }
}
