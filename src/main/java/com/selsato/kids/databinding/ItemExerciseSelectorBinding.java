/*
 * Wraps the item_exercise_selector layout, a LinearLayout root holding one AppCompatTextView
 * exposed as tv. inflate builds the tree and passes it to bind, which looks up the single child
 * and throws NullPointerException naming the ID if it is absent.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

public final class ItemExerciseSelectorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * tv is filled from the view with ID tv_green_rectangle, and the field name does not show that
     * ID. Renaming the ID in the layout therefore makes bind throw at this lookup.
     */
    @NonNull
    public final AppCompatTextView tv;

    public ItemExerciseSelectorBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExerciseSelectorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_green_rectangle;
            AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            return new ItemExerciseSelectorBinding((LinearLayout) rootView, tv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemExerciseSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExerciseSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated without attaching, so parent only provides layout params. The
        // one-argument inflate passes a null parent and false, which skips the addView call.
        View root = inflater.inflate(R.layout.item_exercise_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
