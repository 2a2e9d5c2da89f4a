/*
 * Binds plan items into the grid cells. Each cell is inflated from ItemSubjectPlanListBinding,
 * sized to the RecyclerView's height and about a third of its width, then filled with date, image,
 * creator, type name and level. Status decides whether the rating bar or fourthText is shown.
 * addList and setList map the AdapterDelegate methods onto BaseQuickAdapter's addAll and
 * submitList.
 */
package com.selsato.kids.main.subject.plan.v;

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
import com.selsato.kids.databinding.ItemSubjectPlanListBinding;
import com.selsato.kids.main.subject.index.m.SubjectEntity;
import com.selsato.kids.utils.MapUtil;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestOptions;

import app.board.GoUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SubjectPlanListAdapter extends BaseQuickAdapter<SubjectEntity.ContentBean, SubjectPlanListAdapter.VH> implements AdapterDelegate<SubjectEntity.ContentBean> {
    @Override
    public void addList(List<SubjectEntity.ContentBean> list) {
        super.addAll(list);
    }

    @Override
    public void setList(List<SubjectEntity.ContentBean> list) {
        // Replaces the whole list. The activity calls this once per loaded page.
        super.submitList(list);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
        ItemSubjectPlanListBinding binding = ItemSubjectPlanListBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new VH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable SubjectEntity.ContentBean item) {
        // A null item leaves the recycled cell as it was.
        if(item==null){
            return;
        }

        var recyclerView = getRecyclerView();
        var height = recyclerView.getHeight();
        var width = recyclerView.getWidth();
        // Before the RecyclerView is laid out its size is 0, so the cell keeps its layout size.
        // Otherwise, for example, a width of 906 px with 6 dp equal to 6 px gives cells of (906 -
        // 6) / 3 = 300 px.
        if(height!=0&&width!=0){
            var params = holder.binding.itemLayout.getLayoutParams();
            params.height = height;
            params.width = (width-AutoSizeUtils.dp2px(getContext(), 6f))/3;
            holder.binding.itemLayout.setLayoutParams(params);
        }

        // Needs a non-null createTime and shows the date as yyyy/MM/dd.
        holder.binding.thirdText.setText(GoUtils.formatDate(item.createTime.date,"yyyy/MM/dd"));
        // Glide's RoundedCorners radius is in pixels, here 5.
        Glide.with(getContext()).load(item.mediaPath).apply(RequestOptions.bitmapTransform(new RoundedCorners(5))).into(holder.binding.iconImage);
        holder.binding.fifthText.setText(item.creatorNickname);
        holder.binding.firstText.setText(item.typeName);
        holder.binding.levelView.setText(MapUtil.getLevelNameMap(item.aiLevel));

        // 20 is the same value the activity offers as the last status filter option. Those items
        // show the rating bar instead of fourthText.
        if(item.status== 20){
            holder.binding.ratingBar.setVisibility(View.VISIBLE);
            holder.binding.fourthText.setVisibility(View.GONE);
        }
        else{
            holder.binding.ratingBar.setVisibility(View.GONE);
            holder.binding.fourthText.setVisibility(View.VISIBLE);
        }

        // The grade is set even when the rating bar is hidden, so a recycled cell never keeps a
        // stale grade.
        holder.binding.ratingBar.setGrade(item.userStarNum);
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the cell's views.
     */
    public static class VH extends RecyclerView.ViewHolder{
        public ItemSubjectPlanListBinding binding;

        public VH(ItemSubjectPlanListBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
