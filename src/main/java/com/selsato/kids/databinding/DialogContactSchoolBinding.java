/*
 * Binds the dialog_contact_school layout's views to typed final fields, so callers can reach them
 * without their own findViewById calls. Both inflate overloads create the view tree and pass its
 * root to bind. bind looks up each required child by ID in a fixed order and constructs the
 * binding only when every lookup succeeds. The first child not found stops the lookups and is
 * named by resource name in a NullPointerException. The root must be a ConstraintLayout, and it is
 * cast before any lookup, so a wrong root type fails with ClassCastException first.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

/**
 * The public constructor stores each argument as given. A caller that builds an instance directly,
 * instead of going through bind, must supply the right views itself.
 */
public final class DialogContactSchoolBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This is not a separate child: bind fills it with the root view itself, so contentLayout and
     * rootView refer to the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final EditText addressInput;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final TextView tvDialogTitle;

    @NonNull
    public final LinearLayout viewClassName;

    @NonNull
    public final LinearLayout viewEmail;

    @NonNull
    public final LinearLayout viewName;

    @NonNull
    public final LinearLayout viewPhone;

    @NonNull
    public final ConstraintLayout viewSchoolContact;

    @NonNull
    public final TextView tvMsgNo;

    @NonNull
    public final AppCompatTextView closeButton;

    @NonNull
    public final AppCompatTextView submitButton;

    @NonNull
    public final TextView nameError;

    @NonNull
    public final TextView phoneError;

    @NonNull
    public final TextView areaText;

    @NonNull
    public final TextView addressError;

    @NonNull
    public final TextView areaError;

    /**
     * Stores the views in the same argument order bind uses. There are 19 parameters and many
     * share a type, so swapping two TextView or LinearLayout arguments would still compile and
     * bind the wrong view.
     */
    public DialogContactSchoolBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull EditText addressInput,
            @NonNull EditText nameInput, @NonNull EditText phoneInput, @NonNull TextView tvDialogTitle,
            @NonNull LinearLayout viewClassName, @NonNull LinearLayout viewEmail,
            @NonNull LinearLayout viewName, @NonNull LinearLayout viewPhone,
            @NonNull ConstraintLayout viewSchoolContact, @NonNull TextView tvMsgNo,
            @NonNull AppCompatTextView closeButton, @NonNull AppCompatTextView submitButton,
            @NonNull TextView nameError, @NonNull TextView phoneError, @NonNull TextView areaText,
            @NonNull TextView addressError, @NonNull TextView areaError) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.addressInput = addressInput;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.tvDialogTitle = tvDialogTitle;
        this.viewClassName = viewClassName;
        this.viewEmail = viewEmail;
        this.viewName = viewName;
        this.viewPhone = viewPhone;
        this.viewSchoolContact = viewSchoolContact;
        this.tvMsgNo = tvMsgNo;
        this.closeButton = closeButton;
        this.submitButton = submitButton;
        this.nameError = nameError;
        this.phoneError = phoneError;
        this.areaText = areaText;
        this.addressError = addressError;
        this.areaError = areaError;
    }

    /**
     * Returns the inflated root, which is also the object held in contentLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout parameters from a
     * container and the caller must add it somewhere itself.
     */
    @NonNull
    public static DialogContactSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent but always passes false to the inflater, so the inflater returns the
     * new root rather than parent while parent's layout parameters still apply. Attachment is then
     * done by hand with addView. A true attachToParent with a null parent throws
     * NullPointerException at addView.
     */
    @NonNull
    public static DialogContactSchoolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_contact_school, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView, so a view that cannot be found is reported after the
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * Can also bind an already inflated tree that uses the same IDs. Each of the 17 lookups must
     * find a view of the declared type; a view of another type makes the assignment throw
     * ClassCastException.
     */
    @NonNull
    public static DialogContactSchoolBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view ID so a missing view can be named in the exception.
        int id;
        // Labeled block: every failed lookup breaks out to the error path below, and the only
        // normal exit is the return at its end.
        missingId: {
            // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException even when all children exist.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // Lookups run in this order and stop at the first null. For example, if address_input
            // exists but name_input does not, id still holds R.id.name_input at the break, and
            // that name is reported.
            id = R.id.address_input;
            EditText addressInput = ViewBindings.findChildViewById(rootView, id);
            if (addressInput == null) {
                break missingId;
            }

            id = R.id.name_input;
            EditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.phone_input;
            EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            id = R.id.view_class_name;
            LinearLayout viewClassName = ViewBindings.findChildViewById(rootView, id);
            if (viewClassName == null) {
                break missingId;
            }

            id = R.id.view_email;
            LinearLayout viewEmail = ViewBindings.findChildViewById(rootView, id);
            if (viewEmail == null) {
                break missingId;
            }

            id = R.id.view_name;
            LinearLayout viewName = ViewBindings.findChildViewById(rootView, id);
            if (viewName == null) {
                break missingId;
            }

            id = R.id.view_phone;
            LinearLayout viewPhone = ViewBindings.findChildViewById(rootView, id);
            if (viewPhone == null) {
                break missingId;
            }

            id = R.id.view_school_contact;
            ConstraintLayout viewSchoolContact = ViewBindings.findChildViewById(rootView, id);
            if (viewSchoolContact == null) {
                break missingId;
            }

            id = R.id.tv_msg_no;
            TextView tvMsgNo = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgNo == null) {
                break missingId;
            }

            id = R.id.close_button;
            AppCompatTextView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.submit_button;
            AppCompatTextView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.name_error;
            TextView nameError = ViewBindings.findChildViewById(rootView, id);
            if (nameError == null) {
                break missingId;
            }

            id = R.id.phone_error;
            TextView phoneError = ViewBindings.findChildViewById(rootView, id);
            if (phoneError == null) {
                break missingId;
            }

            id = R.id.area_text;
            TextView areaText = ViewBindings.findChildViewById(rootView, id);
            if (areaText == null) {
                break missingId;
            }

            id = R.id.address_error;
            TextView addressError = ViewBindings.findChildViewById(rootView, id);
            if (addressError == null) {
                break missingId;
            }

            id = R.id.area_error;
            TextView areaError = ViewBindings.findChildViewById(rootView, id);
            if (areaError == null) {
                break missingId;
            }

            // Reached only when all 17 lookups found a view. The root is cast again here and is
            // also passed as contentLayout.
            return new DialogContactSchoolBinding((ConstraintLayout) rootView, contentLayout,
                    addressInput, nameInput, phoneInput, tvDialogTitle, viewClassName, viewEmail, viewName,
                    viewPhone, viewSchoolContact, tvMsgNo, closeButton, submitButton, nameError, phoneError,
                    areaText, addressError, areaError);
        }
        // getResourceName turns the int ID into its full resource name, such as one ending in
        // id/name_input, so the exception text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A view that cannot be found raises NullPointerException instead of yielding a partly
        // bound object, so a returned binding never holds null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
