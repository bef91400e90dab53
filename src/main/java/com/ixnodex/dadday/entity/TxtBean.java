package com.ixnodex.dadday.entity;

import com.ixnodex.dadday.helper.AppPreferences;

/**
 * One text in Thai (th) and English (en), both "" until set. getTextLanguage and toString give
 * the text in the language chosen in AppPreferences.
 */
public class TxtBean {

    private String th = "";
    private String en = "";
    /**
     * The text stored under a text's image field (a share description keeps one). It has no
     * initializer, as a TxtBean inside every TxtBean would never end; getImage gives an empty
     * TxtBean when it is absent.
     */
    private TxtBean image;

    public String getTh() {
        return th;
    }

    public void setTh(String th) {
        this.th = th;
    }

    public TxtBean getImage() {
        return image == null ? new TxtBean() : image;
    }

    /**
     * The text in AppPreferences' language ("en", otherwise "th"). An empty text falls back to
     * the other language, and the result is never null.
     */
    public String getTextLanguage() {
        boolean english = "en".equals(AppPreferences.getInstance().getLanguage());
        String text = english ? en : th;
        if (text == null || text.isEmpty()) {
            text = english ? th : en;
        }
        return text == null ? "" : text;
    }

    /**
     * Same text as getTextLanguage, so string joins and spinners show it.
     */
    @Override
    public String toString() {
        return getTextLanguage();
    }
}
