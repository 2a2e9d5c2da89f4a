/*
 * Binds the single full-width header row of the course list. It parses the course's options JSON,
 * then fills the cover image, course name and the level, teacher and description lines. It also
 * switches the banner images and the call-to-action text on the current user's VIP flag.
 * CourseIndexAdapter registers it for the header view type; onCreate inflates the row, and onBind
 * casts and delegates to bindHeader. The remaining listener callbacks defer to the interface
 * defaults.
 */
package com.selsato.kids.main.course.index.v;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.selsato.kids.R;
import com.selsato.kids.databinding.ItemCourseHeaderBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.information.bean.UserInformationBean;
import com.selsato.kids.main.course.index.m.CourseGoodsListBean;
import com.selsato.kids.main.course.index.m.SectionListBean;
import com.selsato.kids.utils.RoundImgUtil;
import com.google.gson.Gson;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener;

/**
 * 课程头item
 */
public class CourseHeaderItem implements BaseMultiItemAdapter.OnMultiItemAdapterListener {

    public final Context context;

    public CourseHeaderItem(Context context) {
        this.context = context;
    }

    /**
     * Returns a span over str in which characters from start up to end are bold and sized at 15dp
     * converted to pixels. With the five-character labels used below, start 0 and end 5 style only
     * the label and leave the value after it plain.
     */
    public final SpannableString setTextStyle(String str, int start, int end) {
        SpannableString spannableString = new SpannableString(str);

        //字号
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(AutoSizeUtils.dp2px(context, 15));
        // INCLUSIVE_EXCLUSIVE lets the size span grow over text inserted at its start, while the
        // bold span below uses EXCLUSIVE_EXCLUSIVE and does not.
        spannableString.setSpan(sizeSpan, start, end, android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //字性
        StyleSpan styleSpan = new StyleSpan(android.graphics.Typeface.BOLD);
        spannableString.setSpan(styleSpan, start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static class VH extends RecyclerView.ViewHolder {
        public ItemCourseHeaderBinding binding;

        public VH(@NonNull ItemCourseHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @SuppressLint("SetTextI18n")
    public void bindHeader(@NonNull VH holder, int position, @Nullable SectionListBean item) {
        // A missing section, a missing course bean or empty options JSON skips binding, so the
        // parse below only runs on non-empty JSON.
        if (item == null || item.courseGoodsBean == null || TextUtils.isEmpty(item.courseGoodsBean.optionsDetail)) {
            return;
        }

        CourseGoodsListBean.DataBean data = item.courseGoodsBean;

        //解析数据
        CourseGoodsListBean.OptionsBean optionsBean = new Gson().fromJson(data.optionsDetail, CourseGoodsListBean.OptionsBean.class);

        // The options image path is relative and gets the fixed asset base URL prefixed; corners
        // are rounded by 10dp converted to pixels.
        RoundImgUtil.setRoundImgs(context, "https://assets.cdn.example/" + optionsBean.kids_options_img, holder.binding.imageThird, AutoSizeUtils.dp2px(context, 10));

        holder.binding.textSixth.setText(data.optionsName);

        holder.binding.textFirst.setText(setTextStyle("适合等级：" + optionsBean.kids_applicable_level, 0, 5));

        holder.binding.textFifth.setText(setTextStyle("授课教师：" + optionsBean.teacher, 0, 5));

        holder.binding.textSecond.setText(setTextStyle("课程介绍：" + optionsBean.description, 0, 5));

        // User info is read from InfoManager on every bind, so a VIP change appears once the row
        // is rebound, as CourseIndexActivity does after the VIP page returns.
        UserInformationBean userInformationBean = InfoManager.getInstance().getUserInformation();

        // Each of the next four lines picks one of two states from vipFlag. VIP users get the
        // default banner, the study button image, a hidden textSeventh and the label 前往学习.
        // Everyone else gets the VIP banner, the view button image, a visible textSeventh and the
        // label 前往试听.
        holder.binding.imageFourth.setImageResource(userInformationBean.vipFlag ? R.mipmap.course_index_def_img : R.mipmap.course_index_vip_img);

        holder.binding.imageFirst.setImageResource(userInformationBean.vipFlag ? R.mipmap.course_index_go_study_img : R.mipmap.course_index_go_view_img);

        holder.binding.textSeventh.setVisibility(userInformationBean.vipFlag ? View.GONE : View.VISIBLE);

        holder.binding.textEighth.setText(userInformationBean.vipFlag ? "前往学习" : "前往试听");
    }

    @Override
    public boolean isFullSpanItem(int viewType) {
        return OnMultiItemAdapterListener.super.isFullSpanItem(viewType);
    }

    @NonNull
    @Override
    public VH onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        ItemCourseHeaderBinding binding = ItemCourseHeaderBinding.inflate(LayoutInflater.from(context), parent, false);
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
        // The casts expect the adapter to route only the header position here, with a
        // SectionListBean item.
        bindHeader(vh, position, (SectionListBean) item);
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
