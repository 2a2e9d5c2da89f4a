/*
 * Binds move-recommendation rows for a RecyclerView and adapts BaseQuickAdapter to AdapterDelegate
 * by routing addList to addAll and setList to submitList. Each bind sizes the row to a quarter of
 * the list height, fills in move, proportion, both win-rate figures and delta, and maps the row's
 * level code to a tag label and tint. Every bind reads three shared fields: highlightIndex,
 * selectedPosition and language. They control the divider, the selected row's background and the
 * info block, and their setters only store them, so the next bind picks them up.
 */
package com.selsato.kids.main.report.v;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.recycle_adapter.adapter.delegate.AdapterDelegate;
import com.selsato.kids.R;
import com.selsato.kids.databinding.ItemReportRecommendBinding;
import com.selsato.kids.main.report.m.ShowAnalysisBean;

import java.util.List;

public class ReportRecommendAdapter extends BaseQuickAdapter<ShowAnalysisBean, ReportRecommendAdapter.VH> implements AdapterDelegate<ShowAnalysisBean> {

    /**
     * Only compared with -1 to pick the divider drawable; its default of 0 gives rect_1.
     */
    public int highlightIndex;
    /**
     * -1 means no row is selected, so every row gets the alternating background.
     */
    public int selectedPosition = -1;
    /**
     * Matched against "chinese" exactly; null or any other value hides infoLayout.
     */
    public String language;

    @Override
    public void addList(List<ShowAnalysisBean> list) {
        super.addAll(list);
    }

