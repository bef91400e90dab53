package com.ixnodex.dadday.entity;

import java.util.ArrayList;

/**
 * Answer of "project/{id}", "projectlocation" and "projectsearchnew". meta and data start as empty
 * objects.
 */
public class ProjectEntity {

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
        private ArrayList<ProjectlistBean> projectlist = new ArrayList<>();

        public String getMessage() {
            return message;
        }

        public ArrayList<ProjectlistBean> getProjectlist() {
            return projectlist;
        }

        /**
         * Static, so callers build one with new ProjectEntity.DataBean.ProjectlistBean(). Every
         * object field starts non-null.
         */
        public static class ProjectlistBean {

            private int id;
            private TxtBean name_project = new TxtBean();
            private ThumbnailBean thumbnail = new ThumbnailBean();
            private LocationBean location = new LocationBean();
            private ArrayList<CoverBean> cover = new ArrayList<>();
            private ArrayList<BodyBean> body = new ArrayList<>();
            private SharedemailBean sharedemail = new SharedemailBean();
            private SharedfacebookBean sharedfacebook = new SharedfacebookBean();

            public int getId() {
                return id;
            }

            public TxtBean getName_project() {
                return name_project;
            }

            public ThumbnailBean getThumbnail() {
                return thumbnail;
            }

            public LocationBean getLocation() {
                return location;
            }

            public ArrayList<CoverBean> getCover() {
                return cover;
            }

            public ArrayList<BodyBean> getBody() {
                return body;
            }

            public SharedemailBean getSharedemail() {
                return sharedemail;
            }

            public SharedfacebookBean getSharedfacebook() {
                return sharedfacebook;
            }

            /**
             * The row text of the project lists (detail); the lists sort by it by name.
             */
            public static class ThumbnailBean {

                private TxtBean detail = new TxtBean();

                public TxtBean getDetail() {
                    return detail;
                }
            }
        }
    }
}
