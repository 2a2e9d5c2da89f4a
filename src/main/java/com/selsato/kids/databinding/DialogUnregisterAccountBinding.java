/*
 * Gives typed access to the dialog_unregister_account layout: the root and eight children,
 * including an editable text field and a LinearLayout. Inflation passes the root to bind, which
 * looks the ids up in a fixed order and throws at the first missing one. So bind only ever returns
 * a complete binding. Four fields are filled from ids with other names.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleImageView;

public final class DialogUnregisterAccountBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText inputText;

    @NonNull
    public final AppCompatImageView clearImage;

    @NonNull
    public final ClickScaleImageView closeImage;

    @NonNull
    public final ClickScaleImageView confirmImage;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final AppCompatTextView submitText;

    @NonNull
    public final AppCompatTextView cancelText;

    /**
     * Stores the views unchecked. Only bind makes sure each one was found under the same root.
     */
    public DialogUnregisterAccountBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText inputText,
            @NonNull AppCompatImageView clearImage, @NonNull ClickScaleImageView closeImage,
            @NonNull ClickScaleImageView confirmImage, @NonNull AppCompatImageView iconImage,
            @NonNull LinearLayout buttonLayout, @NonNull AppCompatTextView submitText,
            @NonNull AppCompatTextView cancelText) {
        this.rootView = rootView;
        this.inputText = inputText;
        this.clearImage = clearImage;
        this.closeImage = closeImage;
        this.confirmImage = confirmImage;
        this.iconImage = iconImage;
        this.buttonLayout = buttonLayout;
        this.submitText = submitText;
        this.cancelText = cancelText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUnregisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUnregisterAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attachToRoot false purely for layout params. attachToParent
        // true then adds the root itself and requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_unregister_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUnregisterAccountBinding bind(@NonNull View rootView) {
        int id;
        // id is written before each search, so after a break it names the first missing child. If
        // inputText and submitText are both absent, inputText is reported.
        missingId: {
            id = R.id.inputText;
            AppCompatEditText inputText = ViewBindings.findChildViewById(rootView, id);
            if (inputText == null) {
                break missingId;
            }

            // clearImage is bound to the view with id backImage.
            id = R.id.backImage;
            AppCompatImageView clearImage = ViewBindings.findChildViewById(rootView, id);
            if (clearImage == null) {
                break missingId;
            }

            id = R.id.closeImage;
            ClickScaleImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.confirmImage;
            ClickScaleImageView confirmImage = ViewBindings.findChildViewById(rootView, id);
            if (confirmImage == null) {
                break missingId;
            }

            // iconImage uses the thirdImage id, and buttonLayout below uses button_layout.
            id = R.id.thirdImage;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.button_layout;
            // The view under button_layout must be a LinearLayout, since another type fails the
            // cast with ClassCastException.
            LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.submitText;
            AppCompatTextView submitText = ViewBindings.findChildViewById(rootView, id);
            if (submitText == null) {
                break missingId;
            }

            // cancelText is bound to the view with id actionText.
            id = R.id.actionText;
            AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // all children were found.
            return new DialogUnregisterAccountBinding((ConstraintLayout) rootView, inputText, clearImage, closeImage,
                    confirmImage, iconImage, buttonLayout, submitText, cancelText);
        }
        // Only a break reaches here, and the recorded id becomes a resource name in the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
