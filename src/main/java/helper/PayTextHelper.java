/*
 * Builds the styled texts of the store dialogs with spans on a SpannableStringBuilder.
 * Brace-delimited parts are coloured orange, and the currency word is drawn as its icon at text
 * size. The shortage line is clickable only for diamonds.
 */
package helper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selsato.kids.R;

/** Texts of the store dialogs: highlighted "{...}" parts, the currency icon, the recharge entry. */
public class PayTextHelper {

    /** Shows text with each "{...}" part (braces dropped) in the highlight colour. */
    public static void setHighlightText(TextView textView, String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int i = 0;
        while (i < text.length()) {
            int open = text.indexOf('{', i);
            int close = open < 0 ? -1 : text.indexOf('}', open);
            // With no "{" left, or a "{" with no later "}", the rest is copied literally; e.g.
            // "pay {5} now" shows "pay 5 now" with 5 coloured, while "a {b" stays unchanged.
            if (close < 0) {
                builder.append(text.substring(i));
                break;
            }
            builder.append(text, i, open);
            // Span bounds are taken from builder positions, not text positions, because the
            // dropped braces shift the offsets.
            int start = builder.length();
            builder.append(text, open + 1, close);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9600")), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            i = close + 1;
        }
        textView.setText(builder);
    }

    /** Shows prefix + currency icon (payType 1 points, 2 diamonds) + suffix. */
    public static void setPayTypeText(Context context, TextView textView, String prefix, String suffix, int payType) {
        SpannableStringBuilder builder = new SpannableStringBuilder(prefix);
        Drawable icon = ContextCompat.getDrawable(context, payType == 1 ? R.mipmap.icon_points : R.mipmap.icon_diamond);
        // The word is appended only when the icon loads, so a missing drawable joins prefix and
        // suffix with no currency name.
        if (icon != null) {
            int size = (int) textView.getTextSize();
            icon.setBounds(0, 0, size, size);
            int start = builder.length();
            builder.append(payType == 1 ? "星光币" : "钻石");
            // The ImageSpan draws the icon in place of the currency word, whose characters stay in
            // the text.
            builder.setSpan(new ImageSpan(icon), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.append(suffix);
        textView.setText(builder);
    }

    /** The entry shown when the balance is short: diamonds can be recharged, points cannot. */
    public static void setRechargeButton(TextView textView, int payType, View.OnClickListener listener) {
        if (payType == 2) {
            textView.setText("钻石不足，去充值");
            textView.setOnClickListener(listener);
        } else {
            textView.setText("星光币不足");
            // Clearing the listener stops a reused view from still responding to taps when the
            // currency is points.
            textView.setOnClickListener(null);
        }
    }
}
