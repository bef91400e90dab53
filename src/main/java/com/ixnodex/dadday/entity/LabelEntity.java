/*
 * Holds a set of UI text labels, each a TxtBean, plus plain title and message strings. Every field
 * starts with its own new TxtBean or "", so each getter returns a non-null value until a setter
 * stores null. Getters hand back the held object itself and setters store the given reference.
 * Changing a returned TxtBean therefore changes the label held here, and passing one TxtBean to
 * two setters makes both labels share it. The class only stores values; it picks no language and
 * does no lookup.
 */
package com.ixnodex.dadday.entity;

public class LabelEntity {

    /**
     * title and message are plain strings, while every other field is a TxtBean.
     */
    private String title = "";
    private String message = "";
    /**
     * The labels fall into groups by name prefix (txt_intro_, txt_home_, txt_btn_, txt_alert_,
     * txt_wordroyal_, txt_bio_, txt_speech_, txt_project_, txt_photo_, msg_). The prefix is the
     * only grouping, and each field is set and read on its own.
     */
    private TxtBean txt_intro_header = new TxtBean();
    private TxtBean txt_intro_appname = new TxtBean();
    private TxtBean txt_home_today_list = new TxtBean();
    private TxtBean txt_btn_menu = new TxtBean();
    private TxtBean txt_btn_ok = new TxtBean();
    private TxtBean txt_alert_today_header = new TxtBean();
    private TxtBean txt_wordroyal_header = new TxtBean();
    private TxtBean txt_wordroyal_input = new TxtBean();
    private TxtBean txt_wordroyal_word = new TxtBean();
    private TxtBean txt_bio_header = new TxtBean();
    private TxtBean txt_bio_unit = new TxtBean();
    private TxtBean txt_speech_header = new TxtBean();
    private TxtBean txt_project_header = new TxtBean();
    private TxtBean txt_project_texttime = new TxtBean();
    private TxtBean txt_project_distance = new TxtBean();
    /**
     * The accessors for this field are getTxt_project_kilomete and setTxt_project_kilomete, so
     * callers must use this exact spelling.
     */
    private TxtBean txt_project_kilomete = new TxtBean();
    private TxtBean txt_project_search = new TxtBean();
    private TxtBean txt_project_viewmore = new TxtBean();
    private TxtBean txt_photo_header = new TxtBean();
    private TxtBean txt_roomking = new TxtBean();
    private TxtBean txt_roomjob = new TxtBean();
    private TxtBean txt_btn_shared = new TxtBean();
    private TxtBean txt_project_filter_header = new TxtBean();
    private TxtBean txt_projectname = new TxtBean();
    private TxtBean txt_project_selectprovince = new TxtBean();
    private TxtBean txt_project_categoryyear = new TxtBean();
    /**
     * Save and facebook each have separate success and fail entries. A caller must pick which one
     * to read; nothing here records which outcome happened.
     */
    private TxtBean msg_save_success = new TxtBean();
    private TxtBean msg_save_fail = new TxtBean();
    private TxtBean msg_facebook_success = new TxtBean();
    private TxtBean msg_facebook_fail = new TxtBean();
    private TxtBean txt_photo_shared_appname = new TxtBean();

    /**
     * txt_setting_language, txt_thai and txt_english sit apart from the other labels but behave
     * the same way: each starts as a fresh TxtBean and is replaced wholesale by its setter.
     */
    private TxtBean txt_setting_language = new TxtBean();
    private TxtBean txt_thai = new TxtBean();
    private TxtBean txt_english = new TxtBean();

    /**
     * Returns the held instance, not a copy. The same holds for every getter in this class.
     */
    public TxtBean getTxt_setting_language() {
        return txt_setting_language;
    }

    /**
     * Stores the reference as given, null included. Nothing is merged into the existing TxtBean;
     * the previous one is simply dropped. Every setter below works this way.
     */
    public void setTxt_setting_language(TxtBean txt_setting_language) {
        this.txt_setting_language = txt_setting_language;
    }

