/*
 * Binds teacher comments to RecyclerView rows, each showing the formatted comment date and the
 * comment text. It also implements AdapterDelegate, so the paging helper in CommentListDialog can
 * replace the list through setList or append a page through addList.
 */
package com.selsato.kids.main.person_info.v;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.recycle_adapter.adapter.delegate.AdapterDelegate;
import com.selsato.kids.databinding.ItemCommentListBinding;
import com.selsato.kids.main.person_info.m.CommentEntity;

import java.util.List;

import app.board.GoUtils;

/**
 * 评论列表适配器
 */
public class CommentListAdapter extends BaseQuickAdapter<CommentEntity.CommentBean, CommentListAdapter.VH>
        implements AdapterDelegate<CommentEntity.CommentBean> {

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable CommentEntity.CommentBean commentBean) {
        // Null items are skipped without binding.
        if (commentBean == null) return;
        // Rows alternate backgrounds. Even positions get a drawable, and odd positions pass 0,
        // which removes the background so a recycled row does not keep the stripe.
        holder.binding.contentLayout.setBackgroundResource(position % 2 == 0 ? 2131230864 : 0);
        holder.binding.timeText.setText(GoUtils.formatDate(commentBean.commentTime.date, "yyyy/MM/dd"));
        // The comment body goes into nameText; the teacher's name is not shown in the row.
        holder.binding.nameText.setText(commentBean.content);
    }

    @NonNull
    @Override
    public CommentListAdapter.VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        ItemCommentListBinding binding = ItemCommentListBinding.inflate(LayoutInflater.from(context), parent, false);
        return new VH(binding);
    }

    @Override
    public void setList(List<CommentEntity.CommentBean> list) {
        // setList replaces the whole list, while addList appends to the current one.
        super.submitList(list);
    }

    @Override
    public void addList(List<CommentEntity.CommentBean> list) {
        super.addAll(list);
    }

    public static class VH extends RecyclerView.ViewHolder {
        public ItemCommentListBinding binding;

        public VH(ItemCommentListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
