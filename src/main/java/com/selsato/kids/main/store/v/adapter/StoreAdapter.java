/*
 * Serves the store grid by mapping each item's `itemType` string to a view-type constant. It
 * registers a layout listener for the `ai`, `avatars`, `pet` and `petStamina` constants, and `pet`
 * items reuse the avatars layout.
 */
package com.selsato.kids.main.store.v.adapter;

import android.content.Context;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.selsato.kids.main.store.m.StoreEntity;
import com.selsato.kids.main.store.v.items.AiItem;
import com.selsato.kids.main.store.v.items.AvatarsItem;
import com.selsato.kids.main.store.v.items.PetStaminaItem;

import java.util.List;

public class StoreAdapter extends BaseMultiItemAdapter<StoreEntity.StoreBean> {
    public StoreAdapter(Context context) {
        // A separate `AvatarsItem` instance is registered for `TYPE_PET`, so pet cells look like
        // avatar cells.
        addItemType(TYPE_AI, new AiItem(context));
        addItemType(TYPE_AVATARS, new AvatarsItem(context));
        addItemType(TYPE_PET, new AvatarsItem(context));
        addItemType(TYPE_PETSTAMINA, new PetStaminaItem(context));

        onItemViewType(StoreAdapter::resolveItemType);
    }

    /**
     * Uses only the item at `position`. For example, `"pet"` returns 1 and `"petTraining"` returns
     * 4, while `"ai"` or any string not listed returns `TYPE_AI` (3).
     */
    public static int resolveItemType(int position, List<? extends StoreEntity.StoreBean> list) {
        switch (list.get(position).itemType) {
            case "avatars":
                return TYPE_AVATARS;
            case "pet":
                return TYPE_PET;
            case "petStamina":
                return TYPE_PETSTAMINA;
            case "petTraining":
                return TYPE_PETTRAINING;
            default:
                return TYPE_AI;
        }
    }

    public static final int TYPE_AI = 3;
    public static final int TYPE_AVATARS = 0;
    public static final int TYPE_PET = 1;
    public static final int TYPE_PETSTAMINA = 2;
    public static final int TYPE_PETTRAINING = 4;
}
