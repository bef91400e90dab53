package com.ixnodex.dadday.entity;

import java.util.ArrayList;

/**
 * Answer of "todayinhistorybydate": a list of event lists (one per day). meta and data start as
 * empty objects.
 */
public class HomeTodayEntity {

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
        private ArrayList<ArrayList<EventEntity>> todayinhistorylist = new ArrayList<>();

        public String getMessage() {
            return message;
        }

        public ArrayList<ArrayList<EventEntity>> getTodayinhistorylist() {
            return todayinhistorylist;
        }
    }
}
