/*
 * Feeds a fragment pager with one HomeBannerFragment per speech picture. The list is kept by
 * reference, so the page count follows its current size.
 */
package com.ixnodex.dadday.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixnodex.dadday.entity.SpeechEntity;
import com.ixnodex.dadday.fragment.HomeBannerFragment;

import java.util.List;

public class PagerCoverSpeechAdapter extends FragmentPagerAdapter {
	private List<SpeechEntity.DataBean.CategorylistBean.PictureBean> items;

	public PagerCoverSpeechAdapter(FragmentManager fm, List<SpeechEntity.DataBean.CategorylistBean.PictureBean> items) {
		super(fm);
		this.items = items;
	}

	@Override
	public int getCount() {
		// A null list fails here. An empty list gives a pager with no pages.
		return items.size();
	}

	@Override
	public Fragment getItem(int position) {
		// Each page shows one speech picture.
		return HomeBannerFragment.newInstance(items.get(position).getImg().getImgview().getImage());
	}

}
