package com.ixnodex.dadday.entity;

import java.util.ArrayList;

/**
 * Answer of "royalword/{id}": the words of one category. meta and data start as empty objects.
 */
public class RoyalwordEntity {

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
        private ArrayList<RoyalwordlistItemEntity> royalwordlist = new ArrayList<>();

        public String getMessage() {
            return message;
        }

        public ArrayList<RoyalwordlistItemEntity> getRoyalwordlist() {
            return royalwordlist;
        }
    }
}
