package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.widget.ImageView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.actionsheet.MenuConfig;

import java.util.List;

/**
 * The entries of the grid menu: icon and name.
 */
public class MenuGridViewAdapter extends NiuBaseAdapter<MenuConfig> {
	public MenuGridViewAdapter(Context context, List<MenuConfig> mDatas, int itemLayoutId) {
		super(context, mDatas, itemLayoutId);
	}

	@Override
	public void convert(ViewHolder helper, MenuConfig item) {
		((ImageView) helper.getView(R.id.menu_img)).setImageResource(item.getImgId());
		helper.setText(R.id.menu_text, item.getName());
	}
}
