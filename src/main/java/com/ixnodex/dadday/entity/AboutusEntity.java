package com.ixnodex.dadday.entity;

import java.util.ArrayList;

/**
 * Answer of "aboutus". meta and data start as empty objects.
 */
public class AboutusEntity {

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
        private ArrayList<AboutuslistBean> aboutuslist = new ArrayList<>();

        public String getMessage() {
            return message;
        }

        public ArrayList<AboutuslistBean> getAboutuslist() {
            return aboutuslist;
        }

        public static class AboutuslistBean {

            private ArrayList<BodyBean> body = new ArrayList<>();

            public ArrayList<BodyBean> getBody() {
                return body;
            }
        }
    }
}
