/*
 * Shows one biography entry: a pager of cover images sized to the first cover's aspect ratio,
 * above a body view filled with the entry's body items. The entry travels as Gson JSON in the
 * fragment arguments; onCreate parses it back, and onActivityCreated uses it to fill the views
 * that onCreateView inflated through data binding. The lifecycle order (onCreate, then
 * onCreateView, then onActivityCreated) means both the entity and the binding exist before any
 * view is filled.
 */
package com.ixnodex.dadday.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.adapter.PagerCoverAdapter;
import com.ixnodex.dadday.databinding.FragmentBioDetailBinding;
import com.ixnodex.dadday.entity.BioEntity;
import com.ixnodex.dadday.entity.BodyBean;
import com.ixnodex.dadday.entity.CoverBean;

import java.util.ArrayList;

public class BioDetailFragment extends Fragment {

    /**
     * Parsed in onCreate from the "json" argument; read again by the layout listener when it runs
     * after the first layout pass.
     */
    private BioEntity.DataBean.BiographlistBean entity;
    private FragmentBioDetailBinding binding;
    private PagerCoverAdapter homeBannerAdapter;

    public BioDetailFragment() {
    }

    /**
     * Serialises the item to JSON and stores it as an argument, so the entry is rebuilt whenever
     * the fragment is recreated from its arguments.
     */
    public static BioDetailFragment newInstance(BioEntity.DataBean.BiographlistBean item) {
        Gson gson = new Gson();
        BioDetailFragment fragment = new BioDetailFragment();
        Bundle args = new Bundle();
        args.putString("json", gson.toJson(item));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bio_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String jsonString = "";
        if (getArguments() != null) {
            jsonString = getArguments().getString("json");
        }
        // If there are no arguments, the empty string is what gets parsed.
        entity = new Gson().fromJson(jsonString, BioEntity.DataBean.BiographlistBean.class);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ArrayList<CoverBean> cover = entity.getCover();
        if (cover.size() > 0) {
            // Child fragment manager, because the pages are fragments nested inside this one.
            homeBannerAdapter = new PagerCoverAdapter(getChildFragmentManager(), cover);
            binding.pager.setAdapter(homeBannerAdapter);
            //Calculate Ratio
            ViewTreeObserver vto = binding.frameBanner.getViewTreeObserver();
            // The banner's width is only known after layout, so the height is set from a one-shot
            // global layout listener.
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    CoverBean item = entity.getCover().get(0);
                    int height = item.getImage().getImgview().getHeight();
                    int width = item.getImage().getImgview().getWidth();
                    // A zero image width becomes 1 so the division below cannot divide by zero.
                    width = width == 0 ? 1 : width;
                    // Removed on its first call so that setting new layout params does not start
                    // the resize again.
                    binding.frameBanner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int viewW = binding.frameBanner.getMeasuredWidth();
                    // Height follows the image ratio: a 600 wide by 400 high image in a 1080 wide
                    // banner gives 400 * 1080 / 600 = 720. The integer division already drops any
                    // fraction before Math.floor is applied.
                    int viewH = Double.valueOf(Math.floor((height * viewW) / width)).intValue();
                    // Uses LinearLayout params, so the banner's parent is expected to be a
                    // LinearLayout.
                    LinearLayout.LayoutParams parm = new LinearLayout.LayoutParams(viewW, viewH);
                    binding.frameBanner.setLayoutParams(parm);
                }
            });
        }else{
            // With no covers the whole banner area is removed from the layout.
            binding.frameBanner.setVisibility(View.GONE);
        }

        ArrayList<BodyBean> body = entity.getBody();
        // The body items are handed to the custom view that renders them.
        binding.body.setBodyData(body);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

}
