/*
 * ButterKnife view binder for IntroFragment: inject finds the intro image and caption views in the
 * inflated layout, and reset sets both fields back to null when the view is destroyed.
 */
package com.ixnodex.dadday.fragment;

import android.widget.ImageView;

import as.TextView;

import butterknife.ButterKnife;

import com.ixnodex.dadday.R;

public class IntroFragment$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, IntroFragment fragment, Object source)
  {
    fragment.imgIntroPager = ((ImageView)finder.findRequiredView(source, R.id.imgIntroPager, "field 'imgIntroPager'"));
    // The caption view is cast to the TextView type from the as package, the same type
    // IntroFragment declares.
    fragment.txtIntroPager = ((TextView)finder.findRequiredView(source, R.id.txtIntroPager, "field 'txtIntroPager'"));
  }

  public static void reset(IntroFragment fragment)
  {
    fragment.imgIntroPager = null;
    fragment.txtIntroPager = null;
  }
}
