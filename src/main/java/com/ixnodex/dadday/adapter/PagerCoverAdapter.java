package com.ixnodex.dadday.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixnodex.dadday.entity.CoverBean;
import com.ixnodex.dadday.fragment.HomeBannerFragment;

import java.util.ArrayList;

/**
 * Cover pager of the detail screens: one image page per cover.
 */
public class PagerCoverAdapter extends FragmentPagerAdapter {
	private ArrayList<CoverBean> items ;

	public PagerCoverAdapter(FragmentManager fm, ArrayList<CoverBean> items) {
		super(fm);
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Fragment getItem(int position) {
		// Each page receives only the cover image path.
		return HomeBannerFragment.newInstance(items.get(position).getImage().getImgview().getImage().getTextLanguage());
	}

}
