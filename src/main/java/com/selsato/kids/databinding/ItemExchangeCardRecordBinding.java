/*
 * Holds direct references to the root LinearLayout and the three TextViews of the
 * item_exchange_card_record layout, so callers do not have to repeat view lookups. inflate builds
 * the view tree from that layout and hands it to bind. bind finds each child by ID, checks that it
 * exists and builds the holder, whose fields are final and set once in the constructor. getRoot
 * returns the root, for use as an item view or to attach elsewhere.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

public final class ItemExchangeCardRecordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    public ItemExchangeCardRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExchangeCardRecordBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when a lookup fails and control breaks out of the
        // block, id still holds the ID that was not found. If several are missing, the first in
        // the order first_text, second_text, third_text is the one reported.
        int id;
        missingId: {
            id = R.id.first_text;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.second_text;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.third_text;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            // The cast is reached only after all three children are found, and it throws
            // ClassCastException if the layout's root is not a LinearLayout.
            return new ItemExchangeCardRecordBinding((LinearLayout) rootView, firstText, secondText, thirdText);
        }
        // Reached only through a break. The stored numeric ID is turned into its resource name, so
        // the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemExchangeCardRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExchangeCardRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed here so that parent only supplies layout params. When attaching is
        // wanted, addView does it below, and with attachToParent true the parent must be non-null
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_exchange_card_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
