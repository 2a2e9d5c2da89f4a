/*
 * Shows a full-screen dialog that edits one ExerciseConfigBean for one of three setting types and
 * hands the result to WisdomViewModel. Callers chain the setters before the dialog initializes,
 * because initData reads settingType once and either binds the supplied exerciseConfig (WorkPlan)
 * or asks the view model to load one, which arrives through onConfigLoaded. bindConfig turns bean
 * values into radio and checkbox positions, and saveSettings turns those positions back into
 * values before calling updateConfig or updatePlan. The exerciseConfig field is shared state: the
 * level popup and the preset popup write into it directly, and both save observers toast, notify
 * the listener and dismiss once a non-null bean returns.
 */
package com.selsato.kids.main.wisdom.index.v;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.selsato.b_applib.ui.dialog.BaseMvvmDialog;
import com.selsato.kids.R;
import com.selsato.kids.databinding.DialogExercisePlanSettingBinding;
import com.selsato.kids.main.wisdom.HelpDialog;
import com.selsato.kids.main.wisdom.WisdomDataManager;
import com.selsato.kids.main.wisdom.exercise.v.TextRadioGroupView;
import com.selsato.kids.main.wisdom.index.m.ExerciseConfigEntity;
import com.selsato.kids.main.wisdom.index.vm.WisdomViewModel;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.view.WeekdayCheckView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

import popup.SelectPopupWindow;
import popup.LevelPopup;

/**
 * 功能：作业计划设定界面
 **/
public class WisdomSettingDialog extends BaseMvvmDialog<DialogExercisePlanSettingBinding, WisdomViewModel> {

    /**
     * Read only in initData and the bind/save methods, so it must be set before the dialog
     * initializes; changing it later does not rerun the layout switch.
     */
    public SettingType settingType = SettingType.Exercise;
    /**
     * -1 means no plan: saveSettings then leaves exerciseConfig.planId untouched and calls
     * updateConfig instead of updatePlan.
     */
    public int planId = -1;

    /**
     * The bean being edited; null until supplied by setExerciseConfig or loaded, and both
     * saveSettings and the preset handlers do nothing while it is null.
     */
    public ExerciseConfigEntity.ExerciseConfigBean exerciseConfig;

    /**
     * Created lazily on the first click of rankContainer in toggleModePopup.
     */
    public SelectPopupWindow settingPopup;
    public OnConfirmListener onconfirmListener;
    /**
     * Key into presetConfigs naming the active recommended preset; bindAnswerSettings and
     * onModeSelected overwrite it, and toggleEditable applies whichever key it holds.
     */
    public String currentSetting = "HOMEWORK";//设置的类型

    /**
     * Picks the header, footer and length widgets shown in initData, and whether saveSettings
     * writes exerciseSize, week and status.
     */
    public enum SettingType{
        WorkPlan,
        Exercise,
        SpecialTrain,
    }
    //设置计划id
    public WisdomSettingDialog setPlanId(int planId ){
        // Returns this so the setters can be chained while building the dialog.
        this.planId = planId;
        return this;
    }
    //设置设置类型
    public WisdomSettingDialog setSettingType(SettingType settingType) {
        this.settingType = settingType;
        return this;
    }
    //设置确认按钮监听
    public WisdomSettingDialog setOnConfirmListener(OnConfirmListener listener){
        this.onconfirmListener = listener;
        return this;
    }
    //习题设置
    public WisdomSettingDialog setExerciseConfig(
            ExerciseConfigEntity.ExerciseConfigBean exerciseConfig
    ){
        this.exerciseConfig = exerciseConfig;
        return this;
    }

