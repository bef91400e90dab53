package com.ixnodex.dadday.entity;

/**
 * An "imgview" object: width, height (0 until set) and image, a TxtBean holding the image path.
 * It is the same thing as the intro's image property, so it takes its fields from there.
 */
public class ImageProperty extends IntroEntry.DataEntity.IntrolistEntity.ImgEntity.IntroImgEntity {
}
