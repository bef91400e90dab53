/*
 * Wraps the app's private SharedPreferences file, named after the package, in one shared instance.
 * getInstance reloads the static prefs and editor from the application context on every call and
 * then returns that instance, so callers must go through getInstance before using any getter or
 * setter. Entities are kept as Gson JSON strings under fixed keys and read back as null when the
 * key is unset, while plain settings fall back to "" or to fixed defaults. The project list, two
 * photos and last location are held only in fields, so they last only as long as the process.
 */
package com.ixnodex.dadday.helper;

import android.app.Activity;
import android.content.SharedPreferences;
import android.location.Location;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixnodex.dadday.AppController;
import com.ixnodex.dadday.entity.HomeEntity;
import com.ixnodex.dadday.entity.IntroEntry;
import com.ixnodex.dadday.entity.PhotoEntity;
import com.ixnodex.dadday.entity.ProjectCategoriesEntity;
import com.ixnodex.dadday.entity.ProjectEntity;
import com.ixnodex.dadday.entity.ProvinceEntity;
import com.ixnodex.dadday.entity.StaticlabelEntity;

import java.util.ArrayList;

public class AppPreferences {

    /**
     * Holder idiom: the JVM creates the instance once, when this class is first touched by
     * getInstance.
     */
    private static class AppPreferencesKTBHolder {
        private static AppPreferences instance = new AppPreferences();
    }

    /**
     * Static and reassigned by each getInstance call; every instance method reads these, so they
     * must be set first.
     */
    private static SharedPreferences appSharedPrefs;
    private static SharedPreferences.Editor prefsEditor;

    public AppPreferences() {
    }

    public static AppPreferences getInstance() {
        appSharedPrefs = AppController.getAppContext().getSharedPreferences(AppController.getAppContext().getPackageName(), Activity.MODE_PRIVATE);
        prefsEditor = appSharedPrefs.edit();
        return AppPreferencesKTBHolder.instance;
    }

    /**
     * Gives "" both for a missing key and for a key stored under a non-string type, which raises
     * ClassCastException here.
     */
    public String getDataString(String What) {
        try {
            return appSharedPrefs.getString(What, "");
        } catch (ClassCastException ex) {
            ex.printStackTrace();

        }
        return "";
    }

    public void setDataString(String What, String Value) {
        prefsEditor.putString(What, Value);
        // commit writes synchronously and blocks until the value is stored.
        prefsEditor.commit();
    }

    public IntroEntry getIntroEntry() {
        String test = getDataString("intro");
        // A key that was never set reads as "" and so returns null instead of calling Gson.
        return test.equals("") ? null : new Gson().fromJson(test, IntroEntry.class);
    }

    public void setIntroEntry(IntroEntry reqEntry) {
        // Gson turns a null entry into the text "null", which later parses back to null.
        setDataString("intro", new Gson().toJson(reqEntry));

    }

    public StaticlabelEntity getStaticlabelEntity() {
        String test = getDataString("staticlabel");
        return test.equals("") ? null : new Gson().fromJson(test, StaticlabelEntity.class);
    }

    public void setStaticlabelEntity(StaticlabelEntity reqEntry) {
        setDataString("staticlabel", new Gson().toJson(reqEntry));

    }

    public HomeEntity getHomeEntry() {
        String test = getDataString("home");
        return test.equals("") ? null : new Gson().fromJson(test, HomeEntity.class);
    }

    public void setHomeEntry(HomeEntity reqEntry) {
        setDataString("home", new Gson().toJson(reqEntry));

    }

