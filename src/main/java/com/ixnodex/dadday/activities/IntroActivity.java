/*
 * First-run introduction screen that shows a swipeable pager of intro pages with a dot indicator,
 * and takes its header, app name and button text from the shared static labels. Pressing OK
 * records the press and marks the how-to-play intro as seen in preferences. It then closes this
 * screen and opens the home screen with a fade.
 */
package com.ixnodex.dadday.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import as.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ixnodex.dadday.R;
import com.ixnodex.dadday.adapter.IntroAdapter;
import com.ixnodex.dadday.helper.AppPreferences;

import me.relex.circleindicator.CircleIndicator;

public class IntroActivity extends CoreActivity {

    @InjectView(R.id.btnOk)
    ImageView btnOk;

    @InjectView(R.id.pager)
    ViewPager pager;

    @InjectView(R.id.circleIndicator)
    CircleIndicator indicator;

    @InjectView(R.id.txt_intro_header)
    TextView txtIntroHeader;
    @InjectView(R.id.txt_intro_appname)
    TextView txtIntroAppname;
    @InjectView(R.id.txt_btn_ok)
    TextView txtBtnOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before injection, because the injected views are looked up in it.
        setContentView(R.layout.activity_intro);
        ButterKnife.inject(this);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAnalyticsButtonPress("intro_txt_btn_ok");
                // The preference is saved before this screen is left.
                AppPreferences.getInstance().setIsViewedHowtoplay(true);
                finish();
                Intent intent=new Intent(IntroActivity.this,HomeActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fadeout, R.anim.fadein);
            }
        });
        IntroAdapter adapter = new IntroAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        // The indicator is linked only after the adapter is set, so it tracks the pages this
        // adapter supplies.
        indicator.setViewPager(pager);

        // set label
        txtIntroHeader.setText(staticlabel.getTxt_intro_header().getTextLanguage());
        txtIntroAppname.setText(staticlabel.getTxt_intro_appname().getTextLanguage());
        txtBtnOk.setText(staticlabel.getTxt_btn_ok().getTextLanguage());

    }

    @Override
    String getPageName() {
        // Page name this screen reports to the base class.
        return "intro";
    }
}