    /**
     * Uses full screen width when defaultWidth is -1, otherwise defaultWidth, and always full
     * screen height.
     */
    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams layoutParams) {
        //设置宽度
        if (defaultWidth == -1) {
            layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        } else {
            layoutParams.width = defaultWidth;
        }

        layoutParams.height= getResources().getDisplayMetrics().heightPixels;
        //设置重心
        layoutParams.gravity = defaultGravity;
        //设置显示动画
        layoutParams.windowAnimations = defaultAnimation;

        return layoutParams;
    }
    //难了配置
    public LevelPopup levelPopup;
    /*** 难度预设值如果难度设置是这个那么设置为多少*/
    public Map<String,ExerciseConfigEntity.ExerciseConfigBean> presetConfigs = new HashMap<>();
    /**
     * The presets are put in first because bindConfig in the WorkPlan branch reads them through
     * bindAnswerSettings; the level popup is created before loadExerciseLevels so applyLevelNames
     * has a target.
     */
    @Override
    public void initData() {
        //初始化预设
        presetConfigs.put("EXERCISE",new ExerciseConfigEntity.ExerciseConfigBean(
                2,-1,-1,true,-1,true
        ));
        presetConfigs.put("HOMEWORK",new ExerciseConfigEntity.ExerciseConfigBean(
                1,600_000,10_000,true,1,false
        ));
        presetConfigs.put("EXAM", new ExerciseConfigEntity.ExerciseConfigBean(
                1,60_000,-1,false,0,false
        ));

        WeekdayCheckView.setRadioIcon(dataBinding.optionThreeRadio,getContext());
        WeekdayCheckView.setRadioIcon(dataBinding.optionFourRadio,getContext());
        WeekdayCheckView.setRadioIcon(dataBinding.optionTwoRadio,getContext());
        WeekdayCheckView.setRadioIcon(dataBinding.optionOneRadio,getContext());

        dataBinding.badgeImage.setOnClickListener(this::onNoticeTitleClick);

        // Each group's info icon passes its own key string to showHelpDialog.
        dataBinding.timeGroup.setOnIvClickListener(this::showHelpDialog);
        dataBinding.lengthGroup.setOnIvClickListener(this::showHelpDialog);
        dataBinding.weekGroup.setOnIvClickListener(this::showHelpDialog);
        dataBinding.frequencyGroup.setOnIvClickListener(this::showHelpDialog);
        dataBinding.typeGroup.setOnIvClickListener(this::showHelpDialog);
        dataBinding.countGroup.setOnIvClickListener(this::showHelpDialog);
        dataBinding.modeGroup.setOnIvClickListener(this::showHelpDialog);
        dataBinding.sortGroup.setOnIvClickListener(this::showHelpDialog);

        dataBinding.arrowImage.setOnClickListener(this::onPublishTimeClick);
        dataBinding.helpImage.setOnClickListener(this::showEnableHelp);
        //等级选择弹窗
        levelPopup = new LevelPopup(getActivity());
        // The popup is anchored to timeGroup's affiliate arrow view, and a chosen range comes back
        // through onLevelRangeSelected.
        levelPopup.setArrowView(dataBinding.timeGroup.getAffiliateArrowView());
        levelPopup.setOnLevelSelectListener(this::onLevelRangeSelected);

        dataBinding.timeGroup.setAllClickListener(new TextRadioGroupView.OnGroupClickListener() {
            @Override
            public void onItemChecked(int pos, boolean isFirst) {
                // Position 1 is the custom level range: checking it shows the range field,
                // unchecking hides it, and checking any other position also hides it.
                if (pos == 1) {
                    dataBinding.timeGroup.setAffiliateVisible(isFirst ? View.VISIBLE : View.GONE);
                } else if (isFirst) {
                    dataBinding.timeGroup.setAffiliateVisible(View.GONE);
                }
            }

            @Override
            public void onAffiliateClick(String first) {
                if (levelPopup != null) {
                    if (levelPopup.isShowing()) {
                        levelPopup.dismiss();
                    } else {
                        levelPopup.showAsDropDown(dataBinding.timeGroup, AutoSizeUtils.dp2px(requireActivity(), 100f), AutoSizeUtils.dp2px(requireActivity(), 3f));
                    }
                } else {
                    levelPopup.showAsDropDown(dataBinding.timeGroup, AutoSizeUtils.dp2px(requireActivity(), 100f), AutoSizeUtils.dp2px(requireActivity(), 3f));
                }
            }
        });

        dataBinding.optionThreeRadio.setOnCheckedChangeListener(this::toggleEditable);
        dataBinding.lengthGroup.setOnRadioClickListener(this::updateSizeInputVisibility);
        dataBinding.rankContainer.setOnClickListener(this::toggleModePopup);

        dataBinding.closeButton.setOnClickListener(this::onCloseClick);
        dataBinding.backButton.setOnClickListener(this::onConfirmClick);

        // Config and save results follow the view lifecycle, while level names are observed with
        // the dialog itself as owner.
        viewModel.getConfigLiveData().observe(getViewLifecycleOwner(), this::onConfigLoaded);
        viewModel.getUpdateConfigLiveData().observe(getViewLifecycleOwner(), this::onSettingSaved);
        viewModel.getPlanLiveData().observe(getViewLifecycleOwner(), this::onSaveSuccess);
        viewModel.getLevelsLiveData().observe(this, this::applyLevelNames);

        switch (settingType) {
            case WorkPlan:
                dataBinding.badgeImage.setVisibility(View.VISIBLE);
                dataBinding.crownImage.setImageResource(R.mipmap.icon_homework_setting);
                dataBinding.footerLayout.setVisibility(View.VISIBLE);
                dataBinding.lengthGroup.setVisibility(View.VISIBLE);
                // WorkPlan binds the bean passed in by the caller instead of loading one; the
                // other two types bind later in onConfigLoaded.
                bindConfig(exerciseConfig);
                break;
            case Exercise:

                dataBinding.badgeImage.setVisibility(View.GONE);
                dataBinding.crownImage.setImageResource(R.mipmap.icon_unit_train_setting);
                dataBinding.footerLayout.setVisibility(View.GONE);
                dataBinding.lengthGroup.setVisibility(View.GONE);
                viewModel.loadExerciseConfig();
                break;
            case SpecialTrain:
                dataBinding.badgeImage.setVisibility(View.GONE);
                dataBinding.headerLayout.setVisibility(View.GONE);
                dataBinding.footerLayout.setVisibility(View.GONE);
                // With the header hidden, the title gets a 20dp top margin.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.titleText.getLayoutParams();
                layoutParams.topMargin = SizeUtils.dp2px(20.0F);
                dataBinding.titleText.setLayoutParams(layoutParams);
                dataBinding.crownImage.setImageResource(R.mipmap.icon_unit_train_setting);
                viewModel.loadExerciseConfig();
                break;
        }

        // Level names are requested for every setting type, since the range popup appears in all
        // of them.
        viewModel.loadExerciseLevels();
    }
    /** 配置*/
    private void onConfigLoaded(ExerciseConfigEntity.ExerciseConfigBean config) {
        // Keeps the loaded bean as the one saveSettings will later edit and send.
        exerciseConfig = config;
        bindConfig(exerciseConfig);
    }
    /** 计划存储成功*/
    private void onSettingSaved(ExerciseConfigEntity.ExerciseConfigBean config) {
        // Null results are ignored, so the dialog stays open; a non-null bean is passed to the
        // listener before dismissing.
        if (config != null) {
            GxyToastUtils.showToast("设置成功");
            if (onconfirmListener != null) {
                onconfirmListener.onConfirm(config);
            }
            dismissAllowingStateLoss();
        }
    }
    /** 保存成功*/
    private void onSaveSuccess(ExerciseConfigEntity.ExerciseConfigBean config) {
        // Same handling as onSettingSaved; the two observers differ only in which view model
        // LiveData feeds them.
        if (config != null) {
            GxyToastUtils.showToast("设置成功");
            if (onconfirmListener != null) {
                onconfirmListener.onConfirm(config);
            }
            dismissAllowingStateLoss();
        }
    }
    /** 等级*/
    private void applyLevelNames(String[] levels) {
        // Names reach the popup only when the list is non-null; otherwise the previous levels
        // stay.
        if (levels != null) {
            levelPopup.setLevels(levels);
        }
    }
    /** 难度点击*/
    private void  onLevelRangeSelected(String start, String end) {
        // Uses the same "start —— end" format as bindLevelAndCategory, so a loaded range and a
        // picked range look alike.
        dataBinding.timeGroup.setAffiliateText(start + " —— " + end);
        // Writes straight into exerciseConfig, so nothing is stored before a config is bound.
        if (exerciseConfig == null) return;
        exerciseConfig.startLevelName = start;
        exerciseConfig.endLevelName = end;
    }
    /**
     * 界面设置默认选项
     */
    public final void bindConfig(ExerciseConfigEntity.ExerciseConfigBean config) {
        // A null config leaves every control at its layout default.
        if (config == null) return;

        bindLevelAndCategory(config);
        bindAnswerSettings(config);
        bindWeekAndStatus(config);
    }
    /** 绑定难度与类型*/
    public final void bindLevelAndCategory(ExerciseConfigEntity.ExerciseConfigBean config) {
        // Radio 1 means a chosen level range, radio 0 none; the range text is only shown when the
        // flag is set.
        dataBinding.timeGroup.setRadioButtonSelect(config.chooseLevelFlag ? 1 : 0);
        if (config.chooseLevelFlag) {
            dataBinding.timeGroup.setAffiliateText(config.startLevelName + " —— " + config.endLevelName);
        }
        // Maps category id 0 to box 0, 40 to box 1 and any other id to box 2, checking one box per
        // id; saveSettings turns boxes 0, 1, 2 back into 0, 40, 67.
        for (int i = 0; i < config.categoryIds.length; i++) {
            dataBinding.levelGroup.setCheckBoxSelect(config.categoryIds[i] == 0 ? 0 : config.categoryIds[i] == 40 ? 1 : 2);
        }
        if (settingType == SettingType.WorkPlan) {
            dataBinding.lengthGroup.setVisibility(View.VISIBLE);
            // 5, 10 and 20 select fixed radios 0 to 2; any other size, e.g. 30, selects radio 3
            // and puts "30" into the input text.
            switch (config.exerciseSize) {
                case 5:
                    dataBinding.lengthGroup.setRadioButtonSelect(0);
                    break;
                case 10:
                    dataBinding.lengthGroup.setRadioButtonSelect(1);
                    break;
                case 20:
                    dataBinding.lengthGroup.setRadioButtonSelect(2);
                    break;
                default:
                    dataBinding.lengthGroup.setRadioButtonSelect(3);
                    dataBinding.lengthGroup.setAffiliateText(config.exerciseSize + "");
                    break;
            }
        }
    }
    /** 获取预设的位置*/
    public final void bindAnswerSettings(ExerciseConfigEntity.ExerciseConfigBean config) {
        // Re-enabled first so that a config matching a preset undoes the dimming left by an
        // earlier custom config.
        dataBinding.rankContainer.setEnabled(true);
        dataBinding.rankContainer.setAlpha(1f);
        //判断是否是exam
        if (config.compareSetting(presetConfigs.get("EXAM"))) {
            currentSetting = "EXAM";
            dataBinding.optionThreeRadio.setChecked(true);
            dataBinding.optionFourRadio.setChecked(false);
            dataBinding.descriptionText.setText("推荐(考试)");
        } else if (config.compareSetting(presetConfigs.get("EXERCISE"))) {
            currentSetting = "EXERCISE";
            dataBinding.optionThreeRadio.setChecked(true);
            dataBinding.optionFourRadio.setChecked(false);
            dataBinding.descriptionText.setText("推荐(练习)");
        } else if (config.compareSetting(presetConfigs.get("HOMEWORK"))) {
            currentSetting = "HOMEWORK";
            dataBinding.optionThreeRadio.setChecked(true);
            dataBinding.optionFourRadio.setChecked(false);
            dataBinding.descriptionText.setText("推荐(作业)");
        } else {
            dataBinding.descriptionText.setText("");
            dataBinding.optionThreeRadio.setChecked(false);
            dataBinding.optionFourRadio.setChecked(true);
            dataBinding.rankContainer.setEnabled(false);
            dataBinding.rankContainer.setAlpha(0.5f);
        }
        // answerCount 1 selects radio 0, any other count radio 1; saveSettings writes radio 1 back
        // as 2.
        dataBinding.weekGroup.setRadioButtonSelect(config.answerCount == 1 ? 0 : 1);
        // -1 selects 0, 60000 selects 1, 300000 selects 2 and any other value 3, which
        // saveSettings writes back as 600000.
        dataBinding.frequencyGroup.setRadioButtonSelect(
                config.answerTime == -1 ? 0 : config.answerTime == 60_000 ? 1 : config.answerTime == 300_000 ? 2 : 3
        );
        // -1 selects 0, 10000 selects 1, 30000 selects 2 and any other value 3, which saveSettings
        // writes back as 60000.
        dataBinding.typeGroup.setRadioButtonSelect(
                config.thinkTime == -1 ? 0 : config.thinkTime == 10000 ? 1 : config.thinkTime == 30000 ? 2 : 3
        );
        dataBinding.countGroup.setRadioButtonSelect(config.trialFlag ? 0 : 1);
        // -1 selects 0, 1 selects 1 and any other count 2, which saveSettings writes back as 0.
        dataBinding.modeGroup.setRadioButtonSelect(config.promptsCount == -1 ? 0 : config.promptsCount == 1 ? 1 : 2);
        dataBinding.sortGroup.setRadioButtonSelect(config.explainFlag ? 0 : 1);
    }
    /** 周*/
    public final void bindWeekAndStatus(ExerciseConfigEntity.ExerciseConfigBean config) {
        dataBinding.weekdayCheckView.setWeekday(config.week);
        // Status 10 checks option two; every other status checks option one, and saveSettings
        // writes option one back as 20.
        dataBinding.modeRadioGroup.check(config.status == 10 ? R.id.option_two_radio : R.id.option_one_radio);
    }

    /** 切换推荐设置时更新各选项的可点击状态*/
    private void toggleEditable(CompoundButton v, boolean isChecked) {
        // While the recommended radio is checked, the individual answer groups are locked and only
        // the preset picker is clickable at full opacity; unchecking reverses this.
        dataBinding.frequencyGroup.setClickable(!isChecked);
        dataBinding.weekGroup.setClickable(!isChecked);
        dataBinding.typeGroup.setClickable(!isChecked);
        dataBinding.countGroup.setClickable(!isChecked);
        dataBinding.modeGroup.setClickable(!isChecked);
        dataBinding.sortGroup.setClickable(!isChecked);
        dataBinding.rankContainer.setAlpha(isChecked ? 1f : 0.5f);
        if (!isChecked)
            dataBinding.descriptionText.setText("");
        dataBinding.rankContainer.setClickable(isChecked);
        if (isChecked) {
            if (exerciseConfig != null) {
                // Re-applies the last chosen preset, HOMEWORK by default, onto exerciseConfig and
                // rebinds the answer controls from the result.
                ExerciseConfigEntity.ExerciseConfigBean preset = presetConfigs.get(currentSetting);
                Objects.requireNonNull(preset);
                bindAnswerSettings(exerciseConfig.applySetting(preset));
            }
        }
    }
    /** 输入题目数量*/
    private void updateSizeInputVisibility(int pos, boolean isChecked) {
        // Position 3 is the custom count: its input appears when checked and hides when unchecked,
        // and checking any fixed count hides it too.
        if (pos == 3) {
            dataBinding.lengthGroup.setAffiliateVisible(isChecked ? View.VISIBLE : View.GONE);
        } else if (isChecked) {
            dataBinding.lengthGroup.setAffiliateVisible(View.GONE);
        }
    }
    /** 选择推荐设置*/
    private void onModeSelected(String[] items, int pos) {
        dataBinding.descriptionText.setText(items[pos]);
        // pos follows the items order in toggleModePopup: 0 is EXERCISE, 1 is HOMEWORK, and any
        // other position is EXAM.
        if (pos == 0) {
            currentSetting = "EXERCISE";
        } else if (pos == 1) {
            currentSetting = "HOMEWORK";
        } else {
            currentSetting = "EXAM";
        }
        ExerciseConfigEntity.ExerciseConfigBean preset = presetConfigs.get(currentSetting);
        Objects.requireNonNull(preset);
        // Like toggleEditable, the preset is applied only once exerciseConfig has been bound.
        if (exerciseConfig != null) {
            bindAnswerSettings(exerciseConfig.applySetting(preset));
        }
        // Dismisses the popup even when no config is bound yet.
        settingPopup.dismiss();
    }
    /** 推荐设置弹窗的显示与隐藏*/
    private void toggleModePopup(View v) {
        // The first click builds and shows the popup; later clicks toggle it.
        if (settingPopup != null) {
            if (settingPopup.isShowing()) {
                settingPopup.dismiss();
            } else {
                settingPopup.showAsDropDown(dataBinding.rankContainer);
            }
        } else {
            String[] items = {"推荐(练习)", "推荐(作业)", "推荐(考试)"};
            settingPopup = new SelectPopupWindow(getContext());
            settingPopup.setArrowView(dataBinding.rankArrow);
            settingPopup.setOnSelectListener(pos -> onModeSelected(items, pos));
            settingPopup.setItems(Arrays.asList(items));
            // The popup is 100 pixels wider than the container it drops down from.
            settingPopup.setWidth(dataBinding.rankContainer.getWidth() + 100);
            settingPopup.showAsDropDown(dataBinding.rankContainer);
        }
    }
    /**
     * 显示帮助信息框
     */
    public final void showHelpDialog(String text) {
        HelpDialog helpDialog = new HelpDialog();
        // The passed string is a lookup key for WisdomDataManager.getHelpText, not the displayed
        // message.
        helpDialog.setMessage(WisdomDataManager.getHelpText(text));
        // Shown through the child fragment manager with state loss allowed.
        helpDialog.showAllowingStateLoss(getChildFragmentManager(), "HelpDialog");
    }

    /**
     * 公告标题图标点击事件
     */
    private void onNoticeTitleClick(View v) {
        showHelpDialog("NOTICE_TITLE");
    }

    /**
     * 发布时间箭头点击事件
     */
    private void onPublishTimeClick(View v) {
        showHelpDialog("发布时间");
    }

    /**
     * 启用图标点击事件
     */
    private void showEnableHelp(View v) {
        showHelpDialog("启用状态");
    }

    /**
     * 关闭按钮点击事件
     */
    private void onCloseClick(View v) {
        dismissAllowingStateLoss();
    }

    /**
     * 确认按钮点击事件
     */
    private void onConfirmClick(View v) {
        saveSettings();
    }

    /**
     * 保存设置
     */
    public final void saveSettings() {
        // Nothing is saved, and no message shown, until a config has been bound.
        if (exerciseConfig == null) {
            return;
        }
        if (planId != -1) {
            exerciseConfig.planId = planId;
        }
        // A chosen range must already hold both names, from the loaded bean or from
        // onLevelRangeSelected; otherwise a toast asks for the range and the save stops.
        exerciseConfig.chooseLevelFlag = dataBinding.timeGroup.getRadioSelectPos() == 1;
        if (!exerciseConfig.chooseLevelFlag) {
            exerciseConfig.startLevelName = "";
            exerciseConfig.endLevelName = "";
        } else {
            if (TextUtils.isEmpty(exerciseConfig.startLevelName) || TextUtils.isEmpty(exerciseConfig.endLevelName)) {
                GxyToastUtils.showToast("请选定题目难度范围");
                return;
            }
        }
        // The array is rebuilt from the selected boxes each save, so its length follows the
        // current selection rather than the old ids.
        exerciseConfig.categoryIds = new int[dataBinding.levelGroup.getCheckSelectPos().length];
        for (int i = 0; i < dataBinding.levelGroup.getCheckSelectPos().length; i++) {
            if (dataBinding.levelGroup.getCheckSelectPos()[i] == 0) {
                exerciseConfig.categoryIds[i] = 0;
            } else if (dataBinding.levelGroup.getCheckSelectPos()[i] == 1) {
                exerciseConfig.categoryIds[i] = 40;
            } else {
                exerciseConfig.categoryIds[i] = 67;
            }
        }
        exerciseConfig.answerCount = dataBinding.weekGroup.getRadioSelectPos() == 0 ? 1 : 2;
        exerciseConfig.answerTime = dataBinding.frequencyGroup.getRadioSelectPos() == 0 ? -1 :
                dataBinding.frequencyGroup.getRadioSelectPos() == 1 ? 60000 :
                        dataBinding.frequencyGroup.getRadioSelectPos() == 2 ? 300000 : 600000;
        exerciseConfig.thinkTime = dataBinding.typeGroup.getRadioSelectPos() == 0 ? -1 :
                dataBinding.typeGroup.getRadioSelectPos() == 1 ? 10000 :
                        dataBinding.typeGroup.getRadioSelectPos() == 2 ? 30000 : 60000;
        exerciseConfig.trialFlag = dataBinding.countGroup.getRadioSelectPos() == 0;
        exerciseConfig.promptsCount = dataBinding.modeGroup.getRadioSelectPos() == 0 ? -1 :
                dataBinding.modeGroup.getRadioSelectPos() == 1 ? 1 : 0;
        exerciseConfig.explainFlag = dataBinding.sortGroup.getRadioSelectPos() == 0;
        // Count, weekdays and status are written only for WorkPlan, the only type that shows those
        // controls.
        if (settingType == SettingType.WorkPlan) {
            if (dataBinding.lengthGroup.getRadioSelectPos() == 0) {
                exerciseConfig.exerciseSize = 5;
            } else if (dataBinding.lengthGroup.getRadioSelectPos() == 1) {
                exerciseConfig.exerciseSize = 10;
            } else if (dataBinding.lengthGroup.getRadioSelectPos() == 2) {
                exerciseConfig.exerciseSize = 20;
            } else {
                if (dataBinding.lengthGroup.getAffiliateText() == null) {
                    GxyToastUtils.showToast("请输入题目数量,范围是2～50");
                    return;
                } else {
                    // Text that does not parse leaves size at 0, which the range check rejects:
                    // "30" saves 30, while "abc" or "60" shows the 2～50 toast.
                    int size = 0;
                    try {
                        size = Integer.parseInt(dataBinding.lengthGroup.getAffiliateText());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    exerciseConfig.exerciseSize = size;
                    if (size < 2 || size > 50) {
                        GxyToastUtils.showToast("题目有效数量的范围是2～50");
                        return;
                    }
                }
            }
            exerciseConfig.week = dataBinding.weekdayCheckView.getWeekday();
            exerciseConfig.status = dataBinding.optionTwoRadio.isChecked() ? 10 : 20;
        }
        // The same planId test as above chooses the call: -1 updates the shared config, any other
        // id updates that plan.
        if (planId == -1) {
            viewModel.updateConfig(settingType, exerciseConfig);
        } else {
            viewModel.updatePlan(settingType, exerciseConfig);
        }
    }

    /**
     * 确认回调接口
     */
    public interface OnConfirmListener {
        /**
         * Receives the saved bean from the view model just before the dialog dismisses itself.
         */
        void onConfirm(ExerciseConfigEntity.ExerciseConfigBean config);
    }
}
