package com.ixnodex.dadday.entity;

import java.util.ArrayList;

/**
 * Answer of "projectprovince", stored in AppPreferences. meta and data start as empty objects.
 */
public class ProvinceEntity {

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
        private ArrayList<ProvincelistBean> provincelist = new ArrayList<>();

        public String getMessage() {
            return message;
        }

        public ArrayList<ProvincelistBean> getProvincelist() {
            return provincelist;
        }

        public static class ProvincelistBean {

            private int id;
            private TxtBean text = new TxtBean();

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public TxtBean getText() {
                return text;
            }

            public void setText(TxtBean text) {
                this.text = text;
            }

            /**
             * The text's getTextLanguage(), or "" when the text was set to null. Spinners show
             * this.
             */
            @Override
            public String toString() {
                return text == null ? "" : text.getTextLanguage();
            }
        }
    }
}
