package com.pelvomex.xiaoniuandroid.databridge;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * The pages of a ViewPager, one fragment per tab added with addTab; it sets itself as the
 * pager's adapter.
 */
public class ViewPageFragmentAdapter extends FragmentPagerAdapter {
	private final ArrayList<Class<?>> mClasses = new ArrayList<Class<?>>();
	private final ArrayList<Bundle> mArgs = new ArrayList<Bundle>();

	public ViewPageFragmentAdapter(FragmentManager fm, ViewPager pager) {
		super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		pager.setAdapter(this);
	}

	public void addTab(String tag, Class<?> clss, Bundle args) {
		mClasses.add(clss);
		mArgs.add(args);
		notifyDataSetChanged();
	}

	@Override
	public Fragment getItem(int position) {
		try {
			Fragment fragment = (Fragment) mClasses.get(position).newInstance();
			fragment.setArguments(mArgs.get(position));
			return fragment;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public int getCount() {
		return mClasses.size();
	}
}
