/*
 * Holds one category of a royal-word list: an integer id, text for a title and two captions, a
 * thumbnail that wraps an ImageProperty, and the RoyalwordlistItemEntity entries in that category.
 * Every object field starts as a new empty instance, so the getters return non-null values unless
 * a setter is given null.
 */
package com.ixnodex.dadday.entity;

import java.util.ArrayList;

public class RoyalwordCategorylistEntity {

    private int id;
    private TxtBean title = new TxtBean();
    private ThumbBean thumb = new ThumbBean();
    private TxtBean caption_thumb = new TxtBean();
    private TxtBean caption = new TxtBean();
    /**
     * setRoyalwordlist replaces the list reference outright, so a caller still holding the old
     * list will not see entries added to the new one.
     */
    private ArrayList<RoyalwordlistItemEntity> royalwordlist = new ArrayList<>();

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

    public ThumbBean getThumb() {
        return thumb;
    }

    public void setThumb(ThumbBean thumb) {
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

    public ArrayList<RoyalwordlistItemEntity> getRoyalwordlist() {
        return royalwordlist;
    }

    public void setRoyalwordlist(ArrayList<RoyalwordlistItemEntity> royalwordlist) {
        this.royalwordlist = royalwordlist;
    }

    /**
     * ThumbBean is a non-static inner class, so each instance belongs to an enclosing
     * RoyalwordCategorylistEntity, and code outside this class must create one as outer.new
     * ThumbBean(), unlike the static ThumbBean in SpeechEntity.
     */
    public class ThumbBean {

        private ImageProperty imgview = new ImageProperty();

        public ImageProperty getImgview() {
            return imgview;
        }

        public void setImgview(ImageProperty imgview) {
            this.imgview = imgview;
        }
    }

}
