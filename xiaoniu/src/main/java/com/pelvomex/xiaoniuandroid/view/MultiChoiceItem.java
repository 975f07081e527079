package com.pelvomex.xiaoniuandroid.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A row of a multiple-choice list; its operation icon shows the check state.
 */
public class MultiChoiceItem extends NiuItem {
	public MultiChoiceItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
