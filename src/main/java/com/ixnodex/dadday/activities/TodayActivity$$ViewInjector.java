/*
 * Binds TodayActivity's header text, its list and its empty-state text to their views by resource
 * id. inject looks up each one from the source and fails if one is absent. reset sets all three
 * fields back to null.
 */
package com.ixnodex.dadday.activities;

import android.support.v7.widget.RecyclerView;

import as.TextView;

import butterknife.ButterKnife;

import com.ixnodex.dadday.R;

public class TodayActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TodayActivity target, Object source) {
    target.txtAlertTodayHeader = (TextView) finder.findRequiredView(source, R.id.txt_alert_today_header, "field 'txtAlertTodayHeader'");
    target.recyclerView = (RecyclerView) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.txtEmptry = (TextView) finder.findRequiredView(source, R.id.txtEmptry, "field 'txtEmptry'");
  }

  public static void reset(TodayActivity target) {
    target.txtAlertTodayHeader = null;
    target.recyclerView = null;
    target.txtEmptry = null;
  }
}
