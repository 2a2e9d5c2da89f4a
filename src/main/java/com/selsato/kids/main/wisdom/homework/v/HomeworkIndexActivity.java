/*
 * Runs the homework overview screen: it loads the work-plan config, then a page of homework
 * filtered by status, date and sort, and shows either a grid of homework cards or an empty-state
 * hint. Data flows from the view model's two live data streams into onConfigChanged and
 * onHomeworkListChanged, and the list observer relies on the config field that the config observer
 * stores first. The filter fields are shared state, passed with every load, page turn and resume
 * reload. Tapping a card opens HomeworkListActivity with a requirements sentence built from the
 * item, and the work-plan button opens a settings dialog, or a level test when the user has no
 * level yet.
 */
package com.selsato.kids.main.wisdom.homework.v;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityWisdomHomeworkBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.level.v.LevelTestMenuActivity;
import com.selsato.kids.main.person_info.v.ChooseLevelSucDialog;
import com.selsato.kids.main.wisdom.homework.m.HomeworkEntity;
import com.selsato.kids.main.wisdom.homework.vm.HomeworkViewModel;
import com.selsato.kids.main.wisdom.index.m.ExerciseConfigEntity;
import com.selsato.kids.main.wisdom.index.v.WisdomSettingDialog;
import com.selsato.kids.utils.ClickableSpanMethod;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.MapUtil;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.dialog.InformDialog;
import com.selsato.kids.view.dialog.TitleInformDialog;
import com.srwing.b_applib.launch.GetGxyLauncher;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import popup.SelectPopupWindow;

public class HomeworkIndexActivity extends CustomBindingModelActivity<ActivityWisdomHomeworkBinding, HomeworkViewModel> {
    /**
     * Created in initViewData and used only by openLevelTest to start the level test and get its
     * result back.
     */
    public GetGxyLauncher launcher;
    /**
     * Status filter sent with every load: -1 means all, and onStatusSelected sets 20, 0 or 10 for
     * popup rows 1, 2 and 3.
     */
    public int statusFilter = -1;
    /**
     * Date filter: -1 for all time, 7 or 30 for the second and third popup rows.
     */
    public int dateFilter = -1;
    /**
     * Sort mode: 1 for the first popup row and the default, 2 for the second.
     */
    public int sortType = 1;
    public HomeworkAdapter adapter;
    /**
     * Latest plan config from the view model, or null when none has arrived; it decides the
     * empty-state text, the plan title and which items an expired member may open.
     */
    public ExerciseConfigEntity.ExerciseConfigBean config;
    /**
     * Each popup is built on its first tap and kept, so later taps only toggle it.
     */
    public SelectPopupWindow statusPopup;
    public SelectPopupWindow datePopup;
    public SelectPopupWindow sortPopup;
    /**
     * Lets onResume skip the reload on the first resume, since the initial load already starts
     * from initViewData.
     */
    public boolean firstResume = true;

