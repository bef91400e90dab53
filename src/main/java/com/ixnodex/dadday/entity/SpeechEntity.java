/*
 * Models a nested result tree. The top level holds a status code, a MetaBean and a DataBean;
 * DataBean holds a title, a message and a list of categories; each CategorylistBean holds a
 * thumbnail, captions, a picture list and a speech list. Code reads it top-down, for example
 * getData().getCategorylist() and then a category's getPicture() or getSpeechlist(). Every nested
 * class is static, and every object and list field starts non-null, so
 * getData().getCategorylist().size() on a new instance returns 0 instead of throwing.
 */
package com.ixnodex.dadday.entity;

import java.util.ArrayList;

public class SpeechEntity {

    /**
     * status is a plain int, so an unset status reads as 0; this class gives no meaning to any
     * particular value.
     */
    private int status;
    private MetaBean meta = new MetaBean();
    private DataBean data = new DataBean();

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


    public static class DataBean {

        /**
         * The empty-string defaults keep getTitle and getMessage non-null until a setter is passed
         * null.
         */
        private String title = "";
        private String message = "";
        private ArrayList<CategorylistBean> categorylist = new ArrayList<>();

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

        public ArrayList<CategorylistBean> getCategorylist() {
            return categorylist;
        }

        public void setCategorylist(ArrayList<CategorylistBean> categorylist) {
            this.categorylist = categorylist;
        }

        public static class CategorylistBean {

            private int id;
            /**
             * custom is an int that this class only stores and returns; it defaults to 0, and
             * nothing here gives it a meaning.
             */
            private int custom;
            /**
             * This field uses the ThumbBean nested in this class, not
             * RoyalwordCategorylistEntity.ThumbBean; both wrap an ImageProperty, but they are
             * separate types, so one cannot be assigned to the other.
             */
            private ThumbBean thumb = new ThumbBean();
            private TxtBean caption_thumb = new TxtBean();
            private TxtBean caption = new TxtBean();
            /**
             * picture and speechlist are independent lists, and nothing here keeps their lengths
             * or ids in step.
             */
            private ArrayList<PictureBean> picture = new ArrayList<>();
            private ArrayList<SpeechlistBean> speechlist = new ArrayList<>();

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public int getCustom() {
                return custom;
            }

            public void setCustom(int custom) {
                this.custom = custom;
            }

            public ArrayList<PictureBean> getPicture() {
                return picture;
            }

            public void setPicture(ArrayList<PictureBean> picture) {
                this.picture = picture;
            }

            public ArrayList<SpeechlistBean> getSpeechlist() {
                return speechlist;
            }

            public void setSpeechlist(ArrayList<SpeechlistBean> speechlist) {
                this.speechlist = speechlist;
            }

            /**
             * Represents one picture as an id, a title text and an ImgBean; the id is stored as
             * given, with no check that it is unique.
             */
            public static class PictureBean {

                private int id;
                private TxtBean title = new TxtBean();
                private ImgBean img = new ImgBean();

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

                public ImgBean getImg() {
                    return img;
                }

                public void setImg(ImgBean img) {
                    this.img = img;
                }

                /**
                 * Instead of holding an ImageProperty, a picture adds two levels of nesting, so
                 * its image is reached through getImg().getImgview().getImage().
                 */
                public static class ImgBean {
                    private ImgviewBean imgview = new ImgviewBean();

                    public ImgviewBean getImgview() {
                        return imgview;
                    }

                    public void setImgview(ImgviewBean imgview) {
                        this.imgview = imgview;
                    }

                    public static class ImgviewBean {

                        /**
                         * Width and height default to 0 and image to an empty string; nothing
                         * checks that the sizes are positive or that image is set, so a consumer
                         * must handle a 0 by 0 size and an empty image.
                         */
                        private int height;
                        private int width;
                        private String image = "";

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
            }

            /**
             * Represents one speech entry: four detail texts, each with a _shared counterpart,
             * plus a refbook text and an int refbookshow. Each plain field and its _shared twin
             * are separate objects, so changing details2 leaves details2_shared unchanged.
             */
            public static class SpeechlistBean {

                private int id;
                private TxtBean title = new TxtBean();
                private TxtBean details = new TxtBean();
                private TxtBean details2 = new TxtBean();
                private TxtBean details3 = new TxtBean();
                private TxtBean details4 = new TxtBean();
                private TxtBean refbook = new TxtBean();
                /**
                 * refbookshow is an int, not a boolean, and defaults to 0; this class neither
                 * limits it to 0 or 1 nor acts on it.
                 */
                private int refbookshow;
                /**
                 * Each _shared field is a TxtBean kept apart from its plain counterpart, from
                 * details_shared beside details up to details4_shared beside details4.
                 */
                private TxtBean details_shared = new TxtBean();
                private TxtBean details2_shared = new TxtBean();
                private TxtBean details3_shared = new TxtBean();
                private TxtBean details4_shared = new TxtBean();


                /**
                 * The accessors do not follow field order: the details3 and details4 pairs and
                 * their _shared forms come first, and the others follow.
                 */
                public TxtBean getDetails3() {
                    return details3;
                }

                public void setDetails3(TxtBean details3) {
                    this.details3 = details3;
                }

                public TxtBean getDetails4() {
                    return details4;
                }

                public void setDetails4(TxtBean details4) {
                    this.details4 = details4;
                }

                public TxtBean getDetails3_shared() {
                    return details3_shared;
                }

                public void setDetails3_shared(TxtBean details3_shared) {
                    this.details3_shared = details3_shared;
                }

                public TxtBean getDetails4_shared() {
                    return details4_shared;
                }

                public void setDetails4_shared(TxtBean details4_shared) {
                    this.details4_shared = details4_shared;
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

                public TxtBean getDetails() {
                    return details;
                }

                public void setDetails(TxtBean details) {
                    this.details = details;
                }

                public TxtBean getDetails2() {
                    return details2;
                }

                public void setDetails2(TxtBean details2) {
                    this.details2 = details2;
                }

                public TxtBean getRefbook() {
                    return refbook;
                }

                public void setRefbook(TxtBean refbook) {
                    this.refbook = refbook;
                }

                public int getRefbookshow() {
                    return refbookshow;
                }

                public void setRefbookshow(int refbookshow) {
                    this.refbookshow = refbookshow;
                }

                public TxtBean getDetails_shared() {
                    return details_shared;
                }

                public void setDetails_shared(TxtBean details_shared) {
                    this.details_shared = details_shared;
                }

                public TxtBean getDetails2_shared() {
                    return details2_shared;
                }

                public void setDetails2_shared(TxtBean details2_shared) {
                    this.details2_shared = details2_shared;
                }
            }

            /**
             * This ThumbBean is static, so new ThumbBean() works without an enclosing
             * CategorylistBean; it holds a single ImageProperty that starts as an empty instance.
             */
            public static class ThumbBean {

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
}
