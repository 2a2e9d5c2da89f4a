/*
 * Binds exercise entries to grid cells. Each cell shows a rounded cover image, the exercise
 * number, a star grade, and a lock overlay. Cells are sized from the RecyclerView's measured size
 * so that 3 columns by 2 rows fill it. setList replaces the items through submitList, while
 * addList appends them.
 */
package com.selsato.kids.main.subject.index.v;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.recycle_adapter.adapter.delegate.AdapterDelegate;
import com.selsato.kids.databinding.ItemSubjectListBinding;
import com.selsato.kids.main.subject.index.m.SubjectEntity;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 题型作品Adapter
 */
public class SubjectListAdapter extends BaseQuickAdapter<SubjectEntity.ContentBean, SubjectListAdapter.VH> implements AdapterDelegate<SubjectEntity.ContentBean> {

    /**
     * 添加数据
     */
    @Override
    public void addList(List<SubjectEntity.ContentBean> data) {
        super.addAll(data);
    }

    /**
     * 设置数据
     */
    @Override
    public void setList(List<SubjectEntity.ContentBean> list) {
        super.submitList(list);
    }

    @Override
    @NonNull
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        ItemSubjectListBinding binding = ItemSubjectListBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        return new VH(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable SubjectEntity.ContentBean item) {
        if (item == null) {
            return;
        }
        // The size is read on every bind. Before the first layout, the width or height can be 0,
        // and the cell then keeps its inflated size.
        int height = getRecyclerView().getHeight();
        int width = getRecyclerView().getWidth();
        if (height != 0 && width != 0) {
            ViewGroup.LayoutParams layoutParams = holder.binding.clickLayout.getLayoutParams();
            // With 1 px per dp, a 606 px tall list gives (606 - 6) / 2 = 300 px per row, and a 908
            // px wide list gives (908 - 8) / 3 = 300 px per column.
            layoutParams.height = (height - AutoSizeUtils.dp2px(getContext(), 6)) / 2;
            layoutParams.width = (width - AutoSizeUtils.dp2px(getContext(), 8)) / 3;
            holder.binding.clickLayout.setLayoutParams(layoutParams);
        }

        Glide.with(getContext()).load(item.mediaPath).apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new RoundedCorners(5))).into(holder.binding.coverImage);
        // The exercise number is shown as given, for example "第 7 题".
        holder.binding.subtitleText.setText("第 " + item.subjectNo + " 题");
        holder.binding.ratingBar.setGrade(item.userStarNum);
        // The divider, title and icon are toggled together, and on every bind, so a recycled cell
        // never keeps another item's lock state.
        holder.binding.divider.setVisibility(item.locked ? View.VISIBLE : View.GONE);
        holder.binding.titleText.setVisibility(item.locked ? View.VISIBLE : View.GONE);
        holder.binding.iconImage.setVisibility(item.locked ? View.VISIBLE : View.GONE);
    }

    public static class VH extends RecyclerView.ViewHolder {
        public ItemSubjectListBinding binding;

        public VH(ItemSubjectListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
