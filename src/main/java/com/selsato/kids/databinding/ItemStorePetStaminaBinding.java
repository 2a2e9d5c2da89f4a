/*
 * Holds typed references to the views of the item_store_pet_stamina layout: a ConstraintLayout
 * root with three image views and three text views. Callers either use one of the inflate methods,
 * which build the view tree and hand it to bind, or pass a tree inflated elsewhere straight to
 * bind. bind looks up each child by id in a fixed order and builds the object only when all six
 * are present. Otherwise it throws, naming the first id that was not found. The fields are final
 * and set once in the constructor, so a binding keeps pointing at the same views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

public final class ItemStorePetStaminaBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivItem;

    @NonNull
    public final AppCompatImageView ivCurrency;

    @NonNull
    public final AppCompatImageView itemStorePetStaminaThirdImage;

    @NonNull
    public final AppCompatTextView tvEffect;

    @NonNull
    public final AppCompatTextView tvDiscountPrice;

    @NonNull
    public final AppCompatTextView tvListPrice;

    /**
     * Stores the given views as they are and runs no lookups or checks of its own, so bind is the
     * path that ensures the views come from one inflated tree.
     */
    public ItemStorePetStaminaBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivItem,
            @NonNull AppCompatImageView ivCurrency,
            @NonNull AppCompatImageView itemStorePetStaminaThirdImage,
            @NonNull AppCompatTextView tvEffect,
            @NonNull AppCompatTextView tvDiscountPrice,
            @NonNull AppCompatTextView tvListPrice) {
        this.rootView = rootView;
        this.ivItem = ivItem;
        this.ivCurrency = ivCurrency;
        this.itemStorePetStaminaThirdImage = itemStorePetStaminaThirdImage;
        this.tvEffect = tvEffect;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvListPrice = tvListPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStorePetStaminaBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false creates the root detached, with no parent to resolve its
        // layout attributes against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStorePetStaminaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the inflater returns the
        // layout's own root rather than the parent. The parent, when given, still decides the
        // LayoutParams type for that root.
        View root = inflater.inflate(R.layout.item_store_pet_stamina, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStorePetStaminaBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed.
        int id;
        missingId: {
            // Each failed lookup breaks out of missingId, skipping the return below and landing on
            // the throw. For example, if iv_item is found but iv_currency is not, id holds
            // R.id.iv_currency when the break happens.
            id = R.id.iv_item;
            AppCompatImageView ivItem = ViewBindings.findChildViewById(rootView, id);
            if (ivItem == null) {
                break missingId;
            }

            id = R.id.iv_currency;
            AppCompatImageView ivCurrency = ViewBindings.findChildViewById(rootView, id);
            if (ivCurrency == null) {
                break missingId;
            }

            id = R.id.item_store_pet_stamina_third_image;
            AppCompatImageView itemStorePetStaminaThirdImage = ViewBindings.findChildViewById(rootView, id);
            if (itemStorePetStaminaThirdImage == null) {
                break missingId;
            }

            id = R.id.tv_effect;
            AppCompatTextView tvEffect = ViewBindings.findChildViewById(rootView, id);
            if (tvEffect == null) {
                break missingId;
            }

            id = R.id.tv_discount_price;
            AppCompatTextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountPrice == null) {
                break missingId;
            }

            id = R.id.tv_list_price;
            AppCompatTextView tvListPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvListPrice == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the given tree is not a
            // ConstraintLayout.
            return new ItemStorePetStaminaBinding((ConstraintLayout) rootView, ivItem,
                    ivCurrency, itemStorePetStaminaThirdImage, tvEffect,
                    tvDiscountPrice, tvListPrice);
        }
        // getResourceName turns the numeric id into its full package, type and entry name, so the
        // message shows the id as written in the layout rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
