package com.ixnodex.dadday.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.ixnodex.dadday.entity.PhotoRoomPageEntity;
import com.ixnodex.dadday.fragment.PhotoRoomPageFragment;

import java.util.ArrayList;

/**
 * Pages through a given list of photo-room pages. Each page is passed as a JSON string to
 * PhotoRoomPageFragment, together with the index fixed when the adapter was built.
 */
public class PagerPhotoPageAdapter extends FragmentPagerAdapter {
	private ArrayList<PhotoRoomPageEntity> items;
	/**
	 * Passed unchanged to every page's fragment; it is not the page position.
	 */
	int index = 0;

	public PagerPhotoPageAdapter(FragmentManager fm, ArrayList<PhotoRoomPageEntity> items, int index) {
		super(fm);
		this.items = items;
		this.index = index;
	}

	@Override
	public int getCount() {
		return items.size();

	}

	@Override
	public Fragment getItem(int position) {
		PhotoRoomPageEntity detail = items.get(position);
		Gson gson = new Gson();
		String strJSON = gson.toJson(detail);
		return PhotoRoomPageFragment.newInstance(strJSON, index);
	}

}
