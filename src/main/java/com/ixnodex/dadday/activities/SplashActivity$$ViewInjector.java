/*
 * Binds SplashActivity's two images and its progress bar to their views by resource id. inject
 * looks up each one from the given source and fails if one is absent. reset sets the same three
 * fields back to null.
 */
package com.ixnodex.dadday.activities;

import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.ixnodex.dadday.R;

public class SplashActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SplashActivity target, Object source) {
    target.imgSplashKing = (ImageView) finder.findRequiredView(source, R.id.imgSplashKing, "field 'imgSplashKing'");
    target.imgSplashLogo = (ImageView) finder.findRequiredView(source, R.id.imgSplashLogo, "field 'imgSplashLogo'");
    target.progress = (ProgressBar) finder.findRequiredView(source, R.id.progress, "field 'progress'");
  }

  public static void reset(SplashActivity target) {
    target.imgSplashKing = null;
    target.imgSplashLogo = null;
    target.progress = null;
  }
}
