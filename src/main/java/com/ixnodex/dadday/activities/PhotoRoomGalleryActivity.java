/*
 * Full-screen photo viewer that opens a gallery at a chosen photo. The caller passes galleryIndex,
 * which selects the gallery the adapter builds pages for, and currentIndex, which is the page
 * shown first. Both default to 0 when absent.
 */
package com.ixnodex.dadday.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.ImageView;

import com.ixnodex.dadday.R;
import com.ixnodex.dadday.adapter.PagerPhotoRoomGalleryAdapter;
import com.ixnodex.dadday.databinding.ActivityPhotoroomGalleryBinding;

public class PhotoRoomGalleryActivity extends CoreActivity {


    ImageView btnClose;
    private PagerPhotoRoomGalleryAdapter pagerPhotoRoomAdapter;
    private ActivityPhotoroomGalleryBinding binding;
    private int currentIndex = 0;
    private int galleryIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photoroom_gallery);
        Intent intent = getIntent();
        // Without a launching intent there is nothing to show, so the screen closes at once.
        if (intent == null) {
            finish();
            return;
        }

        currentIndex = intent.getIntExtra("currentIndex", 0);
        galleryIndex = intent.getIntExtra("galleryIndex", 0);

        pagerPhotoRoomAdapter = new PagerPhotoRoomGalleryAdapter(getSupportFragmentManager(), galleryIndex);
        binding.pager.setAdapter(pagerPhotoRoomAdapter);
        // This is done after the adapter is attached, since the pager can only move to a page its
        // adapter provides.
        binding.pager.setCurrentItem(currentIndex);
    }


    @Override
    String getPageName() {
        return "previewphotos";
    }
}
