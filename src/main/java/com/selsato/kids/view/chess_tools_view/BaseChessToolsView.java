/*
 * Shows a toolbar of ChessToolItem buttons on a RecyclerView and reports taps to an
 * OnToolsItemClickListener. Every constructor runs initView, which creates the layout manager and
 * ChessToolsAdapter and wires the click handler. Callers fill a local list with addItem, after
 * clearItems when rebuilding, and hand it over with submitItems. The other setters then change
 * fields on the item the adapter holds for a tool and refresh only that row. BackMove, Draw and
 * Counting are enabled only when currentPlayer and that tool's own clickable flag are both true,
 * so both values are kept here and recombined whenever either changes.
 */
package com.selsato.kids.view.chess_tools_view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import chesstools.ChessToolItem;

public class BaseChessToolsView extends RecyclerView {

    public static final String TAG = BaseChessToolsView.class.getSimpleName();

    public AutoFixLineLayoutManager layoutManager;
    public ChessToolsAdapter adapter;
    /**
     * The list being built by addItem; it reaches the adapter only through submitItems.
     */
    public List<ChessToolItem> items;

    public BaseChessToolsView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public BaseChessToolsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BaseChessToolsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Ignores taps on null or disabled items, and taps made before a listener is set. Try, Area,
     * Variation and Option flip their selected flag and redraw first, so the listener receives the
     * new state. Every other tool is forwarded with its selected flag unchanged.
     */
    private void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ChessToolItem item = (ChessToolItem) adapter.getItem(position);
        if (item != null && onToolsItemClickListener != null && item.enabled) {
            Log.v(TAG, "click id:" + item.tool);

            switch (item.tool) {
                case Try://试下
                case Area://范围
                case Variation://变招
                case Option://打开棋盘选项
                    item.selected = !item.selected;
                    this.adapter.notifyItemChanged(position);
                    break;
                default:
                    break;
            }
            onToolsItemClickListener.onToolsItemClick(item.tool, item.selected);
        }
    }

    /**
     * Only appends to the local list, so the adapter shows nothing new until submitItems. Returns
     * this so calls can be chained, as setLineCount and clearItems also do.
     */
    public BaseChessToolsView addItem(ChessToolItem item) {
        items.add(item);
        return this;
    }

    public BaseChessToolsView setLineCount(int count) {
        this.layoutManager.setLineCount(count);
        return this;
    }

    /**
     * Stores the Area icon choice in the adapter, which switches to the down icon pair when isLeft
     * is true. It then redraws the Area row if the adapter holds one.
     */
    public void setAreaMode(boolean isLeft) {
        if (adapter != null) {
            adapter.setAreaAlternate(isLeft);
            if (adapter.findItem(ChessTools.Area) != null && (adapter.indexOfTool(ChessTools.Area) >= 0 && adapter.indexOfTool(ChessTools.Area) < adapter.getItemCount())) {
                adapter.notifyItemChanged(adapter.indexOfTool(ChessTools.Area));
            }
        }
    }

    /**
     * Declared final, so subclasses cannot replace the setup that every constructor runs.
     */
    public final void initView(Context context) {
        this.context = context;
        items = new ArrayList<>();
        layoutManager = new AutoFixLineLayoutManager();
        layoutManager.setAutoMeasureEnabled(true);
        setLayoutManager(layoutManager);
        // With no item animator, the frequent notifyItemChanged calls redraw rows in place instead
        // of running the default change animation.
        setItemAnimator(null);
        adapter = new ChessToolsAdapter();
        setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * Replaces the list instead of clearing it, so a list already submitted to the adapter stays
     * as it is until submitItems is called again.
     */
    public BaseChessToolsView clearItems() {
        items = new ArrayList<>();
        return this;
    }

    /**
     * Searches the local items list, not the adapter, then refreshes the row at the adapter's
     * index for the tool. Only the first matching item changes. deselectTool and setToolVisible
     * follow the same steps.
     */
    public void selectTool(ChessTools tool) {
        for (ChessToolItem item : items) {
            if (tool == item.tool) {
                item.selected = true;
                adapter.notifyItemChanged(adapter.indexOfTool(tool));
                break;
            }
        }
    }

    public void deselectTool(ChessTools tool) {
        for (ChessToolItem item : items) {
            if (tool == item.tool) {
                item.selected = false;
                adapter.notifyItemChanged(adapter.indexOfTool(tool));
                break;
            }
        }
    }

    public void setToolVisible(ChessTools tool, boolean visible) {
        for (ChessToolItem item : items) {
            if (tool == item.tool) {
                item.visible = visible;
                adapter.notifyItemChanged(adapter.indexOfTool(tool));
                break;
            }
        }
    }

    /**
     * Unlike the loops above, this looks the item up in the adapter itself. It does nothing when
     * the tool is missing or its index is out of range, and the later setters use the same guard.
     */
    public void setToolEnabled(ChessTools tool, boolean enabled) {
        if (adapter.findItem(tool) != null && adapter.indexOfTool(tool) >= 0 && adapter.indexOfTool(tool) < adapter.getItemCount()) {
            adapter.findItem(tool).enabled = enabled;
            adapter.notifyItemChanged(adapter.indexOfTool(tool));
        }
    }

    public Context context;
    /**
     * Per-tool flags for Draw, Counting and BackMove. They default to true and are kept even when
     * the tool has no row, so setCurrentPlayer can combine them later.
     */
    public boolean drawClickable = true;
    public boolean countClickable = true;
    public boolean backMoveClickable = true;

    /**
     * Starts false, so setBackMoveClickable, setDrawClickable and setCountClickable disable their
     * tool until setCurrentPlayer(true) is called.
     */
    public boolean currentPlayer;

    /**
     * Writes badge numbers for Area, Option and Variation, each only if that tool is in the
     * adapter. The adapter hides a negative count and shows anything above 999 as 999+, so 1200
     * reads 999+.
     */
    public void setToolCounts(int areaCount, int optionCount, int variationCount) {
        if (adapter.findItem(ChessTools.Area) != null && (adapter.indexOfTool(ChessTools.Area) >= 0 && adapter.indexOfTool(ChessTools.Area) < adapter.getItemCount())) {
            adapter.findItem(ChessTools.Area).count = areaCount;
            adapter.notifyItemChanged(adapter.indexOfTool(ChessTools.Area));
        }
        if (adapter.findItem(ChessTools.Option) != null && (adapter.indexOfTool(ChessTools.Option) >= 0 && adapter.indexOfTool(ChessTools.Option) < adapter.getItemCount())) {
            adapter.findItem(ChessTools.Option).count = optionCount;
            adapter.notifyItemChanged(adapter.indexOfTool(ChessTools.Option));
        }
        if (adapter.findItem(ChessTools.Variation) != null && (adapter.indexOfTool(ChessTools.Variation) >= 0 && adapter.indexOfTool(ChessTools.Variation) < adapter.getItemCount())) {
            adapter.findItem(ChessTools.Variation).count = variationCount;
            adapter.notifyItemChanged(adapter.indexOfTool(ChessTools.Variation));
        }
    }

    /**
     * Gives the local list to the adapter. Call it after addItem or clearItems, because the
     * lookup-based setters see only what the adapter holds.
     */
    public void submitItems() {
        this.adapter.submitList(items);
    }

    /**
     * Status 1 or 2 makes the adapter draw a progress icon on Report. The row is redrawn here
     * because the adapter's setter does not notify.
     */
    public void setAnalyzeStatus(int status) {
        if (adapter != null) {
            adapter.setAnalyzeStatus(status);
            if (adapter.findItem(ChessTools.Report) != null && (adapter.indexOfTool(ChessTools.Report) >= 0 && adapter.indexOfTool(ChessTools.Report) < adapter.getItemCount())) {
                adapter.notifyItemChanged(adapter.indexOfTool(ChessTools.Report));
            }
        }
    }

    /**
     * Stores the flag, then sets BackMove enabled to currentPlayer && flag; with currentPlayer
     * false, passing true still leaves it disabled.
     */
    public void setBackMoveClickable(boolean backMoveClickable) {
        this.backMoveClickable = backMoveClickable;
        if (adapter.findItem(ChessTools.BackMove) != null && (adapter.indexOfTool(ChessTools.BackMove) >= 0 && adapter.indexOfTool(ChessTools.BackMove) < adapter.getItemCount())) {
            adapter.findItem(ChessTools.BackMove).enabled = currentPlayer && this.backMoveClickable;
            adapter.notifyItemChanged(adapter.indexOfTool(ChessTools.BackMove));
        }
    }

    /**
     * Sets the BackMove badge; a negative number hides it.
     */
    public void setBackMoveNum(int num) {
        if (adapter.findItem(ChessTools.BackMove) != null && (adapter.indexOfTool(ChessTools.BackMove) >= 0 && adapter.indexOfTool(ChessTools.BackMove) < adapter.getItemCount())) {
            adapter.findItem(ChessTools.BackMove).count = num;
            adapter.notifyItemChanged(adapter.indexOfTool(ChessTools.BackMove));
        }
    }

    public void setCountClickable(boolean countClickable) {
        this.countClickable = countClickable;
        if (adapter.findItem(ChessTools.Counting) != null && (adapter.indexOfTool(ChessTools.Counting) >= 0 && adapter.indexOfTool(ChessTools.Counting) < adapter.getItemCount())) {
            adapter.findItem(ChessTools.Counting).enabled = currentPlayer && this.countClickable;
            adapter.notifyItemChanged(adapter.indexOfTool(ChessTools.Counting));
        }
    }

    /**
     * Recomputes enabled for BackMove, Draw and Counting from this value and their stored flags,
     * and sets PassMove enabled from this value alone. HandNum is left as it is.
     */
    public void setCurrentPlayer(boolean currentPlayer) {
        this.currentPlayer = currentPlayer;
        if (adapter.findItem(ChessTools.BackMove) != null && (adapter.indexOfTool(ChessTools.BackMove) >= 0 && adapter.indexOfTool(ChessTools.BackMove) < adapter.getItemCount())) {
            adapter.findItem(ChessTools.BackMove).enabled = this.currentPlayer && backMoveClickable;
            adapter.notifyItemChanged(adapter.indexOfTool(ChessTools.BackMove));
        }
        if (adapter.findItem(ChessTools.Draw) != null && (adapter.indexOfTool(ChessTools.Draw) >= 0 && adapter.indexOfTool(ChessTools.Draw) < adapter.getItemCount())) {
            adapter.findItem(ChessTools.Draw).enabled = this.currentPlayer && drawClickable;
            adapter.notifyItemChanged(adapter.indexOfTool(ChessTools.Draw));
        }
        if (adapter.findItem(ChessTools.Counting) != null && (adapter.indexOfTool(ChessTools.Counting) >= 0 && adapter.indexOfTool(ChessTools.Counting) < adapter.getItemCount())) {
            adapter.findItem(ChessTools.Counting).enabled = this.currentPlayer && countClickable;
            adapter.notifyItemChanged(adapter.indexOfTool(ChessTools.Counting));
        }
        if (adapter.findItem(ChessTools.PassMove) != null && (adapter.indexOfTool(ChessTools.PassMove) >= 0 && adapter.indexOfTool(ChessTools.PassMove) < adapter.getItemCount())) {
            adapter.findItem(ChessTools.PassMove).enabled = this.currentPlayer;
            adapter.notifyItemChanged(adapter.indexOfTool(ChessTools.PassMove));
        }
    }

    public void setDrawClickable(boolean drawClickable) {
        this.drawClickable = drawClickable;
        if (adapter.findItem(ChessTools.Draw) != null && (adapter.indexOfTool(ChessTools.Draw) >= 0 && adapter.indexOfTool(ChessTools.Draw) < adapter.getItemCount())) {
            adapter.findItem(ChessTools.Draw).enabled = currentPlayer && this.drawClickable;
            adapter.notifyItemChanged(adapter.indexOfTool(ChessTools.Draw));
        }
    }

    /**
     * Unlike the other clickable setters, the HandNum flag is not stored, so setCurrentPlayer
     * never overrides it.
     */
    public void setHandNumClickable(boolean handNumClickable) {
        if (adapter.findItem(ChessTools.HandNum) != null && (adapter.indexOfTool(ChessTools.HandNum) >= 0 && adapter.indexOfTool(ChessTools.HandNum) < adapter.getItemCount())) {
            adapter.findItem(ChessTools.HandNum).enabled = handNumClickable;
            adapter.notifyItemChanged(adapter.indexOfTool(ChessTools.HandNum));
        }
    }

    public OnToolsItemClickListener onToolsItemClickListener;

    public void setOnToolsItemClickListener(OnToolsItemClickListener onToolsItemClickListener) {
        this.onToolsItemClickListener = onToolsItemClickListener;
    }

    public OnToolsItemClickListener getOnToolsItemClickListener() {
        return this.onToolsItemClickListener;
    }

    /**
     * Called after any toggle in onItemClick, with the tapped tool and its selected flag at that
     * moment.
     */
    public interface OnToolsItemClickListener {
        void onToolsItemClick(ChessTools tool, boolean selected);
    }

}
