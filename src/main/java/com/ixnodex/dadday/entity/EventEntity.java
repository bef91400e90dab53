/*
 * Mutable record for one event. It holds a raw date string and a separate date_show text, a
 * template number, header, caption, description and keyword texts, a thumbnail, a location, and
 * cover, body and postcard lists. Every reference field starts with a new object, an empty string
 * or an empty list, so a new EventEntity has no nulls until a setter is given one. Getters return
 * the stored objects, so changing a returned list changes the event.
 */
package com.ixnodex.dadday.entity;

import java.util.ArrayList;

public class EventEntity {
    /**
     * These three public fields also have plain setters, so direct assignment has the same effect.
     */
    public SharedfacebookBean sharedfacebook = new SharedfacebookBean();
    public SaveimageBean saveimage = new SaveimageBean();
    public SharedemailBean sharedemail = new SharedemailBean();
    /**
     * The date is kept as a String with no parsing or validation, and it starts empty.
     */
    private String date = "";
    private int id;
    /**
     * Defaults to 1, whereas BioEntity's BiographlistBean defaults to 2.
     */
    private int template = 1;
    /**
     * A TxtBean kept apart from the date string. Nothing here keeps the two in sync.
     */
    private TxtBean date_show = new TxtBean();
    private TxtBean header = new TxtBean();
    private TxtBean caption = new TxtBean();
    private ArrayList<CoverBean> cover = new ArrayList<CoverBean>();
    private ArrayList<BodyBean> body = new ArrayList<BodyBean>();
    /**
     * postcard shares BodyBean as its element type with body, but it is a separate list.
     */
    private ArrayList<BodyBean> postcard = new ArrayList<BodyBean>();
    private TxtBean description = new TxtBean();
    private TxtBean keyword = new TxtBean();
    private ThumbnailBean thumbnail = new ThumbnailBean();
    private LocationBean location = new LocationBean();

    /**
     * Adds nothing beyond the field initializers, so every default above applies.
     */
    public EventEntity() {
    }

    public int getTemplate() {
        return template;
    }

    public void setTemplate(int template) {
        this.template = template;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }


    public TxtBean getDate_show() {
        return date_show;
    }

    public void setDate_show(TxtBean date_show) {
        this.date_show = date_show;
    }

    public TxtBean getHeader() {
        return header;
    }

    public void setHeader(TxtBean header) {
        this.header = header;
    }

    public TxtBean getCaption() {
        return caption;
    }

    public void setCaption(TxtBean caption) {
        this.caption = caption;
    }

    public ArrayList<CoverBean> getCover() {
        // This is the live list; adding to the result adds to the event.
        return cover;
    }

    public void setCover(ArrayList<CoverBean> cover) {
        // Stores the reference as given; null makes getCover() return null.
        this.cover = cover;
    }

    public ArrayList<BodyBean> getBody() {
        return body;
    }

    public void setBody(ArrayList<BodyBean> body) {
        this.body = body;
    }

    public TxtBean getDescription() {
        return description;
    }

    public void setDescription(TxtBean description) {
        this.description = description;
    }

    public TxtBean getKeyword() {
        return keyword;
    }

    public void setKeyword(TxtBean keyword) {
        this.keyword = keyword;
    }

    public ThumbnailBean getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(ThumbnailBean thumbnail) {
        this.thumbnail = thumbnail;
    }

    public LocationBean getLocation() {
        return location;
    }

    public void setLocation(LocationBean location) {
        this.location = location;
    }

    public SharedemailBean getSharedemail() {
        return sharedemail;
    }

    public void setSharedemail(SharedemailBean sharedemail) {
        this.sharedemail = sharedemail;
    }

    public SharedfacebookBean getSharedfacebook() {
        return sharedfacebook;
    }

    public void setSharedfacebook(SharedfacebookBean sharedfacebook) {
        this.sharedfacebook = sharedfacebook;
    }

    public SaveimageBean getSaveimage() {
        return saveimage;
    }

    public void setSaveimage(SaveimageBean saveimage) {
        this.saveimage = saveimage;
    }


    public ArrayList<BodyBean> getPostcard() {
        return postcard;
    }

    public void setPostcard(ArrayList<BodyBean> postcard) {
        this.postcard = postcard;
    }

    /**
     * Static nested class with the same shape as BioEntity's ThumbnailBean but a distinct type, so
     * one cannot be assigned where the other is expected.
     */
    public static class ThumbnailBean {
        private TxtBean detail = new TxtBean();
        private ImageBean image = new ImageBean();

        public TxtBean getDetail() {
            return detail;
        }

        public void setDetail(TxtBean detail) {
            this.detail = detail;
        }

        public ImageBean getImage() {
            return image;
        }

        public void setImage(ImageBean image) {
            this.image = image;
        }

        public static class ImageBean {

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


}
