/*
 * Binds each GameMetaListBean row: a rule and board-size line, both players' names and levels, the
 * play date, the number of moves, and the result with a win, lose or draw icon seen from the
 * viewing user's side. The result text and icon come from the "B+"/"W+" markers in gameResult
 * together with whether userCode equals blackUserCode. setList and addList route AdapterDelegate
 * calls to submitList and addAll.
 */
package com.selsato.kids.main.ailab.v;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.recycle_adapter.adapter.delegate.AdapterDelegate;
import com.selsato.kids.R;
import com.selsato.kids.databinding.ItemLabKifuBinding;
import com.selsato.kids.main.kifu.m.GameMetaListBean;
import com.selsato.kids.main.square.PlayProvider;
import com.selsato.kids.utils.MapUtil;

import java.util.List;

import app.board.GameResultFormatter;
import app.board.GoUtils;

public class LabKifuAdapter extends BaseQuickAdapter<GameMetaListBean, LabKifuAdapter.VH> implements AdapterDelegate<GameMetaListBean> {

    public static class VH extends RecyclerView.ViewHolder {
        public ItemLabKifuBinding binding;

        public VH(ItemLabKifuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        ItemLabKifuBinding binding = ItemLabKifuBinding.inflate(LayoutInflater.from(context), parent, false);
        return new VH(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable GameMetaListBean item) {
        // A null item returns early, leaving the row with whatever it last showed.
        if (item == null) return;

        String mode = PlayProvider.getModeName(item.gameType) + " ";
        // The "chinese" rule gives mode, size, "路围空" and the komi from MapUtil.getKomi. Any other
        // rule gives size 13 -> "路吃5子", or "路吃3子" for every other size. Example: a capture game on
        // 9 shows "<mode> 9路吃3子".
        String ruleAndSize = "chinese".equals(item.rule) ? (mode + item.boardSize + "路围空 " + MapUtil.getKomi((float) item.komi, item.boardSize)) :
                (mode + item.boardSize + (item.boardSize == 13 ? "路吃5子" : "路吃3子"));


        holder.binding.textSix.setText(ruleAndSize);
        holder.binding.textOne.setText(item.pb);

        holder.binding.levelViewFirst.setText(MapUtil.getLevelNameMap(item.blackLevel));
        holder.binding.textFive.setText(GoUtils.formatDate(item.playTime.date, "yyyy/MM/dd"));
        holder.binding.textSeven.setText(item.pw);
        holder.binding.levelViewSecond.setText(MapUtil.getLevelNameMap(item.whiteLevel));
        // Moves played from the start position, e.g. moveNum 120 and startMoveNum 20 -> "100手".
        holder.binding.textTwo.setText((item.moveNum - item.startMoveNum) + "手");

        String resultText = "";
        GameResultFormatter gameResultFormatter = new GameResultFormatter();
        // "B+" is checked before "W+". The capture rule shows getResultText on the raw result, and
        // other rules format the score after PlayProvider.halveKomi.
        if (item.gameResult.contains("B+")) {
            if ("capture".equals(item.rule)) {//提子
                resultText = gameResultFormatter.getResultText(item.gameResult);
            } else {//中国
                resultText = gameResultFormatter.formatScore(PlayProvider.halveKomi(item.gameResult));
            }

            // The user counts as black only when userCode equals blackUserCode. Otherwise the user
            // is treated as white, so a black win shows the lose icon.
            if (item.userCode.equals(item.blackUserCode)) {
                holder.binding.imageSecond.setImageResource(R.mipmap.ic_assess_win);
            } else {
                holder.binding.imageSecond.setImageResource(R.mipmap.ic_assess_lose);
            }

        } else if (item.gameResult.contains("W+")) {
            if ("capture".equals(item.rule)) {//提子
                resultText = gameResultFormatter.getResultText(item.gameResult);
            } else {//中国
                resultText = gameResultFormatter.formatScore(PlayProvider.halveKomi(item.gameResult));
            }

            if (item.userCode.equals(item.blackUserCode)) {
                holder.binding.imageSecond.setImageResource(R.mipmap.ic_assess_lose);
            } else {
                holder.binding.imageSecond.setImageResource(R.mipmap.ic_assess_win);
            }

        } else {
            // A result with neither marker shows the error string with the draw icon.
            resultText = getContext().getString(R.string.error);
            holder.binding.imageSecond.setImageResource(R.mipmap.ic_assess_draw);
        }

        holder.binding.textThree.setText(resultText);
    }

    @Override
    public void setList(List<GameMetaListBean> list) {
        super.submitList(list);
    }

    @Override
    public void addList(List<GameMetaListBean> list) {
        super.addAll(list);
    }
}
