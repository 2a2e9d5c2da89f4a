/*
 * Builds a SpannableString with a size span and a color span over the same range; AutoSize
 * converts the size from dp to pixels.
 */
package com.selsato.kids.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.selsato.kids.KidsApplication;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Text whose characters start..end get their own size (dp) and color.
 */
public class SpannableStringUtils {
    public static SpannableString getString(String text, int start, int end, int sizeDp, int color) {
        SpannableString spannable = new SpannableString(text);
        // Only end is clamped to the text length. start is not checked, so it must lie within
        // 0..end or setSpan throws.
        end = Math.min(end, text.length());
        spannable.setSpan(new AbsoluteSizeSpan(AutoSizeUtils.dp2px(KidsApplication.instance, sizeDp)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
