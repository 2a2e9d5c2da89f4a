/*
 * Displays the voice-over lines of a store item as a conversation. Rows alternate sides by
 * position, and each side's icon is chosen from the line's `role` and `type`. The `type` values 1
 * and 2 match those `StoreActivity` writes onto pet stamina items before opening their dialog.
 */
package com.selsato.kids.main.store.v.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.selsato.kids.databinding.ItemStorePetStaminaLeftBinding;
import com.selsato.kids.databinding.ItemStorePetStaminaRightBinding;
import com.selsato.kids.main.store.m.StoreEntity;

import java.util.List;

public class StoreDialogueAdapter extends BaseMultiItemAdapter<StoreEntity.VoiceOver> {
    public StoreDialogueAdapter() {
        // View type 0 is the left bubble layout and 1 is the right; these are the only values
        // `resolveItemType` returns.
        addItemType(0, new LeftItem());
        addItemType(1, new RightItem());

        onItemViewType(StoreDialogueAdapter::resolveItemType);
    }

    // Lines alternate between the left and the right bubble
    public static int resolveItemType(int position, List<? extends StoreEntity.VoiceOver> list) {
        // The side depends only on the position, never on the speaker. For example, three lines
        // appear as left, right, left.
        if (position % 2 == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    public static class LeftItem implements BaseMultiItemAdapter.OnMultiItemAdapterListener<StoreEntity.VoiceOver, LeftItem.LeftHolder> {
        @NonNull
        @Override
        public LeftHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            ItemStorePetStaminaLeftBinding binding = ItemStorePetStaminaLeftBinding.inflate(LayoutInflater.from(context), parent, false);
            return new LeftHolder(binding);
        }

        @Override
        public void onBind(@NonNull LeftItem.LeftHolder holder, int position, @Nullable StoreEntity.VoiceOver item) {
            if (item == null) return;
            holder.binding.label.setText(item.detail);

            // The role is compared with the string constant first, so a null role simply matches
            // neither branch.
            if ("human".equals(item.role)) {
                if (item.type == 1) {
                    holder.binding.iconImage.setImageResource(2131690239);
                } else if (item.type == 2) {
                    holder.binding.iconImage.setImageResource(2131690241);
                }
            } else if ("pet".equals(item.role)) {
                holder.binding.iconImage.setImageResource(2131690243);
            }
        }

        /**
         * Keeps the inflated binding so `onBind` can reach its views directly.
         */
        public static class LeftHolder extends RecyclerView.ViewHolder {
            public ItemStorePetStaminaLeftBinding binding;

            public LeftHolder(ItemStorePetStaminaLeftBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    public static class RightItem implements BaseMultiItemAdapter.OnMultiItemAdapterListener<StoreEntity.VoiceOver, RightItem.RightHolder> {
        @NonNull
        @Override
        public RightHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            ItemStorePetStaminaRightBinding binding = ItemStorePetStaminaRightBinding.inflate(LayoutInflater.from(context), parent, false);
            return new RightHolder(binding);
        }

        @Override
        public void onBind(@NonNull RightHolder holder, int position, @Nullable StoreEntity.VoiceOver item) {
            if (item == null) return;
            holder.binding.label.setText(item.detail);

            if ("human".equals(item.role)) {
                if (item.type == 1) {
                    holder.binding.iconImage.setImageResource(2131690240);
                } else if (item.type == 2) {
                    holder.binding.iconImage.setImageResource(2131690242);
                }
            } else if ("pet".equals(item.role)) {
                holder.binding.iconImage.setImageResource(2131690244);
            }
        }

        /**
         * Keeps the inflated binding for `onBind`, just as the left holder does.
         */
        public static class RightHolder extends RecyclerView.ViewHolder {
            public ItemStorePetStaminaRightBinding binding;

            public RightHolder(ItemStorePetStaminaRightBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
