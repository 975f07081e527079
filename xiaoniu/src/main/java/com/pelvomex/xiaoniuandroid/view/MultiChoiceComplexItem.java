package com.pelvomex.xiaoniuandroid.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A row of a multiple-choice list of records, shown like the list rows of the same service.
 */
public class MultiChoiceComplexItem extends NiuComplexItem {
	public MultiChoiceComplexItem(int nService, Context context, AttributeSet attributeSet) {
		super(nService, context, attributeSet);
	}
}
