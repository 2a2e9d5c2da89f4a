/*
 * Builds a horizontal row with one equally weighted item per ReportTool and keeps per-tool
 * selection, counts and the Area charge flag in shared fields. Each setter updates its field and
 * then calls refresh, which redraws that tool's icon, label and selected state from those fields.
 * On a tap, only SimpleMode changes its own selection before notifying the listener; every other
 * tool waits for the screen to call selectTool or deselectTool.
 */
package com.selsato.kids.main.report.v.report_tool;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsato.kids.databinding.ItemReportToolBinding;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

/**
 * Row of the report tools. A tap reports the tool and the state it asks for (the opposite of its
 * selection); SimpleMode toggles its own selection, the others are selected by the screen.
 */
public class ReportToolView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(ReportTool tool, boolean mode);
    }

    public final Map<ReportTool, ItemReportToolBinding> items = new EnumMap<>(ReportTool.class);
    public final Set<ReportTool> selected = EnumSet.noneOf(ReportTool.class);
    /**
     * Counts can be stored for any tool, but refresh shows them only for Area, and only while
     * areaNeedCharge is true.
     */
    public final Map<ReportTool, Integer> counts = new EnumMap<>(ReportTool.class);
    public boolean areaNeedCharge;
    public OnItemClickListener listener;

    public ReportToolView(@NonNull Context context) {
        this(context, null);
    }

    public ReportToolView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (ReportTool tool : ReportTool.values()) {
            ItemReportToolBinding item = ItemReportToolBinding.inflate(LayoutInflater.from(context), this, false);
            // Width 0 with weight 1 splits the row evenly among visible items; an item set GONE
            // gives its share to the rest.
            addView(item.getRoot(), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            item.getRoot().setOnClickListener(v -> onToolClick(tool));
            items.put(tool, item);
            // refresh looks the binding up in items, so the put must come before it.
            refresh(tool);
        }
    }

    private void onToolClick(ReportTool tool) {
        // Computed before any change, so SimpleMode's listener receives the same value that was
        // just applied to its selection.
        boolean mode = !selected.contains(tool);
        if (tool == ReportTool.SimpleMode) {
            if (mode) selected.add(tool);
            else selected.remove(tool);
            refresh(tool);
        }
        if (listener != null) listener.onItemClick(tool, mode);
    }

    public void refresh(ReportTool tool) {
        ItemReportToolBinding item = items.get(tool);
        boolean on = selected.contains(tool);
        item.imageIcon.setImageResource(on ? tool.selectedIcon : tool.icon);
        String label = getContext().getString(tool.label);
        // For example, a count of 3 gives the Area label followed by "(3)". With no count stored,
        // or with the charge flag off, the plain label shows.
        if (tool == ReportTool.Area && areaNeedCharge && counts.containsKey(tool)) label += "(" + counts.get(tool) + ")";
        item.textLabel.setText(label);
        item.getRoot().setSelected(on);
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setToolCount(ReportTool tool, int count) {
        counts.put(tool, count);
        refresh(tool);
    }

    public void selectTool(ReportTool tool) {
        selected.add(tool);
        refresh(tool);
    }

    public void deselectTool(ReportTool tool) {
        selected.remove(tool);
        refresh(tool);
    }

    /**
     * Clears every selection and shows and enables every item again; counts and areaNeedCharge are
     * kept.
     */
    public void resetTools() {
        selected.clear();
        for (ReportTool tool : ReportTool.values()) {
            items.get(tool).getRoot().setVisibility(VISIBLE);
            items.get(tool).getRoot().setEnabled(true);
            refresh(tool);
        }
    }

    public void setToolVisible(ReportTool tool, boolean visible) {
        items.get(tool).getRoot().setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * A disabled item stops taking taps and is drawn at half opacity.
     */
    public void setToolEnabled(ReportTool tool, boolean enabled) {
        items.get(tool).getRoot().setEnabled(enabled);
        items.get(tool).getRoot().setAlpha(enabled ? 1f : 0.5f);
    }

    public void setAreaNeedCharge(boolean needCharge) {
        areaNeedCharge = needCharge;
        refresh(ReportTool.Area);
    }
}
