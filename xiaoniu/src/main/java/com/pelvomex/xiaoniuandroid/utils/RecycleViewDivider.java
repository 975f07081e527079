package com.pelvomex.xiaoniuandroid.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A coloured divider of the given height between the rows (or columns) of a RecyclerView.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
	private final int mOrientation;
	private final int mDividerHeight;
	private final Paint mPaint;

	public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
		mOrientation = orientation;
		mDividerHeight = dividerHeight;
		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaint.setColor(dividerColor);
		mPaint.setStyle(Paint.Style.FILL);
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		if (mOrientation == LinearLayoutManager.VERTICAL) {
			outRect.set(0, 0, 0, mDividerHeight);
		} else {
			outRect.set(0, 0, mDividerHeight, 0);
		}
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			View child = parent.getChildAt(i);
			if (mOrientation == LinearLayoutManager.VERTICAL) {
				c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + mDividerHeight, mPaint);
			} else {
				c.drawRect(child.getRight(), parent.getPaddingTop(), child.getRight() + mDividerHeight, parent.getHeight() - parent.getPaddingBottom(), mPaint);
			}
		}
	}
}
