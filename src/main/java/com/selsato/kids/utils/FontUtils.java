/*
 * Fonts are looked up through an enum of font resource ids and a lazily filled cache guarded by
 * the class lock, so each font type is loaded from the application context at most once.
 */
package com.selsato.kids.utils;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.selsato.kids.KidsApplication;
import com.selsato.kids.R;

import java.util.EnumMap;
import java.util.Map;

/**
 * The app's fonts by name, loaded once from res/font.
 */
public class FontUtils {
    public enum Type {
        King_Nam_Bobo_Bold(R.font.king_nam_bobo_bold);

        public final int fontId;

        Type(int fontId) {
            this.fontId = fontId;
        }
    }

    private static final Map<Type, Typeface> CACHE = new EnumMap<>(Type.class);

    public static synchronized Typeface getTypeFace(Type type) {
        Typeface typeface = CACHE.get(type);
        if (typeface == null) {
            try {
                typeface = ResourcesCompat.getFont(KidsApplication.instance, type.fontId);
            } catch (RuntimeException e) {
                typeface = Typeface.DEFAULT_BOLD;
            }
            CACHE.put(type, typeface);
        }
        return typeface;
    }
}
