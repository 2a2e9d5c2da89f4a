/*
 * Defines six report tools, each with three Android resource ids: a string label, the icon drawn
 * when unselected, and the icon drawn when selected. ReportToolView builds one item per constant
 * by iterating values(), so declaration order fixes the position in the row.
 */
package com.selsato.kids.main.report.v.report_tool;

import com.selsato.kids.R;

/**
 * The report screen's tools, in toolbar order, each with its label and its normal and selected
 * icons.
 */
public enum ReportTool {
    Try(R.string.report_tool_try, R.drawable.p_chess_normal_try_normal_p, R.drawable.p_chess_select_try_select_p),
    Area(R.string.report_tool_area, R.drawable.p_chess_normal_area_normal_p, R.drawable.p_chess_select_area_select_p),
    HandNum(R.string.report_tool_hand_num, R.drawable.p_chess_normal_hand_num_normal_p, R.drawable.p_chess_select_hand_num_select_p),
    /**
     * SimpleMode, Print and ShowTip share report_tool_selected as their selected icon, so when
     * selected only their labels differ.
     */
    SimpleMode(R.string.report_tool_simple_mode, R.drawable.report_tool_simple_mode, R.drawable.report_tool_selected),
    Print(R.string.report_tool_print, R.drawable.report_tool_print, R.drawable.report_tool_selected),
    ShowTip(R.string.report_tool_show_tip, R.drawable.report_tool_show_tip, R.drawable.report_tool_selected);

    public final int label;
    public final int icon;
    public final int selectedIcon;

    ReportTool(int label, int icon, int selectedIcon) {
        this.label = label;
        this.icon = icon;
        this.selectedIcon = selectedIcon;
    }
}
