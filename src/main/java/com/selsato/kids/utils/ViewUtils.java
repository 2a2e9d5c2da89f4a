/*
 * Empty-state views are built in code rather than inflated: a centred grey TextView that fills its
 * parent, and a vertical layout that stacks a looping Lottie animation, read from the wulu.json
 * asset, above such a text.
 */
package com.selsato.kids.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.selsato.kids.R;

/**
 * The empty views that the lists show when they have no rows.
 */
public class ViewUtils {
    public static View getEmptyViewTv(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
        tv.setText(text);
        return tv;
    }

    public static View getRankEmptyView(Context context) {
        return getEmptyViewTv(context, "暂无排名");
    }

    public static View getWuluEmptyView(Context context, String text) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LottieAnimationView wulu = new LottieAnimationView(context);
        wulu.setAnimation("wulu.json");
        // -1 is Lottie's infinite repeat count, so the animation loops for as long as the view is
        // shown.
        wulu.setRepeatCount(-1);
        wulu.playAnimation();
        // The animation box is 200 by 200 raw pixels, not dp, so its on-screen size changes with
        // screen density.
        layout.addView(wulu, new LinearLayout.LayoutParams(200, 200));
        View tv = getEmptyViewTv(context, text);
        // The MATCH_PARENT params from getEmptyViewTv are replaced with wrap content. Otherwise
        // the text would take all the remaining height, and with it the space between the
        // animation and the text; this way the two are centred together.
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(tv);
        return layout;
    }
}
