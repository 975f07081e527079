/*
 * Item decoration for grid and staggered grid RecyclerViews that works out each item's column and
 * whether it sits in the last row. getSpanCount reads the column count from the layout manager.
 * getItemOffsets and onDrawOver pass that count to isLastRow along with an item position and an
 * item count. getItemOffsets sets horizontal offsets from the item's column. onDrawOver walks the
 * visible children twice: once to pick those outside the last row, and once to pick those that do
 * not end a row, reading their edges each time.
 */
package com.ralrira.kyunt.view.widgets;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    public final int getSpanCount(RecyclerView recyclerView) {
        // Other layout managers, such as a linear one, leave -1, and isLastRow then matches
        // neither grid type and returns false.
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    /**
     * For a vertical grid, the last row holds the last itemCount % spanCount items, or a full row of spanCount when the
     * count divides evenly. With 10 items in 3 columns only position 9 is last; with 9 items,
     * positions 6 to 8 are.
     */
    public final boolean isLastRow(RecyclerView recyclerView, int position, int spanCount, int itemCount) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // A GridLayoutManager takes the vertical rule whatever its orientation.
        if (layoutManager instanceof GridLayoutManager) {
            int remainder = itemCount % spanCount;
            return remainder == 0 ? position >= itemCount - spanCount : position >= itemCount - remainder;
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            if (((StaggeredGridLayoutManager) layoutManager).getOrientation() == StaggeredGridLayoutManager.VERTICAL) {
                int remainder = itemCount % spanCount;
                return remainder == 0 ? position >= itemCount - spanCount : position >= itemCount - remainder;
            }
            // A horizontal staggered grid treats every spanCount-th item, counting from 1, as last. With
            // 3 spans, positions 2, 5 and 8 qualify.
            if ((position + 1) % spanCount == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int spanCount = getSpanCount(recyclerView);
        int itemCount = recyclerView.getAdapter().getItemCount();
        // Layout position rather than adapter position, so it matches where the item sits in the
        // current layout pass; a negative value leaves rect untouched.
        int viewLayoutPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (viewLayoutPosition >= 0) {
            // Column is position modulo span count, so position 7 in 3 columns is column 1.
            int column = viewLayoutPosition % spanCount;
            int left = (column * 0) / spanCount;
            int right = 0 - ((column + 1) * 0) / spanCount;
            isLastRow(recyclerView, viewLayoutPosition, spanCount, itemCount);
            rect.set(left, 0, right, 0);
        }
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        int childCount = recyclerView.getChildCount();
        int index = 0;
        while (true) {
            if (index >= childCount) {
                break;
            }
            View childAt = recyclerView.getChildAt(index);
            // Uses the child's index among visible children and the visible child count, not
            // adapter values, so the rule applies to what is on screen.
            if (!isLastRow(recyclerView, index, getSpanCount(recyclerView), childCount)) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
                int left = childAt.getLeft() - layoutParams.leftMargin;
                int right = childAt.getRight();
                int bottom = childAt.getBottom();
                throw null;
            }
            index++;
        }
        int childCount2 = recyclerView.getChildCount();
        for (int i = 0; i < childCount2; i++) {
            View childAt = recyclerView.getChildAt(i);
            // An item ends its row when its adapter position plus one divides evenly by the span
            // count; with 3 columns, positions 2, 5 and 8 are passed over here.
            if (((recyclerView.getChildViewHolder(childAt).getAdapterPosition() + 1) % getSpanCount(recyclerView)) != 0) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
                int top = childAt.getTop() - layoutParams.topMargin;
                int bottom = childAt.getBottom();
                int right = childAt.getRight();
                throw null;
            }
        }
    }
}