    @Override
    public void initData() {
        // Phones keep the layout from XML; only pads get the alternate background and a fixed
        // aspect ratio.
        if (!DeviceUtils.isPad(this)) {
            return;
        }
        dataBinding.backgroundImage.setImageResource(R.drawable.wisdom_bg_pad);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.contentLayout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // A height of 0 with dimensionRatio "h,16:9" makes ConstraintLayout work out the height
        // from the full width, for example 1600 px wide gives 900 px tall.
        layoutParams.height = 0;
        layoutParams.dimensionRatio = "h,16:9";
        dataBinding.contentLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void initViewData() {
        super.initViewData();
        launcher = new GetGxyLauncher(this);
        setTitle("");
        adapter = new HomeworkAdapter();
        // Three spans on a horizontal grid give three rows per column; scrolling is turned off, so
        // pages change only through the previous and next buttons.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.homeworkRecycler.setLayoutManager(layoutManager);
        dataBinding.homeworkRecycler.setAdapter(adapter);
        dataBinding.statusLayout.setOnClickListener(this::showStatusPopup);
        dataBinding.dateLayout.setOnClickListener(this::showDatePopup);
        dataBinding.sortLayout.setOnClickListener(this::showSortPopup);
        dataBinding.workPlanButton.setOnClickListener(this::onWorkPlanClick);
        dataBinding.backButton.setOnClickListener(this::onBackClick);
        dataBinding.previousButton.setOnClickListener(this::onRefreshClick);
        dataBinding.nextButton.setOnClickListener(this::onQueryClick);
        adapter.setOnItemClickListener(this::onItemClick);
        viewModel.getExerciseConfigLiveData().observe(this, this::onConfigChanged);
        viewModel.getHomeworkLiveData().observe(this, this::onHomeworkListChanged);
        // Starts the chain: the plan request feeds the config observer, which then asks for the
        // first homework page.
        viewModel.loadWorkPlan();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes, such as coming back from HomeworkListActivity, reload the list with the
        // current filters so it can show changed progress.
        if (!firstResume) {
            viewModel.reloadHomework(statusFilter, dateFilter, sortType);
        }
        if (firstResume) {
            firstResume = false;
        }
    }

    private void onConfigChanged(com.selsato.kids.main.wisdom.index.m.ExerciseConfigEntity.ExerciseConfigBean exerciseConfigBean) {
        config = exerciseConfigBean;
        // The list is reloaded each time the config changes, so the list observer always has the
        // newest config to read.
        viewModel.loadHomework(statusFilter, dateFilter, sortType, true);
    }

    private void onHomeworkListChanged(List<HomeworkEntity.HomeworkBean> list) {
        // Runs before every branch so the plan title and date match the config; when config is
        // null it also sets up the no-plan empty state.
        refreshPlanStatus();
        // When CollectionUtils.isEmpty(list) holds and config is null, only refreshPlanStatus has run, which has
        // already set up the no-plan empty state.
        if (!CollectionUtils.isEmpty(list) || config != null) {
            // A plan exists but has no homework yet: show a hint matching the plan status and hide
            // the grid and the page numbers.
            if (CollectionUtils.isEmpty(list) && config != null) {
                if (config.status == 10) {
                    String dateText = config.nextDate.year + "年" + config.nextDate.month + "月" + config.nextDate.day + "日";
                    String text = "你已开启了作业计划，第一次作业将于\n" + dateText + "生成，记得来做作业哟";
                    SpannableString formatted = new SpannableString(text);
                    // The date string is found inside the full text so that only that stretch is
                    // colored; its end is its start plus its length.
                    int start = text.indexOf(dateText);
                    int end = start + dateText.length();
                    formatted.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9A23")), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    dataBinding.hintText.setText(formatted);
                } else if (config.status == 20) {
                    showEmptyHint();
                }
                dataBinding.hintText.setVisibility(View.VISIBLE);
                dataBinding.emptyLayout.setVisibility(View.VISIBLE);
                dataBinding.emptyImage.setVisibility(View.VISIBLE);
                dataBinding.emptyImage.setImageResource(R.drawable.wisdom_homework_ic);
                dataBinding.hintLayout.setVisibility(View.VISIBLE);
                dataBinding.homeworkRecycler.setVisibility(View.GONE);
                dataBinding.leftPageText.setVisibility(View.GONE);
                dataBinding.rightPageText.setVisibility(View.GONE);
                return;
            }
            // A non-empty list is shown even when config is null, and this hides the empty views
            // that refreshPlanStatus has just turned on.
            dataBinding.homeworkRecycler.setVisibility(View.VISIBLE);
            dataBinding.hintLayout.setVisibility(View.INVISIBLE);
            dataBinding.hintText.setVisibility(View.GONE);
            dataBinding.emptyLayout.setVisibility(View.GONE);
            dataBinding.emptyImage.setVisibility(View.GONE);
            dataBinding.leftPageText.setVisibility(View.VISIBLE);
            dataBinding.rightPageText.setVisibility(View.VISIBLE);
            adapter.submitList(list);
            // Uses the size of the list just submitted to decide whether a second page number is
            // shown.
            updatePageIndicator(list.size());
        }
    }

    private void onBackClick(View view) {
        VoiceUtil.setSoundSource(this, R.raw.sound1);
        finish();
    }

    private void onRefreshClick(View view) {
        VoiceUtil.setSoundSource(this, R.raw.sound1);
        // Moves back one page with the current filters; the new list arrives through the homework
        // observer.
        viewModel.previousHomeworkPage(statusFilter, dateFilter, sortType);
    }

    private void onQueryClick(View view) {
        VoiceUtil.setSoundSource(this, R.raw.sound1);
        viewModel.nextHomeworkPage(statusFilter, dateFilter, sortType);
    }

    private void onWorkPlanClick(View view) {
        VoiceUtil.setSoundSource(this, R.raw.sound1);
        // A level of 0 means no level has been chosen yet, so the user is sent to the level test
        // before any plan can be set.
        if (InfoManager.getInstance().getUserInformation().level == 0) {
            showLevelRequiredDialog();
            return;
        }
        // -1 is passed as the plan id when no plan has been loaded yet.
        int planId = config == null ? -1 : config.planId;
        new WisdomSettingDialog()
                .setSettingType(WisdomSettingDialog.SettingType.WorkPlan)
                .setExerciseConfig(config != null ? new ExerciseConfigEntity.ExerciseConfigBean(
                        config.chooseLevelFlag,
                        config.startLevelName,
                        config.endLevelName,
                        config.categoryIds,
                        config.exerciseSize,
                        config.answerCount,
                        config.answerTime,
                        config.thinkTime,
                        config.trialFlag,
                        config.promptsCount,
                        config.explainFlag,
                        config.week,
                        config.status
                ) : new ExerciseConfigEntity.ExerciseConfigBean(
                        false,
                        "",
                        "",
                        new int[]{0, 40, 67},
                        10, // 练习数量
                        1, // 作答次数

                        600000, // 答题时间(ms)
                        10000, // 思考时间(ms)

                        true, // 试听
                        1, // 提示词数量
                        false, // 答案解析
                        new int[]{1, 2, 3, 4, 5, 6, 7},  // 每周1至7
                        10
                ))
                .setPlanId(planId)
                .setOnConfirmListener(this::onWorkPlanSaved)
                .showAllowingStateLoss(getSupportFragmentManager(), "WisdomSettingDialog");
    }

    private void onWorkPlanSaved(com.selsato.kids.main.wisdom.index.m.ExerciseConfigEntity.ExerciseConfigBean bean) {
        // After a save the plan is requested again, so the config observer can refresh the title,
        // the hint and the list.
        viewModel.loadWorkPlan();
    }

    private void showStatusPopup(View anchor) {
        VoiceUtil.setSoundSource(this, R.raw.sound1);
        // Once built, the popup is toggled: a tap while it is open closes it, and a tap while it
        // is closed opens it under the status box.
        if (statusPopup != null) {
            if (statusPopup.isShowing()) {
                statusPopup.dismiss();
            } else {
                statusPopup.showAsDropDown(dataBinding.statusLayout);
            }
            return;
        }
        String[] labels = new String[]{"全部状态", "已完成", "未完成", "进行中"};
        statusPopup = new SelectPopupWindow(this);
        statusPopup.setArrowView(dataBinding.statusIndicator);
        statusPopup.setOnSelectListener(position -> onStatusSelected(labels, position));
        statusPopup.setItems(Arrays.asList(labels));
        // The width is read from the anchor only when the popup is built, so it keeps that first
        // width.
        statusPopup.setWidth(dataBinding.statusLayout.getWidth());
        statusPopup.showAsDropDown(dataBinding.statusLayout);
    }

    private void onStatusSelected(String[] labels, int position) {
        dataBinding.statusFilterText.setText(labels[position]);
        // Maps the row to the status code, for example row 2 gives 0 and row 0 gives -1.
        switch (position) {
            case 1:
                statusFilter = 20;
                break;
            case 2:
                statusFilter = 0;
                break;
            case 3:
                statusFilter = 10;
                break;
            default:
                statusFilter = -1;
                break;
        }
        statusPopup.dismiss();
        // reset() runs before every filter-driven load, and the true flag is the same one used for
        // the first load in onConfigChanged.
        viewModel.reset().loadHomework(statusFilter, dateFilter, sortType, true);
    }

    private void showDatePopup(View anchor) {
        VoiceUtil.setSoundSource(this, R.raw.sound1);
        if (datePopup != null) {
            if (datePopup.isShowing()) {
                datePopup.dismiss();
            } else {
                datePopup.showAsDropDown(dataBinding.dateLayout);
            }
            return;
        }
        String[] labels = new String[]{"全部时间", "近7天", "近30天"};
        datePopup = new SelectPopupWindow(this);
        datePopup.setArrowView(dataBinding.dateIndicator);
        datePopup.setOnSelectListener(position -> onDateSelected(labels, position));
        datePopup.setItems(Arrays.asList(labels));
        datePopup.setWidth(dataBinding.dateLayout.getWidth());
        datePopup.showAsDropDown(dataBinding.dateLayout);
    }

    private void onDateSelected(String[] labels, int position) {
        dataBinding.dateFilterText.setText(labels[position]);
        // Row 1 gives 7 and row 2 gives 30; row 0 or any other row means all time (-1).
        switch (position) {
            case 1:
                dateFilter = 7;
                break;
            case 2:
                dateFilter = 30;
                break;
            default:
                dateFilter = -1;
                break;
        }
        datePopup.dismiss();
        viewModel.reset().loadHomework(statusFilter, dateFilter, sortType, true);
    }

    private void showSortPopup(View anchor) {
        VoiceUtil.setSoundSource(this, R.raw.sound1);
        if (sortPopup != null) {
            if (sortPopup.isShowing()) {
                sortPopup.dismiss();
            } else {
                sortPopup.showAsDropDown(dataBinding.sortLayout);
            }
            return;
        }
        String[] labels = new String[]{"作业状态", "作业时间"};
        sortPopup = new SelectPopupWindow(this);
        sortPopup.setArrowView(dataBinding.sortIndicator);
        sortPopup.setOnSelectListener(position -> onSortSelected(labels, position));
        sortPopup.setItems(Arrays.asList(labels));
        sortPopup.setWidth(dataBinding.sortLayout.getWidth());
        sortPopup.showAsDropDown(dataBinding.sortLayout);
    }

    private void onSortSelected(String[] labels, int position) {
        dataBinding.sortFilterText.setText(labels[position]);
        // Only row 1 selects sort type 2; every other row falls back to 1.
        switch (position) {
            case 1:
                sortType = 2;
                break;
            default:
                sortType = 1;
                break;
        }
        sortPopup.dismiss();
        viewModel.reset().loadHomework(statusFilter, dateFilter, sortType, true);
    }

    private void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        VoiceUtil.setSoundSource(this, R.raw.sound1);
        HomeworkEntity.HomeworkBean item = adapter.getItem(position);
        if (item == null) {
            return;
        }
        //机构会员到期后，只能做自己作业计划中的作业
        boolean vipFlag = InfoManager.getInstance().getUserInformation().schoolVipFlag;
        // item.planId is checked for null before it is unboxed for the comparison; with no config,
        // no item counts as current.
        boolean isCurrent = config != null && item.planId != null && config.planId == item.planId;
        // Non-members may open only items from their own current plan; any other item shows the
        // expiry notice and stops here.
        if (!vipFlag && !isCurrent) {
            new TitleInformDialog()
                    .setMessage("你的机构会员已到期，暂不能使用该功能。请联系所在学校激活机构会员。如你不再接受该教师管理，请联系教师解除你们之间的师生关系。")
                    .setHideCancel(true)
                    .showAllowingStateLoss(getSupportFragmentManager(), "TitleInformDialog");
            return;
        }

        Intent intent = new Intent(this, HomeworkListActivity.class);
        intent.putExtra("collectionId", item.collectionId);
        intent.putExtra("title", item.name);
        // The creation date is passed as year/month/day made from the three date fields.
        intent.putExtra("date", item.createTime.year + "/" + item.createTime.month + "/" + item.createTime.day);
        String command = "作业要求：";
        // -1 means unlimited for each limit, and positive values are converted: for example
        // answerCount 1, answerTime 600000 and thinkTime 10000 give one attempt, 10 minutes and 10
        // seconds.
        if (item.answerCount == -1) {
            command += "作答次数不限，作答时间";
        } else if (item.answerCount >= 1) {
            command += item.answerCount + "次作答机会，作答时间";
        }
        if (item.answerTime == -1) {
            command += "不限，思考时间";
        } else if (item.answerTime >= 1) {
            // Integer division drops the remainder, so 90000 ms shows as 1 minute.
            command += (item.answerTime / 1000 / 60) + "分钟，思考时间";
        }
        if (item.thinkTime == -1) {
            command += "不限";
        } else if (item.thinkTime >= 1) {
            command += (item.thinkTime / 1000) + "秒";
        }
        intent.putExtra("command", command);
        startActivity(intent);
    }

