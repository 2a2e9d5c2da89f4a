/*
 * Binds one first-level training category into a grid cell and picks its background and icon from
 * the cell position and the length of the name. Cell height comes from the RecyclerView's current
 * height so that two rows fill the list, and tablets get an extra rule for the image height. The
 * look repeats every five positions, which matches the five columns set up in TrainActivity.
 */
package com.selsato.kids.main.wisdom.train.v;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.selsato.b_applib.recycle_adapter.adapter.quick.BaseSelsatoQuickAdapter;
import com.selsato.kids.R;
import com.selsato.kids.main.wisdom.train.m.TrainEntity;
import com.selsato.kids.utils.DeviceUtils;

/**
 * <p>名称：TrainAdapter</p>
 * <p>描述：训练适配器</p>
 */
public class TrainAdapter extends BaseSelsatoQuickAdapter<TrainEntity.DataBean> {
    @Override
    public int getLayout() {
        return R.layout.item_train;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable TrainEntity.DataBean item) {
        // Items without a name are skipped entirely, since the name drives both the title text and
        // the icon choice.
        if (item == null || TextUtils.isEmpty(item.name))
            return;

        // The height is still 0 before the list has been laid out, and then cells keep the sizes
        // defined in item_train.
        if (getRecyclerView().getHeight() != 0) {
            //每项高度为列表高度的一半
            int bgItemHeight = getRecyclerView().getHeight();
            ConstraintLayout bgLayout = holder.getView(R.id.bgLayout);
            ViewGroup.LayoutParams bgLayoutParams = bgLayout.getLayoutParams();
            // Integer division, so a 601 px list gives 300 px cells.
            bgLayoutParams.height = bgItemHeight / 2;
            bgLayout.setLayoutParams(bgLayoutParams);
            if (DeviceUtils.isPad(getContext())){
                AppCompatImageView imageViewBg = holder.getView(R.id.imageViewBg);
                ConstraintLayout.LayoutParams bgImageViewLayoutParams = (ConstraintLayout.LayoutParams) imageViewBg.getLayoutParams();
                // On tablets the background image takes 80% of the cell height: a 600 px list
                // gives a 300 px cell and a 240 px image.
                bgImageViewLayoutParams.height = (int) (bgItemHeight / 2.0F * 0.8);
                imageViewBg.setLayoutParams(bgImageViewLayoutParams);
            }
        }
        holder.setText(R.id.textViewTitle, item.name);
        // position % 5 picks one of five background and icon pairs, so positions 2, 7 and 12 look
        // alike. Within each slot a name of at most two chars (UTF-16 units, as counted by
        // String.length) gets one icon and a longer name gets the other. For example, position 7
        // with a two-character name uses train_third_bg and wisdom_train_three_sp.
        switch (position % 5) {
            case 0:
                holder.setImageResource(R.id.imageViewBg, R.drawable.train_first_bg);
                if (item.name.length() <= 2) {
                    holder.setImageResource(R.id.imageViewIcon, R.drawable.wisdom_train_first_sp);
                } else {
                    holder.setImageResource(R.id.imageViewIcon, R.drawable.wisdom_train_six_sp);
                }
                break;
            case 1:
                holder.setImageResource(R.id.imageViewBg, R.drawable.train_second_bg);
                if (item.name.length() <= 2) {
                    holder.setImageResource(R.id.imageViewIcon, R.drawable.wisdom_train_two_sp);
                } else {
                    holder.setImageResource(R.id.imageViewIcon, R.drawable.wisdom_train_seven_sp);
                }
                break;
            case 2:
                holder.setImageResource(R.id.imageViewBg, R.drawable.train_third_bg);
                if (item.name.length() <= 2) {
                    holder.setImageResource(R.id.imageViewIcon, R.drawable.wisdom_train_three_sp);
                } else {
                    holder.setImageResource(R.id.imageViewIcon, R.drawable.wisdom_train_eight_sp);
                }
                break;
            case 3:
                holder.setImageResource(R.id.imageViewBg, R.drawable.train_fourth_bg);
                if (item.name.length() <= 2) {
                    holder.setImageResource(R.id.imageViewIcon, R.drawable.wisdom_train_four_sp);
                } else {
                    holder.setImageResource(R.id.imageViewIcon, R.drawable.wisdom_train_night_sp);
                }
                break;
            case 4:
                holder.setImageResource(R.id.imageViewBg, R.drawable.train_fifth_bg);
                if (item.name.length() <= 2) {
                    holder.setImageResource(R.id.imageViewIcon, R.drawable.wisdom_train_five_sp);
                } else {
                    holder.setImageResource(R.id.imageViewIcon, R.drawable.wisdom_train_ten_sp);
                }
                break;
        }
    }
}
