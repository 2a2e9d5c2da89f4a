/*
 * Direction pad view that inflates a layout with a center text and four images and turns their
 * clicks into calls on one listener. The fourth image maps to up, the first to down, the second to
 * left and the third to right, each sending the matching MoveMode, while the center text sends
 * onCenterClick. Clicks that arrive before a listener is set are ignored.
 */
package com.selsato.kids.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.kids.databinding.ViewPlaceMode1Binding;

public class PlaceMode1View extends ConstraintLayout {

    public ViewPlaceMode1Binding binding;
    public OnPlaceModeClickListener listener;
    /**
     * Directions passed to onMove, one for each image.
     */
    public enum MoveMode {
        MOVE_LEFT,
        MOVE_RIGHT,
        MOVE_UP,
        MOVE_DOWN,
    }

    /**
     * Receives every pad click; the view holds at most one listener at a time.
     */
    public interface OnPlaceModeClickListener {
        void onMove(MoveMode mode);

        void onCenterClick();
    }

    public PlaceMode1View(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        // Attaching the inflated layout places its children directly in this ConstraintLayout, and
        // the click handlers are wired right after, so every constructor ends with working clicks.
        binding = ViewPlaceMode1Binding.inflate(LayoutInflater.from(context), this, true);
        binding.textView.setOnClickListener(this::onCenterClick);
        binding.fourthImage.setOnClickListener(this::onUpClick);
        binding.firstImage.setOnClickListener(this::onDownClick);
        binding.secondImage.setOnClickListener(this::onLeftClick);
        binding.thirdImage.setOnClickListener(this::onRightClick);
    }

    private void onCenterClick(View v) {
        if (listener != null) {
            listener.onCenterClick();
        }
    }

    private void onUpClick(View v) {
        if (listener != null) {
            listener.onMove(MoveMode.MOVE_UP);
        }
    }

    private void onDownClick(View v) {
        if (listener != null) {
            listener.onMove(MoveMode.MOVE_DOWN);
        }
    }

    private void onLeftClick(View v) {
        if (listener != null) {
            listener.onMove(MoveMode.MOVE_LEFT);
        }
    }

    private void onRightClick(View v) {
        if (listener != null) {
            listener.onMove(MoveMode.MOVE_RIGHT);
        }
    }

    /**
     * Replaces any earlier listener; passing null silences the pad.
     */
    public void setOnPlaceModeClickListener(OnPlaceModeClickListener listener) {
        this.listener = listener;
    }

    public PlaceMode1View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PlaceMode1View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


}
