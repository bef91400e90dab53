/*
 * Carries one item's display and sharing data: TxtBean title and caption, the email, facebook and
 * save-image beans, an image URL and index, a type string, two share words, a postcard list and a
 * source page name. title, caption, the three share and save beans, and id are public. They can be
 * changed directly as well as through their accessors, and both routes touch the same field.
 */
package com.ixnodex.dadday.entity;

import java.util.ArrayList;

public class MasterDataEntity {

    public TxtBean title = new TxtBean();
    public TxtBean caption = new TxtBean();
    public SharedemailBean sharedemail = new SharedemailBean();
    public SharedfacebookBean sharedfacebook = new SharedfacebookBean();
    public SaveimageBean saveimage = new SaveimageBean();

    /**
     * shareTitle and imgIndex have package access, so classes in this package can read or change
     * them without the accessors. imgIndex defaults to 0.
     */
    String shareTitle = "";

    int imgIndex = 0;

    /**
     * id has no initializer, so it is 0 until set.
     */
    public int id;

    /**
     * imgURL, type, both share words and fromPageName default to "".
     */
    private String imgURL = "";

    private String type = "";

    private String shareWord1 ="";
    private String shareWord2 ="";

    /**
     * postcard is the only field here with no initializer, so getPostcard returns null until
     * setPostcard is called, and callers must check before iterating.
     */
    private ArrayList<BodyBean> postcard;

    private String fromPageName ="";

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

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public int getImgIndex() {
        return imgIndex;
    }

    public void setImgIndex(int imgIndex) {
        this.imgIndex = imgIndex;
    }

    public String getImgURL() {
        return imgURL;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getShareWord1() {
        return shareWord1;
    }

    public void setShareWord1(String shareWord1) {
        this.shareWord1 = shareWord1;
    }

    public String getShareWord2() {
        return shareWord2;
    }

    public void setShareWord2(String shareWord2) {
        this.shareWord2 = shareWord2;
    }

    public ArrayList<BodyBean> getPostcard() {
        return postcard;
    }

    public void setPostcard(ArrayList<BodyBean> postcard) {
        this.postcard = postcard;
    }

    public String getFromPageName() {
        return fromPageName;
    }

    public void setFromPageName(String fromPageName) {
        this.fromPageName = fromPageName;
    }
}
