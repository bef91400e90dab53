/*
 * Models a photo list response. PhotoEntity holds a status code, a MetaBean with an int code, and
 * a DataBean with title, message, page counts and a list of PhotolistBean. Each PhotolistBean
 * carries ids and flags, several TxtBean texts, three ImgBean images that each wrap an ImgviewBean
 * of width, height and image string, a ThumbnailBean, and the share and save beans. Unlike in
 * IntroEntry, every nested class here is an inner, non-static class. Each instance is therefore
 * tied to an enclosing instance and must be created through it, for example entity.new DataBean().
 */
package com.ixnodex.dadday.entity;

import java.util.ArrayList;

public class PhotoEntity {

    /**
     * meta and data have no initializer, so getMeta and getData return null until set, and status
     * defaults to 0. MetaBean here names the nested PhotoEntity.MetaBean, which shadows any
     * same-named top-level type in the package, so this field cannot hold the MetaBean used by
     * IntroEntry.
     */
    private MetaBean meta;
    private DataBean data;
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds only an int code, which is 0 until set.
     */
    public class MetaBean {

        private int code;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }
    }

    public class DataBean {

        private String title = "";
        private String message = "";
        /**
         * maxpage and perpage are ints defaulting to 0, unlike the string fields of the same names
         * in IntroEntry.DataEntity.
         */
        private int maxpage;
        private int perpage;
        /**
         * Starts empty, and the getter returns this same list, so adding to it changes the held
         * data.
         */
        private ArrayList<PhotolistBean> photolist = new ArrayList<>();

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getMaxpage() {
            return maxpage;
        }

        public void setMaxpage(int maxpage) {
            this.maxpage = maxpage;
        }

        public int getPerpage() {
            return perpage;
        }

        public void setPerpage(int perpage) {
            this.perpage = perpage;
        }

        public ArrayList<PhotolistBean> getPhotolist() {
            return photolist;
        }

        public void setPhotolist(ArrayList<PhotolistBean> photolist) {
            this.photolist = photolist;
        }

        /**
         * Each PhotolistBean is bound to a DataBean instance. Inside DataBean it can be created
         * with plain new; elsewhere it needs dataBean.new PhotolistBean().
         */
        public class PhotolistBean {

            private int id;
            private int type;
            private int refbookshow;
            private int template;
            private int room;
            /**
             * index is public and also has accessors, so it can be changed either way. It defaults
             * to 0, as do id, type, refbookshow, template and room.
             */
            public int index =0;
            public SharedemailBean sharedemail = new SharedemailBean();
            public SharedfacebookBean sharedfacebook = new SharedfacebookBean();
            public SaveimageBean saveimage = new SaveimageBean();

            /**
             * Creating a PhotolistBean also creates three ImgBean objects, each with its own
             * ImgviewBean, plus five TxtBean texts and a ThumbnailBean. None of their getters
             * return null until a setter stores null.
             */
            private ImgBean thumb = new ImgBean();
            private ImgBean img = new ImgBean();
            private ImgBean img_share = new ImgBean();

            private TxtBean title = new TxtBean();
            private TxtBean caption = new TxtBean();
            private TxtBean description = new TxtBean();
            private TxtBean caption_share = new TxtBean();
            private TxtBean refbookname = new TxtBean();

            private ThumbnailBean thumbnail = new ThumbnailBean();

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getTemplate() {
                return template;
            }

            public void setTemplate(int template) {
                this.template = template;
            }

            public int getRoom() {
                return room;
            }

            public void setRoom(int room) {
                this.room = room;
            }


            public ImgBean getThumb() {
                return thumb;
            }

            public void setThumb(ImgBean thumb) {
                this.thumb = thumb;
            }

            public ImgBean getImg() {
                return img;
            }

            public void setImg(ImgBean img) {
                this.img = img;
            }

            public ImgBean getImg_share() {
                return img_share;
            }

            public void setImg_share(ImgBean img_share) {
                this.img_share = img_share;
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

            public TxtBean getDescription() {
                return description;
            }

            public void setDescription(TxtBean description) {
                this.description = description;
            }

            public TxtBean getCaption_share() {
                return caption_share;
            }

            public void setCaption_share(TxtBean caption_share) {
                this.caption_share = caption_share;
            }

            public TxtBean getRefbookname() {
                return refbookname;
            }

            public void setRefbookname(TxtBean refbookname) {
                this.refbookname = refbookname;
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

            public int getRefbookshow() {
                return refbookshow;
            }

            public void setRefbookshow(int refbookshow) {
                this.refbookshow = refbookshow;
            }

            public class ThumbnailBean {

                private TxtBean detail = new TxtBean();
                /**
                 * This is an ImageBean, so the thumbnail image is an ImageProperty. The thumb, img
                 * and img_share fields use ImgBean with an ImgviewBean instead, and the two shapes
                 * are not interchangeable.
                 */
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
                 * Inside ThumbnailBean this nested ImageBean shadows the package's top-level
                 * ImageBean, so setImage accepts only this nested type. The two have the same
                 * imgview shape but cannot be assigned to each other.
                 */
                public class ImageBean {

                    private ImageProperty imgview = new ImageProperty();

                    public ImageProperty getImgview() {
                        return imgview;
                    }

                    public void setImgview(ImageProperty imgview) {
                        this.imgview = imgview;
                    }
                }
            }

            public class ImgBean {
                /**
                 * new ImgviewBean() here resolves against the PhotoEntity that encloses this
                 * ImgBean's DataBean, because ImgviewBean is an inner class of PhotoEntity itself,
                 * not of ImgBean.
                 */
                private ImgviewBean imgview = new ImgviewBean();

                public ImgviewBean getImgview() {
                    return imgview;
                }

                public void setImgview(ImgviewBean imgview) {
                    this.imgview = imgview;
                }
            }

        }

    }

    /**
     * Declared directly in PhotoEntity rather than inside PhotolistBean. width and height default
     * to 0, and image is a String defaulting to "", whereas IntroImgEntity keeps a TxtBean in the
     * same slot.
     */
    public class ImgviewBean {

        private int width;
        private int height;
        private String image ="";

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
