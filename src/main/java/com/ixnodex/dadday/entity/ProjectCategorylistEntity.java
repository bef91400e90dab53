/*
 * Holds one project category: an int id, TxtBean title, caption and caption_thumb, and a thumbnail
 * whose imgview is an ImageProperty. toString reduces the entry to its title text.
 */
package com.ixnodex.dadday.entity;

public class ProjectCategorylistEntity {

    private int id;
    private TxtBean title = new TxtBean();
    private ThumbEntity thumb = new ThumbEntity();
    private TxtBean caption_thumb = new TxtBean();
    private TxtBean caption = new TxtBean();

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

    public ThumbEntity getThumb() {
        return thumb;
    }

    public void setThumb(ThumbEntity thumb) {
        this.thumb = thumb;
    }

    public TxtBean getCaption_thumb() {
        return caption_thumb;
    }

    public void setCaption_thumb(TxtBean caption_thumb) {
        this.caption_thumb = caption_thumb;
    }

    public TxtBean getCaption() {
        return caption;
    }

    public void setCaption(TxtBean caption) {
        this.caption = caption;
    }

    /**
     * title starts as a new TxtBean, so it is null only after setTitle(null), and in that case
     * this returns "". Otherwise it returns whatever title.getTextLanguage() gives.
     */
    @Override
    public String toString() {

        if (title == null) {
            return "";
        } else {
            return title.getTextLanguage();
        }
    }


    /**
     * Static, so it can be created without a category instance. It has the same imgview shape as
     * the top-level ImageBean but is a separate type.
     */
    public static class ThumbEntity {

        private ImageProperty imgview = new ImageProperty();

        public ImageProperty getImgview() {
            return imgview;
        }

        public void setImgview(ImageProperty imgview) {
            this.imgview = imgview;
        }
    }
}
