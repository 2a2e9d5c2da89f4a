/*
 * Creates and binds the avatar rows of a BaseMultiItemAdapter from StoreBean data. onCreate
 * inflates ItemStoreAvatarsBinding into an AvatarHolder. onBind casts the holder and item and
 * calls bindItem, which sets the name, the currency icon, the list price and the discount, then
 * loads the picture. The other lifecycle overrides pass straight through to the interface
 * defaults. This listener must be registered only for view types whose holders it creates itself
 * and whose items are StoreBean objects, or the casts in onBind fail with ClassCastException.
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
import com.selsato.kids.databinding.ItemStoreAvatarsBinding;
import com.selsato.kids.main.store.m.StoreEntity;

import java.util.List;
import java.util.Locale;

import com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener;

public class AvatarsItem implements BaseMultiItemAdapter.OnMultiItemAdapterListener{
    /**
     * The context that bindItem uses for image loading, supplied when the listener is constructed.
     */
    public final Context context;

    public AvatarsItem(Context context) {
        this.context = context;
    }

    @Override
    public void onBind(@NonNull RecyclerView.ViewHolder holder, int position, @Nullable Object item) {
        // The holder and item types are not checked before the casts, so the view type mapping
        // must pair this listener with avatar data.
        bindItem((AvatarHolder) holder, position, (StoreEntity.StoreBean) item);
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
     * If the bean is null, the method returns without touching the views, so a reused holder keeps
     * the last row's text and image. Every price branch sets the colour and the strike-through
     * state again for the same reason.
     */
    public void bindItem(@NonNull AvatarHolder holder, int i, @Nullable StoreEntity.StoreBean bean) {
        if (bean == null) return;
        Log.d("StoreAdapter", "AVA   i : " + i + "  ; bean.id : " + bean.itemId + " ; bean.name : " + bean.itemName);
        holder.binding.thirdText.setText(!TextUtils.isEmpty(bean.itemName) ? bean.itemName : "");
        // Only payType 1 shows the points icon. All other values fall through to the diamond icon.
        if (bean.payType == 1) {
            holder.binding.thirdImage.setImageResource(R.mipmap.ic_store_points_sub_icon);
        } else {
            holder.binding.thirdImage.setImageResource(R.mipmap.ic_store_diamond_sub_icon);
        }
        holder.binding.thirdImage.setVisibility(View.VISIBLE);
        holder.binding.thirdImage.setVisibility(View.VISIBLE);
        // A zero discount price is read as no discount at all, so the list price appears in the
        // normal colour with no strike-through. For example, a listPrice of 20 shows "20".
        if (bean.discountPrice == 0) {
            holder.binding.firstText.setVisibility(View.GONE);
            holder.binding.secondText.setTextColor(Color.parseColor("#432C0A"));
            holder.binding.secondText.setPaintFlags(holder.binding.secondText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            holder.binding.secondText.setText(String.format(Locale.CHINA, "%d", bean.listPrice));
        } else {
            if (bean.listPrice == bean.discountPrice) {
                holder.binding.firstText.setVisibility(View.GONE);
                holder.binding.secondText.setTextColor(Color.parseColor("#432C0A"));
                // Replaces all paint flags with anti-aliasing alone, which also clears any
                // strike-through a previous row left behind.
                holder.binding.secondText.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
                holder.binding.secondText.setText(String.format(Locale.CHINA, "%d", bean.listPrice));
            } else {
                // When the prices differ, the discount text is shown and the list price is greyed
                // and struck through. For example, a listPrice of 80 with a discountPrice of 60
                // shows a struck "80" beside "60".
                holder.binding.firstText.setVisibility(View.VISIBLE);
                holder.binding.secondText.setTextColor(Color.parseColor("#95938E"));
                holder.binding.secondText.setPaintFlags(holder.binding.secondText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.binding.secondText.setText(String.format(Locale.CHINA, "%d", bean.listPrice));
                holder.binding.firstText.setText(String.format(Locale.CHINA, "%d", bean.discountPrice));
            }
        }
        // The picture is loaded again on every bind, so a recycled row picks up the new item's
        // picture.
        ImageLoaderUtils.loadImageView(context, bean.itemUrl, holder.binding.fourthImage);
    }

    @NonNull
    @Override
    public AvatarHolder onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        ItemStoreAvatarsBinding binding = ItemStoreAvatarsBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new AvatarHolder(binding);
    }

    /**
     * Holds the row's binding so bindItem can set its views directly.
     */
    public static class AvatarHolder extends RecyclerView.ViewHolder {
        public ItemStoreAvatarsBinding binding;

        public AvatarHolder(ItemStoreAvatarsBinding itemStoreAvatarsBinding) {
            super(itemStoreAvatarsBinding.getRoot());
            this.binding = itemStoreAvatarsBinding;
        }
    }
}
