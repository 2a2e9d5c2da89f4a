/*
 * Places every adapter item in one pass into a grid of lineCount equal-width columns. Each item
 * gets the height it measures to, and each row starts below the tallest item of the row above.
 */
package com.selsato.kids.view.chess_tools_view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out in rows of lineCount equal-width cells, wrapping to a new row as needed.
 */
public class AutoFixLineLayoutManager extends RecyclerView.LayoutManager {
    public int lineCount = 4;

    public void setLineCount(int lineCount) {
        // At least one column, so the division and modulo in onLayoutChildren never see zero.
        this.lineCount = Math.max(1, lineCount);
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Lets RecyclerView size itself from the laid-out children when its size is wrap_content.
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every attached child is scrapped first, and all items are then re-added, measured and
        // placed again.
        detachAndScrapAttachedViews(recycler);
        // Example: width 400 with no padding and 4 columns gives cell 100; item 5 goes to row 1,
        // column 1, at left 100.
        int cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / lineCount;
        int top = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            if (i > 0 && i % lineCount == 0) {
                top += rowHeight;
                rowHeight = 0;
            }
            View view = recycler.getViewForPosition(i);
            addView(view);
            view.measure(View.MeasureSpec.makeMeasureSpec(cell, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int left = getPaddingLeft() + (i % lineCount) * cell;
            layoutDecorated(view, left, top, left + cell, top + view.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, view.getMeasuredHeight());
        }
    }
}
