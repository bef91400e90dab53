package com.ixnodex.dadday.entity;

import java.util.ArrayList;

/**
 * Answer of "home". meta and data start as empty objects and bannerlist as an empty list.
 */
public class HomeEntity {

    private MetaBean meta = new MetaBean();
    private DataBean data = new DataBean();

    public MetaBean getMeta() {
        return meta;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title = "";
        private String message = "";
        /**
         * The getter returns this list itself, not a copy.
         */
        private ArrayList<BannerlistBean> bannerlist = new ArrayList<>();

        public String getMessage() {
            return message;
        }

        public ArrayList<BannerlistBean> getBannerlist() {
            return bannerlist;
        }

        public static class BannerlistBean {

            /**
             * The package-level ImageBean, so getImage().getImgview() is an ImageProperty.
             */
            private ImageBean image = new ImageBean();

            public ImageBean getImage() {
                return image;
            }
        }
    }
}
