package com.ixnodex.dadday.entity;

/**
 * The image offered for saving to the gallery. It starts as an empty ImageBean (the package-level
 * type), so getImage().getImgview() never returns null unless a caller sets null.
 */
public class SaveimageBean {

    private ImageBean image = new ImageBean();

    public ImageBean getImage() {
        return image;
    }
}
