/*
 * Binds HomeAdapter.ViewHolder's image and tmtDetail fields to the views with ids image and
 * txtDetail under source; findRequiredView fails if either id is absent. reset sets both fields
 * back to null.
 */
package com.ixnodex.dadday.adapter;

import android.widget.ImageView;

import as.TextView;

import butterknife.ButterKnife;

import com.ixnodex.dadday.R;

public class HomeAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HomeAdapter.ViewHolder target, Object source) {
    target.image = (ImageView) finder.findRequiredView(source, R.id.image, "field 'image'");
    target.tmtDetail = (TextView) finder.findRequiredView(source, R.id.txtDetail, "field 'tmtDetail'");
  }

  public static void reset(HomeAdapter.ViewHolder target) {
    target.image = null;
    target.tmtDetail = null;
  }
}
