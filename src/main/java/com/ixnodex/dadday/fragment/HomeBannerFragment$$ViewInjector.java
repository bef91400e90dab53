/*
 * ButterKnife view binder for HomeBannerFragment: inject looks up the banner image view in the
 * inflated layout, and reset clears it again.
 */
package com.ixnodex.dadday.fragment;

import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixnodex.dadday.R;

public class HomeBannerFragment$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, HomeBannerFragment fragment, Object source)
  {
    // findRequiredView fails if the id is absent, and the quoted field name is used in that error
    // message.
    fragment.imgIntroPager = ((ImageView)finder.findRequiredView(source, R.id.imgIntroPager, "field 'imgIntroPager'"));
  }

  public static void reset(HomeBannerFragment fragment)
  {
    fragment.imgIntroPager = null;
  }
}
