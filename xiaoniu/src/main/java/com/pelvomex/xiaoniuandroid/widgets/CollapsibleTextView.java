package com.pelvomex.xiaoniuandroid.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A text shown in at most four lines until it is tapped, then in full. */
public class CollapsibleTextView extends TextView {

	private static final int DEFAULT_MAX_LINE_COUNT = 4;

	public CollapsibleTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(android.view.View v) {
				setMaxLines(getMaxLines() == DEFAULT_MAX_LINE_COUNT ? Integer.MAX_VALUE : DEFAULT_MAX_LINE_COUNT);
			}
		});
	}

	/** Sets the text; collapsed starts it folded to four lines. */
	public void setDesc(CharSequence desc, BufferType type, boolean collapsed) {
		setText(desc, type);
		setMaxLines(collapsed ? DEFAULT_MAX_LINE_COUNT : Integer.MAX_VALUE);
	}
}
