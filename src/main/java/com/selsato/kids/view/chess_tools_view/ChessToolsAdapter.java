/*
 * Binds each ChessToolItem to the item_chess_tools layout. Each row gets an icon picked from the
 * tool, its selected flag and two adapter-wide settings, plus a count badge, a label taken from a
 * string array by enum ordinal, and dimming when disabled. findItem and indexOfTool scan the
 * current list for the first item of a tool, which the toolbar view uses to find and refresh
 * single rows. The setters for areaAlternate and analyzeStatus only store the value, so the caller
 * must redraw the affected row.
 */
package com.selsato.kids.view.chess_tools_view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.selsato.b_applib.recycle_adapter.adapter.quick.BaseSelsatoQuickAdapter;
import com.selsato.kids.R;
import com.selsato.kids.utils.DeviceUtils;

import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;
import chesstools.ChessToolItem;

public class ChessToolsAdapter extends BaseSelsatoQuickAdapter<ChessToolItem> {
    /**
     * When true, Area uses the down icon pair instead of the area icons.
     */
    public boolean areaAlternate = false;

    // 分析状态，为 1 或 2 时报告按钮显示进度图标
    public int analyzeStatus = 0;

    /**
     * Linear scan that skips null entries and returns the first item for the tool, or null if
     * there is none. indexOfTool uses the same scan, so both agree on which item is meant.
     */
    public ChessToolItem findItem(ChessTools tool) {
        for (int i = 0; i < getItemCount(); i++) {
            if (getItem(i) != null) {
                if (Objects.requireNonNull(getItem(i)).tool == tool) {
                    return getItem(i);
                }
            }
        }
        return null;
    }

    public int indexOfTool(ChessTools tool) {
        for (int i = 0; i < getItemCount(); i++) {
            if (getItem(i) != null) {
                if (Objects.requireNonNull(getItem(i)).tool == tool) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Tools with a single icon ignore selected, and Report ignores it too. Each current ChessTools
     * constant has a case, so the default 0 is returned only for a constant without one.
     */
    public final int getIconRes(ChessTools tool, boolean selected) {
        switch (tool) {
            case HandNum://定手数
                return selected ? R.drawable.p_chess_select_hand_num_select_p : R.drawable.p_chess_normal_hand_num_normal_p;
            case PassMove://虚手
                return R.drawable.p_chess_normal_pass_move_normal_p;
            case GG://认输
                return R.drawable.p_chess_normal_gg_normal_p;
            case Try://试下
                return selected ? R.drawable.p_chess_select_try_select_p : R.drawable.p_chess_normal_try_normal_p;
            case Area://范围
                if (areaAlternate) return selected ? R.drawable.p_chess_select_down_select_p : R.drawable.p_chess_normal_down_normal_p;
                return selected ? R.drawable.p_chess_select_area_select_p : R.drawable.p_chess_normal_area_normal_p;
            case Option://打开棋盘选项
                return selected ? R.drawable.p_chess_select_option_select_p : R.drawable.p_chess_normal_option_normal_p;
            case Variation://变招
                return selected ? R.drawable.p_chess_select_variation_select_p : R.drawable.p_chess_normal_variation_normal_p;
            case Report://报告
                if (analyzeStatus == 1 || analyzeStatus == 2) return R.drawable.p_chess_tools_progress;
                return R.drawable.p_chess_normal_report_normal_p;
            case BackMove://回退
                return R.drawable.p_chess_normal_back_move_normal_p;
            case Draw://和棋
                return R.drawable.p_chess_normal_draw_normal_p;
            case Counting://数子
                return selected ? R.drawable.p_chess_select_counting_select_p : R.drawable.p_chess_normal_counting_normal_p;
            case Renew:
                return R.drawable.p_chess_renew;
            case NEXT:
                return R.drawable.p_chess_next;
            default:
                return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable ChessToolItem chessToolItem) {
        if (chessToolItem == null) return;
        AppCompatImageView imageView = holder.getView(R.id.im_chess_tools_item);
        AppCompatTextView textView = holder.getView(R.id.im_chess_tools_item_count);
        // The badge shows only for visible items: 1500 shows 999+, 0 to 999 show as written, and a
        // negative count hides it. visible does not affect the icon or the label.
        if (chessToolItem.count > 999 && chessToolItem.visible) {
            textView.setVisibility(View.VISIBLE);
            textView.setText("999+");
        } else if (chessToolItem.count >= 0 && chessToolItem.visible) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(String.valueOf(chessToolItem.count));
        } else {
            textView.setVisibility(View.GONE);
        }
        imageView.setImageResource(getIconRes(chessToolItem.tool, chessToolItem.selected));
        // The chess_tools_names array must list one label per ChessTools constant in declaration
        // order, since the index is the ordinal. Reordering the enum shifts the labels.
        holder.setText(R.id.im_chess_tools_item_name, getContext().getResources().getStringArray(R.array.chess_tools_names)[chessToolItem.tool.ordinal()]);
        // A disabled item is drawn at 30% opacity but still delivers taps; the toolbar view's
        // click handler is what checks enabled.
        imageView.setAlpha(chessToolItem.enabled ? 1f : 0.3f);
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        QuickViewHolder holder = super.onCreateViewHolder(context, parent, viewType);
        // On a pad the icon is resized to 73 dp square; the cast assumes the icon sits in a
        // ConstraintLayout.
        if (DeviceUtils.isPad(getContext())) {
            AppCompatImageView imageView = holder.getView(R.id.im_chess_tools_item);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.width = AutoSizeUtils.dp2px(getContext(), 73);
            layoutParams.height = AutoSizeUtils.dp2px(getContext(), 73);
            imageView.setLayoutParams(layoutParams);
        }
        return holder;
    }

    @Override
    public int getLayout() {
        return R.layout.item_chess_tools;
    }

    /**
     * Only stores the value; no row is refreshed here.
     */
    public void setAnalyzeStatus(int analyzeStatus) {
        this.analyzeStatus = analyzeStatus;
    }

    public void setAreaAlternate(boolean areaAlternate) {
        this.areaAlternate = areaAlternate;
    }
}
