package com.pelvomex.xiaoniuandroid.activity;

import android.view.View;

/**
 * A BaseListActivity with a header row above the list. Unless the screen is opened as a picker
 * ("isPublic"), the header from initHeaderView is added; its data come from the network
 * (requestDetailData, answered by 113 through BaseListActivity) when isDetailfromNetwork, and are
 * shown by fillDetailData before the list is loaded.
 */
public abstract class BaseHeaderListActivity<T> extends BaseListActivity<T> {

	protected abstract View initHeaderView();

	protected abstract void fillDetailData(boolean requestResult);

	protected void requestDetailData() {
	}

	protected boolean isDetailfromNetwork() {
		return false;
	}

	@Override
	protected void initSubView() {
		mListView.addHeaderView(initHeaderView());
		if (isDetailfromNetwork()) {
			requestDetailData();
		} else {
			fillDetailData(false);
		}
	}

	/**
	 * The header's data have arrived: show them, then load the list.
	 */
	@Override
	protected void initHeaderDataOrLoadListData() {
		fillDetailData(true);
		requestData(true);
	}
}
