package com.pelvomex.xiaoniuandroid.databridge;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of one colleague row in MyColleagueListViewAdapter.
 */
public class ViewHolper {
	public TextView userName;
	public TextView userDesc;
	public LinearLayout del_layout;
	public ImageView Realname;
	public ImageView photo;
}
