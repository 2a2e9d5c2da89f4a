/*
 * Binds directory entries to a three-column grid of cards whose size, text and background depend
 * on boardSize. The activity sets boardSize before it submits each list. Each bind reads the
 * RecyclerView's current measured size and splits the height into three rows for 19 and two rows
 * otherwise. setList and addList let AdapterDelegate callers reach the base adapter's submitList
 * and addAll.
 */
package com.selsato.kids.main.subject.index.v;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.recycle_adapter.adapter.delegate.AdapterDelegate;
import com.selsato.kids.databinding.ItemDirectoryIndexBinding;
import com.selsato.kids.main.subject.index.m.SubjectDirectoryEntity;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class DirectoryIndexAdapter extends BaseQuickAdapter<SubjectDirectoryEntity.Data,DirectoryIndexAdapter.VH> implements AdapterDelegate<SubjectDirectoryEntity.Data> {

    /**
     * Only 19 is treated specially; any other value, including the initial 0, gets the two-row
     * layout.
     */
    public int boardSize;

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        ItemDirectoryIndexBinding binding = ItemDirectoryIndexBinding.inflate(LayoutInflater.from(context),parent,false);
        return new VH(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable SubjectDirectoryEntity.Data item) {
        if (item == null) return;

        // Sizing is skipped while either side of the RecyclerView is still 0, which leaves the
        // card at its layout size. For example, on a 19 board with a 600 px list and 24 dp = 48
        // px, each card is (600 - 48) / 3 = 184 px high.
        int layoutHeight = getRecyclerView().getHeight();
        int layoutWidth = getRecyclerView().getWidth();
        if (layoutHeight != 0 && layoutWidth != 0) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.binding.clickLayout.getLayoutParams();
            if (boardSize == 19) { // 19路按3行计算高度
                params.height = (layoutHeight - AutoSizeUtils.dp2px(getContext(),24)) / 3;
            } else {
                params.height = (layoutHeight - AutoSizeUtils.dp2px(getContext(),20)) / 2;
            }
            // The width always divides by 3 to match the three grid columns.
            params.width = (layoutWidth - AutoSizeUtils.dp2px(getContext(),56)) / 3;
            holder.binding.clickLayout.setLayoutParams(params);
        }
        holder.binding.strokeText.setText(item.name);
        if (boardSize == 19) {
            // On 19 the text view is 6 ems wide with smaller text; on other boards it is 2 ems
            // wide with larger text.
            holder.binding.strokeText.setEms(6);
            holder.binding.strokeText.setTextSize(TypedValue.COMPLEX_UNIT_PX,AutoSizeUtils.dp2px(getContext(),27));
        }else{
            holder.binding.strokeText.setEms(2);
            holder.binding.strokeText.setTextSize(TypedValue.COMPLEX_UNIT_PX,AutoSizeUtils.dp2px(getContext(),32));
        }
        holder.binding.clickLayout.setBackground(ContextCompat.getDrawable(getContext(),boardSize == 19 ? 2131689523 : 2131689522));
        // Shows earned over total stars, so 3 of 9 becomes "3/9"; the same pair drives the
        // progress bar.
        holder.binding.label.setText(item.userStarNum + "/" + item.starNum);
        holder.binding.label.setTextSize(TypedValue.COMPLEX_UNIT_PX,AutoSizeUtils.dp2px(getContext(),boardSize == 19 ? 12 : 13));
        holder.binding.progress.setProgress(item.userStarNum,item.starNum);
    }

    @Override
    public void addList(List<SubjectDirectoryEntity.Data> list) {
        super.addAll(list);
    }

    @Override
    public void setList(List<SubjectDirectoryEntity.Data> list) {
        super.submitList(list);
    }

    public void setBoardSize(int boardSize) {
        this.boardSize = boardSize;
    }

    public static class VH extends RecyclerView.ViewHolder {

        public ItemDirectoryIndexBinding binding;

        public VH(@NonNull ItemDirectoryIndexBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
