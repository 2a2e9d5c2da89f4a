/*
 * Inflates or wraps the dialog_time_selector layout and exposes three number pickers, confirm,
 * cancel and reset images, increment and decrement buttons, a ConstraintLayout Group and four text
 * views. Inflation goes through bind. bind finds each of the thirteen children by ID in a fixed
 * order, casting each to its field type, and throws on the first one missing. The binding only
 * locates views; nothing here sets listeners, picker ranges or values.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleImageView;
import com.shawnlin.numberpicker.NumberPicker;

/**
 * DialogTimeSelectorBinding 是 ViewBinding 辅助类，用于保存 XML 与代码访问之间的绑定关系。
 */
public final class DialogTimeSelectorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A ConstraintLayout Group is a helper that is not drawn. Setting its visibility applies to
     * the views it references in the XML.
     */
    @NonNull
    public final Group timeGroup;

    /**
     * Filled from the ID bg, not from a confirm-named ID. The same bg name fills other fields in
     * other dialog bindings, each looked up within its own root.
     */
    @NonNull
    public final AppCompatImageView confirmIconView;

    @NonNull
    public final AppCompatImageView cancelIconView;

    /**
     * ClickScaleImageView is this app's own view class. A plain ImageView at incrementButton or
     * decrementButton passes the null check but throws ClassCastException in bind.
     */
    @NonNull
    public final ClickScaleImageView incrementButton;

    @NonNull
    public final ClickScaleImageView decrementButton;

    @NonNull
    public final AppCompatImageView resetIconView;

    /**
     * These are com.selsato.kids.view.picker.NumberPicker, not android.widget.NumberPicker. A
     * layout using a different picker class makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final NumberPicker hourPicker;

    @NonNull
    public final NumberPicker minutePicker;

    @NonNull
    public final NumberPicker secondPicker;

    /**
     * Filled from timeTitleText, just as hintText is filled from timeHintText. These IDs carry a
     * prefix that the field names lack.
     */
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final AppCompatTextView unitText;

    @NonNull
    public final AppCompatTextView valueText;

    /**
     * Assigns each reference unchecked. Callers other than bind must pass the views themselves,
     * since no null check runs here.
     */
    public DialogTimeSelectorBinding(@NonNull ConstraintLayout rootLayout, @NonNull Group timeGroup,
                                     @NonNull AppCompatImageView confirmIconView,
                                     @NonNull AppCompatImageView cancelIconView,
                                     @NonNull ClickScaleImageView incrementButton,
                                     @NonNull ClickScaleImageView decrementButton,
                                     @NonNull AppCompatImageView resetIconView, @NonNull NumberPicker hourPicker,
                                     @NonNull NumberPicker minutePicker, @NonNull NumberPicker secondPicker,
                                     @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView hintText,
                                     @NonNull AppCompatTextView unitText, @NonNull AppCompatTextView valueText) {
        this.rootLayout = rootLayout;
        this.timeGroup = timeGroup;
        this.confirmIconView = confirmIconView;
        this.cancelIconView = cancelIconView;
        this.incrementButton = incrementButton;
        this.decrementButton = decrementButton;
        this.resetIconView = resetIconView;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.secondPicker = secondPicker;
        this.titleText = titleText;
        this.hintText = hintText;
        this.unitText = unitText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogTimeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Builds the root with attach false so parent supplies only layout params. The root is added
     * to parent only when attachToParent is true. That case requires a non-null parent, or addView
     * throws NullPointerException.
     */
    @NonNull
    public static DialogTimeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_time_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups begin with timeGroup and end with valueText. If several IDs are absent, the earliest
     * in this order is the one named in the exception.
     */
    @NonNull
    public static DialogTimeSelectorBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.timeGroup;
            Group timeGroup = ViewBindings.findChildViewById(rootView, id);
            if (timeGroup == null) {
                break missingId;
            }

            id = R.id.bg;
            AppCompatImageView confirmIconView = ViewBindings.findChildViewById(rootView, id);
            if (confirmIconView == null) {
                break missingId;
            }

            id = R.id.cancelIconView;
            AppCompatImageView cancelIconView = ViewBindings.findChildViewById(rootView, id);
            if (cancelIconView == null) {
                break missingId;
            }

            id = R.id.incrementButton;
            ClickScaleImageView incrementButton = ViewBindings.findChildViewById(rootView, id);
            if (incrementButton == null) {
                break missingId;
            }

            id = R.id.decrementButton;
            ClickScaleImageView decrementButton = ViewBindings.findChildViewById(rootView, id);
            if (decrementButton == null) {
                break missingId;
            }

            id = R.id.resetIconView;
            AppCompatImageView resetIconView = ViewBindings.findChildViewById(rootView, id);
            if (resetIconView == null) {
                break missingId;
            }

            id = R.id.hourPicker;
            // The picker lookups cast to the imported NumberPicker type. A layout declaring
            // another picker class at hourPicker, minutePicker or secondPicker throws
            // ClassCastException on assignment.
            NumberPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
            if (hourPicker == null) {
                break missingId;
            }

            id = R.id.minutePicker;
            NumberPicker minutePicker = ViewBindings.findChildViewById(rootView, id);
            if (minutePicker == null) {
                break missingId;
            }

            id = R.id.secondPicker;
            NumberPicker secondPicker = ViewBindings.findChildViewById(rootView, id);
            if (secondPicker == null) {
                break missingId;
            }

            id = R.id.timeTitleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.timeHintText;
            AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.unitText;
            AppCompatTextView unitText = ViewBindings.findChildViewById(rootView, id);
            if (unitText == null) {
                break missingId;
            }

            id = R.id.valueText;
            AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // The root cast runs only after all thirteen lookups succeed. A non-ConstraintLayout
            // root therefore fails here with ClassCastException.
            return new DialogTimeSelectorBinding((ConstraintLayout) rootView, timeGroup, confirmIconView,
                    cancelIconView, incrementButton, decrementButton, resetIconView, hourPicker, minutePicker,
                    secondPicker, titleText, hintText, unitText, valueText);
        }
        // Only reached by a break, with id still set to the failed lookup. For example, a missing
        // timeHintText yields a message ending in :id/timeHintText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
