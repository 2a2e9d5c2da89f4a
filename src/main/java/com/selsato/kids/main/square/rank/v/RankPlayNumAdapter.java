/*
 * Binds play-count rank rows for a RecyclerView. setList replaces the whole list through
 * submitList, and addList appends new items through addAll. Each row shows the place, avatar,
 * nickname, level, games played, win rate and award count. The top three places show a medal icon
 * and a special background instead of a printed number.
 */
package com.selsato.kids.main.square.rank.v;

import android.annotation.SuppressLint;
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
import com.selsato.kids.R;
import com.selsato.kids.databinding.ItemPlayNumRankBinding;
import com.selsato.kids.main.square.rank.m.UserRankBean;
import com.selsato.kids.utils.MapUtil;

import java.util.List;

public class RankPlayNumAdapter extends BaseQuickAdapter<UserRankBean.DataBean.RankItem, RankPlayNumAdapter.VH> implements AdapterDelegate<UserRankBean.DataBean.RankItem> {
    @Override
    public void addList(List<UserRankBean.DataBean.RankItem> newItems) {
        super.addAll(newItems);
    }

    @Override
    public void setList(List<UserRankBean.DataBean.RankItem> newItems) {
        super.submitList(newItems);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new VH(ItemPlayNumRankBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable UserRankBean.DataBean.RankItem item) {
        // A null item leaves the holder showing whatever it was bound to last.
        if (item == null) return;
        // In this row layout, nameText holds the place, numberText the nickname and countText the
        // number of games.
        holder.binding.nameText.setText(item.rankNo + "");
        // A missing photo path is passed as an empty string, so the loader always gets a non-null
        // value.
        ImageLoaderUtils.loadImageView(getContext(), item.photoFile == null ? "" : item.photoFile, holder.binding.thirdImage);
        holder.binding.numberText.setText(item.nickname);
        holder.binding.levelView.setText(MapUtil.getLevelNameMap(item.level));
        holder.binding.countText.setText(item.gameNum + "");
        // The win rate is a fraction cut down to a whole percent: 0.678 becomes 67.8, the cast
        // makes it 67, and "67%" is shown.
        holder.binding.extraText.setText((int)(item.winRate * 100) + "%");
        holder.binding.strokeText.setText(item.awardCount + "");

        // Both images are set in each branch, so a recycled row never keeps the previous state. An
        // award count of 5000 or more shows firstImage; anything less shows secondImage.
        if(item.awardCount >= 5000){
            holder.binding.secondImage.setVisibility(View.GONE);
            holder.binding.firstImage.setVisibility(View.VISIBLE);
        }else{
            holder.binding.secondImage.setVisibility(View.VISIBLE);
            holder.binding.firstImage.setVisibility(View.GONE);
        }

        // Starts from the medal layout because the row may be recycled from a lower place that
        // showed a number.
        holder.binding.nameText.setVisibility(View.GONE);
        holder.binding.fourthImage.setVisibility(View.VISIBLE);
        // rankNo 1, 2 and 3 choose the first, second and third medal and background. For example,
        // rankNo 12 falls to the default case and shows "12" in nameText on the plain background.
        switch (item.rankNo) {
            case 3:
                holder.binding.getRoot().setBackgroundResource(R.mipmap.bg_300_rank_item);
                holder.binding.fourthImage.setImageResource(R.mipmap.ic_third);
                break;
            case 2:
                holder.binding.getRoot().setBackgroundResource(R.mipmap.bg_200_rank_item);
                holder.binding.fourthImage.setImageResource(R.mipmap.ic_second);
                break;
            case 1:
                holder.binding.getRoot().setBackgroundResource(R.mipmap.bg_100_rank_item);
                holder.binding.fourthImage.setImageResource(R.mipmap.ic_first);
                break;
            default:
                holder.binding.nameText.setVisibility(View.VISIBLE);
                holder.binding.fourthImage.setVisibility(View.GONE);
                holder.binding.nameText.setText(item.rankNo + "");
                holder.binding.getRoot().setBackgroundResource(R.mipmap.bg_rank_item);
                break;
        }
    }


    /**
     * Holds the row binding so that onBindViewHolder can reach its views directly.
     */
    public static class VH extends RecyclerView.ViewHolder {

        public VH(ItemPlayNumRankBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public ItemPlayNumRankBinding binding;
    }
}
