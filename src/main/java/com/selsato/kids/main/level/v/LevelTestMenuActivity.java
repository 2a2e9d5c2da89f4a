/*
 * Level-test menu shown in a full-window activity with three actions: close, accept the lowest
 * starting level, or open ChooseLevelActivity to pick a level. Accepting is confirmed through an
 * InformDialog and then calls LevelViewModel.initLevel. A non-null initLevelResult updates the
 * stored user information and finishes the screen. A LEVEL_TEST_SUC bus event sets a result for
 * the caller and finishes the screen as well.
 */
package com.selsato.kids.main.level.v;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.b_applib.databus.LiveDataBus;
import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.DialogLevelTestMenuBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.level.vm.LevelViewModel;
import com.selsato.kids.main.person_info.v.ChooseLevelActivity;
import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.dialog.InformDialog;

public class LevelTestMenuActivity extends CustomBindingModelActivity<DialogLevelTestMenuBinding, LevelViewModel> {
    @Override
    public void initData() {

        // Phones keep the layout as declared; only pads get the ratio-based menu size below.
        if (!DeviceUtils.isPad(this)) {
            return;
        }

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) dataBinding.menuLayout.getLayoutParams();
        params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        // A height of 0 with ratio h,16:9 lets ConstraintLayout compute the height from the width,
        // e.g. a 1600 px wide menu becomes 900 px tall.
        params.height = 0;
        params.dimensionRatio = "h,16:9";
        dataBinding.menuLayout.setLayoutParams(params);
    }

    @Override
    public void initViewData() {
        getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        super.initViewData();
        observeViewModel();
        dataBinding.firstButton.setOnClickListener(this::onCloseClicked);
        dataBinding.secondButton.setOnClickListener(this::onSetLowestLevelClicked);
        dataBinding.backgroundImage.setOnClickListener(this::onChooseLevelClicked);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the LEVEL_TEST_SUC event that observeViewModel subscribes to with
        // observeEventForever.
        LiveDataBus.removeEvent("LEVEL_TEST_SUC", Object.class);
    }

    public final void observeViewModel() {
        viewModel.getInitLevelResult().observe(this, this::onInitLevelResult);
        LiveDataBus.observeEventForever("LEVEL_TEST_SUC", Object.class, this::onTestSucceeded);
    }

    private void onInitLevelResult(BaseEntity result) {
        // Null means initLevel failed with an error or a non-zero code, so the screen stays open.
        if (result != null) {
            //等级设定成功
            InfoManager.getInstance().getUserInformation().level = 150;
            InfoManager.getInstance().writeUserInformation();
            finish();
        }
    }

    private void onTestSucceeded(Object event) {
        setResult(20240829);
        finish();
    }

    private void onCloseClicked(View v) {
        VoiceUtil.setSoundSource(this, R.raw.button_click);
        finish();
    }

    /**
     * 初始化等级
     */
    private void requestInitLevel() {
        // A null level name leaves the request parameters empty; see LevelViewModel.initLevel.
        viewModel.initLevel(InfoManager.getInstance().getSelsatoNum(), null);
    }

    private void onSetLowestLevelClicked(View v) {
        VoiceUtil.setSoundSource(this, R.raw.button_click);
        // Only the confirm listener calls requestInitLevel, so no request is made until the user
        // confirms.
        new InformDialog().setTitle("作为一位围棋新手段位将设为25k").setOnConfirmListener(() -> {
            requestInitLevel();
        }).showAllowingStateLoss(getSupportFragmentManager(), "");
    }

    private void onChooseLevelClicked(View v) {
        VoiceUtil.setSoundSource(this, R.raw.button_click);
        startActivity(new Intent(this, ChooseLevelActivity.class));
    }
}
