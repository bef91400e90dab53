package com.ixnodex.dadday.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixnodex.dadday.entity.BioEntity;
import com.ixnodex.dadday.fragment.BioCoverFragment;
import com.ixnodex.dadday.fragment.BioDetailFragment;
import com.ixnodex.dadday.fragment.BioListFragment;

import java.util.ArrayList;

/**
 * Pages through the biography list of one data bean, picking the fragment type from each item's
 * template: 0 gives a cover page, 1 gives a list page, and any other value gives a detail page for
 * that item.
 */
public class PagerBioAdapter extends FragmentPagerAdapter {
	private ArrayList<BioEntity.DataBean.BiographlistBean> items;

	private BioEntity.DataBean dataBean;

	public PagerBioAdapter(FragmentManager fm, BioEntity.DataBean dataBean) {
		super(fm);
		this.items = dataBean.getBiographlist();
		this.dataBean = dataBean;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Fragment getItem(int position) {

		if (items.get(position).getTemplate() == 0) {
			return BioCoverFragment.newInstance();
		} else if (items.get(position).getTemplate() == 1) {
			// The list page receives the whole data bean rather than the single item, so it can
			// show every entry.
			return BioListFragment.newInstance(dataBean);
		} else {
			return BioDetailFragment.newInstance(items.get(position));
		}
	}

}
