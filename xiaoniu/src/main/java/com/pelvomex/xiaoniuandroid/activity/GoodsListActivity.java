package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.GoodsAbstractInfo4;

/**
 * 货源列表 (203), listed by NiuListActivity; with extra "isMyGoods" only the user's own goods. A
 * row opens GoodsDetailActivity.
 */
public class GoodsListActivity extends NiuListActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// As the other list screens: super.onCreate gets the configuration bundle.
		Bundle bundle = new Bundle();
		bundle.putInt("SERVICE", 203);
		bundle.putInt("LIST_VIEW_ID", R.id.goods_list);
		bundle.putBoolean("isMyGoods", getIntent().getBooleanExtra("isMyGoods", false));
		super.onCreate(bundle);
	}

	@Override
	public void onClick(View view) {
	}

	@Override
	public void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this, GoodsDetailActivity.class);
		// The row at position 1 is _listData entry 0.
		intent.putExtra("goodsID", ((GoodsAbstractInfo4) _listData.get(position - 1)).getGoodsID());
		startActivityForResult(intent, 1);
	}
}
