/*
 * Menu screen for playing against the AI. Five buttons each build a Rule for board size 19, 13 or
 * 9 with either "chinese" territory or "capture" scoring. startGame picks an AI opponent for that
 * rule and opens PlaySettingActivity as an "AI_CASUAL" room. On every resume, non-VIP users have
 * their remaining PvE time requested through the view model, and the result fills timeView; VIP
 * users get a null time. Tapping the time view as a non-VIP opens a VIP guide, which can launch
 * VipActivity through the launcher.
 */
package com.selsato.kids.main.pve.v;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityPveMenuBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.pve.m.AiInfoBean;
import com.selsato.kids.main.pve.vm.PveViewModel;
import com.selsato.kids.main.square.PlayProvider;
import com.selsato.kids.main.square.playsquare.v.GuideToVipDialog;
import com.selsato.kids.main.square.setting.m.Rule;
import com.selsato.kids.main.square.setting.v.PlaySettingActivity;
import com.selsato.kids.main.vip.v.VipActivity;
import com.selsato.kids.network.entity.IntegerEntity;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.dialog.ProgressDialog;
import com.srwing.b_applib.launch.GetGxyLauncher;

import java.util.List;

import app.board.GoUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 玩家対AI 开始
 *
 */
public class PveMenuActivity extends CustomBindingModelActivity<ActivityPveMenuBinding, PveViewModel> {
    public GetGxyLauncher launcher;
    public AiInfoBean.DataBean userBean;

    @Override
    public void initData() {
        // Phones return at once; only pads get the other background, a 16:9 header and a 107 dp
        // end margin on the time view.
        if(!DeviceUtils.isPad(this)){return;}
        dataBinding.firstImage.setImageResource(R.drawable.ic_computer_battle_background_img1);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.layout.getLayoutParams();
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = 0;
        layoutParams.dimensionRatio = "h,16:9";
        dataBinding.layout.setLayoutParams(layoutParams);

        ConstraintLayout.LayoutParams layoutParamsTime = (ConstraintLayout.LayoutParams) dataBinding.timeView.getLayoutParams();
        layoutParamsTime.setMarginEnd(AutoSizeUtils.dp2px(this,107f));
        dataBinding.timeView.setLayoutParams(layoutParamsTime);
    }

    @Override
    public void initViewData() {
        super.initViewData();

        // The launcher is created here, and launchVipActivity relies on it being set before any
        // guide confirm.
        launcher = new GetGxyLauncher(this);

        dataBinding.secondImage.setOnClickListener(this::onBackClick);
        dataBinding.seventhScaleImage.setOnClickListener(this::onTipsClick);
        dataBinding.thirdScaleImage.setOnClickListener(this::onRule19TerritoryClick);
        dataBinding.secondScaleImage.setOnClickListener(this::onRule13TerritoryClick);
        dataBinding.fifthScaleImage.setOnClickListener(this::onRule9TerritoryClick);
        dataBinding.firstScaleImage.setOnClickListener(this::onRule13CaptureClick);
        dataBinding.fourthScaleImage.setOnClickListener(this::onRule9CaptureClick);
        dataBinding.timeView.setOnClickListener(this::onPveTimeClick);

        // startGame reads userBean's eloScore to find the default AI, so it must be built before
        // any rule button can fire.
        userBean = new AiInfoBean.DataBean(InfoManager.getInstance().getUserInformation().level, InfoManager.getInstance().getUserInformation().nickname);

        observeViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The check runs on every resume, so the time view is refreshed after returning from a
        // game or from the VIP screen.
        if (InfoManager.getInstance().getUserInformation().vipFlag) {
            dataBinding.timeView.setPveTime(null);
        } else {
            viewModel.requestRemainTime(InfoManager.getInstance().getSelsatoNum());
        }
    }

    public final void observeViewModel() {
        viewModel.getRemainTime().observe(this, this::onPveTimeLoaded);
    }

