/*
 * Binds the item_switch_type layout, whose root is itself the only view: a ClickScaleTextView
 * exposed as both rootView and urlTitleItem. inflate creates the view and passes it to bind, which
 * checks for null, casts the view and builds the binding without any child lookups.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selsato.kids.R;
import com.selsato.kids.view.clickscale.ClickScaleTextView;

public final class ItemSwitchTypeBinding implements ViewBinding {
    @NonNull
    public final ClickScaleTextView rootView;

    @NonNull
    public final ClickScaleTextView urlTitleItem;

    public ItemSwitchTypeBinding(@NonNull ClickScaleTextView rootView, @NonNull ClickScaleTextView urlTitleItem) {
        this.rootView = rootView;
        this.urlTitleItem = urlTitleItem;
    }

    @Override
    @NonNull
    public ClickScaleTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSwitchTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSwitchTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the text view itself, which bind casts.
        View root = inflater.inflate(R.layout.item_switch_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSwitchTypeBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time, so a null root is rejected here
        // with a message naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view itself is the only bound view
        ClickScaleTextView urlTitleItem = (ClickScaleTextView) rootView;
        // The cast above throws ClassCastException if the root is not a ClickScaleTextView. Both
        // fields receive the same object.
        return new ItemSwitchTypeBinding(urlTitleItem, urlTitleItem);
    }
}
