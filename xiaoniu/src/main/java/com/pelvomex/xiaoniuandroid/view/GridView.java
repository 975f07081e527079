package com.pelvomex.xiaoniuandroid.view;

import android.content.Context;
import android.util.AttributeSet;

import com.pelvomex.xiaoniuandroid.widgets.CustomGridView;

/** The grid of the desk page, all rows shown. */
public class GridView extends CustomGridView {

	public GridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
