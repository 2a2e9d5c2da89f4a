/*
 * Binds game records to list rows. Each row shows a board-size and rule label, both players' names
 * and level names, the play date, the move count, and a win, loss or draw mark seen from the
 * item's user. onCreateViewHolder inflates the row binding and onBindViewHolder fills it.
 * onBindViewHolder also alternates row colors and backgrounds by position parity.
 */
package com.selsato.kids.main.square.player.v;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.kids.databinding.ItemPlayerKifuBinding;
import com.selsato.kids.main.kifu.m.GameMetaListBean;
import com.selsato.kids.utils.MapUtil;

import app.board.GameResultFormatter;
import app.board.GoUtils;

public class PlayerKIfuAdapter extends BaseQuickAdapter<GameMetaListBean, PlayerKIfuAdapter.VH> {
    public static class VH extends RecyclerView.ViewHolder{
        public ItemPlayerKifuBinding binding;
        public VH(@NonNull ItemPlayerKifuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable GameMetaListBean item) {
        // A null item returns early, so the recycled row keeps whatever it showed before.
        if(item == null){
            return;
        }

        // Only the rule "chinese" gets the territory suffix. Other rules get a capture-count
        // suffix that depends on whether the board is 13. Example: rule "chinese" with boardSize 9
        // gives " 9路围空 ".
        String boardSizeStr;
        if ("chinese".equals(item.rule)) {
            boardSizeStr = " " + item.boardSize + "路" + "围空 ";
        } else {
            if (item.boardSize == 13) {
                boardSizeStr = " " + item.boardSize + "路" + "吃5子";
            } else {
                boardSizeStr = " " + item.boardSize + "路" + "吃3子";
            }
        }

        holder.binding.textFifth.setText(boardSizeStr);
        holder.binding.textFirst.setText(item.pb);
        String blackLevelName = MapUtil.getLevelNameMap(item.blackLevel);
        holder.binding.levelFirst.setText(blackLevelName);
        //时间格式化处理
        holder.binding.textFourth.setText(GoUtils.formatDate(item.playTime.date, "yyyy/MM/dd"));
        holder.binding.textSeventh.setText(item.pw);
        holder.binding.levelSecond.setText(MapUtil.getLevelNameMap(item.whiteLevel));
        // The move count leaves out moves before the start position; for example, moveNum 120 and
        // startMoveNum 20 show "100手".
        holder.binding.textSecond.setText((item.moveNum - item.startMoveNum) + "手");

        //胜负关系处理
        GameResultFormatter formatter = new GameResultFormatter();

        // The black-win check comes first, so a result string that contains both markers counts as
        // a black win.
        boolean wBool = item.gameResult.contains("W+");
        boolean bBool = item.gameResult.contains("B+");

        // The mark starts as a win. It flips to a loss when black won and the user is not the
        // black player, or when white won and the user is black. With neither marker the mark is a
        // draw.
        String defeatStr = "胜";
        if (bBool){
            if (!item.userCode.equals(item.blackUserCode)){
                defeatStr = "负";
            }
        }else if (!wBool){
            //双方和棋
            defeatStr = "和";
        }else {
            //白棋胜
            if (item.userCode.equals(item.blackUserCode)){
                defeatStr = "负";
            }
        }
        holder.binding.textThird.setText(defeatStr);
        // Loss text is red; win and draw text are green.
        if ("负".equals(defeatStr)){
            holder.binding.textThird.setTextColor(Color.parseColor("#E0231A"));
        }else {
            holder.binding.textThird.setTextColor(Color.parseColor("#29AB13"));
        }

        // Even positions get the lighter row color and odd ones the darker one. A matching pair of
        // resources alternates the same way for the detail layout and the sixth text.
        holder.binding.getRoot().setBackgroundColor(Color.parseColor(position % 2 == 0 ? "#FFEAC6" : "#F7BF8C"));
        holder.binding.detailLayout.setBackgroundResource(position % 2 == 0 ? 2131230873 : 2131230875);
        holder.binding.textSixth.setBackgroundResource(position % 2 == 0 ? 2131689978 : 2131689980);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        ItemPlayerKifuBinding binding = ItemPlayerKifuBinding.inflate(LayoutInflater.from(context), parent, false);
        return new VH(binding);
    }
}
