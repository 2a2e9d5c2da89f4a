/*
 * Binds GameMetaListBean entries into item rows and serves as the AdapterDelegate through which
 * RefreshLoadDelegate appends or replaces pages. Each bind builds a mode line from game type,
 * rule, board size and komi, shows both players with levels, the play date and move count, and
 * turns the result string into text plus an icon. Game type "5" rows swap the result text and icon
 * for a rating bar whose grade comes from an "S+" result.
 */
package com.selsato.kids.main.kifu.v;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.board.GameResultFormatter;
import app.board.GoUtils;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.recycle_adapter.adapter.delegate.AdapterDelegate;
import com.selsato.kids.databinding.ItemKifuBinding;
import com.selsato.kids.main.kifu.m.GameMetaListBean;
import com.selsato.kids.main.square.PlayProvider;
import com.selsato.kids.utils.MapUtil;

import java.util.List;

public class KifuListAdapter extends BaseQuickAdapter<GameMetaListBean, KifuListAdapter.VH>
        implements AdapterDelegate<GameMetaListBean> {

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable GameMetaListBean gameMetaListBean) {
        // A null item leaves the row as it was last bound.
        if (gameMetaListBean == null) {
            return;
        }
        String gamename = PlayProvider.getModeName(gameMetaListBean.gameType);
        String modeName = gamename+" ";
        // Under the "chinese" rule a 19 board reads as mode name, space, "19路围空 " and the komi
        // text from MapUtil.getKomi.
        if("chinese".equals(gameMetaListBean.rule)) {
            modeName = modeName + gameMetaListBean.boardSize + "路围空 " + MapUtil.getKomi((float) gameMetaListBean.komi, gameMetaListBean.boardSize);
        }else {
            // Other rules give "路吃5子" on a 13 board and "路吃3子" on any other size, e.g. 9 gives
            // "9路吃3子".
            modeName = modeName + gameMetaListBean.boardSize + (gameMetaListBean.boardSize == 13 ? "路吃5子" : "路吃3子");
        }

        // When either side's device code is 9, "AI" in the built text is replaced by another
        // label.
        if (gameMetaListBean.blackDevice == 9 || gameMetaListBean.whiteDevice == 9) {
            modeName = modeName.replace("AI", "元萝卜");
        }
        // Game type "5" discards the text built above and shows gamename instead.
        if("5".equals(gameMetaListBean.gameType)){
            modeName = gameMetaListBean.gamename;
        }
        holder.binding.textFive.setText(modeName);
        holder.binding.textOne.setText(gameMetaListBean.pb);
        holder.binding.levelViewFirst.setText(MapUtil.getLevelNameMap(gameMetaListBean.blackLevel));
        holder.binding.textFour.setText(GoUtils.formatDate(gameMetaListBean.playTime.date,"yyyy/MM/dd"));
        holder.binding.textSix.setText(gameMetaListBean.pw);
        holder.binding.levelViewSecond.setText(MapUtil.getLevelNameMap(gameMetaListBean.whiteLevel));
        // Shown count excludes setup moves: moveNum 120 with startMoveNum 20 shows "100手".
        holder.binding.textTwo.setText((gameMetaListBean.moveNum - gameMetaListBean.startMoveNum) + "手");
        String gameResult = null;
        GameResultFormatter resultFormatter = new GameResultFormatter();

        // "B+" is tested before "W+"; capture games use the formatter's result text, others format
        // a score after PlayProvider.halveKomi.
        if (gameMetaListBean.gameResult.contains("B+")){
            if ("capture".equals(gameMetaListBean.rule)){
                gameResult = resultFormatter.getResultText(gameMetaListBean.gameResult);
            }else {
                gameResult = resultFormatter.formatScore(PlayProvider.halveKomi(gameMetaListBean.gameResult));
            }
            // The same icon resource appears for a "B+" result when userCode matches blackUserCode
            // and for a "W+" result when it does not; the other resource covers the opposite
            // cases.
            if (gameMetaListBean.userCode.equals(gameMetaListBean.blackUserCode)){
                holder.binding.imageView.setImageResource(2131690171);
            }else {
                holder.binding.imageView.setImageResource(2131690031);
            }
        }else if (gameMetaListBean.gameResult.contains("W+")){
            if ("capture".equals(gameMetaListBean.rule)){
                gameResult = resultFormatter.getResultText(gameMetaListBean.gameResult);
            }else {
                gameResult = resultFormatter.formatScore(PlayProvider.halveKomi(gameMetaListBean.gameResult));
            }

            if (gameMetaListBean.userCode.equals(gameMetaListBean.blackUserCode)){
                holder.binding.imageView.setImageResource(2131690031);
            }else {
                holder.binding.imageView.setImageResource(2131690171);
            }
        }else {
            // Results with neither prefix get a fixed string resource and a third icon.
            gameResult = getContext().getString(2131886167);
            holder.binding.imageView.setImageResource(2131689997);
        }
        holder.binding.textThree.setText(gameResult);
        // Type "5" rows hide the result text and icon but keep them laid out (INVISIBLE), and show
        // the rating bar instead.
        if ("5".equals(gameMetaListBean.gameType)){
            holder.binding.imageView.setVisibility(View.INVISIBLE);
            holder.binding.textThree.setVisibility(View.INVISIBLE);
            holder.binding.ratingBar.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(gameMetaListBean.gameResult)&&gameMetaListBean.gameResult.contains("S+")){
                try {
                    // Everything after the first two characters is parsed, so "S+3" gives grade 3;
                    // a parse failure falls back to grade 0.
                    int grade =  Integer.parseInt(gameMetaListBean.gameResult.substring(2));
                    holder.binding.ratingBar.setGrade(grade);
                } catch (Exception e) {
                    holder.binding.ratingBar.setGrade(0);
                }
            }else {
                holder.binding.ratingBar.setGrade(0);
            }
        }else {
            // Visibility is reset here because a recycled holder may still carry the hidden state
            // from a type "5" row.
            holder.binding.imageView.setVisibility(View.VISIBLE);
            holder.binding.textThree.setVisibility(View.VISIBLE);
            holder.binding.ratingBar.setVisibility(View.GONE);
        }
    }


    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        ItemKifuBinding binding = ItemKifuBinding.inflate(LayoutInflater.from(context), parent, false);
        return new VH(binding);
    }



    @Override
    public void addList(List<GameMetaListBean> list) {
        // Appends a page after the current items.
        super.addAll(list);
    }

    @Override
    public void setList(List<GameMetaListBean> list) {
        // Replaces the whole list with the given page.
        super.submitList(list);
    }

    /**
     * Holder that keeps the inflated item binding so binds reach views without lookups.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public ItemKifuBinding binding;
        public VH(ItemKifuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
