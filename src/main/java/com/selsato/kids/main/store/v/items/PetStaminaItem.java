/*
 * Binds one pet store row inside a multi-type RecyclerView adapter: an effect tag for mood or
 * stamina, a currency icon, the price labels and the item image. onCreate inflates
 * ItemStorePetStaminaBinding and wraps it in a PetStaminaHolder. onBind then fills that holder's
 * views from a StoreBean. Rows are recycled, so each price branch sets visibility, colour and
 * strike-through itself instead of relying on layout defaults.
 */
package com.selsato.kids.main.store.v.items;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.selsato.b_applib.image.ImageLoaderUtils;
import com.selsato.kids.R;
import com.selsato.kids.databinding.ItemStorePetStaminaBinding;
import com.selsato.kids.main.store.m.StoreEntity;

import java.util.Locale;

// 宠物体力心情条
public class PetStaminaItem implements BaseMultiItemAdapter.OnMultiItemAdapterListener<StoreEntity.StoreBean, PetStaminaItem.PetStaminaHolder> {
    /**
     * Set in the constructor and used by the image loader in onBind, rather than the Context that
     * onCreate receives.
     */
    public final Context context;

    public PetStaminaItem(Context context) {
        this.context = context;
    }

    @Override
    public void onBind(@NonNull PetStaminaHolder holder, int position, @Nullable StoreEntity.StoreBean bean) {
        // A null bean leaves the holder showing whatever it last displayed.
        if (bean == null) {
            return;
        }

        Log.d("StoreAdapter", " Pet ST  i : " + position + "  ; bean.id : " + bean.itemId + " ; bean.name : " + bean.itemName);

        // Mood is checked first, so a bean with mood 3 and stamina 5 shows only "心情+3" on the mood
        // background.
        if (bean.mood > 0) {
            // 心情
            holder.binding.tvEffect.setBackgroundResource(R.mipmap.bg_store_pet_mood);
            holder.binding.tvEffect.setTextColor(Color.parseColor("#1B449D"));
            holder.binding.tvEffect.setText(String.format(Locale.CHINA, "心情+%d", bean.mood));
        } else if (bean.stamina > 0) {
            // 体力
            holder.binding.tvEffect.setBackgroundResource(R.mipmap.bg_store_pet_stamina);
            holder.binding.tvEffect.setTextColor(Color.parseColor("#B43D39"));
            holder.binding.tvEffect.setText(String.format(Locale.CHINA, "体力+%d", bean.stamina));
        }

        // A payType of 1 selects the diamond icon; every other value, including 0, selects the
        // sand icon.
        if (bean.payType == 1) {
            holder.binding.ivCurrency.setImageResource(R.mipmap.icon_diamond);
        } else {
            holder.binding.ivCurrency.setImageResource(R.mipmap.icon_sand);

        }
        holder.binding.ivCurrency.setVisibility(View.VISIBLE);

        // A discountPrice of 0 means no discount, so the list price is shown alone, with the
        // strike-through bit cleared in case a recycled row had set it.
        if (bean.discountPrice == 0) {
            holder.binding.tvDiscountPrice.setVisibility(View.GONE);
            holder.binding.tvListPrice.setTextColor(Color.parseColor("#432C0A"));
            holder.binding.tvListPrice.setPaintFlags(holder.binding.tvListPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            holder.binding.tvListPrice.setText(String.format(Locale.CHINA, "%d", bean.listPrice));
        } else {
            // A discount equal to the list price is also treated as no discount.
            if (bean.listPrice == bean.discountPrice) {
                holder.binding.tvDiscountPrice.setVisibility(View.GONE);
                holder.binding.tvListPrice.setTextColor(Color.parseColor("#432C0A"));
                // Replacing every paint flag with anti-aliasing alone also drops any
                // strike-through left over from a recycled row.
                holder.binding.tvListPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
                holder.binding.tvListPrice.setText(String.format(Locale.CHINA, "%d", bean.listPrice));
            } else {
                // Example: with listPrice 100 and discountPrice 80, "100" is greyed and struck
                // through, and "80" becomes visible next to it.
                holder.binding.tvDiscountPrice.setVisibility(View.VISIBLE);
                holder.binding.tvListPrice.setTextColor(Color.parseColor("#95938E"));
                holder.binding.tvListPrice.setPaintFlags(holder.binding.tvListPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.binding.tvListPrice.setText(String.format(Locale.CHINA, "%d", bean.listPrice));
                holder.binding.tvDiscountPrice.setText(String.format(Locale.CHINA, "%d", bean.discountPrice));
            }
        }

        ImageLoaderUtils.loadImageView(context, bean.itemUrl, holder.binding.ivItem);
    }

    @NonNull
    @Override
    public PetStaminaHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        ItemStorePetStaminaBinding binding = ItemStorePetStaminaBinding.inflate(LayoutInflater.from(context), parent, false);
        return new PetStaminaHolder(binding);
    }

    /**
     * Holds only the binding, so onBind can reach the row's views through it.
     */
    public static class PetStaminaHolder extends RecyclerView.ViewHolder {
        public ItemStorePetStaminaBinding binding;

        public PetStaminaHolder(ItemStorePetStaminaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
