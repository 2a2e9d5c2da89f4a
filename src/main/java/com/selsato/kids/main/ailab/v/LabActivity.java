/*
 * Shows a lab menu screen with a random proverb and three image buttons that open AiLabActivity,
 * SubjectIndexActivity and ExamMenuActivity. Each button first checks GoUtils.isQuickClick and
 * plays the same sound before starting its activity. The back button plays that sound and
 * finishes. On pads, initData swaps the title image and sizes the content layout to 16:9.
 */
package com.selsato.kids.main.ailab.v;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityLabBinding;
import com.selsato.kids.main.exam.v.ExamMenuActivity;
import com.selsato.kids.main.subject.index.v.SubjectIndexActivity;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.ListUtils;
import com.selsato.kids.utils.voice.VoiceUtil;

import app.board.GoUtils;

public class LabActivity extends CustomBindingModelActivity<ActivityLabBinding, BaseViewModel> {

    @Override
    public void initData() {
        // Phones keep the layout as it is. Width -1 with height 0 and ratio "h,16:9" lets
        // ConstraintLayout compute the height from the width.
        if (!DeviceUtils.isPad(this)) {
            return;
        }
        dataBinding.imageViewOne.setImageResource(R.mipmap.ic_large_dao_lab_title);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.contentLayout.getLayoutParams();
        layoutParams.width = -1;
        layoutParams.height = 0;
        layoutParams.dimensionRatio = "h,16:9";
        dataBinding.contentLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void initViewData() {
        super.initViewData();

        // A fresh proverb is picked each time the view data is set up.
        dataBinding.textView.setText(ListUtils.getRandomProverb());

        dataBinding.scaleImageViewTwo.setOnClickListener(this::onAiLabClick);
        dataBinding.scaleImageViewThree.setOnClickListener(this::onSubjectClick);

        dataBinding.scaleImageViewOne.setOnClickListener(this::onExamClick);
        dataBinding.imageViewTwo.setOnClickListener(this::onBackClick);
    }

    private void onAiLabClick(View v) {
        // The quick-click check comes before the sound, so a rejected tap is silent.
        if (GoUtils.isQuickClick()) return;
        VoiceUtil.setSoundSource(this, R.raw.voice_bugong);
        startActivity(new Intent(this, AiLabActivity.class));
    }

    private void onSubjectClick(View v) {
        if (GoUtils.isQuickClick()) return;
        VoiceUtil.setSoundSource(this, R.raw.voice_bugong);
        startActivity(new Intent(this, SubjectIndexActivity.class));
    }

    private void onExamClick(View v) {
        if (GoUtils.isQuickClick()) return;
        VoiceUtil.setSoundSource(this, R.raw.voice_bugong);
        startActivity(new Intent(this, ExamMenuActivity.class));
    }

    /**
     * Unlike the menu buttons, back has no quick-click check.
     */
    private void onBackClick(View v) {
        VoiceUtil.setSoundSource(this, R.raw.voice_bugong);
        finish();
    }
}
