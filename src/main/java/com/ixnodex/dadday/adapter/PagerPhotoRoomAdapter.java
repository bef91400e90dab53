package com.ixnodex.dadday.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixnodex.dadday.fragment.PhotoRoomDoorFragment;

/**
 * Pager with a fixed two pages; each is a PhotoRoomDoorFragment that receives its own position, 0
 * or 1.
 */
public class PagerPhotoRoomAdapter extends FragmentPagerAdapter {

	public PagerPhotoRoomAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		return PhotoRoomDoorFragment.newInstance(position);
	}

	@Override
	public int getCount() {
		// Fixed at two, so getItem only ever sees positions 0 and 1.
		return 2;
	}

}
