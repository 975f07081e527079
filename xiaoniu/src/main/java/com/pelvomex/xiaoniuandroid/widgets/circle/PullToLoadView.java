package com.pelvomex.xiaoniuandroid.widgets.circle;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The container of the transport circle list. */
public class PullToLoadView extends FrameLayout {

	public PullToLoadView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
