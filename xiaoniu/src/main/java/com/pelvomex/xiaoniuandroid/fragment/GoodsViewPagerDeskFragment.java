package com.pelvomex.xiaoniuandroid.fragment;

import android.content.Intent;
import android.view.View;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.DeskGoodsViewPagerActivity;
import com.pelvomex.xiaoniuandroid.activity.GoodsSearchActivity;

/**
 * The goods pages of DeskGoodsViewPagerActivity (home tile 2): the pages of GoodsViewPagerFragment
 * under a title bar whose search button opens GoodsSearchActivity with the conditions of the page
 * shown; the activity hands the result back.
 */
public class GoodsViewPagerDeskFragment extends GoodsViewPagerFragment {

	@Override
	public void initView(View view) {
		View header = view.findViewById(R.id.app_world_goods_header_ship);
		header.setVisibility(View.VISIBLE);
		header.findViewById(R.id.ib_search).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GoodsListFragment fragment = getCurrentFragment();
				if (fragment == null) {
					return;
				}
				Intent intent = new Intent(getActivity(), GoodsSearchActivity.class);
				intent.putExtra("CONDITIONS", fragment.getNiuDataParser());
				getActivity().startActivityForResult(intent, DeskGoodsViewPagerActivity.ACTIVITY_GOODS_SEARCH);
			}
		});
	}
}
