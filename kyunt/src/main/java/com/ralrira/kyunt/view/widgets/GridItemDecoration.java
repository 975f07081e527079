package com.ralrira.kyunt.view.widgets;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Returns the span count of a grid or staggered grid layout manager, and -1 for any other
     * layout manager.
     */
    public final int getSpanCount2(RecyclerView recyclerView) {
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
     * For a vertical grid, the last row holds the last i3 % i2 items, or a full row of i2 when the
     * count divides evenly. With 10 items in 3 columns only position 9 is last; with 9 items,
     * positions 6 to 8 are.
     */
    public final boolean isLastRow(RecyclerView recyclerView, int i, int i2, int i3) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            int i4 = i3 % i2;
            return i4 == 0 ? i >= i3 - i2 : i >= i3 - i4;
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            if (((StaggeredGridLayoutManager) layoutManager).getOrientation() == 1) {
                int i4 = i3 % i2;
                return i4 == 0 ? i >= i3 - i2 : i >= i3 - i4;
            }
            // A horizontal staggered grid treats every i2-th item, counting from 1, as last. With
            // 3 spans, positions 2, 5 and 8 qualify.
            if ((i + 1) % i2 == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int spanCount2 = getSpanCount2(recyclerView);
        int itemCount = recyclerView.getAdapter().getItemCount();
        int viewLayoutPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // A view that has no layout position yet reports -1 and gets no offsets.
        if (viewLayoutPosition >= 0) {
            // This is the column within the row: with 3 columns, position 7 is in column 1.
            int i3 = viewLayoutPosition % spanCount2;
            int i2 = (i3 * 0) / spanCount2;
            int i = 0 - ((i3 + 1) * 0) / spanCount2;
            isLastRow(recyclerView, viewLayoutPosition, spanCount2, itemCount);
            rect.set(i2, 0, i, 0);
        }
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        int childCount = recyclerView.getChildCount();
        int i2 = 0;
        while (true) {
            if (i2 >= childCount) {
                break;
            }
            View childAt = recyclerView.getChildAt(i2);
            // Rows here are judged by child index among the attached children, not by adapter
            // position.
            if (!isLastRow(recyclerView, i2, getSpanCount2(recyclerView), childCount)) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
                int left = childAt.getLeft() - layoutParams.leftMargin;
                int right = childAt.getRight();
                int bottom = childAt.getBottom();
                throw null;
            }
            i2++;
        }
        int childCount2 = recyclerView.getChildCount();
        for (int i3 = 0; i3 < childCount2; i3++) {
            View childAt2 = recyclerView.getChildAt(i3);
            // (position + 1) % span skips the last column: with 3 spans, positions 2, 5 and 8 are
            // skipped.
            if (((recyclerView.getChildViewHolder(childAt2).getAdapterPosition() + 1) % getSpanCount2(recyclerView)) != 0) {
                RecyclerView.LayoutParams layoutParams2 = (RecyclerView.LayoutParams) childAt2.getLayoutParams();
                int top = childAt2.getTop() - layoutParams2.topMargin;
                int bottom2 = childAt2.getBottom();
                int right2 = childAt2.getRight();
                throw null;
            }
        }
    }
}