    private void onPveTimeLoaded(IntegerEntity integerEntity) {
        // The progress dialog is hidden even when the result is null, and only then is the time
        // view left unchanged.
        ProgressDialog.hide();

        if (integerEntity != null) {
            dataBinding.timeView.setPveTime(integerEntity);
        }
    }

    private void onBackClick(View view) {
        VoiceUtil.setSoundSource(this,R.raw.button);
        finish();
    }

    private void onTipsClick(View view) {
        VoiceUtil.setSoundSource(this,R.raw.button);
        new PveMenuTipsDialog().showAllowingStateLoss(getSupportFragmentManager(), "");
    }

    private void onRule19TerritoryClick(View view) {
        VoiceUtil.setSoundSource(this,R.raw.button);
        startGame(new Rule("19路围空",19,"chinese"));
    }

    private void onRule13TerritoryClick(View view) {
        VoiceUtil.setSoundSource(this,R.raw.button);
        startGame(new Rule("13路围空",13,"chinese"));
    }

    private void onRule9TerritoryClick(View view) {
        VoiceUtil.setSoundSource(this,R.raw.button);
        startGame(new Rule("9路围空",9,"chinese"));
    }

    private void onRule13CaptureClick(View view) {
        VoiceUtil.setSoundSource(this,R.raw.button);
        startGame(new Rule("13路吃5子",13,"capture"));
    }

    private void onRule9CaptureClick(View view) {
        VoiceUtil.setSoundSource(this,R.raw.button);
        startGame(new Rule("9路吃3子",9,"capture"));
    }

    private void onPveTimeClick(View view) {
        // Rapid repeat taps and taps by VIP users do nothing.
        if (GoUtils.isQuickClick() || InfoManager.getInstance().getUserInformation().vipFlag) {
            return;
        }
        showVipGuide();
    }

    public final void showVipGuide() {
        new GuideToVipDialog()
                .setMessage("非VIP用户每日可与AI对弈10局（AI自由战与AI升降战），会员用户可无限次对弈")
                .setConfirmListener(this::launchVipActivity)
                .showAllowingStateLoss(getSupportFragmentManager(), "");
    }

    private void launchVipActivity() {
        launcher.launch( PveMenuActivity.this, VipActivity.class, null, PveMenuActivity::onVipResult);
    }

    public static void onVipResult(ActivityResult result) {
        if (result != null && result.getResultCode() == 20240001) {
            boolean vipFlag = InfoManager.getInstance().getUserInformation().vipFlag;
        }
    }

    /**
     * Uses the AI that PlayProvider finds for the user's Elo score if that AI's score appears in
     * the filtered list for this rule; otherwise it uses the first filtered entry. For example, if
     * the user's AI has eloScore 1000 and the 9-board capture list holds 800 and 900, the game
     * starts against 800. filterOpponents must return at least one entry for the rule whenever
     * this fallback is reached.
     */
    public final void startGame(Rule rule) {
        AiInfoBean.DataBean aiInfoBean = PlayProvider.findAiForScore(userBean.eloScore);
        List<AiInfoBean.DataBean> aiInfoBeans = ChooseOpponentDialog.filterOpponents(rule);

        boolean contains = false;
        for (AiInfoBean.DataBean bean : aiInfoBeans) {
            // A null lookup result never matches, so contains stays false and the first filtered
            // entry is used.
            if (aiInfoBean != null && aiInfoBean.eloScore == bean.eloScore) {
                contains = true;
                break;
            }
        }

        if (!contains) {
            aiInfoBean = aiInfoBeans.get(0); // 如果不存在 用列表第一个
        }

        Intent intent = new Intent(this, PlaySettingActivity.class);
        // ROOM_ID -1 and ROOM_TYPE "AI_CASUAL" go to PlaySettingActivity together with both player
        // beans and the rule.
        intent.putExtra("ROOM_ID", -1);
        intent.putExtra("ROOM_TYPE", "AI_CASUAL");
        intent.putExtra("USER_INFO", userBean);
        intent.putExtra("AI_INFO", aiInfoBean);
        intent.putExtra("AI_RULE", rule);
        startActivity(intent);
    }
}
