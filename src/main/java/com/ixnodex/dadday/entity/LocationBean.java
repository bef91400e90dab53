package com.ixnodex.dadday.entity;

/**
 * Coordinates arrive as text and start as "". distance is the text the search list computes in
 * kilometres, "" until set (or as the answer carried it).
 */
public class LocationBean {

    private String latitude = "";
    private String longitude = "";
    private String distance = "";

    /**
     * 0 when the latitude is empty or not a number.
     */
    public double getLatitudeDouble() {
        return toDouble(latitude);
    }

    /**
     * 0 when the longitude is empty or not a number.
     */
    public double getLongitudeDouble() {
        return toDouble(longitude);
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    private static double toDouble(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException | NullPointerException ex) {
            return 0;
        }
    }
}
