/*
 * Binds directory entries as rows of a name, a star progress bar and an "earned/total" count
 * inside the directory dialog. The bar's top width follows the RecyclerView's current width, and
 * two-character names are spread out so they line up with longer titles.
 */
package com.selsato.kids.main.subject.free.v;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.recycle_adapter.adapter.delegate.AdapterDelegate;
import com.selsato.kids.databinding.ItemFreeDirectoryStarBinding;
import com.selsato.kids.main.subject.index.m.SubjectDirectoryEntity;

import java.util.List;

public class FreeDirectoryListAdapter extends BaseQuickAdapter<SubjectDirectoryEntity.Data, FreeDirectoryListAdapter.VH> implements AdapterDelegate<SubjectDirectoryEntity.Data> {

    @Override
    public void setList(@Nullable List<SubjectDirectoryEntity.Data> list) {
        super.submitList(list);
    }

    @Override
    public void addList(List<SubjectDirectoryEntity.Data> list) {
        super.addAll(list);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        ItemFreeDirectoryStarBinding binding = ItemFreeDirectoryStarBinding.inflate(LayoutInflater.from(context), parent, false);
        return new VH(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable SubjectDirectoryEntity.Data item) {
        if (item == null) return;
        // Before layout the RecyclerView's width is 0; in that case the width step is skipped and
        // the bar keeps the width from its layout file.
        if (getRecyclerView().getWidth() != 0) {
            // The bar takes 46% of the list width; for example, a 1000 px list gives 460 px, from
            // which the progress view then subtracts 3 dp.
            holder.binding.progressView.setViewTopWidth((int) (getRecyclerView().getWidth() * 0.46));
        }

        holder.binding.titleText.setText(formatTitle(item.name));
        holder.binding.progressView.setProgress(item.userStarNum,item.starNum);
        holder.binding.countText.setText(item.userStarNum + "/" + item.starNum);
    }

    /**
     * A null or empty name becomes "", and a two-character name gets six spaces between its
     * characters, so "AB" becomes "A      B"; every other name is returned unchanged.
     */
    public final String formatTitle(String str) {
        if (TextUtils.isEmpty(str)) return "";
        if (str.length() == 2) {
            return str.charAt(0) + "      " + str.charAt(1);
        }
        return str;
    }

    public static class VH extends RecyclerView.ViewHolder {

        public ItemFreeDirectoryStarBinding binding;

        public VH(ItemFreeDirectoryStarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
