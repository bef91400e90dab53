package com.ixnodex.dadday.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.ixnodex.dadday.entity.SpeechEntity;
import com.ixnodex.dadday.fragment.SpeechDetailFragment;

import java.util.ArrayList;

/**
 * Pages through a given list of speeches. getItem turns the speech at each position into a Gson
 * JSON string and builds a SpeechDetailFragment from it.
 */
public class PagerDetailSpeechAdapter extends FragmentPagerAdapter {
	private ArrayList<SpeechEntity.DataBean.CategorylistBean.SpeechlistBean> items;

	public PagerDetailSpeechAdapter(FragmentManager fm, ArrayList<SpeechEntity.DataBean.CategorylistBean.SpeechlistBean> items) {
		super(fm);
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Fragment getItem(int position) {
		SpeechEntity.DataBean.CategorylistBean.SpeechlistBean bg = items.get(position);

		Gson gson = new Gson();
		// The fragment gets a JSON snapshot, so later changes to the list item do not reach a page
		// that already exists.
		String strJSON = gson.toJson(bg);	

		return SpeechDetailFragment.newInstance(strJSON);
	}

}
