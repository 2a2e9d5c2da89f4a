/*
 * Home screen for the wisdom section, with entries to the homework, exercise, notebook and train
 * screens plus a back button. On pads it swaps in a pad background and sizes the content area to
 * 16:9. Opening exercises requires a non-zero user level; at level 0 a dialog offers the level
 * test instead. Confirming that dialog launches LevelTestMenuActivity through the launcher. A
 * returned result with the expected code and a non-zero level then shows a dialog with the level
 * name. The launcher is only created in initViewData, so no level test can be launched before that
 * runs.
 */
package com.selsato.kids.main.wisdom.index.v;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityWisdomHomeBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.level.v.LevelTestMenuActivity;
import com.selsato.kids.main.person_info.v.ChooseLevelSucDialog;
import com.selsato.kids.main.wisdom.exercise.v.ExerciseActivity;
import com.selsato.kids.main.wisdom.homework.v.HomeworkIndexActivity;
import com.selsato.kids.main.wisdom.index.vm.WisdomViewModel;
import com.selsato.kids.main.wisdom.notebook.v.NotebookActivity;
import com.selsato.kids.main.wisdom.train.v.TrainActivity;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.MapUtil;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.dialog.InformDialog;
import com.srwing.b_applib.launch.GetGxyLauncher;

public class WisdomActivity extends CustomBindingModelActivity<ActivityWisdomHomeBinding, WisdomViewModel> {

    /**
     * Stays null until initViewData assigns it; launchLevelTest dereferences it without a check.
     */
    public GetGxyLauncher launcher;

    @Override
    public void initData() {
        // Pads use their own background and a 16:9 content area
        if(!DeviceUtils.isPad(this)) return;
        dataBinding.imageOne.setImageResource(R.mipmap.kids_wisdom_home_bg_pad);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.contentLayout.getLayoutParams();
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        // A height of 0 with the "h,16:9" ratio makes ConstraintLayout derive the height from the
        // width, so a 1600 px wide area becomes 900 px tall.
        layoutParams.height = 0;
        layoutParams.dimensionRatio = "h,16:9";
        dataBinding.contentLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void initViewData() {
        super.initViewData();
        setTitle("");
        // Passes the asset path of the tree-house track to initPlayer.
        initPlayer("file:///android_asset/bgm/kids_wisdom_tree_house.mp3");

        launcher = new GetGxyLauncher(this);
        dataBinding.imageTwo.setOnClickListener(this::onBackClick);
        dataBinding.itemTwo.setOnClickListener(this::onHomeworkClick);
        dataBinding.itemOne.setOnClickListener(this::onExerciseClick);
        dataBinding.itemFour.setOnClickListener(this::onNotebookClick);
        dataBinding.itemFive.setOnClickListener(this::onTrainClick);
    }

    private void onBackClick(View view){
        VoiceUtil.setSoundSource(this, R.raw.button_sound_large);
        finish();
    }

    private void onHomeworkClick(View view){
        VoiceUtil.setSoundSource( this, R.raw.button_sound_large);
        startActivity(new Intent(this, HomeworkIndexActivity.class));
    }

    private void onExerciseClick(View view){
        VoiceUtil.setSoundSource( this, R.raw.button_sound_large);
        // The level is read at click time, so a level set by a finished test takes effect on the
        // next tap.
        if(InfoManager.getInstance().getUserInformation().level == 0){
            showLevelTestRequiredDialog();
        }else {
            startActivity(new Intent(WisdomActivity.this, ExerciseActivity.class));
        }
    }

    private void onNotebookClick(View view){
        VoiceUtil.setSoundSource( this, R.raw.button_sound_large);
        startActivity(new Intent(this, NotebookActivity.class));
    }

    private void onTrainClick(View view){
        VoiceUtil.setSoundSource( this, R.raw.button_sound_large);
        startActivity(new Intent(this, TrainActivity.class));
    }

    private void startLevelTest() {
        launchLevelTest();
    }


    private void onLevelTestResult(ActivityResult result) {
        // Any other result code, or a null result, is ignored without feedback.
        if (result != null && result.getResultCode() == 20240829) {
            // A level still 0 after the test means none was assigned, so no success dialog
            // appears.
            if (InfoManager.getInstance().getUserInformation().level == 0) {
                return;
            }

            ChooseLevelSucDialog chooseLevelSucDialog = new ChooseLevelSucDialog();
            // The dialog shows the display name that MapUtil maps from the current numeric level.
            chooseLevelSucDialog.setLevelName(MapUtil.getLevelNameMap(InfoManager.getInstance().getUserInformation().level))
                    .setOnConfirmListener(() -> {
                        getLevelNameMap();
                    })
                    .showAllowingStateLoss(getSupportFragmentManager(), "");
        }
    }

    public static void getLevelNameMap() {

    }

    public final void showLevelTestRequiredDialog() {
        // The title says the level test must be finished before this feature can be used.
        new InformDialog()
                .setTitle("需要先完成段位测试\n才能使用此功能")
                .setOnConfirmListener(this::startLevelTest)
                .showAllowingStateLoss(getSupportFragmentManager(), "");
    }

    public final void launchLevelTest() {
        // Results come back to onLevelTestResult.
        launcher.launch(this, LevelTestMenuActivity.class, null, this::onLevelTestResult);
    }
}
