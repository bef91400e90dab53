/*
 * Holds the app's custom permission names as string constants inside a nested permission class.
 */
package com.ixnodex.dadday;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="th.or.ega.ad.royalwords.permission.C2D_MESSAGE";

    public static final String MAPS_RECEIVE="th.or.ega.ad.royalwords.permission.MAPS_RECEIVE";
  }
}
