package com.pelvomex.xiaoniuandroid.widgets.circle;

import android.content.Context;
import android.util.AttributeSet;

import com.pelvomex.xiaoniuandroid.widgets.MiniListView;

/** The comments under a circle post, all rows shown. */
public class CommentListView extends MiniListView {

	public CommentListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
