/*
 * Groups a page of PhotolistBean items. The constructor stores the caller's list itself: the empty
 * list from the field initializer is discarded, later changes to the caller's list show here, and
 * a null argument leaves image null.
 */
package com.ixnodex.dadday.entity;

import java.util.ArrayList;

public class PhotoRoomPageEntity {

    ArrayList<PhotoEntity.DataBean.PhotolistBean> image = new ArrayList<>();

    public PhotoRoomPageEntity(ArrayList<PhotoEntity.DataBean.PhotolistBean> image) {
        this.image = image;
    }

    public ArrayList<PhotoEntity.DataBean.PhotolistBean> getImage() {
        return image;
    }

    public void setImage(ArrayList<PhotoEntity.DataBean.PhotolistBean> image) {
        this.image = image;
    }
}
