package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.SettingSeekBar;

/**
 * Holds the views of fragment_system_setting, each looked up once in bind(). Every field is final
 * and non-null because bind() builds no instance while any required view is missing.
 */
public final class FragmentSystemSettingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkAutoFirst;

    @NonNull
    public final CheckBox checkAutoSecond;

    @NonNull
    public final ConstraintLayout clAutoTest;

    @NonNull
    public final ConstraintLayout clBoardPosition;

    @NonNull
    public final AppCompatImageView imgAutoTest;

    @NonNull
    public final AppCompatImageView imgAutoTip;

    @NonNull
    public final AppCompatImageView imgBoardPositionDown;

    @NonNull
    public final AppCompatImageView imgBoardPositionLeft;

    @NonNull
    public final AppCompatImageView imgBoardPositionRight;

    @NonNull
    public final AppCompatImageView imgBoardPositionUp;

    @NonNull
    public final AppCompatImageView imgBoardPositionUpRight;

    @NonNull
    public final RelativeLayout rlAutoTest;

    @NonNull
    public final RelativeLayout rlAutoTip;

    @NonNull
    public final RelativeLayout rlSaveChess;

    @NonNull
    public final RelativeLayout rlWaitTime;

    @NonNull
    public final SettingSeekBar seekBarAutoTip;

    @NonNull
    public final SettingSeekBar seekBarWaitTime;

    @NonNull
    public final SettingSeekBar seekBarWindowTransparency;

    @NonNull
    public final TextView tvAutoTestTitle;

    @NonNull
    public final AppCompatTextView tvAutoTestType;

    @NonNull
    public final TextView tvSaveChess;

    /**
     * Parameter order differs from field declaration order: the image views come before the two
     * ConstraintLayouts. Arguments are matched by position, and neighbours often share a type, so
     * swapping two image views or two seek bars still compiles but silently mixes them up.
     */
    public FragmentSystemSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox checkAutoFirst, @NonNull CheckBox checkAutoSecond,
            @NonNull AppCompatImageView imgAutoTest,
            @NonNull AppCompatImageView imgAutoTip,
            @NonNull AppCompatImageView imgBoardPositionDown,
            @NonNull AppCompatImageView imgBoardPositionLeft,
            @NonNull AppCompatImageView imgBoardPositionRight,
            @NonNull AppCompatImageView imgBoardPositionUp,
            @NonNull AppCompatImageView imgBoardPositionUpRight,
            @NonNull ConstraintLayout clAutoTest, @NonNull ConstraintLayout clBoardPosition,
            @NonNull RelativeLayout rlAutoTest, @NonNull RelativeLayout rlAutoTip,
            @NonNull RelativeLayout rlSaveChess, @NonNull RelativeLayout rlWaitTime,
            @NonNull SettingSeekBar seekBarAutoTip, @NonNull SettingSeekBar seekBarWaitTime,
            @NonNull SettingSeekBar seekBarWindowTransparency, @NonNull TextView tvAutoTestTitle,
            @NonNull AppCompatTextView tvAutoTestType, @NonNull TextView tvSaveChess) {
        this.rootView = rootView;
        this.checkAutoFirst = checkAutoFirst;
        this.checkAutoSecond = checkAutoSecond;
        this.imgAutoTest = imgAutoTest;
        this.imgAutoTip = imgAutoTip;
        this.imgBoardPositionDown = imgBoardPositionDown;
        this.imgBoardPositionLeft = imgBoardPositionLeft;
        this.imgBoardPositionRight = imgBoardPositionRight;
        this.imgBoardPositionUp = imgBoardPositionUp;
        this.imgBoardPositionUpRight = imgBoardPositionUpRight;
        this.clAutoTest = clAutoTest;
        this.clBoardPosition = clBoardPosition;
        this.rlAutoTest = rlAutoTest;
        this.rlAutoTip = rlAutoTip;
        this.rlSaveChess = rlSaveChess;
        this.rlWaitTime = rlWaitTime;
        this.seekBarAutoTip = seekBarAutoTip;
        this.seekBarWaitTime = seekBarWaitTime;
        this.seekBarWindowTransparency = seekBarWindowTransparency;
        this.tvAutoTestTitle = tvAutoTestTitle;
        this.tvAutoTestType = tvAutoTestType;
        this.tvSaveChess = tvSaveChess;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the inflater has nothing to build the root's layout params
        // against and its layout_* attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSystemSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false still lets the inflater build layout params for
        // the root. Attaching is done below so that the inflated root, not parent, is what gets
        // bound.
        View root = inflater.inflate(R.layout.fragment_system_setting, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSystemSettingBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores id before searching, so breaking out of this block leaves id on the
        // missing view. The checks run in this order, so with two views missing only the earlier
        // one is reported.
        missingId: {
            id = R.id.check_auto_first;
            // findChildViewById searches only below rootView, never rootView itself, and yields
            // null if rootView is not a ViewGroup.
            CheckBox checkAutoFirst = ViewBindings.findChildViewById(rootView, id);
            if (checkAutoFirst == null) {
                break missingId;
            }

            id = R.id.check_auto_second;
            CheckBox checkAutoSecond = ViewBindings.findChildViewById(rootView, id);
            if (checkAutoSecond == null) {
                break missingId;
            }

            id = R.id.img_auto_test;
            AppCompatImageView imgAutoTest = ViewBindings.findChildViewById(rootView, id);
            if (imgAutoTest == null) {
                break missingId;
            }

            id = R.id.img_auto_tip;
            AppCompatImageView imgAutoTip = ViewBindings.findChildViewById(rootView, id);
            if (imgAutoTip == null) {
                break missingId;
            }

            id = R.id.img_board_position_down;
            AppCompatImageView imgBoardPositionDown = ViewBindings.findChildViewById(rootView, id);
            if (imgBoardPositionDown == null) {
                break missingId;
            }

            id = R.id.img_board_position_left;
            AppCompatImageView imgBoardPositionLeft = ViewBindings.findChildViewById(rootView, id);
            if (imgBoardPositionLeft == null) {
                break missingId;
            }

            id = R.id.img_board_position_right;
            AppCompatImageView imgBoardPositionRight = ViewBindings.findChildViewById(rootView, id);
            if (imgBoardPositionRight == null) {
                break missingId;
            }

            id = R.id.img_board_position_up;
            AppCompatImageView imgBoardPositionUp = ViewBindings.findChildViewById(rootView, id);
            if (imgBoardPositionUp == null) {
                break missingId;
            }

            id = R.id.img_board_position_up_right;
            AppCompatImageView imgBoardPositionUpRight = ViewBindings.findChildViewById(rootView, id);
            if (imgBoardPositionUpRight == null) {
                break missingId;
            }

            id = R.id.cl_auto_test;
            ConstraintLayout clAutoTest = ViewBindings.findChildViewById(rootView, id);
            if (clAutoTest == null) {
                break missingId;
            }

            id = R.id.cl_board_position;
            ConstraintLayout clBoardPosition = ViewBindings.findChildViewById(rootView, id);
            if (clBoardPosition == null) {
                break missingId;
            }

            id = R.id.rl_auto_test;
            RelativeLayout rlAutoTest = ViewBindings.findChildViewById(rootView, id);
            if (rlAutoTest == null) {
                break missingId;
            }

            id = R.id.rl_auto_tip;
            RelativeLayout rlAutoTip = ViewBindings.findChildViewById(rootView, id);
            if (rlAutoTip == null) {
                break missingId;
            }

            id = R.id.rl_save_chess;
            RelativeLayout rlSaveChess = ViewBindings.findChildViewById(rootView, id);
            if (rlSaveChess == null) {
                break missingId;
            }

            id = R.id.rl_wait_time;
            RelativeLayout rlWaitTime = ViewBindings.findChildViewById(rootView, id);
            if (rlWaitTime == null) {
                break missingId;
            }

            id = R.id.seekBar_auto_tip;
            SettingSeekBar seekBarAutoTip = ViewBindings.findChildViewById(rootView, id);
            if (seekBarAutoTip == null) {
                break missingId;
            }

            id = R.id.seekBar_wait_time;
            SettingSeekBar seekBarWaitTime = ViewBindings.findChildViewById(rootView, id);
            if (seekBarWaitTime == null) {
                break missingId;
            }

            id = R.id.seekBar_window_transparency;
            SettingSeekBar seekBarWindowTransparency = ViewBindings.findChildViewById(rootView, id);
            if (seekBarWindowTransparency == null) {
                break missingId;
            }

            id = R.id.tv_auto_test_title;
            TextView tvAutoTestTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoTestTitle == null) {
                break missingId;
            }

            id = R.id.tv_auto_test_type;
            AppCompatTextView tvAutoTestType = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoTestType == null) {
                break missingId;
            }

            id = R.id.tv_save_chess;
            TextView tvSaveChess = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveChess == null) {
                break missingId;
            }

            // The cast runs only after every lookup succeeds, so a root of the wrong type surfaces
            // as ClassCastException and never as the missing-view message.
            FragmentSystemSettingBinding binding = new FragmentSystemSettingBinding((ConstraintLayout) rootView, checkAutoFirst, checkAutoSecond, imgAutoTest, imgAutoTip, imgBoardPositionDown, imgBoardPositionLeft, imgBoardPositionRight, imgBoardPositionUp, imgBoardPositionUpRight, clAutoTest, clBoardPosition, rlAutoTest, rlAutoTip, rlSaveChess, rlWaitTime, seekBarAutoTip, seekBarWaitTime, seekBarWindowTransparency, tvAutoTestTitle, tvAutoTestType, tvSaveChess);
            return binding;
        }
        // getResourceName turns the numeric id into a "package:type/name" string, so the message
        // names the view instead of a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