    /**
     * Sets the plan title and next-date line from config: null or status 20 shows the plan as
     * closed, and status 10 shows it as open with the next date; other statuses change nothing.
     */
    public final void refreshPlanStatus() {
        if (config == null) {
            dataBinding.planTitleText.setText("作业计划(关闭)");
            dataBinding.planDateText.setVisibility(View.GONE);
            // With no plan at all, the empty state also gets the clickable create-plan hint and
            // the no-plan image.
            showEmptyHint();
            dataBinding.emptyLayout.setVisibility(View.VISIBLE);
            dataBinding.emptyImage.setVisibility(View.VISIBLE);
            dataBinding.emptyImage.setImageResource(R.drawable.wisdom_none_ic);
        } else if (config.status == 10) {
            dataBinding.planTitleText.setText("作业计划(开启)");
            dataBinding.planDateText.setVisibility(View.VISIBLE);
            dataBinding.planDateText.setText(String.format(getString(R.string.interest_circle_set_plan_2_3), config.nextDate.year, config.nextDate.month, config.nextDate.day));
        } else if (config.status == 20) {
            dataBinding.planTitleText.setText("作业计划(关闭)");
            dataBinding.planDateText.setVisibility(View.GONE);
        }
    }

    /**
     * Each view-model page shows two page numbers, so page 0 shows "1" and "2" and page 1 shows
     * "3" and "4".
     */
    public final void updatePageIndicator(int totalSize) {
        int page = viewModel.getPage();
        dataBinding.leftPageText.setText(String.format(Locale.CHINA, "%d", page * 2 + 1));
        // More than three items fill a second column, so the right number is shown; three or fewer
        // leave it blank.
        if (totalSize > 3) {
            dataBinding.rightPageText.setText(String.format(Locale.CHINA, "%d", page * 2 + 2));
        } else {
            dataBinding.rightPageText.setText("");
        }
    }

