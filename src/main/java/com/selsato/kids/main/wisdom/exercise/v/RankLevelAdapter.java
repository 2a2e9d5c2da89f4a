/*
 * Colours a list of level labels as a range. selectItem turns taps into a start position and an
 * optional end position, then redraws every row. onBindViewHolder picks each row's tag, text
 * colour and backgrounds from where its position lies relative to that pair. Both positions stay
 * -1 until the first tap.
 */
package com.selsato.kids.main.wisdom.exercise.v;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.selsato.b_applib.recycle_adapter.adapter.quick.BaseSelsatoQuickAdapter;
import com.selsato.kids.R;

public class RankLevelAdapter extends BaseSelsatoQuickAdapter<String> {

    /**
     * Reassigned on every bind, so these hold the views of the row bound last, not of any
     * particular item.
     */
    public AppCompatTextView levelText, tagText;
    public RelativeLayout itemLayout;

    /**
     * Parity marks a complete range: 0 after a start tap, 1 after an end tap.
     */
    public int clickCount = 0;
    public int startPosition = -1, endPosition = -1;

    @Override
    public int getLayout() {
        return R.layout.item_rank_level;
    }

    public String getStartItem() {
        if (startPosition >= 0 && startPosition < getItemCount()) {
            return getItem(startPosition);
        }
        return "";
    }

    public String getEndItem() {
        if (endPosition >= 0 && endPosition < getItemCount()) {
            return getItem(endPosition);
        }
        return "";
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder quickViewHolder, int position, @Nullable String item) {
        itemLayout = quickViewHolder.getView(R.id.item_layout);
        levelText = quickViewHolder.getView(R.id.level_text);
        levelText.setText(item);
        tagText = quickViewHolder.getView(R.id.tag_text);
        int pos = quickViewHolder.getBindingAdapterPosition();
        // 只选择一个级别时不需显示选择区间
        if(pos == startPosition && endPosition == -1){
            tagText.setVisibility(View.VISIBLE);
            tagText.setText("最高");
            levelText.setTextColor(Color.parseColor("#ffffff"));
            levelText.setBackgroundResource(R.drawable.rank_level_left_bg);
            itemLayout.setBackground(null);
            return;
        }
        // 选择了两个值，但是两个值一样
        if(pos == startPosition && startPosition == endPosition){
            itemLayout.setBackground(null);
            levelText.setBackgroundResource(R.drawable.rank_level_left_bg);
            tagText.setVisibility(View.VISIBLE);
            tagText.setText("只选");
            levelText.setTextColor(Color.parseColor("#ffffff"));
            return;
        }
        // 在区间外
        if(pos < startPosition || pos > endPosition){
            itemLayout.setBackground(null);
            levelText.setBackground(null);
            tagText.setVisibility(View.GONE);
            levelText.setTextColor(Color.parseColor("#310000"));
            return;
        }

        if(pos == startPosition){
            tagText.setVisibility(View.VISIBLE);
            tagText.setText("最高");
            levelText.setTextColor(Color.parseColor("#ffffff"));
            levelText.setBackgroundResource(R.drawable.rank_level_left_bg);
            // Positions where pos + 1 is a multiple of 7 (6, 13, ...) get no layout background
            // here; the end row below does the same for multiples of 7 (0, 7, ...).
            if((pos + 1) % 7 == 0){
                itemLayout.setBackground(null);
            }else{
                itemLayout.setBackgroundResource(R.drawable.rank_level_left_right_bg);
            }
        }else if(pos == endPosition){
            tagText.setVisibility(View.VISIBLE);
            tagText.setText("最低");
            levelText.setTextColor(Color.parseColor("#ffffff"));
            levelText.setBackgroundResource(R.drawable.rank_level_left_bg);
            if(pos % 7 == 0){
                itemLayout.setBackground(null);
            }else{
                itemLayout.setBackgroundResource(R.drawable.rank_level_right_bg);
            }
        }else{
            levelText.setBackground(null);
            tagText.setVisibility(View.GONE);
            levelText.setTextColor(Color.parseColor("#310000"));
            if(pos % 7 == 0){
                itemLayout.setBackgroundResource(R.drawable.rank_level_left_right_bg);
            } else if((pos + 1) % 7 == 0){
                itemLayout.setBackgroundResource(R.drawable.rank_level_right_bg);
            }else{
                itemLayout.setBackgroundResource(R.drawable.rank_level_center_bg);
            }
        }
    }

    public void selectItem(int position) {
        // 如果开始位置为空
        if ((startPosition == -1 || position < startPosition) || clickCount % 2 == 1) {
            this.startPosition = position;
            this.clickCount = 0;
            this.endPosition = -1;
        } else {
            this.endPosition = position;
            this.clickCount++;
        }
        Log.d("RankLevelAdapter", "start:" + startPosition + " ; end:" + endPosition);
        notifyDataSetChanged();
    }
}
