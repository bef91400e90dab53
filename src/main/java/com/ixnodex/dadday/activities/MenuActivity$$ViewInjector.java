/*
 * Binds each button field of MenuActivity to its view in the menu layout and later clears those
 * fields. inject finds all nine views by resource id through the finder and casts each one to
 * ImageView. reset nulls the same nine fields. Each field is set on its own, so the order of the
 * lookups does not matter.
 */
package com.ixnodex.dadday.activities;

import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixnodex.dadday.R;

public class MenuActivity$$ViewInjector {

  public static void inject(ButterKnife.Finder finder, final com.ixnodex.dadday.activities.MenuActivity target, Object source) {
    target.btnMenuBio = (ImageView) finder.findRequiredView(source, R.id.btnMenuBio, "field 'btnMenuBio'");
    target.btnMenuPhoto = (ImageView) finder.findRequiredView(source, R.id.btnMenuPhoto, "field 'btnMenuPhoto'");
    // The speech button field is bound to the id btnMenu3, not to an id whose name matches the
    // field.
    target.btnMenuSpeech = (ImageView) finder.findRequiredView(source, R.id.btnMenu3, "field 'btnMenuSpeech'");
    target.btnMenuToday = (ImageView) finder.findRequiredView(source, R.id.btnMenuToday, "field 'btnMenuToday'");
    target.btnMenuProject = (ImageView) finder.findRequiredView(source, R.id.btnMenuProject, "field 'btnMenuProject'");
    target.btnMenuWordRoyal = (ImageView) finder.findRequiredView(source, R.id.btnMenuWordRoyal, "field 'btnMenuWordRoyal'");
    // In the same way, the about button field takes the id btnMenu7.
    target.btnMenuAbout = (ImageView) finder.findRequiredView(source, R.id.btnMenu7, "field 'btnMenuAbout'");
    target.btnClose = (ImageView) finder.findRequiredView(source, R.id.btnClose, "field 'btnClose'");
    target.btnSetting = (ImageView) finder.findRequiredView(source, R.id.btnSetting, "field 'btnSetting'");
  }

  public static void reset(com.ixnodex.dadday.activities.MenuActivity target) {
    target.btnMenuBio = null;
    target.btnMenuPhoto = null;
    target.btnMenuSpeech = null;
    target.btnMenuToday = null;
    target.btnMenuProject = null;
    target.btnMenuWordRoyal = null;
    target.btnMenuAbout = null;
    target.btnClose = null;
    target.btnSetting = null;
  }
}
