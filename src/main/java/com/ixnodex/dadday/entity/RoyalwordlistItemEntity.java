/*
 * Describes one entry of a royal-word list with the data used to show and share it: title, header,
 * caption, desicription and keyword text, a category number with its display title, a location, a
 * template number, cover and body lists, email and Facebook share payloads, a save-image payload
 * and a thumbnail. Each object field is created empty at construction, and each setter stores the
 * given reference without copying it, so a new instance can be filled piece by piece through its
 * getters.
 */
package com.ixnodex.dadday.entity;

import java.util.ArrayList;

public class RoyalwordlistItemEntity {

    private int id;
    /**
     * category holds a number and categoryTitle holds text, and nothing here links the two, so
     * setting one leaves the other unchanged.
     */
    private int category;
    private String categoryTitle = "";
    private TxtBean title = new TxtBean();
    private TxtBean header = new TxtBean();
    private TxtBean caption = new TxtBean();
    private TxtBean desicription = new TxtBean();
    private TxtBean keyword = new TxtBean();
    private LocationBean location = new LocationBean();
    /**
     * Defaults to 1 rather than Java's 0, so an entry whose template is never set reports 1.
     */
    private int template = 1;
    /**
     * Both lists start empty, so looping over getCover() or getBody() on a new entry runs zero
     * times instead of throwing.
     */
    private ArrayList<CoverBean> cover = new ArrayList<>();
    private ArrayList<BodyBean> body = new ArrayList<>();
    /**
     * These three payloads are public fields that also have accessors, so code can assign them
     * directly and bypass setSharedemail and the others; both routes change the same field.
     */
    public SharedemailBean sharedemail = new SharedemailBean();
    public SharedfacebookBean sharedfacebook = new SharedfacebookBean();
    public SaveimageBean saveimage = new SaveimageBean();
    private ThumbnailBean thumbnail = new ThumbnailBean();

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public int getTemplate() {
        return template;
    }

    public void setTemplate(int template) {
        this.template = template;
    }

    public ArrayList<CoverBean> getCover() {
        return cover;
    }

    public void setCover(ArrayList<CoverBean> cover) {
        this.cover = cover;
    }

    public ArrayList<BodyBean> getBody() {
        return body;
    }

    public void setBody(ArrayList<BodyBean> body) {
        this.body = body;
    }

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

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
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

    public TxtBean getDesicription() {
        return desicription;
    }

    public void setDesicription(TxtBean desicription) {
        this.desicription = desicription;
    }

    public TxtBean getKeyword() {
        return keyword;
    }

    public void setKeyword(TxtBean keyword) {
        this.keyword = keyword;
    }

    public LocationBean getLocation() {
        return location;
    }

    public void setLocation(LocationBean location) {
        this.location = location;
    }

    public ThumbnailBean getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(ThumbnailBean thumbnail) {
        this.thumbnail = thumbnail;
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


    /**
     * ThumbnailBean is a static nested class, so it can be created without an enclosing entry; it
     * pairs a detail text with an ImageBean.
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

        /**
         * Inside ThumbnailBean, the unqualified name ImageBean refers to this nested class.
         * SharedemailBean and SharedfacebookBean cannot see it by that name, so their ImageBean is
         * a separate package-level type.
         */
        public static class ImageBean {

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
