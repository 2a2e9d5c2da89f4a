/*
 * Shows one row per player in a skill ranking list inside a RecyclerView. Each row has the avatar,
 * nickname, level name and goal difference, plus a rank marker. Rows ranked 1 to 3 show a medal
 * image and their own background; every other rank shows its number as text instead. The adapter
 * also implements AdapterDelegate, so code that holds it through that interface can append a page
 * with addList or replace the whole list with setList.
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
import com.selsato.kids.databinding.ItemRankSkilledBinding;
import com.selsato.kids.main.square.rank.m.UserRankBean;
import com.selsato.kids.utils.MapUtil;

import java.util.List;

public class RankSkilledAdapter extends BaseQuickAdapter<UserRankBean.DataBean.RankItem , RankSkilledAdapter.VH> implements AdapterDelegate<UserRankBean.DataBean.RankItem> {
    /**
     * Keeps the inflated row binding so each bind can reach the row's views directly.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public ItemRankSkilledBinding binding;
        public VH(@NonNull ItemRankSkilledBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Appends the given page after the rows already shown, using BaseQuickAdapter.addAll.
     */
    @Override
    public void addList(List<UserRankBean.DataBean.RankItem> list) {
        super.addAll(list);
    }

    /**
     * BaseQuickAdapter passes the item as nullable, so a null item leaves the recycled row exactly
     * as it was last bound.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable UserRankBean.DataBean.RankItem userItem) {
        if (userItem == null){return;}
        holder.binding.textFour.setText(userItem.rankNo+"");
        Context context = getContext();
        String imageUrl = userItem.photoFile;
        // A missing photo URL is passed to the image loader as an empty string rather than null.
        if (imageUrl == null){imageUrl = "";}
        ImageLoaderUtils.loadImageView(context, imageUrl, holder.binding.imageTwo);
        holder.binding.textThree.setText(userItem.nickname);
        // MapUtil turns the numeric level into the name that is displayed.
        holder.binding.levelView.setText(MapUtil.getLevelNameMap(userItem.level));
        holder.binding.textTwo.setText(userItem.goalDifference+"");
        // Rows are recycled, so every bind first resets to the medal layout (number hidden, medal
        // shown), and the default branch reverses this. Without the reset, a row reused from rank
        // 7 for rank 2 would still show "7" and hide the medal.
        holder.binding.textFour.setVisibility(View.GONE);
        holder.binding.imageThree.setVisibility(View.VISIBLE);

        // Top three ranks get their own background and medal image, the rest show the rank number
        switch (userItem.rankNo){
            case 1:
                holder.binding.getRoot().setBackgroundResource(2131689752);
                holder.binding.imageThree.setImageResource(2131689762);
                break;
            case 2:
                holder.binding.getRoot().setBackgroundResource(2131689753);
                holder.binding.imageThree.setImageResource(2131689763);
                break;
            case 3:
                holder.binding.getRoot().setBackgroundResource(2131689754);
                holder.binding.imageThree.setImageResource(2131689764);
                break;
            // Any rank outside 1 to 3 lands here, including 0 or a negative number, and shows the
            // number as text on the common background.
            default:
                holder.binding.textFour.setVisibility(View.VISIBLE);
                holder.binding.imageThree.setVisibility(View.GONE);
                holder.binding.textFour.setText(userItem.rankNo+"");
                holder.binding.getRoot().setBackgroundResource(2131689757);
                break;
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        ItemRankSkilledBinding binding = ItemRankSkilledBinding.inflate(LayoutInflater.from(getContext()),parent,false);
        return new VH(binding);
    }

    /**
     * Replaces the entire list with the given one through submitList, unlike addList, which
     * appends.
     */
    @Override
    public void setList(List<UserRankBean.DataBean.RankItem> list) {
        super.submitList(list);
    }
}