    @Override
    public void setList(List<ShowAnalysisBean> list) {
        super.submitList(list);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable ShowAnalysisBean item) {
        // A null item leaves the holder showing whatever it was last bound to.
        if (item == null) {
            return;
        }
        RecyclerView recycleView = getRecyclerView();
        // Before layout the list height is 0 and the row keeps its inflated height. After layout
        // each row gets a quarter of the list height, e.g. 800 px gives 200 px rows, so four rows
        // fill the view.
        if (recycleView.getHeight() != 0) {
            ViewGroup.LayoutParams layoutParams = holder.binding.getRoot().getLayoutParams();
            layoutParams.height = recycleView.getHeight() / 4;
            holder.binding.getRoot().setLayoutParams(layoutParams);
        }

        if (highlightIndex == -1) {
            holder.binding.dividerBottom.setBackgroundResource(R.drawable.rect_0);
        } else {
            holder.binding.dividerBottom.setBackgroundResource(R.drawable.rect_1);
        }

        holder.binding.textTwo.setText(item.move);
        String text = item.proportion + "%";
        holder.binding.textFive.setText(text);

        // Reset to visible on every bind because the default case hides it and holders are
        // recycled.
        holder.binding.textFour.setVisibility(View.VISIBLE);
        // Levels 11 to 15 share one label and tint, as do 2 and 3; any level without a case hides
        // the tag.
        switch ((int) item.level) {
            case 12:
            case 11:
            case 13:
            case 15:
            case 14:
                holder.binding.textFour.setText("妙手");
                holder.binding.textFour.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.cta)));
                break;
            case 0:
                holder.binding.textFour.setText("最佳");
                holder.binding.textFour.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.btn_warning_color)));
                break;
            case 6:
                holder.binding.textFour.setText("恶手");
                holder.binding.textFour.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.btn_error_color)));
                break;
            case 5:
                holder.binding.textFour.setText("失误");
                holder.binding.textFour.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.report_analytical_red)));
                break;
            case 4:
                holder.binding.textFour.setText("欠佳");
                holder.binding.textFour.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.report_analytical_dark_yellow)));
                break;
            case 2:
            case 3:
                holder.binding.textFour.setText("可下");
                holder.binding.textFour.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.btn_blue)));
                break;
            case 1:
                holder.binding.textFour.setText("很好");
                holder.binding.textFour.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.btn_info_color)));
                break;
            default:
                holder.binding.textFour.setVisibility(View.GONE);
        }
        double bwr;
        double wwr;
        double delta;
        // winrate is a fraction belonging to the side isOdd selects. That side is scaled to a
        // percentage and rounded, and the other side is 100 minus the rounded figure, so the two
        // shown values are complements: 0.62 with isOdd true gives bwr 62.0 and wwr 38.0.
        double winrate = item.winrate;
        if (item.isOdd) {
            bwr = app.board.NumberUtils.roundToOneDecimal(winrate * 100.0);
            wwr = app.board.NumberUtils.roundToOneDecimal(100.0 - bwr);
        } else {
            wwr = app.board.NumberUtils.roundToOneDecimal(winrate * 100.0);
            bwr = app.board.NumberUtils.roundToOneDecimal(100.0 - wwr);
        }
        holder.binding.textSix.setText(String.valueOf(bwr));
        holder.binding.textOne.setText(String.valueOf(wwr));

        // Only the magnitude is shown; any sign in item.delta is dropped.
        delta = Math.abs(item.delta);
        holder.binding.textThree.setText(delta + "");
        // Below 50 for bwr, the delta badge gets a white tint with mainColor text; at 50 or above
        // it gets a mainColor tint with white text.
        final boolean isXL = bwr < 50;
        holder.binding.textThree.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), isXL ? R.color.white : R.color.mainColor)));
        holder.binding.textThree.setTextColor(ContextCompat.getColor(getContext(), isXL ? R.color.mainColor : R.color.white));
        holder.binding.infoLayout.setVisibility("chinese".equals(language) ? View.VISIBLE : View.GONE);

        // The selected row is filled with the same color as its level tag, or report_bg for
        // unmapped levels. Other rows alternate cardBg at odd positions and pure_white at even
        // ones.
        if (selectedPosition == position) {
            switch ((int) item.level) {
                case 6:
                    holder.binding.contentLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.btn_error_color));
                    break;
                case 5:
                    holder.binding.contentLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.report_analytical_red));
                    break;
                case 11:
                case 12:
                case 13:
                case 15:
                case 14:
                    holder.binding.contentLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.cta));
                    break;
                case 0:
                    holder.binding.contentLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.btn_warning_color));
                    break;
                case 4:
                    holder.binding.contentLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.report_analytical_dark_yellow));
                    break;
                case 2:
                case 3:
                    holder.binding.contentLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.btn_blue));
                    break;
                case 1:
                    holder.binding.contentLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.btn_info_color));
                    break;
                default:
                    holder.binding.contentLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.report_bg));
            }
        } else {
            holder.binding.contentLayout.setBackgroundColor(position % 2 == 1 ? ContextCompat.getColor(getContext(), R.color.cardBg) : ContextCompat.getColor(getContext(), R.color.pure_white));
        }

    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // Inflating with parent but attachToRoot false gives the root RecyclerView layout params,
        // which onBindViewHolder later resizes, and leaves attaching the view to RecyclerView.
        ItemReportRecommendBinding binding = ItemReportRecommendBinding.inflate(LayoutInflater.from(context), parent, false);
        return new VH(binding);
    }

    public static class VH extends RecyclerView.ViewHolder {
        public ItemReportRecommendBinding binding;

        public VH(ItemReportRecommendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * highlightIndex is stored before submitting so that rows bound from this list already see it.
     */
    public void setListWithHighlight(List<ShowAnalysisBean> list, int highlightIndex) {
        this.highlightIndex = highlightIndex;
        setList(list);
    }

    /**
     * The two item notifications are followed by a full refresh, so every visible row is rebound.
     * Binding happens on a later layout pass, which is why assigning selectedPosition after the
     * notify calls still takes effect.
     */
    public void setSelectedPosition(int position) {
        notifyItemChanged(position);
        notifyItemChanged(selectedPosition);
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh rows; visible rows keep their old infoLayout visibility until they are
     * rebound.
     */
    public void setLanguage(String language) {
        this.language = language;
    }
}
