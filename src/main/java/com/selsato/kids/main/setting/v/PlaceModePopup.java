/*
 * Shows a dropdown list of the strings from KidsStrings and reports the tapped row's position to a
 * PlaceModeListener. The constructor builds the content view once, so the popup is ready to show
 * as soon as it is created. The rotation animators stay null until setupAnimators is called. After
 * that call, showAsDropDown spins the given view from 0 to 180 degrees and dismiss spins it back
 * before PopupWindow does its own work.
 */
package com.selsato.kids.main.setting.v;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.kids.R;

import strings.KidsStrings;

public class PlaceModePopup extends PopupWindow {
    public Context context;
    public ObjectAnimator expandAnimator;
    public ObjectAnimator collapseAnimator;
    public PlaceModeListener placeModeListener;

    public PlaceModePopup(Context context) {
        super(context);
        this.context = context;
        setupView();
    }

    /**
     * Runs from the constructor, so the list, layout manager and click handler are in place before
     * any show call. The adapter is filled once, so the rows reflect KidsStrings only as it was
     * when the popup was built.
     */
    public final void setupView() {
        View view = LayoutInflater.from(context).inflate(2131558806, null, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerViw);
        BaseQuickAdapter adapter = new PlaceModeAdapter();
        adapter.submitList(KidsStrings.getStrings());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        setContentView(view);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 设置背景为透明
        adapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * Only the row position is passed on, so the listener must index into the same KidsStrings
     * list. If no listener is set, taps do nothing.
     */
    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (placeModeListener != null) {
            placeModeListener.onPlaceModeSelected(position);
        }
    }

    /**
     * Both animators target the same view and take 300 ms each. Calling this again replaces both
     * animators, so only the latest view rotates.
     */
    public void setupAnimators(View view) {
        expandAnimator = ObjectAnimator.ofFloat(view, View.ROTATION, 0, 180);
        expandAnimator.setDuration(300);
        collapseAnimator = ObjectAnimator.ofFloat(view, View.ROTATION, 180, 0);
        collapseAnimator.setDuration(300);
    }

    @Override
    public void dismiss() {
        // The null check lets the popup be dismissed even if setupAnimators was never called.
        if (collapseAnimator != null) {
            collapseAnimator.start();
        }
        super.dismiss();
    }

    public void setPlaceModeListener(PlaceModeListener placeModeListener) {
        this.placeModeListener = placeModeListener;
    }

    public interface PlaceModeListener {
        void onPlaceModeSelected(int position);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (expandAnimator != null) {
            expandAnimator.start();
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }
}
