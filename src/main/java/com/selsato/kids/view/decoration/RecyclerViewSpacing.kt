/*
 * Adds spacing around RecyclerView items, given in dp and converted to pixels through
 * AutoSizeUtils and the application context. Linear lists get horizontal spacing on both sides and
 * vertical spacing below each item. For grid and staggered grid managers the item's column, column
 * count and span are found first. Full-width items get side spacing plus edge spacing, and the
 * others share the row width so the total spacing is split evenly per column. A missing or unknown
 * manager is treated as a single column, so every item counts as full width.
 */
package com.selsato.kids.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.selsato.kids.KidsApplication
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 支持线性以及网格布局中间距的设置
 */
class RecyclerViewSpacing : RecyclerView.ItemDecoration {
    // Item件之间的水平间距
    private var horizontalSpacing = 0
    // Item件之间的垂直间距
    private var verticalSpacing = 0
    //边缘到列表内容的间距
    private var edgeSpacing = 0
    // 是否将侧面边缘添加到[edgeSpacing]大小的一侧
    private var includeSideEdges = true
    // 是否将底部边缘添加到[edgeSpacing]大小的一侧
    private var includeBottomEdge = true

    // 构造函数来设置水平和垂直间距。
    constructor(spacing: Float) {
        // Edge spacing is zero with this constructor.
        setSpacing(spacing, spacing, 0f)
    }

    // 构造函数来设置水平间距，垂直间距和边缘间距
    constructor(horizontalSpacing: Float, verticalSpacing: Float, edgeSpacing: Float) {
        setSpacing(horizontalSpacing, verticalSpacing, edgeSpacing)
    }

    /**
     * 将水平间距，垂直间距和边缘间距设置为指定的dp值。
     */
    fun setSpacing(spacing_horizontal: Float, spacing_vertical: Float, spacing_edge: Float) {
        // Values are stored in pixels, the unit getItemOffsets writes into outRect.
        this@RecyclerViewSpacing.verticalSpacing = AutoSizeUtils.dp2px(KidsApplication.context, spacing_vertical)
        this@RecyclerViewSpacing.horizontalSpacing = AutoSizeUtils.dp2px(KidsApplication.context, spacing_horizontal)
        this@RecyclerViewSpacing.edgeSpacing = AutoSizeUtils.dp2px(KidsApplication.context, spacing_edge)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // 确定布局并从该布局中提取我们应该为新插入的装饰应用哪些值
        val position = parent.getChildAdapterPosition(view)
        val layoutManager = parent.layoutManager
        var column = 0
        val columns: Int
        var span: Int
        // GridLayoutManager is tested before LinearLayoutManager because it is a subclass of it;
        // in the other order grids would take the linear branch.
        when (layoutManager) {
            null -> {
                column = 0
                columns = 1
                span = 1
            }
            is StaggeredGridLayoutManager -> {
                columns = layoutManager.spanCount
                val param = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                span = if (param.isFullSpan) {
                    // 交错网格可以具有横跨整个宽度的项目
                    columns
                } else {
                    column = param.spanIndex
                    // 跨度为1，从[param.spanIndex]开始
                    1
                }
            }
            is GridLayoutManager -> {
                columns = layoutManager.spanCount
                // The span size comes from the lookup, and spanIndex from the layout params is the
                // item's first column.
                span = layoutManager.spanSizeLookup.getSpanSize(position)
                val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
                column = layoutParams.spanIndex
            }
            is LinearLayoutManager -> {
                // Linear lists use neither edge spacing nor the edge flags.
                outRect.left = horizontalSpacing
                outRect.right = horizontalSpacing
                outRect.bottom = verticalSpacing
                return
            }
            else -> {
                column = 0
                columns = 1
                span = 1
            }
        }
        // 考虑每个子代是否在区间内跨越多个跨距
        if (span == columns) {
            // 此项目从一侧跨越到另一侧
            outRect.left = if (includeSideEdges) horizontalSpacing + edgeSpacing else 0
            outRect.right = if (includeSideEdges) horizontalSpacing + edgeSpacing else 0
            // With includeBottomEdge false, full-width items get no bottom gap at all.
            outRect.bottom = if (includeBottomEdge) verticalSpacing else 0
        } else {
            // 项目的水平间距将根据列数进行调整。
            // 每个项目左右间距之和
            val spacingPerItem = ((columns + 1) * horizontalSpacing + edgeSpacing * 2) / columns
            // Continuing the example, columns 0, 1 and 2 get left 10, 7 and 4 and right 3, 6 and
            // 9. The gaps between items come out as 3+7 = 10 and 6+4 = 10, and the outer edges are
            // 10 and 9.
            outRect.left = horizontalSpacing * (column + 1) - column * spacingPerItem + edgeSpacing

            // 然后得到右侧的填充
            outRect.right = spacingPerItem - outRect.left
            outRect.bottom = verticalSpacing
        }
    }
}
