/*
 * Shows one row per biography inside the biography pager. newInstance writes the data as JSON into
 * the fragment arguments, and onCreate parses it back. onCreateView then inflates a row for each
 * entry after the first LOCAL_PAGES and loads each thumbnail with Picasso. A tap passes the row's
 * position, counted from the first biography, to the host activity, which must implement
 * OnBioListSelectedListener.
 */
package com.ixnodex.dadday.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import as.TextView;

import com.google.gson.Gson;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.callback.OnBioListSelectedListener;
import com.ixnodex.dadday.entity.BioEntity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Second page of the biography pager: one row per biography. A tapped row is reported to the
 * host activity, which pages to that biography.
 */
public class BioListFragment extends Fragment {

    /**
     * The list handed over by BioActivity starts with its two local pages (cover and this list).
     */
    private static final int LOCAL_PAGES = 2;

    private BioEntity.DataBean dataBean;

    public BioListFragment() {
    }

    /**
     * The data travels as JSON in the arguments, as in BioDetailFragment.
     */
    public static BioListFragment newInstance(BioEntity.DataBean dataBean) {
        BioListFragment fragment = new BioListFragment();
        Bundle args = new Bundle();
        args.putString("json", new Gson().toJson(dataBean));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to an empty string when the fragment was created without arguments.
        String jsonString = "";
        if (getArguments() != null) {
            jsonString = getArguments().getString("json");
        }
        dataBean = new Gson().fromJson(jsonString, BioEntity.DataBean.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bio_list, container, false);
        LinearLayout bioList = (LinearLayout) view.findViewById(R.id.bioList);

        ArrayList<BioEntity.DataBean.BiographlistBean> items = dataBean.getBiographlist();
        // Starting at LOCAL_PAGES skips the entries that stand for the cover and list pages; with
        // five entries, rows are built for indexes 2, 3 and 4.
        for (int i = LOCAL_PAGES; i < items.size(); i++) {
            BioEntity.DataBean.BiographlistBean item = items.get(i);
            View row = inflater.inflate(R.layout.item_bio_list, bioList, false);

            ((TextView) row.findViewById(R.id.txtBioTitle)).setText(item.getThumbnail().getDetail().getTextLanguage());
            String url = item.getThumbnail().getImage().getImgview().getImage().getTextLanguage();
            ImageView thumb = (ImageView) row.findViewById(R.id.imgBioThumb);
            // An empty URL is not handed to Picasso, and the thumbnail gets a transparent drawable
            // instead.
            if (url.isEmpty()) {
                thumb.setImageResource(R.drawable.transparent);
            } else {
                Picasso.with(getActivity()).load(url).into(thumb);
            }

            // The index is counted from the first biography, so the row built from entry 3 reports
            // 1; BioActivityTest expects the pager on page 3 after a tap on the second row.
            final int index = i - LOCAL_PAGES;
            // getActivity() is cast only when the row is tapped, so the host must implement
            // OnBioListSelectedListener by then.
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((OnBioListSelectedListener) getActivity()).onArticleSelected(index);
                }
            });
            bioList.addView(row);
        }
        return view;
    }
}
