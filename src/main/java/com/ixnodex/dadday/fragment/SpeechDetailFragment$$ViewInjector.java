/*
 * Binds SpeechDetailFragment's two text fields: inject finds each view by id through the Finder
 * and assigns it to the target fields, and reset sets both back to null.
 */
package com.ixnodex.dadday.fragment;

import as.TextView;

import butterknife.ButterKnife;

import com.ixnodex.dadday.R;

public class SpeechDetailFragment$$ViewInjector {

    public static void inject(final ButterKnife.Finder finder, final SpeechDetailFragment target, Object source) {
        target.txtDetail = (TextView) finder.findRequiredView(source, R.id.txtDetail, "field 'txtDetail'");

        target.txtDetail2 = (TextView) finder.findRequiredView(source, R.id.txtDetail2, "field 'txtDetail2'");
    }

    public static void reset(SpeechDetailFragment target) {
        target.txtDetail = null;
        target.txtDetail2 = null;
    }
}
