package com.pelvomex.xiaoniuandroid.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A small count badge over a view. The first show puts the target and the badge in a frame in
 * the target's place; position 1 is the top left, 2 the top right, 3 the bottom left, 4 the bottom
 * right.
 */
public class BadgeView extends TextView {
	private final View target;
	private int badgePosition = 2;
	private int marginHorizontal;
	private int marginVertical;

	public BadgeView(Context context, View target) {
		super(context);
		this.target = target;
		setVisibility(GONE);
	}

	public void setBadgePosition(int badgePosition) {
		this.badgePosition = badgePosition;
	}

	public void setBadgeMargin(int horizontal, int vertical) {
		marginHorizontal = horizontal;
		marginVertical = vertical;
	}

	public void show() {
		if (getParent() == null && target.getParent() instanceof ViewGroup) {
			ViewGroup parent = (ViewGroup) target.getParent();
			int index = parent.indexOfChild(target);
			ViewGroup.LayoutParams params = target.getLayoutParams();
			parent.removeView(target);
			FrameLayout frame = new FrameLayout(getContext());
			parent.addView(frame, index, params);
			frame.addView(target);
			FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			badgeParams.gravity = (badgePosition == 1 || badgePosition == 3 ? Gravity.LEFT : Gravity.RIGHT)
					| (badgePosition <= 2 ? Gravity.TOP : Gravity.BOTTOM);
			badgeParams.setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical);
			frame.addView(this, badgeParams);
		}
		setVisibility(VISIBLE);
	}

	public void hide() {
		setVisibility(GONE);
	}
}
