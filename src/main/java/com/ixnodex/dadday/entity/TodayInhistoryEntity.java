package com.ixnodex.dadday.entity;

import java.util.ArrayList;

/**
 * Answer of "todayinhistorynew": the days, each a date with its events. meta and data start as
 * empty objects.
 */
public class TodayInhistoryEntity {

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
        private ArrayList<TodayinhistorylistEntity> todayinhistorylist = new ArrayList<>();

        public String getMessage() {
            return message;
        }

        public ArrayList<TodayinhistorylistEntity> getTodayinhistorylist() {
            return todayinhistorylist;
        }
    }
}
