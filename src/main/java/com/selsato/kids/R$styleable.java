/*
 * Defines, for each set of custom view attributes, an int array of attribute IDs plus one index
 * constant per attribute that gives that attribute's position in the array declared right after
 * it. Android's obtainStyledAttributes takes such an array and returns the values at the same
 * positions, so an index only has meaning together with its own array. In every array the IDs
 * ascend, and the index constants follow the same order from 0 up to the array length minus one.
 * The index constants are compile-time constants that Java copies into callers, while the arrays
 * are read at run time.
 */
package com.selsato.kids;

public final class R$styleable {
    /**
     * Indices 0 to 2 follow the array's order, so minSize at 2 selects 2130969279.
     */
    public static final int AutoSizeTextView_maxLines = 0;
    public static final int AutoSizeTextView_maxSize = 1;
    public static final int AutoSizeTextView_minSize = 2;
    public static final int[] AutoSizeTextView = {2130969267, 2130969268, 2130969279};
    public static final int ClickScaleImageView_pivotX = 0;
    public static final int ClickScaleImageView_pivotY = 1;
    public static final int ClickScaleImageView_scalePercent = 2;
    public static final int[] ClickScaleImageView = {2130969437, 2130969438, 2130969497};
    /**
     * This set has one attribute, so 0 is its only valid index, as it also is for
     * b_player_info_view and pet_progress_bar.
     */
    public static final int ClickScaleTextView_click_sound = 0;
    public static final int[] ClickScaleTextView = {2130968773};
    /**
     * These IDs interleave with StrokeTv's. Index 1 here selects 2130969643, but index 1 in
     * StrokeTv selects 2130969644, so the two sets' index constants cannot be swapped even though
     * both put colour at 0 and width at 1.
     */
    public static final int KidsStrokeText_strokeTextColor = 0;
    public static final int KidsStrokeText_strokeTextWidth = 1;
    public static final int[] KidsStrokeText = {2130969642, 2130969643};
    /**
     * The 36 attributes have indices 0 to 35 over IDs 2130969327 to 2130969362 with no gaps, so
     * index i selects 2130969327 + i, e.g. np_value at 32 selects 2130969359.
     */
    public static final int NumberPicker_np_accessibilityDescriptionEnabled = 0;
    public static final int NumberPicker_np_divider = 1;
    public static final int NumberPicker_np_dividerColor = 2;
    public static final int NumberPicker_np_dividerDistance = 3;
    public static final int NumberPicker_np_dividerLength = 4;
    public static final int NumberPicker_np_dividerThickness = 5;
    public static final int NumberPicker_np_dividerType = 6;
    public static final int NumberPicker_np_fadingEdgeEnabled = 7;
    public static final int NumberPicker_np_fadingEdgeStrength = 8;
    public static final int NumberPicker_np_formatter = 9;
    public static final int NumberPicker_np_height = 10;
    public static final int NumberPicker_np_hideWheelUntilFocused = 11;
    public static final int NumberPicker_np_itemSpacing = 12;
    public static final int NumberPicker_np_lineSpacingMultiplier = 13;
    public static final int NumberPicker_np_max = 14;
    public static final int NumberPicker_np_maxFlingVelocityCoefficient = 15;
    public static final int NumberPicker_np_min = 16;
    public static final int NumberPicker_np_order = 17;
    public static final int NumberPicker_np_orientation = 18;
    public static final int NumberPicker_np_scrollerEnabled = 19;
    public static final int NumberPicker_np_selectedTextAlign = 20;
    public static final int NumberPicker_np_selectedTextColor = 21;
    public static final int NumberPicker_np_selectedTextSize = 22;
    public static final int NumberPicker_np_selectedTextStrikeThru = 23;
    public static final int NumberPicker_np_selectedTextUnderline = 24;
    public static final int NumberPicker_np_selectedTypeface = 25;
    public static final int NumberPicker_np_textAlign = 26;
    public static final int NumberPicker_np_textColor = 27;
    public static final int NumberPicker_np_textSize = 28;
    public static final int NumberPicker_np_textStrikeThru = 29;
    public static final int NumberPicker_np_textUnderline = 30;
    public static final int NumberPicker_np_typeface = 31;
    public static final int NumberPicker_np_value = 32;
    public static final int NumberPicker_np_wheelItemCount = 33;
    public static final int NumberPicker_np_width = 34;
    public static final int NumberPicker_np_wrapSelectorWheel = 35;
    public static final int[] NumberPicker = {2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362};
    public static final int OpLevelView_op_color_height = 0;
    public static final int OpLevelView_op_level_color = 1;
    public static final int OpLevelView_op_level_des = 2;
    public static final int OpLevelView_op_text_size = 3;
    public static final int[] OpLevelView = {2130969373, 2130969374, 2130969375, 2130969376};
    /**
     * These IDs are not consecutive, so no offset turns an index into an ID: gradeNumber at 2
     * selects 2130969012 and pu at 3 selects 2130969465. click here is 2130968771, a different ID
     * from ClickScaleTextView's click_sound, 2130968773.
     */
    public static final int RatingBarView_click = 0;
    public static final int RatingBarView_currentGrade = 1;
    public static final int RatingBarView_gradeNumber = 2;
    public static final int RatingBarView_pu = 3;
    public static final int RatingBarView_starFocus = 4;
    public static final int RatingBarView_starNormal = 5;
    public static final int[] RatingBarView = {2130968771, 2130968863, 2130969012, 2130969465, 2130969625, 2130969626};
    /**
     * Its bottom and top colours are separate attributes from SettingSeekBar's bottom and top,
     * whose IDs are 2130968681 and 2130969783.
     */
    public static final int RoundProgressView_bottom_color = 0;
    public static final int RoundProgressView_top_color = 1;
    public static final int[] RoundProgressView = {2130968686, 2130969784};
    /**
     * Nine attributes take indices 0 to 8, e.g. thumb at 4 selects 2130969742 and thumb_height at
     * 5 selects 2130969751.
     */
    public static final int SettingSeekBar_bottom = 0;
    public static final int SettingSeekBar_bottom_height = 1;
    public static final int SettingSeekBar_max_progress = 2;
    public static final int SettingSeekBar_progress_total_width = 3;
    public static final int SettingSeekBar_thumb = 4;
    public static final int SettingSeekBar_thumb_height = 5;
    public static final int SettingSeekBar_top = 6;
    public static final int SettingSeekBar_top_height = 7;
    public static final int SettingSeekBar_touchable = 8;
    public static final int[] SettingSeekBar = {2130968681, 2130968687, 2130969271, 2130969463, 2130969742, 2130969751, 2130969783, 2130969785, 2130969790};
    public static final int StrokeTv_strokeColor = 0;
    public static final int StrokeTv_strokeWidth = 1;
    public static final int[] StrokeTv = {2130969641, 2130969644};
    public static final int SwitchTypeView_switch_type_divider = 0;
    public static final int SwitchTypeView_switch_type_str = 1;
    public static final int[] SwitchTypeView = {2130969661, 2130969662};
    /**
     * hint_text and hint_text_color have adjacent IDs, 2130969034 and 2130969035, but input_type
     * jumps to 2130969066, so the positions still follow ID order rather than offsets.
     */
    public static final int b_password_view_hint_text = 0;
    public static final int b_password_view_hint_text_color = 1;
    public static final int b_password_view_input_type = 2;
    public static final int b_password_view_text_size = 3;
    public static final int[] b_password_view = {2130969034, 2130969035, 2130969066, 2130969734};
    public static final int b_player_info_view_role = 0;
    public static final int[] b_player_info_view = {2130969491};
    public static final int pet_progress_bar_progress_color = 0;
    public static final int[] pet_progress_bar = {2130969459};
    public static final int text_progress_bar_inner_drawable = 0;
    public static final int text_progress_bar_out_drawable = 1;
    public static final int text_progress_bar_padding_horizon = 2;
    public static final int text_progress_bar_padding_vertical = 3;
    public static final int text_progress_bar_width = 4;
    /**
     * width at index 4 selects 2130969852, far above the other four IDs, yet it stays last because
     * the order follows ascending IDs.
     */
    public static final int[] text_progress_bar = {2130969065, 2130969377, 2130969388, 2130969389, 2130969852};
    public static final int text_radio_view_view_affiliate = 0;
    public static final int text_radio_view_view_button_text = 1;
    public static final int text_radio_view_view_title = 2;
    public static final int text_radio_view_view_type = 3;
    /**
     * The four IDs are consecutive from 2130969839, so index i selects 2130969839 + i, e.g.
     * view_type at 3 selects 2130969842.
     */
    public static final int[] text_radio_view = {2130969839, 2130969840, 2130969841, 2130969842};
}
