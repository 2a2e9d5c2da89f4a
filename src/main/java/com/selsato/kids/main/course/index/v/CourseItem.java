/*
 * Binds one section card in the course grid from the row's SectionBean: cover image, title text,
 * section number, name and star count. It also shows badges that depend on the user's VIP flag and
 * the row position. CourseIndexAdapter registers it for every position after the header; onCreate
 * inflates the card, and onBind casts and delegates to bindItem.
 */
package com.selsato.kids.main.course.index.v;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.selsato.kids.databinding.ItemCourseIndexBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.information.bean.UserInformationBean;
import com.selsato.kids.main.course.index.m.DataConvertUtils;
import com.selsato.kids.main.course.index.m.SectionBean;
import com.selsato.kids.main.course.index.m.SectionListBean;
import com.selsato.kids.utils.RoundImgUtil;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener;

public class CourseItem implements BaseMultiItemAdapter.OnMultiItemAdapterListener {

    public final Context context;

    public CourseItem(Context context) {
        this.context = context;
    }

    public static class VH extends RecyclerView.ViewHolder {
        public ItemCourseIndexBinding binding;

        public VH(@NonNull ItemCourseIndexBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @SuppressLint("SetTextI18n")
    public void bindItem(@NonNull VH holder, int position, @Nullable SectionListBean item) {
        // A row without a section bean is left as it was last bound.
        if (item == null || item.sectionBean == null) {
            return;
        }

        UserInformationBean bean = InfoManager.getInstance().getUserInformation();
        SectionBean sectionBean = item.sectionBean;

        //图片
        RoundImgUtil.setRoundImgs(context, sectionBean.sectionCover, holder.binding.imageSecond, AutoSizeUtils.dp2px(context, 13));

        //课程介绍
        holder.binding.textFourth.setText(DataConvertUtils.getTitle(sectionBean));

        //节数
        holder.binding.textFirst.setText("第" + sectionBean.section + "节");

        //课程名称
        holder.binding.textSecond.setText(sectionBean.sectionName);

        //设置星星数
        holder.binding.rankStar.setStarNum(sectionBean.starNum);

        //升级
        if (!bean.vipFlag) {
            if (position >= 1 && position <= 2) {
                holder.binding.imageFirst.setVisibility(View.VISIBLE);
                holder.binding.secondLayout.setVisibility(View.GONE);
            } else {
                holder.binding.imageFirst.setVisibility(View.GONE);
                holder.binding.secondLayout.setVisibility(View.VISIBLE);
            }
        } else {
            holder.binding.imageFirst.setVisibility(View.GONE);
            holder.binding.secondLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isFullSpanItem(int viewType) {
        return OnMultiItemAdapterListener.super.isFullSpanItem(viewType);
    }

    @NonNull
    @Override
    public VH onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        ItemCourseIndexBinding binding = ItemCourseIndexBinding.inflate(LayoutInflater.from(context), parent, false);
        return new VH(binding);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        OnMultiItemAdapterListener.super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        OnMultiItemAdapterListener.super.onViewDetachedFromWindow(holder);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBind(@NonNull RecyclerView.ViewHolder holder, int position, @Nullable Object item) {
        VH vh = (VH) holder;
        // The casts expect only non-header positions to be routed here, with SectionListBean
        // items.
        bindItem(vh, position, (SectionListBean) item);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object item, List payloads) {
        OnMultiItemAdapterListener.super.onBind(holder, position, item, payloads);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return OnMultiItemAdapterListener.super.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        OnMultiItemAdapterListener.super.onViewRecycled(holder);
    }
}
