package com.pelvomex.xiaoniuandroid.view;

import android.content.Context;
import android.util.AttributeSet;

/** A ListView that takes the height of all its rows, for lists inside a scroll view. */
public class MiniListView extends com.pelvomex.xiaoniuandroid.widgets.MiniListView {

	public MiniListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
