/*
 * RecyclerView adapter for the answer options on the course question screen, built on
 * BaseQuickAdapter. It shows each answer string in a text view with a fixed background. It also
 * implements AdapterDelegate, whose setList replaces the whole list and whose addList appends to
 * it.
 */
package com.selsato.kids.main.course.study.v;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.recycle_adapter.adapter.delegate.AdapterDelegate;
import com.selsato.kids.R;
import com.selsato.kids.databinding.ItemCourseAnswerBinding;

import java.util.List;

//课程——做题界面，答案的适配器
public class AnswerAdapter extends BaseQuickAdapter<String, AnswerAdapter.VH> implements AdapterDelegate<String> {
    @Override
    public void setList(List<String> newList) {
        // Replaces the whole list through submitList rather than merging it with existing items.
        super.submitList(newList);
    }

    @Override
    public void addList(List<String> newList) {
        // Appends the new items after the current ones.
        super.addAll(newList);
    }

    //加载单条数据
    @Override
    public void onBindViewHolder(@NonNull VH vh, int position, @Nullable String item) {
        // Null items are skipped entirely. An empty string clears the text but still
        // sets the background.
        if (item == null) return;

        if (!TextUtils.isEmpty(item)) {
            vh.binding.answerText.setText(item);
        } else {
            vh.binding.answerText.setText("");
        }
        // The background is set on every bind, so a recycled holder always shows it.
        vh.binding.answerText.setBackgroundResource(R.mipmap.course_answer_bg);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        // Inflates with the adapter's own context; attachToRoot is false because RecyclerView adds
        // the item view itself.
        ItemCourseAnswerBinding binding = ItemCourseAnswerBinding.inflate(
                LayoutInflater.from(getContext()), viewGroup, false);
        return new VH(binding);
    }

    //AnswerAdapter内部实现的ViewHolder
    public static class VH extends RecyclerView.ViewHolder {
        /**
         * Binding of one item view, kept so binds can reach answerText directly.
         */
        public ItemCourseAnswerBinding binding;

        public VH(ItemCourseAnswerBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }
}
