/*
 * Full-screen dialog announcing a claimed rank reward. The caller passes the award through
 * setAward, then initData builds a congratulation sentence from the rank id, period and place, and
 * shows the reward count. setAward must be called before the dialog is shown, because initData
 * reads awardData without a null check.
 */
package com.selsato.kids.main.square.rank.v;

import android.annotation.SuppressLint;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.b_applib.ui.dialog.BaseBindingDialog;
import com.selsato.kids.R;
import com.selsato.kids.databinding.DialogRankReceiveAwardBinding;
import com.selsato.kids.main.square.rank.m.RankAwardEntity;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.voice.VoiceUtil;

import app.board.GoUtils;

public class RankAwardDialog extends BaseBindingDialog<DialogRankReceiveAwardBinding> {

    public RankAwardEntity.DataBean awardData;


    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams layoutParams) {
        // Fills the window in both directions, using the base class's default gravity and
        // animation.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = defaultGravity;
        layoutParams.windowAnimations = defaultAnimation;
        return layoutParams;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        super.initData();

        if(DeviceUtils.isPad(getContext())){
            final ConstraintLayout.LayoutParams paramsLayout = (ConstraintLayout.LayoutParams) dataBinding.containerLayout.getLayoutParams();
            // On tablets, the container's height is 63% of its parent.
            paramsLayout.matchConstraintPercentHeight = 0.63f;
            dataBinding.containerLayout.setLayoutParams(paramsLayout);
        }

        StringBuilder scoreBuilder = new StringBuilder();

        scoreBuilder.append("恭喜你在“");

        // Maps the rank id to a list name: 100 and 110 are the play-count week and month lists,
        // 200 and 210 the net-win week and month lists, and 320 the 棋神榜 list. Any other id leaves
        // the quotes empty.
        switch (awardData.rankId) {
            case 100:
                scoreBuilder.append("对局榜-周榜");
                break;
            case 110:
                scoreBuilder.append("对局榜-月榜");
                break;
            case 200:
                scoreBuilder.append("净胜榜-周榜");
                break;
            case 210:
                scoreBuilder.append("净胜榜-月榜");
                break;
            case 320:
                scoreBuilder.append("棋神榜");
                break;
        }
        // Appends the period as start~end, both dates formatted yyyy.MM.dd, then the place as a
        // number.
        scoreBuilder.append("”")
                .append("（").append(GoUtils.formatDate(awardData.startDate, "yyyy.MM.dd"))
                .append("~").append(GoUtils.formatDate(awardData.endDate, "yyyy.MM.dd"))
                .append("）")
                .append("中获得第").append(awardData.rankNo).append("名。")
                .append("特此鼓励，祝你棋艺进步！");

        dataBinding.scoreText.setText(scoreBuilder);

        // The count is prefixed with "X", so an award of 50 shows as "X50".
        dataBinding.rankText.setText("X"+awardData.awardCount);

        // Tapping the title plays a click sound and closes the dialog.
        dataBinding.titleText.setOnClickListener(v -> {
            VoiceUtil.setSoundSource(requireActivity(), R.raw.btn_click);
            dismissAllowingStateLoss();
        });


    }

    /**
     * Returns this so that creating, setting the award and showing the dialog can be chained in
     * one expression.
     */
    public RankAwardDialog setAward(RankAwardEntity.DataBean awardData) {
        this.awardData = awardData;
        return this;
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }
}
