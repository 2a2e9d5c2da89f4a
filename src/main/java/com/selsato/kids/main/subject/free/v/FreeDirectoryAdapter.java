/*
 * Lists free-subject directory entries and draws one entry, the one whose type equals
 * selectedType, as a larger, centred, highlighted card, while the rest are smaller and shifted
 * right. The selection is held in the adapter and applied during binding, so changing it rebinds
 * every row. A second string, set through setSelectedName, is only stored for callers to read back
 * and plays no part in binding.
 */
package com.selsato.kids.main.subject.free.v;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.recycle_adapter.adapter.delegate.AdapterDelegate;
import com.selsato.kids.R;
import com.selsato.kids.databinding.ItemFreeSubjectDirectoryBinding;
import com.selsato.kids.main.subject.index.m.SubjectDirectoryEntity;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class FreeDirectoryAdapter extends BaseQuickAdapter<SubjectDirectoryEntity.Data, FreeDirectoryAdapter.VH> implements AdapterDelegate<SubjectDirectoryEntity.Data> {

    /**
     * Type of the highlighted entry; while it is null, no item's type equals it and every row uses
     * the unselected style.
     */
    public String selectedType=null;

    /**
     * Stored by setSelectedName and returned by getSelectedName; binding never reads it.
     */
    public String secondaryType=null;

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
        ItemFreeSubjectDirectoryBinding binding = ItemFreeSubjectDirectoryBinding.inflate(LayoutInflater.from(context), parent, false);
        return new VH(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable SubjectDirectoryEntity.Data item) {
        if (item == null) return;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.binding.leftImage.getLayoutParams();
        // Both branches set every size, image, colour and text value, because rows are recycled
        // and a row that was selected earlier would otherwise keep its large styling.
        if (item.type.equals(selectedType)) {
            // Full width with a 200:86 ratio, so the height follows the width; for example, a 400
            // px width gives a height of 172 px.
            layoutParams.matchConstraintPercentWidth = 1.0f;
            layoutParams.horizontalBias = 0.5f;  // 居中
            layoutParams.dimensionRatio = "h,200:86";
            holder.binding.leftImage.setImageResource(R.mipmap.selsato_main_imgfreesubjectlevel1);
            holder.binding.titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_h));
            // The dp value is first converted to pixels through AutoSize, so the size is set in
            // COMPLEX_UNIT_PX to avoid converting it a second time.
            holder.binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(getContext(), 27));
            holder.binding.subtitleText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_h));
            holder.binding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(getContext(), 16));
        } else {
            // 88.5% of the width with a 0.76 horizontal bias places the smaller 177:74 card toward
            // the right, with the centred selected card wider beside it.
            layoutParams.matchConstraintPercentWidth = 0.885f;
            layoutParams.horizontalBias = 0.76f;  // 偏向右
            layoutParams.dimensionRatio = "h,177:74";
            holder.binding.leftImage.setImageResource(R.mipmap.selsato_main_imgfreesubjectlevel2);
            holder.binding.titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_xj));
            holder.binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(getContext(), 22));
            holder.binding.subtitleText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_xj));
            holder.binding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(getContext(), 14));
        }
        // The edited params object is set back on the view so that the changed constraints take
        // effect.
        holder.binding.leftImage.setLayoutParams(layoutParams);
        // Shows earned stars over total stars; for example, 3 earned out of 10 reads "3/10".
        holder.binding.subtitleText.setText(item.userStarNum+"/"+item.starNum);
        holder.binding.titleText.setText(item.name);
    }


    public String getSelectedType() {
        return selectedType;
    }

    /**
     * Every row is rebound, not only the new one, so the row that was selected before goes back to
     * the normal style.
     */
    public void setSelectedType(String selectedType) {
        this.selectedType = selectedType;
        notifyDataSetChanged();
    }

    public void setSelectedName(String secondaryType) {
        this.secondaryType = secondaryType;
    }

    public String getSelectedName() {
        return secondaryType;
    }

    public static class VH extends RecyclerView.ViewHolder {

        public ItemFreeSubjectDirectoryBinding binding;

        public VH(ItemFreeSubjectDirectoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
