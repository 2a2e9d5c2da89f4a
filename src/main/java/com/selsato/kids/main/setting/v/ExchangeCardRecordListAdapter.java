/*
 * Binds exchange-card records into rows that show the date, password and card name. The
 * AdapterDelegate methods setList and addList map onto BaseQuickAdapter's submitList and addAll.
 * This lets the refresh delegate replace or append pages without knowing the adapter type.
 */
package com.selsato.kids.main.setting.v;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.recycle_adapter.adapter.delegate.AdapterDelegate;
import com.selsato.kids.databinding.ItemExchangeCardRecordBinding;
import com.selsato.kids.main.setting.m.ExchangeCardRecordEntity;

import java.util.List;

import app.board.GoUtils;

public class ExchangeCardRecordListAdapter extends BaseQuickAdapter<ExchangeCardRecordEntity.RecordContent, ExchangeCardRecordListAdapter.VH> implements AdapterDelegate<ExchangeCardRecordEntity.RecordContent> {

    /**
     * Replaces the entire list with the given page.
     */
    @Override
    public void setList(List<ExchangeCardRecordEntity.RecordContent> list) {
        super.submitList(list);
    }

    /**
     * Appends a page after the rows already shown.
     */
    @Override
    public void addList(List<ExchangeCardRecordEntity.RecordContent> list) {
        super.addAll(list);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable ExchangeCardRecordEntity.RecordContent data) {
        if (data == null) return;
        // exchangeTime must be non-null, or binding throws NullPointerException; the date is shown
        // as yyyy-MM-dd.
        holder.binding.thirdText.setText(GoUtils.formatDate(data.exchangeTime.date, "yyyy-MM-dd"));
        holder.binding.firstText.setText(data.password);
        holder.binding.secondText.setText(data.cardName);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        ItemExchangeCardRecordBinding binding = ItemExchangeCardRecordBinding.inflate(LayoutInflater.from(context), parent, false);
        return new VH(binding);
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can reach the row views directly.
     */
    public static class VH extends RecyclerView.ViewHolder {

        public ItemExchangeCardRecordBinding binding;

        public VH(ItemExchangeCardRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
