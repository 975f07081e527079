package com.pelvomex.xiaoniuandroid.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lines between the cells of a grid: horizontal and vertical widths and a colour (resources);
 * the last row's line can be left out.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
	private final int horizontalSpan;
	private final int verticalSpan;
	private final Paint paint = new Paint();
	private final boolean showLastLine;

	private GridItemDecoration(Builder builder) {
		horizontalSpan = builder.horizontalSpan;
		verticalSpan = builder.verticalSpan;
		paint.setColor(builder.color);
		showLastLine = builder.showLastLine;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		int spanCount = parent.getLayoutManager() instanceof GridLayoutManager ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
		int position = parent.getChildAdapterPosition(view);
		int count = state.getItemCount();
		boolean lastRow = position >= count - (count % spanCount == 0 ? spanCount : count % spanCount);
		outRect.set(0, 0, (position + 1) % spanCount == 0 ? 0 : verticalSpan, lastRow && !showLastLine ? 0 : horizontalSpan);
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		Rect offsets = new Rect();
		for (int i = 0; i < parent.getChildCount(); i++) {
			View child = parent.getChildAt(i);
			getItemOffsets(offsets, child, parent, state);
			c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + offsets.right, child.getBottom() + offsets.bottom, paint);
			c.drawRect(child.getRight(), child.getTop(), child.getRight() + offsets.right, child.getBottom(), paint);
		}
	}

	public static class Builder {
		private final Context context;
		private int horizontalSpan;
		private int verticalSpan;
		private int color;
		private boolean showLastLine = true;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setHorizontalSpan(int dimenRes) {
			horizontalSpan = context.getResources().getDimensionPixelSize(dimenRes);
			return this;
		}

		public Builder setVerticalSpan(int dimenRes) {
			verticalSpan = context.getResources().getDimensionPixelSize(dimenRes);
			return this;
		}

		public Builder setColorResource(int colorRes) {
			color = context.getResources().getColor(colorRes);
			return this;
		}

		public Builder setShowLastLine(boolean showLastLine) {
			this.showLastLine = showLastLine;
			return this;
		}

		public GridItemDecoration build() {
			return new GridItemDecoration(this);
		}
	}
}
