/*
 * Binds the three views of a project-list row (txtNum, text and viewFrame) to a ViewHolder by id,
 * and reset clears them again. Each lookup is required, so a row layout without any of these ids
 * makes inject fail.
 */
package com.ixnodex.dadday.adapter;

import android.view.View;
import android.widget.LinearLayout;

import as.TextView;

import butterknife.ButterKnife;

import com.ixnodex.dadday.R;

public class ProjectListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ProjectListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtNum, "field 'txtNum'");
    target.txtNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = (TextView) view;
    view = finder.findRequiredView(source, R.id.viewFrame, "field 'viewFrame'");
    target.viewFrame = (LinearLayout) view;
  }

  public static void reset(ProjectListAdapter.ViewHolder target) {
    target.txtNum = null;
    target.text = null;
    target.viewFrame = null;
  }
}
