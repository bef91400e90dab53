/*
 * Pages through the intro entries that AppPreferences holds, reading the list once in the
 * constructor. Each page is an IntroFragment built from one entry's image path and caption text.
 */
package com.ixnodex.dadday.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixnodex.dadday.entity.IntroEntry;
import com.ixnodex.dadday.fragment.IntroFragment;
import com.ixnodex.dadday.helper.AppPreferences;

import java.util.List;

public class IntroAdapter extends FragmentPagerAdapter {

	private final List<IntroEntry.DataEntity.IntrolistEntity> items ;
	
	public IntroAdapter(FragmentManager fm) {
		super(fm);
		items =  AppPreferences.getInstance().getIntroEntry().getData().getIntrolist();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Fragment getItem(int position) {
		// FragmentPagerAdapter calls this only when it has no fragment for the position yet, so
		// each page is built from the list as it was at construction.
		return IntroFragment.newInstance(items.get(position).getImage().getImgview().getImage().getTextLanguage(),items.get(position).getCaption().getTextLanguage());
	}

}
