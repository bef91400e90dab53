/*
 * Binds the two views SpeechActivity declares with @InjectView, looking each up by id in the given
 * source and casting it to the field's type; findRequiredView stops with an error if a view is
 * missing, and reset nulls both fields again.
 */
package com.ixnodex.dadday.activities;

import android.view.View;
import android.widget.LinearLayout;

import as.TextView;

import butterknife.ButterKnife;

import com.ixnodex.dadday.R;

public class SpeechActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.ixnodex.dadday.activities.SpeechActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_header, "field 'txtHeader'");
    target.txtHeader = (TextView) view;
    view = finder.findRequiredView(source, R.id.viewFrame, "field 'viewFrame'");
    target.viewFrame = (LinearLayout) view;
  }

  public static void reset(com.ixnodex.dadday.activities.SpeechActivity target) {
    target.txtHeader = null;
    target.viewFrame = null;
  }
}
