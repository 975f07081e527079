package com.pelvomex.xiaoniuandroid.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The pager of a tabbed fragment. */
public class NiuViewPager extends ViewPager {

	public NiuViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