    public final void showLevelRequiredDialog() {
        new InformDialog()
                .setTitle("需要先完成段位选择才能使用此功能")
                .setOnConfirmListener(() -> openLevelTest())
                .showAllowingStateLoss(getSupportFragmentManager(), "");
    }

    public final void openLevelTest() {
        // The result comes back to onLevelTestResult through the launcher callback.
        launcher.launch(this, LevelTestMenuActivity.class, null, this::onLevelTestResult);
    }

    private void onLevelTestResult(ActivityResult result) {
        // The success dialog is shown only for this exact result code and only if a level is now
        // set, so a cancelled or failed test shows nothing.
        if (result != null && result.getResultCode() == 20240829 && InfoManager.getInstance().getUserInformation().level != 0) {
            new ChooseLevelSucDialog()
                    .setLevelName(MapUtil.getLevelNameMap(InfoManager.getInstance().getUserInformation().level))
                    .setOnConfirmListener(HomeworkIndexActivity::onLevelChooseConfirmed)
                    .showAllowingStateLoss(getSupportFragmentManager(), "");
        }
    }

    public final void showEmptyHint() {
        // A TextView needs a movement method for ClickableSpan clicks to fire; a fully transparent
        // color is passed in.
        dataBinding.hintText.setMovementMethod(new ClickableSpanMethod(Color.parseColor("#00000000")));
        SpannableString formatted = new SpannableString("你还没有作业哟，快去创建你的作业计划吧！\n觉得有困难的同学可以请家长或老师来帮忙设置哟！");
        // Offsets 10 to 12 cover the two characters after "快去" in the first line, so only that
        // word opens the plan dialog.
        int start = 10;
        int end = 12;
        formatted.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                new WisdomSettingDialog()
                        .setSettingType(WisdomSettingDialog.SettingType.WorkPlan)
                        .setExerciseConfig(new ExerciseConfigEntity.ExerciseConfigBean(
                                false,
                                "",
                                "",
                                new int[]{0, 40, 67},
                                10, // 练习数量
                                1, // 作答次数

                                600000, // 答题时间(ms)
                                10000, // 思考时间(ms)

                                true, // 试听
                                1, // 提示词数量
                                false, // 答案解析
                                new int[]{1, 2, 3, 4, 5, 6, 7},  // 每周1至7
                                10
                        ))
                        .setOnConfirmListener(this::reloadWorkPlan)
                        .showAllowingStateLoss(getSupportFragmentManager(), "WisdomSettingDialog");
            }

            // After the dialog confirms, the plan is requested again, in the same way as
            // onWorkPlanSaved.
            private void reloadWorkPlan(com.selsato.kids.main.wisdom.index.m.ExerciseConfigEntity.ExerciseConfigBean bean) {
                viewModel.loadWorkPlan();
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        formatted.setSpan(new ForegroundColorSpan(Color.parseColor("#29A988")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The full text is 44 characters: the first line is 0 to 19, the line break is at 20, and
        // the second line runs from 21 to 44 and is drawn at 87% size.
        formatted.setSpan(new RelativeSizeSpan(1f), 0, 44, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        formatted.setSpan(new RelativeSizeSpan(0.87f), 21, 44, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        dataBinding.hintText.setText(formatted);
        dataBinding.hintText.setVisibility(View.VISIBLE);
    }

    /**
     * Called when the level-success dialog is confirmed; its body is empty, so confirming only
     * closes the dialog.
     */
    public static void onLevelChooseConfirmed() {
    }
}
