/*
 * Binds each view field of IntroActivity to its view in the layout and later clears those fields.
 * inject looks up all six views by resource id through the finder and casts each one to its
 * field's type. reset sets the same six fields to null so the activity stops holding those views.
 */
package com.ixnodex.dadday.activities;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import as.TextView;

import butterknife.ButterKnife;

import com.ixnodex.dadday.R;

import me.relex.circleindicator.CircleIndicator;

public class IntroActivity$$ViewInjector {

  /**
   * Each lookup also passes a string naming its field, which the finder can use when a required
   * view is missing. A view of a different type fails the cast.
   */
  public static void inject(ButterKnife.Finder finder, final com.ixnodex.dadday.activities.IntroActivity target, Object source) {
    target.btnOk = (ImageView) finder.findRequiredView(source, R.id.btnOk, "field 'btnOk'");
    target.pager = (ViewPager) finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.indicator = (CircleIndicator) finder.findRequiredView(source, R.id.circleIndicator, "field 'indicator'");
    target.txtIntroHeader = (as.TextView) finder.findRequiredView(source, R.id.txt_intro_header, "field 'txtIntroHeader'");
    target.txtIntroAppname = (as.TextView) finder.findRequiredView(source, R.id.txt_intro_appname, "field 'txtIntroAppname'");
    target.txtBtnOk = (as.TextView) finder.findRequiredView(source, R.id.txt_btn_ok, "field 'txtBtnOk'");
  }

  public static void reset(com.ixnodex.dadday.activities.IntroActivity target) {
    target.btnOk = null;
    target.pager = null;
    target.indicator = null;
    target.txtIntroHeader = null;
    target.txtIntroAppname = null;
    target.txtBtnOk = null;
  }
}
