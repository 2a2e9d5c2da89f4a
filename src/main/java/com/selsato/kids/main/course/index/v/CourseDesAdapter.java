/*
 * Shows one image per description entry: each GoodsDetailJsonBean.DataBean supplies a relative
 * image path that is appended to a fixed asset base URL and loaded into the row's icon. The
 * AdapterDelegate methods setList and addList forward to the quick adapter's submitList and
 * addAll, so callers can fill it through either interface.
 */
package com.selsato.kids.main.course.index.v;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.image.ImageLoaderUtils;
import com.selsato.b_applib.recycle_adapter.adapter.delegate.AdapterDelegate;
import com.selsato.kids.databinding.ItemCourseDesBinding;
import com.selsato.kids.main.course.index.m.GoodsDetailJsonBean;

import java.util.List;

/**
 * 课程描述适配器
 */
public class CourseDesAdapter extends BaseQuickAdapter<GoodsDetailJsonBean.DataBean, CourseDesAdapter.VH> implements AdapterDelegate<GoodsDetailJsonBean.DataBean> {

    @Override
    public void setList(List<GoodsDetailJsonBean.DataBean> list) {
        // Replaces the whole data set; addList below is the appending path.
        super.submitList(list);
    }

    @Override
    public void addList(List<GoodsDetailJsonBean.DataBean> list) {
        super.addAll(list);
    }

    public static class VH extends RecyclerView.ViewHolder {
        public ItemCourseDesBinding binding;

        public VH(@NonNull ItemCourseDesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable GoodsDetailJsonBean.DataBean item) {
        // A null item returns before loading, so the recycled row keeps whatever image it showed
        // last.
        if (item == null) {
            return;
        }

        //图片
        ImageLoaderUtils.loadImageView(getContext(), "https://assets.cdn.example/" + item.imgs, holder.binding.iconImage);
        // The icon is made visible on every successful bind.
        holder.binding.iconImage.setVisibility(View.VISIBLE);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        ItemCourseDesBinding binding = ItemCourseDesBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        return new VH(binding);
    }
}
