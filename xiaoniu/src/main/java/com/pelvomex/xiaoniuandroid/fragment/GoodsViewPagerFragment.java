package com.pelvomex.xiaoniuandroid.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.ViewPageFragmentAdapter;

/**
 * 货源: two pages of GoodsListFragment, the goods list (catalog 0) and my goods (catalog 1),
 * switched by the radio tabs of the goods header. Results of the goods pickers and searches that
 * the host receives go to the page shown.
 */
public class GoodsViewPagerFragment extends BaseViewPagerFragment {

	@Override
	public void initView(View view) {
		view.findViewById(R.id.app_world_goods_header_ship).setVisibility(View.GONE);
	}

	@Override
	protected void onSetupTabAdapter(ViewPageFragmentAdapter mTabsAdapter) {
		mTabsAdapter.addTab("goods_list", GoodsListFragment.class, getBundle(GOOODS_LIST_PAGE));
		mTabsAdapter.addTab("my_goods", GoodsListFragment.class, getBundle(GOODS_MY_PAGE));
	}

	private Bundle getBundle(int catalog) {
		Bundle bundle = new Bundle();
		bundle.putInt(NiuListFragment.BUNDLE_KEY_CATALOG, catalog);
		return bundle;
	}

	/**
	 * The page shown, once the pager has made it.
	 */
	public GoodsListFragment getCurrentFragment() {
		Fragment fragment = getChildFragmentManager().findFragmentByTag(
				"android:switcher:" + mViewPager.getId() + ":" + mViewPager.getCurrentItem());
		return (GoodsListFragment) fragment;
	}

	@Override
	protected void updateListData() {
		GoodsListFragment fragment = getCurrentFragment();
		if (fragment != null) {
			fragment.onTabReselect(currentPage);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		GoodsListFragment fragment = getCurrentFragment();
		if (fragment != null) {
			fragment.onActivityResult(requestCode, resultCode, data);
		}
	}
}