    public TxtBean getTxt_thai() {
        return txt_thai;
    }

    public void setTxt_thai(TxtBean txt_thai) {
        this.txt_thai = txt_thai;
    }

    public TxtBean getTxt_english() {
        return txt_english;
    }

    public void setTxt_english(TxtBean txt_english) {
        this.txt_english = txt_english;
    }

    /**
     * Defaults to "" and is null only after setTitle(null). message follows the same rule.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Each getter and setter pair reads or replaces exactly one field and has no effect on any
     * other label.
     */
    public TxtBean getTxt_intro_header() {
        return txt_intro_header;
    }

    public void setTxt_intro_header(TxtBean txt_intro_header) {
        this.txt_intro_header = txt_intro_header;
    }

    public TxtBean getTxt_intro_appname() {
        return txt_intro_appname;
    }

    public void setTxt_intro_appname(TxtBean txt_intro_appname) {
        this.txt_intro_appname = txt_intro_appname;
    }

    public TxtBean getTxt_home_today_list() {
        return txt_home_today_list;
    }

    public void setTxt_home_today_list(TxtBean txt_home_today_list) {
        this.txt_home_today_list = txt_home_today_list;
    }

    public TxtBean getTxt_btn_menu() {
        return txt_btn_menu;
    }

    public void setTxt_btn_menu(TxtBean txt_btn_menu) {
        this.txt_btn_menu = txt_btn_menu;
    }

    /**
     * txt_btn_menu and txt_btn_ok are separate objects by default, so setting text on one leaves
     * the other unchanged.
     */
    public TxtBean getTxt_btn_ok() {
        return txt_btn_ok;
    }

    public void setTxt_btn_ok(TxtBean txt_btn_ok) {
        this.txt_btn_ok = txt_btn_ok;
    }

    public TxtBean getTxt_alert_today_header() {
        return txt_alert_today_header;
    }

    public void setTxt_alert_today_header(TxtBean txt_alert_today_header) {
        this.txt_alert_today_header = txt_alert_today_header;
    }

    public TxtBean getTxt_wordroyal_header() {
        return txt_wordroyal_header;
    }

    public void setTxt_wordroyal_header(TxtBean txt_wordroyal_header) {
        this.txt_wordroyal_header = txt_wordroyal_header;
    }

    public TxtBean getTxt_wordroyal_input() {
        return txt_wordroyal_input;
    }

    public void setTxt_wordroyal_input(TxtBean txt_wordroyal_input) {
        this.txt_wordroyal_input = txt_wordroyal_input;
    }

    public TxtBean getTxt_wordroyal_word() {
        return txt_wordroyal_word;
    }

    public void setTxt_wordroyal_word(TxtBean txt_wordroyal_word) {
        this.txt_wordroyal_word = txt_wordroyal_word;
    }

    public TxtBean getTxt_bio_header() {
        return txt_bio_header;
    }

    public void setTxt_bio_header(TxtBean txt_bio_header) {
        this.txt_bio_header = txt_bio_header;
    }

    public TxtBean getTxt_bio_unit() {
        return txt_bio_unit;
    }

    public void setTxt_bio_unit(TxtBean txt_bio_unit) {
        this.txt_bio_unit = txt_bio_unit;
    }

    public TxtBean getTxt_speech_header() {
        return txt_speech_header;
    }

    public void setTxt_speech_header(TxtBean txt_speech_header) {
        this.txt_speech_header = txt_speech_header;
    }

    public TxtBean getTxt_project_header() {
        return txt_project_header;
    }

    public void setTxt_project_header(TxtBean txt_project_header) {
        this.txt_project_header = txt_project_header;
    }

    public TxtBean getTxt_project_texttime() {
        return txt_project_texttime;
    }

    public void setTxt_project_texttime(TxtBean txt_project_texttime) {
        this.txt_project_texttime = txt_project_texttime;
    }

