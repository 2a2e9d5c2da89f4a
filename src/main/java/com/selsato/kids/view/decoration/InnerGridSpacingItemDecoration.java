/*
 * Spaces grid items in a RecyclerView with gaps only between cells, not at the outer edges, using
 * dp values converted to pixels once in the constructor. The column comes from position %
 * spanCount, so each item is assumed to take one span.
 */
package com.selsato.kids.view.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selsato.kids.KidsApplication;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class InnerGridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int topOffset;
    public int spacing;

    public InnerGridSpacingItemDecoration(int spanCount, float topOffset, float spacing) {
        this.spanCount = spanCount;
        this.topOffset = AutoSizeUtils.dp2px(KidsApplication.instance, topOffset);
        this.spacing = AutoSizeUtils.dp2px(KidsApplication.instance, spacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // With 3 columns and 30 px spacing, columns 0, 1 and 2 get left/right of 0/20, 10/10 and
        // 20/0, so the outer edges are 0 and each inner gap is 30.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;

        // Rows after the first get topOffset above them; the first row gets none.
        if (position >= spanCount) {
            outRect.top = topOffset;
        }
    }
}
