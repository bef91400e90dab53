/*
 * Intro page that shows an image from a URL with a caption under it. URL and caption are passed as
 * arguments and read in onCreate. The views are bound by ButterKnife in onCreateView and filled in
 * onActivityCreated. The injected views are cleared again in onDestroyView.
 */
package com.ixnodex.dadday.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import as.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ixnodex.dadday.R;
import com.squareup.picasso.Picasso;

public class IntroFragment extends Fragment {
    private String url = "";
    private String caption = "";
    @InjectView(R.id.imgIntroPager)
    ImageView imgIntroPager;
    @InjectView(R.id.txtIntroPager)
    TextView txtIntroPager;

    public IntroFragment() {
    }

    /**
     * Both values are stored as arguments so the page can be rebuilt with the same content.
     */
    public static IntroFragment newInstance(String url, String caption) {
        IntroFragment fragment = new IntroFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("caption", caption);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        caption = getArguments() != null ? getArguments().getString("caption") : "";
        url = getArguments() != null ? getArguments().getString("url") : "";
        // Turns a null URL (missing key) into "", so the isEmpty check in onActivityCreated can be
        // called safely.
        if (TextUtils.isEmpty(url)) url = "";
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_intro, container, false);
        // Fills imgIntroPager and txtIntroPager; onActivityCreated depends on this having run.
        ButterKnife.inject(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The caption is set as given, with no empty check.
        txtIntroPager.setText(caption);
        // An empty URL falls back to a transparent drawable; otherwise Picasso loads the image
        // into the view.
        if (url.isEmpty()) {
            imgIntroPager.setImageResource(R.drawable.transparent);
        } else {
            Picasso.with(getActivity()).load(url).into(imgIntroPager);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }
}
