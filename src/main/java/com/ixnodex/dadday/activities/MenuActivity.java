/*
 * Full-screen menu that sends the user to the app's sections. onCreate injects the buttons and
 * routes every button except close to this activity's onClick. onClick picks the target screen by
 * comparing the clicked view with each field. Every way out of the menu (close, back or choosing
 * an item) ends in finish, and the finish override attaches the slide-down exit animation.
 */
package com.ixnodex.dadday.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ixnodex.dadday.R;

public class MenuActivity extends CoreActivity implements View.OnClickListener {

    @InjectView(R.id.btnMenuBio)
    ImageView btnMenuBio;

    @InjectView(R.id.btnMenuPhoto)
    ImageView btnMenuPhoto;

    @InjectView(R.id.btnMenu3)
    ImageView btnMenuSpeech;

    @InjectView(R.id.btnMenuToday)
    ImageView btnMenuToday;

    @InjectView(R.id.btnMenuProject)
    ImageView btnMenuProject;

    @InjectView(R.id.btnMenuWordRoyal)
    ImageView btnMenuWordRoyal;

    @InjectView(R.id.btnMenu7)
    ImageView btnMenuAbout;

    @InjectView(R.id.btnClose)
    ImageView btnClose;
    @InjectView(R.id.btnSetting)
    ImageView btnSetting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        ButterKnife.inject(this);
        // Close has its own listener instead of going through onClick, so it only records the
        // press and leaves.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAnalyticsButtonPress("menu_btn_close");
                overridePendingTransition(R.anim.no_change, R.anim.slide_down);
                finish();
            }
        });

        btnMenuBio.setOnClickListener(this);
        btnMenuPhoto.setOnClickListener(this);
        btnMenuSpeech.setOnClickListener(this);
        btnMenuProject.setOnClickListener(this);
        btnMenuToday.setOnClickListener(this);
        btnMenuWordRoyal.setOnClickListener(this);
        btnMenuAbout.setOnClickListener(this);
        btnSetting.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.no_change, R.anim.slide_down);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.no_change, R.anim.slide_down);
    }

    @Override
    public void onClick(View v) {
        if (v == btnMenuBio) {
            setAnalyticsButtonPress("menu_btn_bio");
            finish();
            Intent intent = new Intent(MenuActivity.this, BioActivity.class);
            startActivity(intent);
        } else if (v == btnMenuPhoto) {
            setAnalyticsButtonPress("menu_btn_photo");
            Intent intent = new Intent(MenuActivity.this, PhotoRoomActivity.class);
            startActivity(intent);
        } else if (v == btnMenuSpeech) {
            setAnalyticsButtonPress("menu_btn_speech");
            Intent intent = new Intent(MenuActivity.this, SpeechActivity.class);
            startActivity(intent);
        } else if (v == btnMenuToday) {
            setAnalyticsButtonPress("menu_btn_today");
            finish();
            Intent intent = new Intent(MenuActivity.this, TodayActivity.class);
            startActivity(intent);
        } else if (v == btnMenuProject) {
            setAnalyticsButtonPress("menu_btn_project");
            finish();
            Intent intent = new Intent(MenuActivity.this, ProjectActivity.class);
            startActivity(intent);
        } else if (v == btnMenuWordRoyal) {
            setAnalyticsButtonPress("menu_btn_word");
            finish();
            Intent intent = new Intent(MenuActivity.this, RoyalWordCategoryActivity.class);
            startActivity(intent);
        } else if (v == btnMenuAbout) {
            setAnalyticsButtonPress("menu_btn_aboutus");
            finish();
            Intent intent = new Intent(MenuActivity.this, AboutActivity.class);
            startActivity(intent);
        } else if (v == btnSetting) {
            setAnalyticsButtonPress("menu_btn_setting");
            Intent intent = new Intent(MenuActivity.this, SettingActivity.class);
            startActivity(intent);
        }
        // Finishing here means the menu does not stay behind the opened screen. The pull-in-right
        // transition is then set for the screen being opened.
        this.finish();
        overridePendingTransition(R.anim.pull_in_right, R.anim.no_change);
    }


    @Override
    String getPageName() {
        return "menu";
    }
}
