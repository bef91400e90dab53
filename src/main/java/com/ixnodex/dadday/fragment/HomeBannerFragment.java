/*
 * Single banner page that shows one image loaded from a URL. The URL comes in through arguments.
 * The image view is bound with ButterKnife in onCreateView and filled in onActivityCreated, after
 * onCreate has read the argument.
 */
package com.ixnodex.dadday.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ixnodex.dadday.R;
import com.squareup.picasso.Picasso;

public class HomeBannerFragment extends Fragment {
    /**
     * Set in onCreate; it stays empty when there are no arguments, which shows the transparent
     * placeholder.
     */
    private String url = "";
    private String caption = "";
    @InjectView(R.id.imgIntroPager)
    ImageView imgIntroPager;

    public HomeBannerFragment() {
    }

    public static HomeBannerFragment newInstance(String url) {
        HomeBannerFragment fragment = new HomeBannerFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getArguments() != null ? getArguments().getString("url") : "";
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home_banner, container, false);
        // Must run before onActivityCreated, which uses imgIntroPager.
        ButterKnife.inject(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // An empty URL shows a transparent drawable instead of asking Picasso to load nothing.
        if (url.isEmpty()) {
            imgIntroPager.setImageResource(R.drawable.transparent);
        } else {
            // Picasso loads the image in the background and sets it on the view when it arrives.
            Picasso.with(getActivity()).load(url).into(imgIntroPager);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected view so the fragment does not keep a reference to the destroyed view
        // hierarchy.
        ButterKnife.reset(this);
    }
}
