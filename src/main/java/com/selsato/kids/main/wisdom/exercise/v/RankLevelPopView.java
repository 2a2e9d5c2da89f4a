/*
 * Inflates its layout, fills a six-column grid with a fixed array of level labels, and forwards
 * each tap to RankLevelAdapter.selectItem, which holds the range selection and redraws the grid.
 * It also builds a pair of rotation animators for a view the caller supplies.
 */
package com.selsato.kids.main.wisdom.exercise.v;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.kids.databinding.PopwindowChooseLevelBinding;

import java.util.Arrays;

public class RankLevelPopView extends ConstraintLayout {

    public PopwindowChooseLevelBinding binding;
    public ObjectAnimator showAnimator, hideAnimator;
    /**
     * Order matters: the adapter treats a lower index as the start of a range, so a completed
     * range always runs from an earlier entry of these 37 labels to a later one.
     */
    public String[] levelNames = {"6d","6d-","5d","5d-","4d","4d-","3d","3d-","2d","2d-","1d","1d-",
            "1k","2k","3k","4k","5k","6k","7k","8k","9k","10k","11k","12k","13k","14k","15k","16k",
            "17k","18k","19k","20k","21k","22k","23k","24k","25k"};

    public RankLevelPopView(@NonNull Context context) {
        super(context);
        initView(null);
    }

    public RankLevelPopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public RankLevelPopView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public final void initView(AttributeSet attrs) {
        // Inflates and attaches to this view in one step, so no separate addView is needed.
        binding = PopwindowChooseLevelBinding.inflate(LayoutInflater.from(getContext()), this, true);
        setClipChildren(false);
        setClipToPadding(false);

        // The adapter is only held locally here; afterwards its selection state is reachable only
        // through binding.recyclerView.
        RankLevelAdapter adapter = new RankLevelAdapter();
        adapter.submitList(Arrays.asList(levelNames));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 6));
        binding.recyclerView.setAdapter(adapter);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<String>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<String, ?> baseQuickAdapter, @NonNull View view, int i) {
                // i is the tapped adapter position; selectItem updates start or end from it and
                // refreshes every row.
                adapter.selectItem(i);
            }
        });
    }

    /**
     * Creates the animators but does not start them, and showAnimator and hideAnimator stay null
     * until this is called. Show turns the view from 0 to 180 degrees and hide turns it back, each
     * over 300 ms.
     */
    public void setAnimView(View view) {
        showAnimator = ObjectAnimator.ofFloat(view, View.ROTATION, 0.0f, 180.0f);
        showAnimator.setDuration(300);

        hideAnimator = ObjectAnimator.ofFloat(view, View.ROTATION, 180.0f, 0.0f);
        hideAnimator.setDuration(300);
    }
}
