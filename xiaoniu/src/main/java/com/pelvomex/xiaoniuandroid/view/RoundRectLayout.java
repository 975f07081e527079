package com.pelvomex.xiaoniuandroid.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

/** A RelativeLayout clipped to a rectangle with round corners. */
public class RoundRectLayout extends RelativeLayout {

	private float mRadius;

	public RoundRectLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOutlineProvider(new ViewOutlineProvider() {
			@Override
			public void getOutline(View view, Outline outline) {
				outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRadius);
			}
		});
		setClipToOutline(true);
	}

	public void setCornerRadius(int radius) {
		mRadius = radius;
		invalidateOutline();
	}
}
