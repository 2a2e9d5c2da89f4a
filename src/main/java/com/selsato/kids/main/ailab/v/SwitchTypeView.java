/*
 * A segmented switcher. buildTabs fills switchLayout with one equal-weight text tab per type
 * string, optionally separated by thin divider views, and sizes the typeText indicator to 1/n of
 * the width. Selecting a tab slides the indicator by animating its ConstraintLayout horizontal
 * bias from the old checkedIndex to the new one. A tap notifies the listener and then moves the
 * indicator, while setCur moves it without notifying. Types come from a comma-separated XML
 * attribute or from setSwitchTypes, and each rebuild resets the selection to index 0.
 */
package com.selsato.kids.main.ailab.v;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.selsato.kids.R;
import com.selsato.kids.databinding.ItemSwitchTypeBinding;
import com.selsato.kids.databinding.ViewSwitchTypeBinding;
import com.selsato.kids.view.clickscale.ClickScaleTextView;

import java.util.ArrayList;
import java.util.List;

import app.board.GoUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SwitchTypeView extends ConstraintLayout {
    public ViewSwitchTypeBinding binding;
    public OnTypeCheckListener checkListener;
    public boolean showDividers = false;
    public String[] types;
    /**
     * Holds every view buildTabs added, both tabs and dividers, so a rebuild removes exactly those
     * from switchLayout.
     */
    public final List<View> typeViews = new ArrayList<>();
    public int checkedIndex = 0;  //值代表types索引

    public interface OnTypeCheckListener {
        void onTypeChecked(TextView clickView, int position);
    }

    public SwitchTypeView(Context context) {
        super(context);
        initView(context, null);
    }

    /**
     * At most one slide animation is kept. A running one is cancelled before the next starts.
     */
    public ValueAnimator indicatorAnimator;

    /**
     * Returns early when GoUtils.isClickWithin(100) is true. Otherwise the listener fires before
     * the indicator moves, even when the tapped tab is already checked, in which case the slide
     * runs over zero distance.
     */
    private void onItemClick(View view) {
        if (GoUtils.isClickWithin(100)) return;
        if (checkListener != null && view.getTag() != null && view.getTag() instanceof Integer) {
            // The cast requires the item layout root to be a ClickScaleTextView.
            checkListener.onTypeChecked((ClickScaleTextView) view, (int) view.getTag());
        }
        setCurChecked((int) view.getTag());
    }

    /**
     * Each animation frame writes the animated value into horizontalBias and reapplies the params
     * so the constraint layout repositions the indicator.
     */
    private void updateIndicatorBias(ValueAnimator animator) {
        float bias = (float) animator.getAnimatedValue();
        LayoutParams lp = (LayoutParams) binding.typeText.getLayoutParams();
        lp.horizontalBias = bias;
        binding.typeText.setLayoutParams(lp);
    }

    public static void onTitleClick(View view) {
    }

    /**
     * Maps an index to a bias in 0..1 by dividing by (count - 1). With 3 types, index 1 gives 0.5
     * and index 2 gives 1.0. With fewer than 2 types nothing moves.
     */
    private void setCurChecked(final int index) {
        if (types == null || types.length <= 1) return;

        // A cancelled slide leaves the bias partway. The new slide starts from the bias of
        // checkedIndex, so the indicator jumps there first.
        if (indicatorAnimator != null && indicatorAnimator.isRunning()) {
            indicatorAnimator.cancel();
            indicatorAnimator = null;
        }

        float maxBias = Math.max(types.length - 1, 1);
        float from = checkedIndex / maxBias;
        float to = index / maxBias;

        // The label changes at once, while the position animates over 100 ms.
        binding.typeText.setText(types[index]);

        indicatorAnimator = ValueAnimator.ofFloat(from, to);
        indicatorAnimator.setDuration(100);
        indicatorAnimator.addUpdateListener(this::updateIndicatorBias);
        // checkedIndex is updated before the animation ends, so a call made mid-slide computes its
        // start from the new target.
        checkedIndex = index;
        indicatorAnimator.start();

    }

    /**
     * A null or empty array returns before anything is removed, so the previous tabs stay.
     */
    public final void buildTabs(String[] types) {
        if (types == null || types.length == 0) return;
        if (typeViews != null) {
            // 全部清缓存view
            for (View view : typeViews) {
                binding.switchLayout.removeView(view);
            }
            typeViews.clear();
        }

        binding.typeText.setText(types[0]);
        for (int i = 0; i < types.length; i++) {
            TextView typeTv = ItemSwitchTypeBinding.inflate(LayoutInflater.from(getContext()), this, false).getRoot();
            typeTv.setText(types[i]);
            typeTv.setTag(i);
            typeTv.setOnClickListener(this::onItemClick);
            binding.switchLayout.addView(typeTv);
            typeViews.add(typeTv);

            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) typeTv.getLayoutParams();
            lp.width = 0;
            // Width 0 with weight 1/n splits the row evenly; with 4 types each tab gets 0.25.
            // Dividers take a fixed 1 dp, and the tabs share the rest.
            lp.weight = (float) 1 / types.length;
            typeTv.setLayoutParams(lp);

            // Dividers go only between tabs and only when showDividers is set, so n tabs get n - 1
            // dividers.
            if (i == types.length - 1 || !showDividers) continue;

            View divLineView = new View(getContext());
            divLineView.setBackgroundColor(ContextCompat.getColor(getContext(), 2131099724));
            binding.switchLayout.addView(divLineView);
            typeViews.add(divLineView);
            lp = (LinearLayout.LayoutParams) divLineView.getLayoutParams();
            lp.width = AutoSizeUtils.dp2px(getContext(), 1);
            lp.height = AutoSizeUtils.dp2px(getContext(), 21);
            lp.gravity = Gravity.CENTER_VERTICAL;
            divLineView.setLayoutParams(lp);
        }
        // The indicator is reset to the first tab, and its width percent matches one tab. With 3
        // types that is 0.333.
        LayoutParams lp2 = (LayoutParams) binding.typeText.getLayoutParams();
        lp2.horizontalBias = 0f;
        checkedIndex = 0;
        lp2.matchConstraintPercentWidth = (float) 1 / types.length;
        binding.typeText.setLayoutParams(lp2);
        // Setting any click listener makes the indicator clickable, so it consumes taps on itself.
        binding.typeText.setOnClickListener(SwitchTypeView::onTitleClick);
    }

    /**
     * Attribute 0 is showDividers and attribute 1 is the type list. Split does not trim, so "A, B"
     * yields "A" and " B". buildTabs is called even when no types were given and simply returns.
     */
    public final void initView(Context context, AttributeSet attributeSet) {
        binding = ViewSwitchTypeBinding.inflate(LayoutInflater.from(context), this, true);
        if (attributeSet != null) {
            TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.SwitchTypeView);
            showDividers = ta.getBoolean(0, showDividers);
            String typeStr = ta.getString(1);
            if (!TextUtils.isEmpty(typeStr)) types = typeStr.split(",");
            ta.recycle();
        }
        buildTabs(types);
    }

    /**
     * The index must be within types, or types[index] throws. Unlike a tap, this does not call the
     * listener.
     */
    public void setCur(int index) {
        if (index == checkedIndex) return;
        setCurChecked(index);
    }

    public void setSwitchCheckListener(OnTypeCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public void setSwitchTypes(String[] types) {
        this.types = types;
        buildTabs(types);
    }

    public SwitchTypeView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context, attributeSet);
    }

    public SwitchTypeView(Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView(context, attributeSet);
    }
}
