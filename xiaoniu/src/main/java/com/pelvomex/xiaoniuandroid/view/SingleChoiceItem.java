package com.pelvomex.xiaoniuandroid.view;

import android.content.Context;
import android.util.AttributeSet;

/** A row of a single-choice list (a dictionary entry, a contact). */
public class SingleChoiceItem extends NiuItem {

	public SingleChoiceItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
