/*
 * The constructor builds one alternation regex from the smiley texts. replace then finds each
 * match, looks up which text it was and covers that range with the image at the same index,
 * keeping the original characters underneath.
 */
package com.selsato.kids.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.selsato.kids.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replaces the smiley texts of R.array.default_smiley_texts (e.g. "[diamond]") by their images.
 */
public class SmileyParser {
    /** Images in the order of R.array.default_smiley_texts. */
    private static final int[] SMILEY_RES_IDS = {R.mipmap.icon_diamond};

    private final Context context;
    private final String[] smileyTexts;
    private final Pattern pattern;

    public SmileyParser(Context context) {
        this.context = context;
        smileyTexts = context.getResources().getStringArray(R.array.default_smiley_texts);
        StringBuilder regex = new StringBuilder();
        for (String text : smileyTexts) {
            // Pattern.quote keeps characters such as the brackets of "[diamond]" literal. Texts
            // are joined with "|", so when two texts start at the same place, the one listed
            // earlier wins.
            regex.append(regex.length() == 0 ? "" : "|").append(Pattern.quote(text));
        }
        pattern = Pattern.compile(regex.toString());
    }

    public CharSequence replace(CharSequence text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            // The loop is bounded by both arrays, so texts beyond the length of SMILEY_RES_IDS get
            // no image and stay plain text.
            for (int i = 0; i < smileyTexts.length && i < SMILEY_RES_IDS.length; i++) {
                if (smileyTexts[i].equals(matcher.group())) {
                    builder.setSpan(new ImageSpan(context, SMILEY_RES_IDS[i]), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        // The builder still holds every original character, so copying or measuring the result
        // sees the smiley texts, while the images are drawn over them.
        return builder;
    }
}
