package com.ixnodex.dadday.entity;

import java.util.ArrayList;

/**
 * Answer of "projectcategory", stored in AppPreferences. meta and data start as empty objects.
 */
public class ProjectCategoriesEntity {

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
        private ArrayList<ProjectCategorylistEntity> categorylist = new ArrayList<>();

        public String getMessage() {
            return message;
        }

        public ArrayList<ProjectCategorylistEntity> getCategorylist() {
            return categorylist;
        }
    }
}
