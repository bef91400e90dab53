/*
 * Shows a speech item's cover image and two detail texts, both read from JSON strings passed as
 * fragment arguments. newInstance stores the two strings in the argument Bundle. onCreate parses
 * them with Gson into a speech-list bean and a picture bean, putting an empty bean in place of any
 * null result. onCreateView inflates the data-bound layout, and onActivityCreated then fills the
 * image and text views, hiding each one whose source is empty. onCreate must run before
 * onActivityCreated, because the latter reads both beans without a null check of its own.
 */
package com.ixnodex.dadday.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.databinding.FragmentSpeechDetailBinding;
import com.ixnodex.dadday.entity.SpeechEntity;
import com.squareup.picasso.Picasso;

public class SpeechDetailCustomFragment extends Fragment {

    SpeechEntity.DataBean.CategorylistBean.SpeechlistBean speechlistBean;
    private FragmentSpeechDetailBinding binding;
    private SpeechEntity.DataBean.CategorylistBean.PictureBean coverImage;

    /**
     * The JSON goes into the arguments rather than fields because the framework keeps a fragment's
     * arguments when it re-creates the fragment.
     */
    public static SpeechDetailCustomFragment newInstance(String mJSON, String mJSONCover) {
        SpeechDetailCustomFragment fragment = new SpeechDetailCustomFragment();
        Bundle args = new Bundle();
        args.putString("jsonDetail", mJSON);
        args.putString("jsonCover", mJSONCover);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework re-creates fragments through this no-argument constructor, so data has to come
     * from the arguments.
     */
    public SpeechDetailCustomFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments, the empty string is parsed, and Gson returns null for empty input.
        // That null is what the fallbacks below replace.
        String mJSONDetail = getArguments() != null ? getArguments().getString("jsonDetail") : "";
        String mJSONCover = getArguments() != null ? getArguments().getString("jsonCover") : "";

        Gson gson = new Gson();

        this.speechlistBean = gson.fromJson(mJSONDetail, SpeechEntity.DataBean.CategorylistBean.SpeechlistBean.class);
        // The empty bean keeps later getter calls in onActivityCreated from starting on a null
        // object.
        if (this.speechlistBean == null) {
            this.speechlistBean = new SpeechEntity.DataBean.CategorylistBean.SpeechlistBean();
        }

        this.coverImage = gson.fromJson(mJSONCover, SpeechEntity.DataBean.CategorylistBean.PictureBean.class);
        if (this.coverImage == null) {
            this.coverImage = new SpeechEntity.DataBean.CategorylistBean.PictureBean();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_speech_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        String url = coverImage.getImg().getImgview().getImage();
        // An empty URL clears the view to a transparent drawable and removes it from the layout,
        // so no space or stale image remains. Otherwise Picasso loads the URL into the view
        // asynchronously.
        if (url.isEmpty()) {
            binding.image.setImageResource(R.drawable.transparent);
            binding.image.setVisibility(View.GONE);
        } else {
            Picasso.with(getActivity()).load(url).into(binding.image);
        }

        String detail1 = speechlistBean.getDetails().getTextLanguage();
        // TextUtils.isEmpty treats null and "" alike. The else branch sets VISIBLE explicitly so
        // the view shows again after an earlier GONE.
        if (TextUtils.isEmpty(detail1)) {
            binding.txtDetail.setText("-");
            binding.txtDetail.setVisibility(View.GONE);
        } else {
            binding.txtDetail.setText(detail1);
            binding.txtDetail.setVisibility(View.VISIBLE);
        }

        String detail2 = speechlistBean.getDetails2().getTextLanguage();
        if (TextUtils.isEmpty(detail2)) {
            binding.txtDetail2.setText("-");
            binding.txtDetail2.setVisibility(View.GONE);
        } else {
            binding.txtDetail2.setText(detail2);
            binding.txtDetail2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }
}
