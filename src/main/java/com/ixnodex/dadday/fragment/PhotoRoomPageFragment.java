/*
 * One page of the photo room grid, with up to four thumbnails in slots L1, L2, R1 and R2. A
 * PhotoRoomPageEntity comes in as JSON along with the parent gallery index. onActivityCreated puts
 * each item's thumbnail into its slot. A tap opens PhotoRoomGalleryActivity at the tapped photo.
 */
package com.ixnodex.dadday.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.ixnodex.dadday.R;
import com.ixnodex.dadday.activities.PhotoRoomGalleryActivity;
import com.ixnodex.dadday.databinding.FragmentPhotopageBinding;
import com.ixnodex.dadday.entity.PhotoEntity;
import com.ixnodex.dadday.entity.PhotoRoomPageEntity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class PhotoRoomPageFragment extends Fragment implements View.OnClickListener {
    private FragmentPhotopageBinding binding;
    /**
     * Photos of this page in slot order: position 0 goes to L1, 1 to L2, 2 to R1 and 3 to R2.
     */
    private ArrayList<PhotoEntity.DataBean.PhotolistBean> dataList = new ArrayList<>();
    /**
     * Index of the gallery this page belongs to; sent as "galleryIndex".
     */
    private int index = 0;

    public PhotoRoomPageFragment() {

    }

    public static PhotoRoomPageFragment newInstance(String jsonString, int parentIndex) {
        PhotoRoomPageFragment fragment = new PhotoRoomPageFragment();
        Bundle args = new Bundle();
        args.putString("json", jsonString);
        args.putInt("index", parentIndex);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gson gson = new Gson();
        String jsonString = "";
        if (getArguments() != null) {
            jsonString = getArguments().getString("json");
            this.index = getArguments().getInt("index");
        }
        PhotoRoomPageEntity photoRoomPageEntity = gson.fromJson(jsonString, PhotoRoomPageEntity.class);
        // The parsed entity's image list replaces the empty default list.
        dataList = photoRoomPageEntity.getImage();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_photopage, container, false);
        View view = binding.getRoot();
        binding.imgL1.setOnClickListener(this);
        binding.imgL2.setOnClickListener(this);
        binding.imgR1.setOnClickListener(this);
        binding.imgR2.setOnClickListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only positions 0 to 3 have a slot, so items past the fourth are not shown. Slots with no
        // item keep the visibility set in the layout.
        for (int i = 0; i < dataList.size(); i++) {
            String imgUrl = dataList.get(i).getThumb().getImgview().getImage();
            switch (i) {
                case 0:
                    // A photo with an empty thumbnail URL hides its slot instead of loading.
                    if (imgUrl.isEmpty())
                        binding.imgL1.setVisibility(View.GONE);
                    else {
                        binding.imgL1.setVisibility(View.VISIBLE);
                        Picasso.with(getActivity()).load(imgUrl).into(binding.imgL1);
                    }
                    break;
                case 1:
                    if (imgUrl.isEmpty())
                        binding.imgL2.setVisibility(View.GONE);
                    else {
                        binding.imgL2.setVisibility(View.VISIBLE);
                        Picasso.with(getActivity()).load(imgUrl).into(binding.imgL2);
                    }
                    break;

                case 2:
                    if (imgUrl.isEmpty())
                        binding.imgR1.setVisibility(View.GONE);
                    else {
                        binding.imgR1.setVisibility(View.VISIBLE);
                        Picasso.with(getActivity()).load(imgUrl).into(binding.imgR1);
                    }
                    break;

                case 3:
                    if (imgUrl.isEmpty())
                        binding.imgR2.setVisibility(View.GONE);
                    else {
                        binding.imgR2.setVisibility(View.VISIBLE);
                        Picasso.with(getActivity()).load(imgUrl).into(binding.imgR2);
                    }
                    break;
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        // This local index shadows the field: it holds the tapped photo's own index field, while
        // this.index below is the gallery index.
        int index = 0;
        if (view == binding.imgL1) {
            index = dataList.get(0).index;
        } else if (view == binding.imgL2) {
            index = dataList.get(1).index;
        } else if (view == binding.imgR1) {
            index = dataList.get(2).index;
        } else if (view == binding.imgR2) {
            index = dataList.get(3).index;
        }

        Intent intent = new Intent(getActivity(), PhotoRoomGalleryActivity.class);
        // The photo's own index, not its slot position, picks the start photo. For example, the
        // second slot of a page whose item has index 5 opens at 5.
        intent.putExtra("currentIndex", index);
        intent.putExtra("galleryIndex", this.index);
        startActivity(intent);
    }
}
