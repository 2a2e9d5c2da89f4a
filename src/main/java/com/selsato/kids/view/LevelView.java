/*
 * Text view that picks its background image from the exact string it shows, each time the text is
 * set. Matching is exact and case sensitive, so any string outside the listed ones, including null
 * (treated as empty), gets the default background.
 */
package com.selsato.kids.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class LevelView extends AppCompatTextView {
    public LevelView(@NonNull Context context) {
        super(context);
    }

    public LevelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LevelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The setText overloads that take only a CharSequence route through this method, so every text
     * change refreshes the background.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // The strings fall into six groups: 1k to 5k, 6k to 15k, 16k to 25k, 1d to 4d with or
        // without a trailing minus, 5d to 7d likewise, and 8d to 9d likewise. For example, "12k"
        // takes the second group, while "10d" and "5D" fall to the default.
        switch (text == null ? "" : text.toString()) {
            case "1k":
            case "2k":
            case "3k":
            case "4k":
            case "5k":
                this.setBackgroundResource(2131690275);
                break;
            case "6k":
            case "7k":
            case "8k":
            case "9k":
            case "10k":
            case "11k":
            case "12k":
            case "13k":
            case "14k":
            case "15k":
                this.setBackgroundResource(2131690271);
                break;
            case "16k":
            case "17k":
            case "18k":
            case "19k":
            case "20k":
            case "21k":
            case "22k":
            case "23k":
            case "24k":
            case "25k":
                this.setBackgroundResource(2131690273);
                break;
            case "1d-":
            case "2d-":
            case "3d-":
            case "4d-":
            case "1d":
            case "2d":
            case "3d":
            case "4d":
                this.setBackgroundResource(2131690272);
                break;
            case "5d-":
            case "6d-":
            case "7d-":
            case "5d":
            case "6d":
            case "7d":
                this.setBackgroundResource(2131690274);
                break;
            case "8d-":
            case "9d-":
            case "8d":
            case "9d":
                this.setBackgroundResource(2131690276);
                break;
            default:
                this.setBackgroundResource(2131690043);
                break;
        }
    }
}
