package com.pelvomex.xiaoniuandroid.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A row of a single-choice selector of records (centres, drivers, orders, vehicles, settlement
 * targets), shown like the list rows of the same service.
 */
public class SingleChoiceComplexItem extends NiuComplexItem {
	public SingleChoiceComplexItem(int nService, Context context, AttributeSet attributeSet) {
		super(nService, context, attributeSet);
	}
}
