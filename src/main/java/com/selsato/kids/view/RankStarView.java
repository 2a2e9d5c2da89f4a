/*
 * Shows a rating of zero to three stars as three images: the first starNum images get the red star
 * and the rest the white-background star. setStarNum stores the count and redraws; the
 * constructors only inflate the layout and look up the three images.
 */
package com.selsato.kids.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.selsato.kids.R;

 /**
 * 排位赛评星自定义
 */
public class RankStarView extends LinearLayout {

    public AppCompatImageView starOne, starTwo, starThree;
    /**
     * Starts at 0, but no star is drawn for it until setStarNum is called, so the layout's own
     * images show at first.
     */
    public int starNum = 0;

     public RankStarView(Context context) {
        super(context);
        initViews(context);
    }

     public RankStarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

     public RankStarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

     public final void initViews(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_rank_star, this);
        starOne = view.findViewById(R.id.rank_star_one);
        starTwo = view.findViewById(R.id.rank_star_two);
        starThree = view.findViewById(R.id.rank_star_three);
    }

     public final void showStars(int starNum) {

        // Values outside 0 to 3 match no case and leave the images as they were; 2 gives red, red,
        // white.
        switch (starNum) {
            case 0:
                starOne.setImageResource(R.mipmap.icon_white_bg_bs);
                starTwo.setImageResource(R.mipmap.icon_white_bg_bs);
                starThree.setImageResource(R.mipmap.icon_white_bg_bs);
                break;
            case 1:
                starOne.setImageResource(R.mipmap.icon_red_bs);
                starTwo.setImageResource(R.mipmap.icon_white_bg_bs);
                starThree.setImageResource(R.mipmap.icon_white_bg_bs);
                break;
            case 2:
                starOne.setImageResource(R.mipmap.icon_red_bs);
                starTwo.setImageResource(R.mipmap.icon_red_bs);
                starThree.setImageResource(R.mipmap.icon_white_bg_bs);
                break;
            case 3:
                starOne.setImageResource(R.mipmap.icon_red_bs);
                starTwo.setImageResource(R.mipmap.icon_red_bs);
                starThree.setImageResource(R.mipmap.icon_red_bs);
                break;
        }

    }


     public int getStarNum() {
        return starNum;
    }

     /**
      * Keeps the stored count and the images in step; writing starNum directly would not redraw.
      */
     public void setStarNum(int starNum) {
        this.starNum = starNum;
        showStars(starNum);
    }
}
