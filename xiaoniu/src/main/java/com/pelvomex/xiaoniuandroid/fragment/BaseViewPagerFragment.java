/*
 * Provides a tab screen with a radio group above a paged view, where subclasses supply the pages
 * and refresh their data. onViewCreated looks up the views and builds the adapter on the child
 * fragment manager. It then lets subclasses adjust the pager before handing them the adapter to
 * fill. Later, checking a radio button selects the matching page and asks the subclass to reload
 * its data.
 */
package com.pelvomex.xiaoniuandroid.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.ViewPageFragmentAdapter;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;
import com.pelvomex.xiaoniuandroid.widgets.NiuViewPager;

public abstract class BaseViewPagerFragment extends NiuBaseFragment implements
		RadioGroup.OnCheckedChangeListener {
	protected RadioGroup radioGroup;
	protected NiuViewPager mViewPager;
	protected ViewPageFragmentAdapter mTabsAdapter;
	protected EmptyLayout mErrorLayout;
	protected final int GOOODS_LIST_PAGE = 0; // 货源列表
	protected final int GOODS_MY_PAGE = 1; // 我的货源


	protected int currentPage = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.base_viewpage_fragment, null);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// initView runs before the fields below are assigned, so it cannot use radioGroup,
		// mViewPager or mTabsAdapter.
		initView(view);
		radioGroup = (RadioGroup) view.findViewById(R.id.rg_tab_group);
		radioGroup.setOnCheckedChangeListener(this);
		mViewPager = (NiuViewPager) view.findViewById(R.id.pager);
		mErrorLayout = (EmptyLayout) view.findViewById(R.id.error_layout);
		mTabsAdapter = new ViewPageFragmentAdapter(getChildFragmentManager(),mViewPager);
		// 调用子类override方法，让子类设置不同的Fragment布局

		setScreenPageLimit();

		// The adapter is filled only after setScreenPageLimit, whose default body does nothing.
		onSetupTabAdapter(mTabsAdapter);
	}

	/**
	 * 供继承类设置不同的fragment布局
	 */
	protected abstract void onSetupTabAdapter(
			ViewPageFragmentAdapter mTabsAdapter);


	// 设置viewPage缓存大小
	protected void setScreenPageLimit() {
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The radio buttons are found through the activity's view tree. An id matching neither
		// keeps the previous currentPage, so the pager stays where it is but updateListData still
		// runs.
		if (checkedId == getActivity().findViewById(R.id.radioListGoods).getId()) {
			currentPage = GOOODS_LIST_PAGE;
		}else if (checkedId == getActivity().findViewById(R.id.radioMyGoods).getId()) {
			currentPage = GOODS_MY_PAGE;
		}
		
		mViewPager.setCurrentItem(currentPage);
		updateListData();
	}

	protected abstract void updateListData();

}
