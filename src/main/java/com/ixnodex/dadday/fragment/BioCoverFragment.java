/*
 * Builds the cover page of the biography pager: the layout is inflated and its single text view
 * gets the biography header label from the static labels stored in AppPreferences, in the language
 * set there.
 */
package com.ixnodex.dadday.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import as.TextView;

import com.ixnodex.dadday.R;
import com.ixnodex.dadday.entity.LabelEntity;
import com.ixnodex.dadday.helper.AppPreferences;

/**
 * First page of the biography pager: a cover with the section's title.
 */
public class BioCoverFragment extends Fragment {

    public BioCoverFragment() {
    }

    public static BioCoverFragment newInstance() {
        return new BioCoverFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bio_cover, container, false);
        // The labels are read each time the view is created, so a change of language shows on the
        // next view built; getTextLanguage never returns null, so setText always gets a string.
        LabelEntity staticlabel = AppPreferences.getInstance().getStaticlabelEntity().getData();
        ((TextView) view.findViewById(R.id.txtBioCover)).setText(staticlabel.getTxt_bio_header().getTextLanguage());
        return view;
    }
}
