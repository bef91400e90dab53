/*
 * Binds ProjectAdapter.ViewHolder's txtTitle, txtCation and viewItem fields to the views with the
 * same ids under source, and findRequiredView fails if any of them is absent. reset sets all three
 * fields back to null so the holder no longer refers to those views.
 */
package com.ixnodex.dadday.adapter;

import android.widget.ImageView;

import as.TextView;

import butterknife.ButterKnife;

import com.ixnodex.dadday.R;

public class ProjectAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ProjectAdapter.ViewHolder target, Object source) {
    target.txtTitle = (TextView) finder.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'");
    target.txtCation = (TextView) finder.findRequiredView(source, R.id.txtCation, "field 'txtCation'");
    target.viewItem = (ImageView) finder.findRequiredView(source, R.id.viewItem, "field 'viewItem'");
  }

  public static void reset(ProjectAdapter.ViewHolder target) {
    target.txtTitle = null;
    target.txtCation = null;
    target.viewItem = null;
  }
}
