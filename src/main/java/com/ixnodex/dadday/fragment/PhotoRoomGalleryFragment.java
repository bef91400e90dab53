/*
 * One full-screen photo page with a header and footer that a tap on the image toggles, and a share
 * button. The photo arrives as JSON in the arguments and is parsed in onCreate, which also takes
 * the image URL. onActivityCreated hides the overlays, sets the label, image and caption, and
 * attaches the listeners. onClick either toggles the overlays or packs the photo into a
 * MasterDataEntity sent as JSON to ShareViewImageActivity.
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
import com.ixnodex.dadday.activities.ShareViewImageActivity;
import com.ixnodex.dadday.databinding.ItemImageGalleryBinding;
import com.ixnodex.dadday.entity.LabelEntity;
import com.ixnodex.dadday.entity.MasterDataEntity;
import com.ixnodex.dadday.entity.PhotoEntity;
import com.ixnodex.dadday.helper.AppPreferences;
import com.squareup.picasso.Picasso;

public class PhotoRoomGalleryFragment extends Fragment implements View.OnClickListener {
    private ItemImageGalleryBinding binding;
    private PhotoEntity.DataBean.PhotolistBean item;
    private String url = "";
    /**
     * True while the header and footer are visible; each tap on the image flips it.
     */
    boolean isShowDetail = false;

    public PhotoRoomGalleryFragment() {

    }

    public static PhotoRoomGalleryFragment newInstance(String jsonString) {
        PhotoRoomGalleryFragment fragment = new PhotoRoomGalleryFragment();
        Bundle args = new Bundle();
        args.putString("json", jsonString);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String jsonString = "";
        if (getArguments() != null) {
            jsonString = getArguments().getString("json");
        }
        item = new Gson().fromJson(jsonString, PhotoEntity.DataBean.PhotolistBean.class);
        // URL of the full-size image, loaded in onActivityCreated and also sent as the second
        // share word.
        this.url = item.getImg().getImgview().getImage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.item_image_gallery, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.btnShare.setOnClickListener(this);
        // Each time the view is set up, the page starts with its overlays hidden, and a
        // zero-length animation hides them at once.
        isShowDetail = false;
        binding.viewHeader.animate()
                .setDuration(0)
                .alpha(0f)
                .start();
        binding.viewFooter.animate()
                .setDuration(0)
                .alpha(0f)
                .start();
        // Any failure reading the label leaves the header text as it is in the layout.
        try {
            //Label
            LabelEntity staticlabel = AppPreferences.getInstance().getStaticlabelEntity().getData();
            binding.txtHeader.setText(staticlabel.getTxt_photo_header().getTextLanguage());
        } catch (Exception e) {
        }
        if (this.url.isEmpty()) {
            binding.image.setImageResource(R.drawable.transparent);
        } else {
            Picasso.with(getActivity()).load(this.url).into(binding.image);
        }
        binding.image.setOnClickListener(this);
        String caption = item.getRefbookname().getTextLanguage();
        // An empty caption removes the caption view from the layout rather than showing a blank
        // line.
        if (caption.isEmpty())
            binding.txtCaption.setVisibility(View.GONE);
        else {
            binding.txtCaption.setText(caption);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        if (view == binding.image) {
            // Hiding fades out over 500 ms, while showing below is instant (0 ms).
            if (isShowDetail) {
                binding.viewHeader.animate()
                        .setDuration(500)
                        .alpha(0f)
                        .start();
                binding.viewFooter.animate()
                        .setDuration(500)
                        .alpha(0f)
                        .start();

            } else {
                binding.viewHeader.animate()
                        .setDuration(0)
                        .alpha(1f)
                        .start();
                binding.viewFooter.animate()
                        .setDuration(0)
                        .alpha(1f)
                        .start();
            }
            isShowDetail = !isShowDetail;
        } else if (view == binding.btnShare) {
            // Share data: the title uses the photo header label, the first share word is the
            // description, the second share word is the image URL, and the page name is fixed as
            // "sharedphotos".
            LabelEntity staticlabel = AppPreferences.getInstance().getStaticlabelEntity().getData();
            MasterDataEntity masterDataDetailEntity = new MasterDataEntity();
            masterDataDetailEntity.setShareTitle(staticlabel.getTxt_photo_header().getTextLanguage());
            masterDataDetailEntity.setId(item.getId());
            masterDataDetailEntity.setTitle(item.getTitle());
            masterDataDetailEntity.setShareWord1(item.getDescription().getTextLanguage());
            masterDataDetailEntity.setShareWord2(item.getImg().getImgview().getImage());
            masterDataDetailEntity.setCaption(item.getCaption());
            masterDataDetailEntity.setSaveimage(item.getSaveimage());
            masterDataDetailEntity.setSharedemail(item.getSharedemail());
            masterDataDetailEntity.setSharedfacebook(item.getSharedfacebook());
            masterDataDetailEntity.setType(staticlabel.getTxt_photo_header().getTextLanguage());
            masterDataDetailEntity.setFromPageName("sharedphotos");
            Gson gson = new Gson();
            String json = gson.toJson(masterDataDetailEntity);
            Intent intent = new Intent(getActivity(), ShareViewImageActivity.class);
            // ShareViewImageActivity gets the entity as Gson JSON under "json".
            intent.putExtra("json", json);
            startActivity(intent);
        }
    }

}
