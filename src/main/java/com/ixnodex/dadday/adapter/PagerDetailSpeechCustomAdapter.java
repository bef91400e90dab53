package com.ixnodex.dadday.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.ixnodex.dadday.entity.SpeechEntity;
import com.ixnodex.dadday.fragment.SpeechDetailCustomFragment;

import java.util.ArrayList;

public class PagerDetailSpeechCustomAdapter extends FragmentPagerAdapter {

	private ArrayList<SpeechEntity.DataBean.CategorylistBean.SpeechlistBean> details;

	private ArrayList<SpeechEntity.DataBean.CategorylistBean.PictureBean> cover = new ArrayList<SpeechEntity.DataBean.CategorylistBean.PictureBean>();

	public PagerDetailSpeechCustomAdapter(FragmentManager fm, ArrayList<SpeechEntity.DataBean.CategorylistBean.SpeechlistBean> details, ArrayList<SpeechEntity.DataBean.CategorylistBean.PictureBean> cover) {
		super(fm);
		this.details = details;
		this.cover = cover;
	}

	@Override
	public int getCount() {
		// The page count follows details only; a page past the last cover has none.
		return details.size();
	}

	@Override
	public Fragment getItem(int position) {

		SpeechEntity.DataBean.CategorylistBean.SpeechlistBean detail = null;
		if (details.size() > 0)
			detail = details.get(position);

		SpeechEntity.DataBean.CategorylistBean.PictureBean coverBean = null;
		// With no cover for this page, coverBean stays null and Gson serializes it as the string
		// "null".
		if (cover.size() > position)
			coverBean = cover.get(position);

		Gson gson = new Gson();
		String strJSONDetail = gson.toJson(detail);
		String strJSONCover = gson.toJson(coverBean);

		return SpeechDetailCustomFragment.newInstance(strJSONDetail, strJSONCover);
	}

}
