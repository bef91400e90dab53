package com.ixnodex.dadday.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.ixnodex.dadday.entity.PhotoEntity;
import com.ixnodex.dadday.fragment.PhotoRoomGalleryFragment;
import com.ixnodex.dadday.helper.AppPreferences;

import java.util.ArrayList;

/**
 * Chooses a stored photo set by index, with 0 reading getPhoto1 and any other value getPhoto2,
 * then pages through that set's photo list. Each page is passed as a JSON string to
 * PhotoRoomGalleryFragment.
 */
public class PagerPhotoRoomGalleryAdapter extends FragmentPagerAdapter {

    /**
     * The empty list is what remains if reading the stored set throws below, which leaves the
     * pager with zero pages.
     */
    private ArrayList<PhotoEntity.DataBean.PhotolistBean> arr = new ArrayList<PhotoEntity.DataBean.PhotolistBean>();

    public PagerPhotoRoomGalleryAdapter(FragmentManager fm, int index) {
        super(fm);
        PhotoEntity bean = null;
        if (index == 0)
            bean = AppPreferences.getInstance().getPhoto1();
        else
            bean = AppPreferences.getInstance().getPhoto2();
        // A missing stored set or missing data throws here; the exception is printed and arr keeps
        // its initial value.
        try {
            arr = bean.getData().getPhotolist();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public int getCount() {
        return arr.size();
    }

    @Override
    public Fragment getItem(int position) {
        PhotoEntity.DataBean.PhotolistBean bg = arr.get(position);

        Gson gson = new Gson();
        String strJSON = gson.toJson(bg);
        return PhotoRoomGalleryFragment.newInstance(strJSON);
    }

}
