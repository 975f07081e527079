package com.pelvomex.xiaoniuandroid.widgets.Tag;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

/** The view of one Tag (R.layout.tag). */
public class TagView extends CheckedTextView {

	public TagView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
