/*
 * Binds RoyalWordCategoryActivity's six view fields: ButterKnife.inject(this) runs inject to look
 * the views up by id, and reset clears them again.
 */
package com.ixnodex.dadday.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import as.TextView;

import butterknife.ButterKnife;

import com.ixnodex.dadday.R;

public class RoyalWordCategoryActivity$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, which fails with the quoted field name when the id is
   * missing from source; the view is then cast to the field's declared type.
   */
  public static void inject(ButterKnife.Finder finder, final com.ixnodex.dadday.activities.RoyalWordCategoryActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnClose, "field 'btnClose'");
    target.btnClose = (ImageView) view;
    view = finder.findRequiredView(source, R.id.txt_wordroyal_header, "field 'txtWordroyalHeader'");
    target.txtWordroyalHeader = (TextView) view;
    view = finder.findRequiredView(source, R.id.viewFrame, "field 'viewFrame'");
    target.viewFrame = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.txtEmptry, "field 'txtEmptry'");
    target.txtEmptry = (TextView) view;
    view = finder.findRequiredView(source, R.id.edtKeyword, "field 'edtKeyword'");
    target.edtKeyword = (EditText) view;
    view = finder.findRequiredView(source, R.id.btnSearch, "field 'btnSearch'");
    target.btnSearch = (ImageView) view;
  }

  /**
   * Sets the same six fields to null.
   */
  public static void reset(com.ixnodex.dadday.activities.RoyalWordCategoryActivity target) {
    target.btnClose = null;
    target.txtWordroyalHeader = null;
    target.viewFrame = null;
    target.txtEmptry = null;
    target.edtKeyword = null;
    target.btnSearch = null;
  }
}
