/*
 * Mutable object tree made of a status code, a meta part and a data part. The data part carries
 * paging numbers, a title, a message and a list of BiographlistBean entries. Each entry groups a
 * template number, several TxtBean texts, a location, a thumbnail and four lists: cover, body,
 * postcard and optional. Every reference field starts with a new object, an empty string or an
 * empty list, so a freshly built tree has no nulls; only a setter given null creates one. Getters
 * return the stored objects themselves, so changing a returned list or bean changes the entity.
 */
package com.ixnodex.dadday.entity;

import java.util.ArrayList;

public class BioEntity {

    /**
     * Defaults to 0 when never set.
     */
    private int status;
    /**
     * meta and data are created up front, so getMeta() and getData() return non-null on a new
     * instance.
     */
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

    /**
     * Static nested class, so it can be created without a BioEntity instance.
     */
    public static class DataBean {

        /**
         * Both default to 0, and nothing checks perpage against maxpage.
         */
        private int maxpage;
        private int perpage;
        /**
         * Both texts start as empty strings rather than null.
         */
        private String title = "";
        private String message = "";
        /**
         * Starts empty; getBiographlist() returns this same list, so adding to the result adds to
         * the entity.
         */
        private ArrayList<BiographlistBean> biographlist = new ArrayList<>();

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

        public ArrayList<BiographlistBean> getBiographlist() {
            return biographlist;
        }

        public void setBiographlist(ArrayList<BiographlistBean> biographlist) {
            // Replaces the list reference rather than copying it; passing null makes
            // getBiographlist() return null.
            this.biographlist = biographlist;
        }

        /**
         * Static nested class holding one list entry. Its public share and save fields sit
         * alongside matching getters and setters that only assign.
         */
        public static class BiographlistBean {
            /**
             * These three fields are public, so code can bypass the setters and reassign them
             * directly.
             */
            public SharedemailBean sharedemail = new SharedemailBean();
            public SharedfacebookBean sharedfacebook = new SharedfacebookBean();
            public SaveimageBean saveimage = new SaveimageBean();
            private int id;
            /**
             * Defaults to 2. For example, new BiographlistBean().getTemplate() gives 2, while new
             * BiographlistBean(5).getTemplate() gives 5.
             */
            private int template = 2;
            private TxtBean header = new TxtBean();
            private TxtBean caption = new TxtBean();
            private TxtBean description = new TxtBean();
            private TxtBean keyword = new TxtBean();
            private LocationBean location = new LocationBean();
            private ThumbnailBean thumbnail = new ThumbnailBean();
            private ArrayList<CoverBean> cover = new ArrayList<>();
            private ArrayList<BodyBean> body = new ArrayList<>();
            /**
             * postcard holds BodyBean items, the same element type as body, but it is a separate
             * list.
             */
            private ArrayList<BodyBean> postcard = new ArrayList<>();
            private ArrayList<OptionalBean> optional = new ArrayList<>();

            public BiographlistBean() {
                // Sets the same value as the field initializer; the count-free constructor
                // therefore always yields template 2.
                template = 2;
            }

            public BiographlistBean(int template) {
                // Overrides the default 2 with any value, unchecked.
                this.template = template;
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

            public ArrayList<OptionalBean> getOptional() {
                return optional;
            }

            public void setOptional(ArrayList<OptionalBean> optional) {
                this.optional = optional;
            }

            public ArrayList<BodyBean> getPostcard() {
                return postcard;
            }

            public void setPostcard(ArrayList<BodyBean> postcard) {
                this.postcard = postcard;
            }


            /**
             * Static nested class holding a detail text and an image wrapper. It is a different
             * type from EventEntity.ThumbnailBean, although the two have the same shape.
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
                 * Wraps one ImageProperty, created up front so getImgview() starts non-null.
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

            /**
             * Static nested class with an int id, which defaults to 0, and three TxtBean texts,
             * all created up front.
             */
            public static class OptionalBean {

                private int id;
                private TxtBean title = new TxtBean();
                private TxtBean header = new TxtBean();
                private TxtBean details = new TxtBean();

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

                public TxtBean getHeader() {
                    return header;
                }

                public void setHeader(TxtBean header) {
                    this.header = header;
                }

                public TxtBean getDetails() {
                    return details;
                }

                public void setDetails(TxtBean details) {
                    this.details = details;
                }
            }
        }
    }
}
