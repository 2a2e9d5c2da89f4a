/*
 * A Paint subclass that clamps alpha to 0–255. Below Android R it sets alpha by rewriting the top
 * byte of the color instead of calling the base class, and its setTextLocales does nothing.
 */
package paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;

import app.board.NumberUtils;

/**
 * 当前画笔
 */
public class AlphaPaint extends Paint {
    /**
     * 图形透明度
     *
     * @param alpha
     */
    @Override
    public void setAlpha(int alpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            int realColor = getColor();
            // Keeps the RGB bits and replaces the alpha byte. For example alpha 300 clamps to 255,
            // so 0x80FF0000 becomes 0xFFFF0000.
            setColor((realColor & 0x00ffffff) | (NumberUtils.clamp(alpha, 0, 255) << 24));
        } else {
            super.setAlpha(NumberUtils.clamp(alpha, 0, 255));
        }
    }

    /**
     * 构造器
     */
    public AlphaPaint() {
    }

    /**
     * 构造器
     *
     * @param flags
     */
    public AlphaPaint(int flags) {
        super(flags);
    }

    /**
     * 构造器
     *
     * @param mode
     */
    public AlphaPaint(PorterDuff.Mode mode) {
        // Each constructor that takes a mode installs a new PorterDuffXfermode built from it.
        setXfermode(new PorterDuffXfermode(mode));
    }

    /**
     * 构造器
     *
     * @param flags
     * @param mode
     */
    public AlphaPaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public void setTextLocales(@NonNull LocaleList locales) {

    }
}
