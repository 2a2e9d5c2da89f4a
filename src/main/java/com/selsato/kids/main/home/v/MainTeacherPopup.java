/*
 * Shows a popup with a teacher option (iconImage, descriptionText), a student option (badgeImage,
 * nameText) and a close control (avatarImage), and forwards each tap to a listener set through the
 * chaining setters. The two constructor flags pick selected or plain artwork and a blue or grey
 * text color once, inside initView. The tap handlers read the same flags again at tap time, so an
 * option whose flag is false never reaches its listener. Every handler first drops taps that
 * GoUtils.isQuickClick() reports, then drops taps that have no listener set.
 */
package com.selsato.kids.main.home.v;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import app.board.GoUtils;

import com.selsato.kids.R;
import com.selsato.kids.databinding.PopWindowMainTeacherMBinding;

public class MainTeacherPopup extends PopupWindow {
    public Context context;
    public PopWindowMainTeacherMBinding binding;

    /**
     * Changing these flags after construction changes only which taps get through; the images and
     * colors stay as initView drew them.
     */
    public boolean studentSelected;
    public boolean teacherSelected;

    public interface OnTeacherClickListener {
        void onClick();
    }

    public OnTeacherClickListener onTeacherClickListener;

    /**
     * Returns this so the three setters can be chained on a newly built popup.
     */
    public MainTeacherPopup setOnTeacherClickListener(OnTeacherClickListener onTeacherClickListener) {
        this.onTeacherClickListener = onTeacherClickListener;
        return this;
    }

    public interface OnStudentClickListener {
        void onClick();
    }

    public OnStudentClickListener onStudentClickListener;

    public MainTeacherPopup setOnStudentClickListener(OnStudentClickListener onStudentClickListener) {
        this.onStudentClickListener = onStudentClickListener;
        return this;
    }

    public interface OnCloseClickListener {
        void onClick();
    }

    public OnCloseClickListener onCloseClickListener;

    public MainTeacherPopup setOnCloseClickListener(OnCloseClickListener onCloseClickListener) {
        this.onCloseClickListener = onCloseClickListener;
        return this;
    }

    /**
     * initView runs here, so the binding exists as soon as the constructor returns. Listeners can
     * still be attached afterwards because the handlers read the listener fields at tap time.
     */
    public MainTeacherPopup(Context context, boolean teacherSelected, boolean studentSelected) {
        super(context);
        this.context = context;
        this.teacherSelected = teacherSelected;
        this.studentSelected = studentSelected;
        initView();
    }


    public final void initView() {
        setFocusable(true);
        setOutsideTouchable(true);

        binding = PopWindowMainTeacherMBinding.inflate(LayoutInflater.from(context), null, false);
        setContentView(binding.getRoot());
        setOutsideTouchable(true);
        // A transparent background means only the inflated layout is visible around the window.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.iconImage.setImageResource(teacherSelected ? R.mipmap.main_teacher_title_op_seelct : R.mipmap.main_teacher_title_op);
        binding.badgeImage.setImageResource(studentSelected ? R.mipmap.main_badge_op_select : R.mipmap.main_badge_op_select_1);
        binding.descriptionText.setTextColor(Color.parseColor(teacherSelected ? "#29328A" : "#888888"));
        binding.nameText.setTextColor(Color.parseColor(studentSelected ? "#29328A" : "#888888"));

        binding.iconImage.setOnClickListener(this::onTeacherClick);
        binding.badgeImage.setOnClickListener(this::onStudentClick);
        binding.avatarImage.setOnClickListener(this::onCloseClick);
    }

    private void onTeacherClick(View view) {
        if (GoUtils.isQuickClick()) {
            return;
        }

        if (onTeacherClickListener == null) {
            return;
        }

        // An unselected teacher option swallows the tap: a popup built with teacherSelected false
        // never calls onTeacherClickListener.
        if (!teacherSelected) {
            return;
        }

        onTeacherClickListener.onClick();
    }

    private void onStudentClick(View view) {
        if (GoUtils.isQuickClick()) {
            return;
        }

        if (onStudentClickListener == null) {
            return;
        }

        if (!studentSelected) {
            return;
        }

        onStudentClickListener.onClick();
    }

    private void onCloseClick(View view) {
        if (GoUtils.isQuickClick()) {
            return;
        }

        // Closing has no flag check and needs only a listener.
        if (onCloseClickListener == null) {
            return;
        }

        onCloseClickListener.onClick();
    }

}
