/*
 * Pages through the home banners that AppPreferences holds, reading the list once in the
 * constructor. Each page is a HomeBannerFragment given only that banner's image path.
 */
package com.ixnodex.dadday.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixnodex.dadday.entity.HomeEntity;
import com.ixnodex.dadday.fragment.HomeBannerFragment;
import com.ixnodex.dadday.helper.AppPreferences;

import java.util.ArrayList;

public class PagerHomeBannerAdapter extends FragmentPagerAdapter {
	private ArrayList<HomeEntity.DataBean.BannerlistBean> items ;
	
	public PagerHomeBannerAdapter(FragmentManager fm) {
		super(fm);
		items =  AppPreferences.getInstance().getHomeEntry().getData().getBannerlist();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Fragment getItem(int position) {
		// Only the image path is passed; other banner fields are not used here.
		return HomeBannerFragment.newInstance(items.get(position).getImage().getImgview().getImage().getTextLanguage());
	}

}
