/*
 * Photo room screen that binds its layout through data binding and gives the shared static labels
 * to the layout. It fills the pager with pages from a PagerPhotoRoomAdapter built on the support
 * fragment manager.
 */
package com.ixnodex.dadday.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.ImageView;

import com.ixnodex.dadday.R;
import com.ixnodex.dadday.adapter.PagerPhotoRoomAdapter;
import com.ixnodex.dadday.databinding.ActivityPhotoroomBinding;

public class PhotoRoomActivity extends CoreActivity {


    ImageView btnClose;
    private PagerPhotoRoomAdapter pagerPhotoRoomAdapter;
    private ActivityPhotoroomBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photoroom);
        // The labels are set on the binding so the layout's bound text has values to show.
        binding.setLabel(staticlabel);
        pagerPhotoRoomAdapter = new PagerPhotoRoomAdapter(getSupportFragmentManager());
        binding.pager.setAdapter(pagerPhotoRoomAdapter);
    }


    @Override
    String getPageName() {
        return "roomphotos";
    }
}
