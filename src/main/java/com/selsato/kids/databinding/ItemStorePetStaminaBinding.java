package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

/**
 * Holds the six views of R.layout.item_store_pet_stamina. Each is looked up once in bind(), so
 * every field is non-null once a binding exists and callers need no null checks.
 */
public final class ItemStorePetStaminaBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView itemStorePetStaminaFirstImage;

    @NonNull
    public final AppCompatImageView itemStorePetStaminaSecondImage;

    @NonNull
    public final AppCompatImageView itemStorePetStaminaThirdImage;

    @NonNull
    public final AppCompatTextView itemStorePetStaminaFirstText;

    @NonNull
    public final AppCompatTextView itemStorePetStaminaSecondText;

    @NonNull
    public final AppCompatTextView itemStorePetStaminaThirdText;

    /**
     * Stores the views it is given as they are. Nothing here checks that they are children of
     * rootView.
     */
    public ItemStorePetStaminaBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView itemStorePetStaminaFirstImage,
            @NonNull AppCompatImageView itemStorePetStaminaSecondImage,
            @NonNull AppCompatImageView itemStorePetStaminaThirdImage,
            @NonNull AppCompatTextView itemStorePetStaminaFirstText,
            @NonNull AppCompatTextView itemStorePetStaminaSecondText,
            @NonNull AppCompatTextView itemStorePetStaminaThirdText) {
        this.rootView = rootView;
        this.itemStorePetStaminaFirstImage = itemStorePetStaminaFirstImage;
        this.itemStorePetStaminaSecondImage = itemStorePetStaminaSecondImage;
        this.itemStorePetStaminaThirdImage = itemStorePetStaminaThirdImage;
        this.itemStorePetStaminaFirstText = itemStorePetStaminaFirstText;
        this.itemStorePetStaminaSecondText = itemStorePetStaminaSecondText;
        this.itemStorePetStaminaThirdText = itemStorePetStaminaThirdText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStorePetStaminaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so the root gets layout params from it. Attaching
     * is done separately below. With attachToParent true, parent must be non-null or addView
     * throws.
     */
    @NonNull
    public static ItemStorePetStaminaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view afterwards makes the returned view the inflated
        // item itself. An inflate call that attaches would return the parent instead.
        View root = inflater.inflate(R.layout.item_store_pet_stamina, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up all six children in a fixed order and stops at the first one that is absent. The
     * message names only that one: if the second and third images are both missing, only the
     * second is reported.
     */
    @NonNull
    public static ItemStorePetStaminaBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_store_pet_stamina_first_image;
            AppCompatImageView itemStorePetStaminaFirstImage = ViewBindings.findChildViewById(rootView, id);
            if (itemStorePetStaminaFirstImage == null) {
                break missingId;
            }

            id = R.id.item_store_pet_stamina_second_image;
            AppCompatImageView itemStorePetStaminaSecondImage = ViewBindings.findChildViewById(rootView, id);
            if (itemStorePetStaminaSecondImage == null) {
                break missingId;
            }

            id = R.id.item_store_pet_stamina_third_image;
            AppCompatImageView itemStorePetStaminaThirdImage = ViewBindings.findChildViewById(rootView, id);
            if (itemStorePetStaminaThirdImage == null) {
                break missingId;
            }

            id = R.id.item_store_pet_stamina_first_text;
            AppCompatTextView itemStorePetStaminaFirstText = ViewBindings.findChildViewById(rootView, id);
            if (itemStorePetStaminaFirstText == null) {
                break missingId;
            }

            id = R.id.item_store_pet_stamina_second_text;
            AppCompatTextView itemStorePetStaminaSecondText = ViewBindings.findChildViewById(rootView, id);
            if (itemStorePetStaminaSecondText == null) {
                break missingId;
            }

            id = R.id.item_store_pet_stamina_third_text;
            AppCompatTextView itemStorePetStaminaThirdText = ViewBindings.findChildViewById(rootView, id);
            if (itemStorePetStaminaThirdText == null) {
                break missingId;
            }

            // The cast runs only after every lookup succeeds. A root of another type therefore
            // fails with ClassCastException, not with the missing-view message.
            return new ItemStorePetStaminaBinding((ConstraintLayout) rootView, itemStorePetStaminaFirstImage,
                    itemStorePetStaminaSecondImage, itemStorePetStaminaThirdImage, itemStorePetStaminaFirstText,
                    itemStorePetStaminaSecondText, itemStorePetStaminaThirdText);
        }
        // id still holds the last id tried, which is the one that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
