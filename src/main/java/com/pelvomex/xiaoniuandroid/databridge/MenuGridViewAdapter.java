package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.actionsheet.MenuConfig;

import java.util.List;

/**
 * The grid of MenuDialog: each MenuConfig's drawable and label.
 */
public class MenuGridViewAdapter extends NiuBaseAdapter<MenuConfig> {

	public MenuGridViewAdapter(Context context, List<MenuConfig> arrMenuConfig, int itemLayoutId) {
		super(context, arrMenuConfig, itemLayoutId);
	}

	@Override
	public void convert(ViewHolder helper, MenuConfig item) {
		((ImageView) helper.getView(R.id.menu_img)).setImageResource(item.getImgId());
		helper.setText(R.id.menu_text, item.getName());
	}
}
