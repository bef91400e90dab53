/*
 * Wires AlertTodayActivity's nine view fields to views looked up by resource id in the given
 * source, and clears them again. inject casts each found view to the field's declared type.
 * findRequiredView fails when an id is absent and names the field in its message. reset nulls the
 * same fields so the views are no longer referenced.
 */
package com.ixnodex.dadday.activities;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import as.BodyView;
import as.TextView;

import butterknife.ButterKnife;

import com.ixnodex.dadday.R;

import me.relex.circleindicator.CircleIndicator;

public class AlertTodayActivity$$ViewInjector {
  /**
   * Each id must exist in the inflated layout; ButterKnife.inject calls this with the activity as
   * both target and source.
   */
  public static void inject(ButterKnife.Finder finder, final com.ixnodex.dadday.activities.AlertTodayActivity target, Object source) {
    target.txtAlertTodayHeader = (TextView) finder.findRequiredView(source, R.id.txt_alert_today_header, "field 'txtAlertTodayHeader'");
    target.txtDateShow = (TextView) finder.findRequiredView(source, R.id.txt_date_show, "field 'txtDateShow'");
    target.body = (BodyView) finder.findRequiredView(source, R.id.body, "field 'body'");
    target.btnReadMore = (ImageView) finder.findRequiredView(source, R.id.btnReadMore, "field 'btnReadMore'");
    target.btnOk = (ImageView) finder.findRequiredView(source, R.id.btnOk, "field 'btnOk'");
    target.txtBtnOk = (TextView) finder.findRequiredView(source, R.id.txt_btn_ok, "field 'txtBtnOk'");
    target.pager = (ViewPager) finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.circleIndicator = (CircleIndicator) finder.findRequiredView(source, R.id.circleIndicator, "field 'circleIndicator'");
    target.frameBanner = (LinearLayout) finder.findRequiredView(source, R.id.frameBanner, "field 'frameBanner'");
  }

  /**
   * Clears every field set by inject, in the same order.
   */
  public static void reset(com.ixnodex.dadday.activities.AlertTodayActivity target) {
    target.txtAlertTodayHeader = null;
    target.txtDateShow = null;
    target.body = null;
    target.btnReadMore = null;
    target.btnOk = null;
    target.txtBtnOk = null;
    target.pager = null;
    target.circleIndicator = null;
    target.frameBanner = null;
  }
}
