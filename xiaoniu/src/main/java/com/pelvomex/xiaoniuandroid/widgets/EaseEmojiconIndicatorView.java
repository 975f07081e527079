package com.pelvomex.xiaoniuandroid.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The page dots under the chat's emoji pages. */
public class EaseEmojiconIndicatorView extends LinearLayout {

	public EaseEmojiconIndicatorView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
