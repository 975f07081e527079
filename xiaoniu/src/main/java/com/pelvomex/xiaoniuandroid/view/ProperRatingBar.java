package com.pelvomex.xiaoniuandroid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/** Five stars showing a whole-star rating, not touchable. */
public class ProperRatingBar extends RatingBar {

	public ProperRatingBar(Context context, AttributeSet attrs) {
		super(context, attrs, android.R.attr.ratingBarStyleSmall);
		setNumStars(5);
		setStepSize(1);
		setIsIndicator(true);
	}
}
