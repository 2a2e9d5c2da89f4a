/*
 * Adds spacing around each cell of a RecyclerView laid out by a GridLayoutManager, which both
 * casts require. In a vertical grid the first row gets top spacing and every item gets bottom
 * spacing. The horizontal spacing is split across columns so that both edges and every gap equal
 * horizontalSpacing. A horizontal grid mirrors this with the axes swapped.
 */
package com.selsato.kids.view.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分割线
 */

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int horizontalSpacing;
    public int verticalSpacing;

    public GridSpacingItemDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int position = parent.getChildAdapterPosition(view);
        int spanCount = layoutManager.getSpanCount();
        if (layoutManager.getOrientation() == GridLayoutManager.VERTICAL) {
            //头部添加垂直间距
            if (layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0) {
                outRect.top = verticalSpacing;
            }
            //底部添加垂直间距
            outRect.bottom = verticalSpacing;
            //均分水平距离spanSum功能：判断是否占一行
            if (params.getSpanSize() == spanCount) {
                //左右间距统一
                outRect.left = outRect.right = horizontalSpacing;
            } else {
                //均分水平距离
                float size = spanCount - params.getSpanIndex();
                // Each cell that is not full-span takes horizontalSpacing*(spanCount+1)/spanCount
                // in total, split by span index. With 3 spans and 30 px, indexes 0, 1 and 2 get
                // left/right of 30/10, 20/20 and 10/30, so both outer edges are 30 and each inner
                // gap is 10+20 = 30. The int casts can drop a pixel.
                outRect.left = (int) (horizontalSpacing * (size / spanCount));
                outRect.right = (int) ((float) horizontalSpacing * (spanCount + 1) / spanCount - outRect.left);
            }
        } else {
            //头部添加水平间距
            if (layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0) {
                outRect.left = horizontalSpacing;
            }
            //尾部添加水平间距
            outRect.right = horizontalSpacing;
            //均分垂直距离spanSum功能：判断是否占一列
            if (params.getSpanSize() == spanCount) {
                // An item spanning every row gets the full vertical spacing above and below.
                outRect.top = outRect.bottom = verticalSpacing;
            } else {
                //均分垂直距离
                float size = spanCount - params.getSpanIndex();
                // Same split as the vertical case, applied to top and bottom across the rows.
                outRect.top = (int) (verticalSpacing * (size / spanCount));
                outRect.bottom = (int) ((float) verticalSpacing * (spanCount + 1) / spanCount - outRect.top);
            }
        }
    }
}
