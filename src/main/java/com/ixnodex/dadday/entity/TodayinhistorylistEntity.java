/*
 * Pairs a date_show text with a list of EventEntity entries; the list starts empty, so a new
 * instance reports zero events instead of null, and setEvent replaces the list reference outright.
 */
package com.ixnodex.dadday.entity;

import java.util.ArrayList;

public class TodayinhistorylistEntity {

    private TxtBean date_show = new TxtBean();
    private ArrayList<EventEntity> event= new ArrayList<>();

    public TxtBean getDate_show() {
        return date_show;
    }

    public void setDate_show(TxtBean date_show) {
        this.date_show = date_show;
    }

    public ArrayList<EventEntity> getEvent() {
        return event;
    }

    public void setEvent(ArrayList<EventEntity> event) {
        this.event = event;
    }

}
