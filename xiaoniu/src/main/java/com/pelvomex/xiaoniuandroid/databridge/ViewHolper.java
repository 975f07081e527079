package com.pelvomex.xiaoniuandroid.databridge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of a colleague or account row.
 */
public class ViewHolper {
	public ImageView photo;
	public TextView userName;
	public ImageView Realname;
	public TextView userDesc;
	public View del_layout;
}
