/*
 * Mutable holder for one content block: a string id, a template number, title, header and text
 * fields, and image, video, map and location parts. Each field starts with a new object or an
 * empty string, except MapBean.ThumbBean.imgview, which starts null. MapBean, VdoBean and
 * ImageBean are non-static inner classes, so each instance keeps a reference to the BodyBean that
 * created it. Code outside BodyBean must create them through an existing instance, for example
 * body.new MapBean(). Getters hand back the stored objects, so edits through them change this
 * BodyBean.
 */
package com.ixnodex.dadday.entity;

public class BodyBean {
    /**
     * The id is a String here, unlike the int ids of CoverBean and EventEntity. It starts as an
     * empty string.
     */
    private String id = "";
    /**
     * Defaults to 0 when not set.
     */
    private int template;
    private TxtBean title = new TxtBean();
    private TxtBean header = new TxtBean();
    private TxtBean text = new TxtBean();
    private ImageBean image = new ImageBean();
    private VdoBean vdo = new VdoBean();
    private MapBean map = new MapBean();
    private LocationBean location = new LocationBean();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTemplate() {
        return template;
    }

    public void setTemplate(int template) {
        this.template = template;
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

    public TxtBean getText() {
        return text;
    }

    public void setText(TxtBean text) {
        this.text = text;
    }

    public ImageBean getImage() {
        return image;
    }

    public void setImage(ImageBean image) {
        this.image = image;
    }

    public VdoBean getVdo() {
        return vdo;
    }

    public void setVdo(VdoBean vdo) {
        this.vdo = vdo;
    }

    public MapBean getMap() {
        return map;
    }

    public void setMap(MapBean map) {
        this.map = map;
    }

    public LocationBean getLocation() {
        return location;
    }

    public void setLocation(LocationBean location) {
        this.location = location;
    }

    /**
     * Inner class, so it needs an enclosing BodyBean instance to be created.
     */
    public class MapBean {
        private TxtBean caption = new TxtBean();
        /**
         * Both coordinates start at 0.0, which is indistinguishable from a real point at 0.0, 0.0.
         */
        private double lattitude = 0.0;
        private double longtitude = 0.0;
        private ThumbBean thumb = new ThumbBean();

        public TxtBean getCaption() {
            return caption;
        }

        public void setCaption(TxtBean caption) {
            this.caption = caption;
        }

        public double getLattitude() {
            return lattitude;
        }

        public void setLattitude(double lattitude) {
            this.lattitude = lattitude;
        }

        public double getLongtitude() {
            return longtitude;
        }

        public void setLongtitude(double longtitude) {
            this.longtitude = longtitude;
        }

        public ThumbBean getThumb() {
            return thumb;
        }

        public void setThumb(ThumbBean thumb) {
            this.thumb = thumb;
        }

        public class ThumbBean {

            /**
             * Not initialized, so getImgview() returns null until setImgview is called; callers
             * must check before use.
             */
            private ImageProperty imgview;

            public ImageProperty getImgview() {
                return imgview;
            }

            public void setImgview(ImageProperty imgview) {
                this.imgview = imgview;
            }
        }
    }

    /**
     * Inner class with a caption, a link and a thumbnail. Its ThumbBean is a different type from
     * MapBean.ThumbBean.
     */
    public class VdoBean {
        private TxtBean caption = new TxtBean();
        private TxtBean link = new TxtBean();
        private ThumbBean thumb = new ThumbBean();

        public TxtBean getCaption() {
            return caption;
        }

        public void setCaption(TxtBean caption) {
            this.caption = caption;
        }

        public TxtBean getLink() {
            return link;
        }

        public void setLink(TxtBean link) {
            this.link = link;
        }

        public ThumbBean getThumb() {
            return thumb;
        }

        public void setThumb(ThumbBean thumb) {
            this.thumb = thumb;
        }

        public class ThumbBean {

            /**
             * Created up front, so unlike MapBean.ThumbBean this getter starts non-null.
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

    /**
     * Inner class whose own ImgBean is nested one level deeper. Building it by hand therefore
     * takes body.new ImageBean() and then image.new ImgBean().
     */
    public class ImageBean {

        private TxtBean caption = new TxtBean();
        private ImgBean image = new ImgBean();

        public TxtBean getCaption() {
            return caption;
        }

        public void setCaption(TxtBean caption) {
            this.caption = caption;
        }

        public ImgBean getImage() {
            return image;
        }

        public void setImage(ImgBean image) {
            this.image = image;
        }

        public class ImgBean {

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
