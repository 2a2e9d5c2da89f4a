/*
 * Gives typed access to the item_store_pet_stamina_right layout: a ConstraintLayout root with an
 * image view, a LinearLayout and a text view inside it. inflate creates the tree and forwards it
 * to bind, and bind also accepts a tree inflated elsewhere. bind looks up the three children by id
 * in a fixed order and throws on the first missing one, so it returns a binding only when all
 * three exist.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

public final class ItemStorePetStaminaRightBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final LinearLayout itemStorePetStaminaLayout;

    @NonNull
    public final AppCompatTextView label;

    /**
     * Stores the views without any lookup or check, so views passed here directly need not come
     * from one tree.
     */
    public ItemStorePetStaminaRightBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView iconImage,
            @NonNull LinearLayout itemStorePetStaminaLayout,
            @NonNull AppCompatTextView label) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.itemStorePetStaminaLayout = itemStorePetStaminaLayout;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStorePetStaminaRightBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree detached, with no parent for its layout attributes to be resolved
        // against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStorePetStaminaRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the return value is the layout root that bind expects. The
        // parent, if given, only decides the root's LayoutParams.
        View root = inflater.inflate(R.layout.item_store_pet_stamina_right, parent, false);
        if (attachToParent) {
            // Calls addView on parent, so parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStorePetStaminaRightBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so it still names the failed view after a break.
        int id;
        missingId: {
            // A null result breaks out to the throw below. For example, if icon_image is present
            // but item_store_pet_stamina_layout is not, id is left at
            // R.id.item_store_pet_stamina_layout and label is never looked up.
            id = R.id.icon_image;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.item_store_pet_stamina_layout;
            LinearLayout itemStorePetStaminaLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemStorePetStaminaLayout == null) {
                break missingId;
            }

            id = R.id.label;
            AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The root is cast here, so a root that is not a ConstraintLayout fails with
            // ClassCastException only after all three lookups succeed.
            return new ItemStorePetStaminaRightBinding((ConstraintLayout) rootView, iconImage,
                    itemStorePetStaminaLayout, label);
        }
        // Turns the failed id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
