/*
 * Binds ShowLevelBean rows to list views. Each row shows the black and white texts plus a tag
 * whose label and tint are chosen from the numeric rating code. The adapter also acts as an
 * AdapterDelegate, mapping addList to addAll and setList to submitList.
 */
package com.selsato.kids.main.report.v;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.recycle_adapter.adapter.delegate.AdapterDelegate;
import com.selsato.kids.R;
import com.selsato.kids.databinding.LevelItemBinding;
import com.selsato.kids.main.report.m.ShowLevelBean;

import java.util.List;

public class LevelAdapter extends BaseQuickAdapter<ShowLevelBean, LevelAdapter.VH>implements AdapterDelegate<ShowLevelBean> {
    public static class VH extends RecyclerView.ViewHolder {
        public LevelItemBinding binding;
        public VH(LevelItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup,int i) {
        // Inflates with the adapter's own context, not the one passed in, and leaves attaching to
        // RecyclerView.
        LevelItemBinding binding = LevelItemBinding.inflate(LayoutInflater.from(getContext()), viewGroup, false);
        return new VH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position,@Nullable ShowLevelBean item) {
        // Rows whose item or level is null are left unbound.
        if (item != null&&item.level!=null){
            holder.binding.levelNameText.setText(item.black);
            holder.binding.levelStatusText.setText(item.white);
            // The tag background is reset on every bind before a tint is chosen below.
            holder.binding.levelScoreText.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.tag_bg));
            // level must parse as an int, because a non-numeric string throws
            // NumberFormatException here. Codes with no case (7 to 10, above 15, or negative) get
            // the background but no label or tint.
            switch (Integer.parseInt(item.level)){
                case 0:
                    holder.binding.levelScoreText.setText("最佳");
                    holder.binding.levelScoreText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(),R.color.color_73)));
                    break;
                // Codes 11 through 15 all share one label and color, e.g. level "13" shows 妙手
                // tinted color_64.
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                    holder.binding.levelScoreText.setText("妙手");
                    holder.binding.levelScoreText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(),R.color.color_64)));
                    break;
                case 1:
                    holder.binding.levelScoreText.setText("很好");
                    holder.binding.levelScoreText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(),R.color.color_6e)));
                    break;
                // Codes 2 and 3 share one label and color.
                case 2:
                case 3:
                    holder.binding.levelScoreText.setText("可下");
                    holder.binding.levelScoreText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(),R.color.color_7c)));
                    break;
                case 4:
                    holder.binding.levelScoreText.setText("欠佳");
                    holder.binding.levelScoreText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(),R.color.color_7a)));
                    break;
                case 5:
                    holder.binding.levelScoreText.setText("失误");
                    holder.binding.levelScoreText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(),R.color.color_7e)));
                    break;
                case 6:
                    holder.binding.levelScoreText.setText("恶手");
                    holder.binding.levelScoreText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(),R.color.color_7f)));
                    break;
            }
        }
    }

    @Override
    public void addList(List<ShowLevelBean> data) {
        super.addAll(data);
    }

    @Override
    public void setList(List<ShowLevelBean> data) {
        super.submitList(data);
    }

}
