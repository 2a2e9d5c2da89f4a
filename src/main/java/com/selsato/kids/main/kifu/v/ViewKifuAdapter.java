/*
 * Renders one row per game record in the game record list, and lets a paging helper feed rows
 * through the AdapterDelegate methods. addList appends a page and setList replaces the whole list.
 * onBindViewHolder fills the row from the bean: date, mode, rule label, both players with levels,
 * move count and result. The result text is colored by whether the item's userCode matches the
 * winning side. Even and odd rows alternate background colors and resources by adapter position.
 */
package com.selsato.kids.main.kifu.v;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.recycle_adapter.adapter.delegate.AdapterDelegate;
import com.selsato.kids.R;
import com.selsato.kids.databinding.ItemViewKifuBinding;
import com.selsato.kids.main.kifu.m.GameMetaListBean;
import com.selsato.kids.main.square.PlayProvider;
import com.selsato.kids.utils.MapUtil;
import app.board.GameResultFormatter;
import app.board.GoUtils;

import java.util.List;

public class ViewKifuAdapter extends BaseQuickAdapter<GameMetaListBean,ViewKifuAdapter.VH> implements AdapterDelegate<GameMetaListBean> {
    /**
     * Keeps the generated binding so binding a row reaches its views directly, with no view
     * lookups.
     */
    public static class VH extends RecyclerView.ViewHolder{
        public ItemViewKifuBinding binding;
        public VH(@NonNull ItemViewKifuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Appends a later page to the rows already shown.
     */
    @Override
    public void addList(List<GameMetaListBean> items) {
        super.addAll(items);
    }

    /**
     * Replaces the whole list, which is the path for a first page or a refresh.
     */
    @Override
    public void setList(List<GameMetaListBean> items) {
        super.submitList(items);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // 使用View Binding来膨胀布局
        ItemViewKifuBinding binding = ItemViewKifuBinding.inflate(LayoutInflater.from(context), parent, false);
        return new VH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable GameMetaListBean item) {
        // Rows with no item are left as they are and not bound.
        if(item == null) {
            return;
        }
        holder.binding.commentText.setText(GoUtils.formatDate(item.playTime.date,"yyyy/MM/dd"));
        holder.binding.dateText.setText(PlayProvider.getModeName(item.gameType));
        String text;
        // Only the rule "chinese" gets the territory label; any other rule gets a capture count,
        // five stones on 13 and three on every other size (for example 9 gives " 9路吃3子").
        if("chinese".equals(item.rule)){
            text = " "+item.boardSize+"路"+"围空 ";
        }else{
            text = " "+item.boardSize+"路"+(item.boardSize==13?"吃5子":"吃3子");
        }
        holder.binding.timeText.setText(text);
        holder.binding.titleText.setText(item.pb);
        holder.binding.firstLevelView.setText(MapUtil.getLevelNameMap(item.blackLevel));
        holder.binding.countText.setText(item.pw);
        holder.binding.secondLevelView.setText(MapUtil.getLevelNameMap(item.whiteLevel));
        // The count is only the moves played after the start position, e.g. moveNum 120 and
        // startMoveNum 20 show "100手".
        holder.binding.nameText.setText((item.moveNum-item.startMoveNum)+"手");
        String result = "";
        boolean isWinner = false;
        GameResultFormatter gameResultFormatter = new GameResultFormatter();
        // "B+" marks a black win and "W+" a white win; "capture" games use the plain result text,
        // while others format the score after PlayProvider.halveKomi.
        if(item.gameResult.contains("B"+"+")){
            if("capture".equals(item.rule)) {
                result = gameResultFormatter.getResultText(item.gameResult);
            }else{
                result = gameResultFormatter.formatScore(PlayProvider.halveKomi(item.gameResult));
            }
            if(item.userCode.equals(item.blackUserCode)){
                isWinner = true;
            }
        }else if(item.gameResult.contains("W"+"+")){
            if("capture".equals(item.rule)) {
                result = gameResultFormatter.getResultText(item.gameResult);
            }else{
                result = gameResultFormatter.formatScore(PlayProvider.halveKomi(item.gameResult));
            }
            if(item.userCode.equals(item.whiteUserCode)){
                isWinner = true;
            }
        }else{
            result = getContext().getString(R.string.not_played);
        }
        // Only a win by the side whose user code equals item.userCode gets the positive color;
        // losses and unplayed games get the other color.
        int color = ContextCompat.getColor(getContext(), isWinner
                ? R.color.positive_text_color
                : R.color.color_fb5046);
        holder.binding.scoreText.setTextColor(color);
        holder.binding.scoreText.setText(result);
        // Even positions (0, 2, …) get the first resource and white background, odd positions the
        // alternate ones, so rows stripe.
        holder.binding.resultText.setBackgroundResource(position%2==0?R.mipmap.icon_click_bg_kifu_find:R.mipmap.icon_click_bg_kifu_list_find);
        holder.binding.getRoot().setBackgroundColor(ContextCompat.getColor(getContext(),position%2==0?R.color.color_ffffff:R.color.color_f8fbfb));
        holder.binding.divider.setBackgroundResource(position%2==0?R.drawable.line_white:R.drawable.line_f8fbfb);
    }
}
