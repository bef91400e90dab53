/*
 * Looks up the five views of a project-search row by id and assigns them to the holder; reset sets
 * them back to null. Every lookup is required, so a row layout missing any of these ids makes
 * inject fail with the quoted field name.
 */
package com.ixnodex.dadday.adapter;

import android.view.View;

import as.TextView;

import butterknife.ButterKnife;

import com.ixnodex.dadday.R;

public class ProjectSearchListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ProjectSearchListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.detail, "field 'detail'");
    target.detail = (TextView) view;
    view = finder.findRequiredView(source, R.id.txt_project_distance, "field 'txtProjectDistance'");
    target.txtProjectDistance = (TextView) view;
    view = finder.findRequiredView(source, R.id.txt_project_distance_value, "field 'txtProjectDistanceValue'");
    target.txtProjectDistanceValue = (TextView) view;
    view = finder.findRequiredView(source, R.id.txt_project_kilomete, "field 'txtProjectKilomete'");
    target.txtProjectKilomete = (TextView) view;
    view = finder.findRequiredView(source, R.id.view_footer, "field 'view_footer'");
    // view_footer is kept as a plain View with no cast, since only its visibility is changed.
    target.view_footer = view;
  }

  public static void reset(ProjectSearchListAdapter.ViewHolder target) {
    target.detail = null;
    target.txtProjectDistance = null;
    target.txtProjectDistanceValue = null;
    target.txtProjectKilomete = null;
    target.view_footer = null;
  }
}
