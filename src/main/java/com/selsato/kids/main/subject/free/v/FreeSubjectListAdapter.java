/*
 * Binds free-practice boards into a grid. Each cell shows the board image with rounded corners,
 * its number as "第 n 题" and the user's stars. Each cell is sized from the RecyclerView's measured
 * size, so three columns by two rows fill it. setList replaces the data through submitList, and
 * addList appends to it.
 */
package com.selsato.kids.main.subject.free.v;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.recycle_adapter.adapter.delegate.AdapterDelegate;
import com.selsato.kids.databinding.ItemFreeSubjectBinding;
import com.selsato.kids.main.subject.index.m.SubjectEntity;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 自由练 棋谱适配器
 */
public class FreeSubjectListAdapter extends BaseQuickAdapter<SubjectEntity.ContentBean, FreeSubjectListAdapter.VH> implements AdapterDelegate<SubjectEntity.ContentBean> {

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        final ItemFreeSubjectBinding binding = ItemFreeSubjectBinding.inflate(LayoutInflater.from(context), parent, false);
        return new VH(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable SubjectEntity.ContentBean item) {
        if (item == null) {
            return;
        }
        // Until the RecyclerView is measured its size is 0, and the cells keep their inflated
        // size.
        int recyclerViewHeight = getRecyclerView().getHeight();
        int recyclerViewWidth = getRecyclerView().getWidth();
        if (recyclerViewHeight != 0 && recyclerViewWidth != 0) {
            ViewGroup.LayoutParams layoutParams = holder.binding.clickLayout.getLayoutParams();
            // Two rows share one 8 dp gap, and three columns share two. For example, a list 600 px
            // high and 900 px wide at 1 px per dp gives cells (600-8)/2 = 296 high and (900-16)/3
            // = 294 wide.
            layoutParams.height = (recyclerViewHeight - AutoSizeUtils.dp2px(getContext(), 8)) / 2;
            layoutParams.width = (recyclerViewWidth - AutoSizeUtils.dp2px(getContext(), 16)) / 3;
            holder.binding.clickLayout.setLayoutParams(layoutParams);
        }
        Glide.with(getContext()).load(item.mediaPath)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)))
                .into(holder.binding.image);
        holder.binding.titleText.setText("第 " + item.subjectNo + " 题");
        holder.binding.ratingBar.setGrade(item.userStarNum);
    }

    @Override
    public void setList(List<SubjectEntity.ContentBean> list) {
        super.submitList(list);
    }

    @Override
    public void addList(List<SubjectEntity.ContentBean> list) {
        super.addAll(list);
    }

    public static class VH extends RecyclerView.ViewHolder {
        public ItemFreeSubjectBinding binding;

        public VH(final ItemFreeSubjectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
