package com.ixnodex.dadday.entity;

/**
 * Answer of "staticlabel", stored in AppPreferences. data is the LabelEntity itself, which
 * carries title and message beside the labels. meta and data start as empty objects.
 */
public class StaticlabelEntity {

    private MetaBean meta = new MetaBean();
    private LabelEntity data = new LabelEntity();

    public MetaBean getMeta() {
        return meta;
    }

    public LabelEntity getData() {
        return data;
    }
}
