package com.pelvomex.xiaoniuandroid.databridge;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * The pages of a ViewPager, each a fragment class with its arguments, made when first shown.
 */
public class ViewPageFragmentAdapter extends FragmentPagerAdapter {
	private final ArrayList<String> tags = new ArrayList<String>();
	private final ArrayList<Class<?>> classes = new ArrayList<Class<?>>();
	private final ArrayList<Bundle> args = new ArrayList<Bundle>();

	public ViewPageFragmentAdapter(FragmentManager fm, ViewPager pager) {
		super(fm);
		pager.setAdapter(this);
	}

	public void addTab(String tag, Class<?> clss, Bundle bundle) {
		tags.add(tag);
		classes.add(clss);
		args.add(bundle);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return classes.size();
	}

	@Override
	public Fragment getItem(int position) {
		try {
			Fragment fragment = (Fragment) classes.get(position).newInstance();
			fragment.setArguments(args.get(position));
			return fragment;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return tags.get(position);
	}
}
