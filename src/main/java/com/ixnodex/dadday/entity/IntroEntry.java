/*
 * Models an intro payload as a tree of plain holders. IntroEntry keeps a MetaBean and a
 * DataEntity, and DataEntity keeps header strings and a list of IntrolistEntity. Each list item
 * reaches its picture through image.imgview, whose width, height and TxtBean image sit one level
 * further down. Every field gets a value at construction, so a new tree can be walked from
 * getData() to getIntrolist() without null checks until a setter stores null. All nested types are
 * static, so each can be created on its own with new, unlike the inner classes of PhotoEntity.
 */
package com.ixnodex.dadday.entity;

import java.util.ArrayList;

public class IntroEntry {

    private MetaBean meta = new MetaBean();
    private DataEntity data = new DataEntity();

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }


    public static class DataEntity {

        private String title = "";
        private String message = "";
        /**
         * maxpage and perpage are kept as strings defaulting to "", not as numbers, so any numeric
         * use needs parsing first, and the "" default is not a number.
         */
        private String maxpage = "";
        private String perpage = "";
        /**
         * Starts as an empty list, and getIntrolist returns this same list object, so items added
         * through the getter change the held data.
         */
        private ArrayList<IntrolistEntity> introlist = new ArrayList<>();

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

        public String getMaxpage() {
            return maxpage;
        }

        public void setMaxpage(String maxpage) {
            this.maxpage = maxpage;
        }

        public String getPerpage() {
            return perpage;
        }

        public void setPerpage(String perpage) {
            this.perpage = perpage;
        }

        public ArrayList<IntrolistEntity> getIntrolist() {
            return introlist;
        }

        public void setIntrolist(ArrayList<IntrolistEntity> introlist) {
            this.introlist = introlist;
        }

        public static class IntrolistEntity {

            private ImgEntity image = new ImgEntity();
            private TxtBean caption = new TxtBean();

            public ImgEntity getImage() {
                return image;
            }

            public void setImage(ImgEntity image) {
                this.image = image;
            }

            public TxtBean getCaption() {
                return caption;
            }

            public void setCaption(TxtBean caption) {
                this.caption = caption;
            }

            public static class ImgEntity {

                private IntroImgEntity imgview = new IntroImgEntity();

                public IntroImgEntity getImgview() {
                    return imgview;
                }

                public void setImgview(IntroImgEntity imgview) {
                    this.imgview = imgview;
                }

                public static class IntroImgEntity {

                    private int width = 0;
                    private int height = 0;
                    /**
                     * Here image is a TxtBean rather than a String, unlike ImgviewBean in
                     * PhotoEntity. width and height default to 0 until set.
                     */
                    private TxtBean image = new TxtBean();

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

                    public TxtBean getImage() {
                        return image;
                    }

                    public void setImage(TxtBean image) {
                        this.image = image;
                    }
                }
            }
        }
    }


}