    /**
     * An unset key yields 320; 0 comes back only when the key holds a non-int value.
     */
    public int getScreenW() {
        try {
            return appSharedPrefs.getInt("SreecW", 320);
        } catch (ClassCastException ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    public void setScreenW(int w) {
        prefsEditor.putInt("SreecW", w);
        prefsEditor.commit();
    }

    public int getScreenH() {
        try {
            return appSharedPrefs.getInt("SreecH", 320);
        } catch (ClassCastException ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    public void setScreenH(int h) {
        prefsEditor.putInt("SreecH", h);
        prefsEditor.commit();
    }

    /**
     * Kept in memory only, never written to preferences.
     */
    ArrayList<ProjectEntity.DataBean.ProjectlistBean> projectCat = new ArrayList<>();

    public ArrayList<ProjectEntity.DataBean.ProjectlistBean> getProjectList() {
        if (projectCat == null) projectCat = new ArrayList<>();
        return projectCat;
    }

    /**
     * Refills the existing list in place, so a list earlier returned by getProjectList shows the
     * new contents.
     */
    public void setProjectList(ArrayList<ProjectEntity.DataBean.ProjectlistBean> proj) {
        if (projectCat == null) projectCat = new ArrayList<>();
        projectCat.clear();
        projectCat.addAll(proj);
    }

    /**
     * Memory-only fields like the project list; lost when the process ends.
     */
    private PhotoEntity photo1;
    private PhotoEntity photo2;

    public PhotoEntity getPhoto1() {
        return photo1;
    }

    public void setPhoto1(PhotoEntity photo1) {
        this.photo1 = photo1;
    }

    public PhotoEntity getPhoto2() {
        return photo2;
    }

    public void setPhoto2(PhotoEntity photo2) {
        this.photo2 = photo2;
    }

    public String getFacebookID() {
        return getDataString("facebook_id");
    }

    public void setFacebookID(String id) {
        setDataString("facebook_id", id);
    }

    public ProvinceEntity getProvinceEntity() {
        String test = getDataString("province");
        return test.equals("") ? null : new Gson().fromJson(test, ProvinceEntity.class);
    }

    public void setProvinceEntity(ProvinceEntity reqEntry) {
        setDataString("province", new Gson().toJson(reqEntry));
    }

    public ProjectCategoriesEntity getProjectCategory() {
        String test = getDataString("ProjectCategories");
        return test.equals("") ? null : new Gson().fromJson(test, ProjectCategoriesEntity.class);
    }

    public void setProjectCategory(ProjectCategoriesEntity reqEntry) {
        setDataString("ProjectCategories", new Gson().toJson(reqEntry));
    }

    private Location lastLocation;

    public Location getLastLocation() {
        return lastLocation;
    }

    public void setLastLocation(Location lastLocation) {
        this.lastLocation = lastLocation;
    }

    /**
     * Stored as the strings "true" or "false"; the reader compares ignoring case, so an unset key
     * reads false.
     */
    public void setIsViewedHowtoplay(boolean isViewedHowtoplay) {
        setDataString("isViewedHowtoplay", isViewedHowtoplay ? "true" : "false");
    }

    public boolean isViewedHowtoplay() {
        return getDataString("isViewedHowtoplay").equalsIgnoreCase("true");
    }

    public String getAcndroidID() {
        return getDataString("acndroidID");
    }

    public void setAcndroidID(String acndroidID) {
        setDataString("acndroidID", acndroidID);
    }

    public String getFcmToken() {
        return getDataString("fcmToken");
    }

    public void setFcmToken(String input) {
        setDataString("fcmToken", input);
    }

    /**
     * Returns the first literal only when the stored value is empty or missing; any non-empty
     * stored value, whatever its text, gives the second literal.
     */
    public String getNotiStatus() {
        return TextUtils.isEmpty(getDataString("notiStatus")) ? "เปิด" : "ปิด";
    }

    public void setNotiStatus(String input) {
        setDataString("notiStatus", input);
    }

    public String getLanguage() {
        String ln = getDataString("language");
        // Falls back to "th" when no language has been stored.
        return TextUtils.isEmpty(ln)?"th":ln;
    }

    public void setLanguage(String input) {
        setDataString("language", input);
    }


    public String getProjectSortBy() {
        String sort = getDataString("ProjectSortBy");
        // Falls back to "name" when no sort order has been stored.
        return TextUtils.isEmpty(sort)?"name":sort;
    }

    public void setProjectSortBy(String input) {
        setDataString("ProjectSortBy", input);
    }

    private String projectSortBy;


}
