/*
 * Creates and binds the rows for one item type in a BaseMultiItemAdapter that display a StoreBean.
 * onCreate inflates ItemStoreAiBinding into an AiHolder, and onBind casts the holder and item and
 * passes them to bindItem, which fills the name, currency icon, price texts and picture. The
 * remaining overrides only forward to the interface defaults. The adapter must attach this
 * listener only to types whose holders come from this onCreate and whose items are StoreBean
 * instances; otherwise the casts throw ClassCastException.
 */
package com.selsato.kids.main.store.v.items;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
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
import com.selsato.kids.databinding.ItemStoreAiBinding;
import com.selsato.kids.main.store.m.StoreEntity;

import java.util.List;
import java.util.Locale;

import com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener;

public class AiItem implements BaseMultiItemAdapter.OnMultiItemAdapterListener {
    /**
     * Is used for image loading in bindItem. It is separate from the context that onCreate
     * receives.
     */
    public final Context context;

    public AiItem(Context context) {
        this.context = context;
    }

    @Override
    public void onBind(@NonNull RecyclerView.ViewHolder holder, int position, @Nullable Object item) {
        // The casts hold only while this listener builds the holders for its own view type.
        bindItem((AiHolder) holder, position, (StoreEntity.StoreBean) item);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        OnMultiItemAdapterListener.super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        OnMultiItemAdapterListener.super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object item, List payloads) {
        OnMultiItemAdapterListener.super.onBind(holder, position, item, payloads);
    }

    @Override
    public boolean isFullSpanItem(int itemViewType) {
        return OnMultiItemAdapterListener.super.isFullSpanItem(itemViewType);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return OnMultiItemAdapterListener.super.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        OnMultiItemAdapterListener.super.onViewRecycled(holder);
    }

    /**
     * A null bean leaves the recycled row showing its previous content. Each branch resets the
     * strike-through and the colour, because holders are reused between rows.
     */
    public void bindItem(@NonNull AiHolder holder, int i, @Nullable StoreEntity.StoreBean bean) {
        if (bean == null) return;
        Log.d("StoreAdapter", "AI  i : " + i + "  ; bean.id : " + bean.itemId + " ; bean.name : " + bean.itemName);
        holder.binding.thirdText.setText(!TextUtils.isEmpty(bean.itemName) ? bean.itemName : "");
        // payType 1 gets the points icon. Every other value, including 2, gets the diamond icon.
        if (bean.payType == 1) {
            holder.binding.thirdImage.setImageResource(R.mipmap.ic_store_points_sub_icon);
        } else {
            holder.binding.thirdImage.setImageResource(R.mipmap.ic_store_diamond_sub_icon);
        }
        holder.binding.thirdImage.setVisibility(View.VISIBLE);
        // A discount price of 0 means there is no discount, so the list price is shown plainly
        // with the strike-through cleared. For example, a listPrice of 50 shows "50".
        if (bean.discountPrice == 0) {
            holder.binding.firstText.setVisibility(View.GONE);
            holder.binding.secondText.setTextColor(Color.parseColor("#432C0A"));
            holder.binding.secondText.setPaintFlags(holder.binding.secondText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            holder.binding.secondText.setText(String.format(Locale.CHINA, "%d", bean.listPrice));
        } else {
            if (bean.listPrice == bean.discountPrice) {
                holder.binding.firstText.setVisibility(View.GONE);
                holder.binding.secondText.setTextColor(Color.parseColor("#432C0A"));
                // Sets the paint flags to anti-aliasing alone, which also drops any strike-through
                // left from a reused row.
                holder.binding.secondText.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
                holder.binding.secondText.setText(String.format(Locale.CHINA, "%d", bean.listPrice));
            } else {
                // With different prices, the list price is greyed and struck through, and the
                // discount is shown beside it. For example, 50 against 30 shows a struck "50" and
                // a plain "30".
                holder.binding.firstText.setVisibility(View.VISIBLE);
                holder.binding.secondText.setTextColor(Color.parseColor("#95938E"));
                holder.binding.secondText.setPaintFlags(holder.binding.secondText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.binding.secondText.setText(String.format(Locale.CHINA, "%d", bean.listPrice));
                holder.binding.firstText.setText(String.format(Locale.CHINA, "%d", bean.discountPrice));
            }
        }
        // The picture is reloaded on every bind, so a reused row does not keep the previous item's
        // image.
        ImageLoaderUtils.loadImageView(context, bean.itemUrl, holder.binding.fourthImage);
    }

    @NonNull
    @Override
    public AiHolder onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        ItemStoreAiBinding binding = ItemStoreAiBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new AiHolder(binding);
    }

    /**
     * Keeps the generated binding so bindItem can reach the row's views without lookups.
     */
    public static class AiHolder extends RecyclerView.ViewHolder {
        public ItemStoreAiBinding binding;

        public AiHolder(ItemStoreAiBinding itemStoreAiBinding) {
            super(itemStoreAiBinding.getRoot());
            this.binding = itemStoreAiBinding;
        }
    }
}