    public TxtBean getTxt_project_distance() {
        return txt_project_distance;
    }

    public void setTxt_project_distance(TxtBean txt_project_distance) {
        this.txt_project_distance = txt_project_distance;
    }

    public TxtBean getTxt_project_kilomete() {
        return txt_project_kilomete;
    }

    public void setTxt_project_kilomete(TxtBean txt_project_kilomete) {
        this.txt_project_kilomete = txt_project_kilomete;
    }

    public TxtBean getTxt_project_search() {
        return txt_project_search;
    }

    public void setTxt_project_search(TxtBean txt_project_search) {
        this.txt_project_search = txt_project_search;
    }

    public TxtBean getTxt_project_viewmore() {
        return txt_project_viewmore;
    }

    public void setTxt_project_viewmore(TxtBean txt_project_viewmore) {
        this.txt_project_viewmore = txt_project_viewmore;
    }

    public TxtBean getTxt_photo_header() {
        return txt_photo_header;
    }

    public void setTxt_photo_header(TxtBean txt_photo_header) {
        this.txt_photo_header = txt_photo_header;
    }

    public TxtBean getTxt_roomking() {
        return txt_roomking;
    }

    public void setTxt_roomking(TxtBean txt_roomking) {
        this.txt_roomking = txt_roomking;
    }

    public TxtBean getTxt_roomjob() {
        return txt_roomjob;
    }

    public void setTxt_roomjob(TxtBean txt_roomjob) {
        this.txt_roomjob = txt_roomjob;
    }

    public TxtBean getTxt_btn_shared() {
        return txt_btn_shared;
    }

    public void setTxt_btn_shared(TxtBean txt_btn_shared) {
        this.txt_btn_shared = txt_btn_shared;
    }

    public TxtBean getTxt_project_filter_header() {
        return txt_project_filter_header;
    }

    public void setTxt_project_filter_header(TxtBean txt_project_filter_header) {
        this.txt_project_filter_header = txt_project_filter_header;
    }

    public TxtBean getTxt_projectname() {
        return txt_projectname;
    }

    public void setTxt_projectname(TxtBean txt_projectname) {
        this.txt_projectname = txt_projectname;
    }

    public TxtBean getTxt_project_selectprovince() {
        return txt_project_selectprovince;
    }

    public void setTxt_project_selectprovince(TxtBean txt_project_selectprovince) {
        this.txt_project_selectprovince = txt_project_selectprovince;
    }

    public TxtBean getTxt_project_categoryyear() {
        return txt_project_categoryyear;
    }

    public void setTxt_project_categoryyear(TxtBean txt_project_categoryyear) {
        this.txt_project_categoryyear = txt_project_categoryyear;
    }

    public TxtBean getMsg_save_success() {
        return msg_save_success;
    }

    public void setMsg_save_success(TxtBean msg_save_success) {
        this.msg_save_success = msg_save_success;
    }

    public TxtBean getMsg_save_fail() {
        return msg_save_fail;
    }

    public void setMsg_save_fail(TxtBean msg_save_fail) {
        this.msg_save_fail = msg_save_fail;
    }

    public TxtBean getMsg_facebook_success() {
        return msg_facebook_success;
    }

    public void setMsg_facebook_success(TxtBean msg_facebook_success) {
        this.msg_facebook_success = msg_facebook_success;
    }

    public TxtBean getMsg_facebook_fail() {
        return msg_facebook_fail;
    }

    public void setMsg_facebook_fail(TxtBean msg_facebook_fail) {
        this.msg_facebook_fail = msg_facebook_fail;
    }

    /**
     * txt_photo_shared_appname is a separate field from txt_intro_appname, so filling one does not
     * fill the other.
     */
    public TxtBean getTxt_photo_shared_appname() {
        return txt_photo_shared_appname;
    }

    public void setTxt_photo_shared_appname(TxtBean txt_photo_shared_appname) {
        this.txt_photo_shared_appname = txt_photo_shared_appname;
    }
}
