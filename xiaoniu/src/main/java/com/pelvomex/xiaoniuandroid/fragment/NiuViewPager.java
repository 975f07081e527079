package com.pelvomex.xiaoniuandroid.fragment;

import android.content.Context;
import android.util.AttributeSet;

/** The same pager as widgets.NiuViewPager, under the name some screens import. */
public class NiuViewPager extends com.pelvomex.xiaoniuandroid.widgets.NiuViewPager {

	public NiuViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
