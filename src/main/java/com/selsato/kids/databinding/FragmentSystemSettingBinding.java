/*
 * Binds the views of the fragment_system_setting layout to typed fields, so callers reach each
 * check box, image, container, seek bar and text view without looking them up themselves. The two
 * inflate methods build the view tree from that layout and pass its root to bind. bind finds every
 * child by resource id in a fixed order and builds the object through the constructor.
 * Construction either returns a binding with all twenty-one children filled or throws, so a holder
 * of an instance can use every field without null checks. The layout root must be a
 * ConstraintLayout, because bind casts it.
 */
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
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from. A fresh inflation needs a new binding.
 */
public final class FragmentSystemSettingBinding implements ViewBinding {
    /**
     * The top of the inflated tree. bind supplies it by casting the view it was given, and getRoot
     * returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from the view with id check_auto_first, not from an id named after this field, so a
     * search of the layout for this view must use that id.
     */
    @NonNull
    public final CheckBox firstCheckBox;

    @NonNull
    public final CheckBox secondCheckBox;

    /**
     * Declared before the image fields but passed after them in the constructor. Field order and
     * parameter order differ, so match by name, not by position, when adding a view.
     */
    @NonNull
    public final ConstraintLayout clAutoTest;

    @NonNull
    public final ConstraintLayout clBoardPosition;

    @NonNull
    public final AppCompatImageView imgAutoTest;

    @NonNull
    public final AppCompatImageView imgAutoTip;

    @NonNull
    public final AppCompatImageView imageThird;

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
    public final SettingSeekBar seekBarFirst;

    @NonNull
    public final SettingSeekBar seekBarSecond;

    @NonNull
    public final SettingSeekBar seekBarThird;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final TextView summaryText;

    /**
     * Stores each argument as given. Many neighbouring parameters share a type: two CheckBox,
     * seven AppCompatImageView, two ConstraintLayout, four RelativeLayout and three
     * SettingSeekBar. Swapping two of them would still compile and silently wire a field to the
     * wrong view, so the call in bind must list its arguments in exactly this order.
     */
    public FragmentSystemSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox firstCheckBox, @NonNull CheckBox secondCheckBox,
            @NonNull AppCompatImageView imgAutoTest,
            @NonNull AppCompatImageView imgAutoTip,
            @NonNull AppCompatImageView imageThird,
            @NonNull AppCompatImageView imgBoardPositionLeft,
            @NonNull AppCompatImageView imgBoardPositionRight,
            @NonNull AppCompatImageView imgBoardPositionUp,
            @NonNull AppCompatImageView imgBoardPositionUpRight,
            @NonNull ConstraintLayout clAutoTest, @NonNull ConstraintLayout clBoardPosition,
            @NonNull RelativeLayout rlAutoTest, @NonNull RelativeLayout rlAutoTip,
            @NonNull RelativeLayout rlSaveChess, @NonNull RelativeLayout rlWaitTime,
            @NonNull SettingSeekBar seekBarFirst, @NonNull SettingSeekBar seekBarSecond,
            @NonNull SettingSeekBar seekBarThird, @NonNull TextView titleText,
            @NonNull AppCompatTextView valueText, @NonNull TextView summaryText) {
        this.rootView = rootView;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.imgAutoTest = imgAutoTest;
        this.imgAutoTip = imgAutoTip;
        this.imageThird = imageThird;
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
        this.seekBarFirst = seekBarFirst;
        this.seekBarSecond = seekBarSecond;
        this.seekBarThird = seekBarThird;
        this.titleText = titleText;
        this.valueText = valueText;
        this.summaryText = summaryText;
    }

    /**
     * Returns the same object as rootView. The ConstraintLayout return type, narrower than the
     * View declared by ViewBinding, spares callers a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the inflater has nothing to build layout params from, so the root's layout
     * attributes are not applied, and nothing is attached.
     */
    @NonNull
    public static FragmentSystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSystemSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so the parent only supplies layout params here and the
        // addView below does the attaching. This keeps root as the inflated layout root rather
        // than the parent, and bind needs that root.
        View root = inflater.inflate(R.layout.fragment_system_setting, parent, false);
        // When attachToParent is true, parent must be non-null; a null parent makes addView throw
        // a NullPointerException before any binding exists.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding after addView does not change the lookups, which search only root's own subtree.
        return bind(root);
    }

    @NonNull
    public static FragmentSystemSettingBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up. After a break it still holds the id that was
        // missing, and the exception message names it.
        int id;
        // Each lookup assigns id first and leaves the labelled block on null, so only the first
        // missing view in this order is reported. For example, if rl_auto_tip and title_text are
        // both absent, the block stops at rl_auto_tip and the message names only that id.
        missingId: {
            id = R.id.check_auto_first;
            // findChildViewById searches the views under rootView, not rootView itself, and
            // returns null when nothing matches. The result is cast to the declared type, so a
            // view of another class carrying this id fails with a ClassCastException.
            CheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (firstCheckBox == null) {
                break missingId;
            }

            id = R.id.second_check_box;
            CheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (secondCheckBox == null) {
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

            id = R.id.image_third;
            AppCompatImageView imageThird = ViewBindings.findChildViewById(rootView, id);
            if (imageThird == null) {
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

            id = R.id.seek_bar_first;
            SettingSeekBar seekBarFirst = ViewBindings.findChildViewById(rootView, id);
            if (seekBarFirst == null) {
                break missingId;
            }

            id = R.id.seek_bar_second;
            SettingSeekBar seekBarSecond = ViewBindings.findChildViewById(rootView, id);
            if (seekBarSecond == null) {
                break missingId;
            }

            id = R.id.seek_bar_third;
            SettingSeekBar seekBarThird = ViewBindings.findChildViewById(rootView, id);
            if (seekBarThird == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.value_text;
            AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.summary_text;
            TextView summaryText = ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups succeeded. The cast of rootView throws a
            // ClassCastException if the layout root is not a ConstraintLayout.
            FragmentSystemSettingBinding binding = new FragmentSystemSettingBinding((ConstraintLayout) rootView, firstCheckBox, secondCheckBox, imgAutoTest, imgAutoTip, imageThird, imgBoardPositionLeft, imgBoardPositionRight, imgBoardPositionUp, imgBoardPositionUpRight, clAutoTest, clBoardPosition, rlAutoTest, rlAutoTip, rlSaveChess, rlWaitTime, seekBarFirst, seekBarSecond, seekBarThird, titleText, valueText, summaryText);
            return binding;
        }
        // Reached only through a break. getResourceName turns the int id into its
        // package:type/name form; for example, a missing seek_bar_third gives a message ending in
        // id/seek_bar_third.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
