/*
 * Shows an exam's result sheet from data passed in through the chained setters, which must all be
 * set before initData reads them. initData first applies a tablet-only 16:9 sizing. Then, when
 * examData is present, it fills the title and elapsed time and picks cup or medal artwork from
 * passFlag. It also lists per-exercise results in a ten-column grid and appends one numbered row
 * per played game to the footer. The two certificate buttons open ShareCertificateDialog or
 * ViewCertificateDialog as child dialogs, both built from the same congratulation line,
 * certificate number and end date.
 */
package com.selsato.kids.main.exam.v;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.selsato.b_applib.ui.dialog.BaseMvvmDialog;
import com.selsato.kids.R;
import com.selsato.kids.databinding.DialogExamResultBinding;
import com.selsato.kids.databinding.LayoutExamPveResultItemBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.exam.m.ExamEntity;
import com.selsato.kids.main.exam.vm.ExamViewModel;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.view.decoration.GridSpacingItemDecoration;

import app.board.GoUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ExamResultDialog extends BaseMvvmDialog<DialogExamResultBinding, ExamViewModel> {

    /**
     * Result payload. When it is null, initData sets no text, list or click listeners, so even the
     * confirm button does nothing.
     */
    public ExamEntity.DataBean examData;
    /**
     * Elapsed time in milliseconds, since formatDuration divides it by 1000 before splitting it
     * into units.
     */
    public long usedTime;
    public String examName;

    public ExamResultDialog() {
        setMCancelable(true)
                .setCanceledOnTouchOutside(false)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData() {
        // Runs before the null check, so the tablet sizing applies even when there is no result to
        // show.
        adjustLayoutForPad();

        if (null == examData) {
            return;
        }

        dataBinding.confirmButton.setOnClickListener(this::onCloseClicked);
        dataBinding.firstImage.setOnClickListener(this::onShareCertificateClicked);
        dataBinding.thirdImage.setOnClickListener(this::onViewCertificateClicked);
        dataBinding.titleText.setText(examName);
        dataBinding.wrongText.setText("总用时：" + formatDuration(usedTime));

        // The label here depends only on whether containCount is zero, not on the exam outcome.
        dataBinding.correctText.setText(examData.containCount == 0 ? "吃子题" : "对弈题");
        // passFlag is a Boolean, so null counts as not passed. The failure branch hides the
        // certificate buttons in firstLayout and shows scoreText.
        if (null != examData.passFlag && examData.passFlag) {
            dataBinding.secondImage.setImageResource(R.mipmap.img_exam_cup);
            dataBinding.overlayLayout.setBackgroundResource(R.mipmap.bg_exam_pass);
            dataBinding.firstLayout.setVisibility(View.VISIBLE);
            dataBinding.scoreText.setVisibility(View.GONE);
        } else {
            dataBinding.secondImage.setImageResource(R.mipmap.img_exam_medal);
            dataBinding.overlayLayout.setBackgroundResource(R.mipmap.bg_exam_fail);
            dataBinding.firstLayout.setVisibility(View.GONE);
            dataBinding.scoreText.setVisibility(View.VISIBLE);

            // Only the failure layout gets a 10 dp bottom margin on the medal; the pass branch
            // keeps the margin from the layout file. The cast requires secondImage to sit in a
            // ConstraintLayout.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.secondImage.getLayoutParams();
            layoutParams.bottomMargin = AutoSizeUtils.dp2px(getContext(), 10);
            dataBinding.secondImage.setLayoutParams(layoutParams);
        }

        ExamFallResultAdapter adapter = new ExamFallResultAdapter();
        // Ten columns, so for example 23 exercises fill two full rows and three cells of a third.
        dataBinding.resultList.setLayoutManager(new GridLayoutManager(getContext(), 10));
        dataBinding.resultList.addItemDecoration(new GridSpacingItemDecoration(0, AutoSizeUtils.dp2px(getContext(), 6)));
        // Without an item animator, submitList fills the grid without change animations.
        dataBinding.resultList.setItemAnimator(null);
        dataBinding.resultList.setAdapter(adapter);
        adapter.submitList(examData.kidsExerciseList);

        // gameList may be null, in which case the footer gets no rows.
        if (null != examData.gameList) {
            for (int i = 0; i < examData.gameList.size(); i++) {
                ExamEntity.PveResBean pveBean = examData.gameList.get(i);
                // Inflated with attachToRoot false so that addView below attaches it exactly once.
                // Rows are appended, so existing footer children stay in place.
                LayoutExamPveResultItemBinding itemBinding = LayoutExamPveResultItemBinding.inflate(LayoutInflater.from(getContext()), dataBinding.footerLayout, false);
                // Rows are numbered from 1, so the first game shows "1".
                itemBinding.circleText.setText(i + 1 + "");

                // Only the exact win and draw strings are matched. Any other value, including
                // null, gets the loss icon with white text and a white ring.
                if ("胜".equals(pveBean.gameResult)) {
                    itemBinding.iconImage.setImageResource(R.mipmap.icon_result_win);
                    itemBinding.circleText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF1E6800));
                    itemBinding.circleText.setStrokeCircle(AutoSizeUtils.dp2px(getContext(), 1), ContextCompat.getColor(getContext(), R.color.color_FF3DA700));
                } else if ("和".equals(pveBean.gameResult)) {
                    itemBinding.iconImage.setImageResource(R.mipmap.icon_result_peace);
                    itemBinding.circleText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    itemBinding.circleText.setStrokeCircle(AutoSizeUtils.dp2px(getContext(), 1), ContextCompat.getColor(getContext(), R.color.white));
                } else {
                    itemBinding.iconImage.setImageResource(R.mipmap.icon_result_lose);
                    itemBinding.circleText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    itemBinding.circleText.setStrokeCircle(AutoSizeUtils.dp2px(getContext(), 1), ContextCompat.getColor(getContext(), R.color.white));
                }
                dataBinding.footerLayout.addView(itemBinding.getRoot());
            }
        }
    }

    /**
     * Truncates to whole seconds before splitting, and hours are not wrapped at 24. Example:
     * 3725000 ms gives 3725 s, which is 1 hour, 2 minutes and 5 seconds, so "1小时2分5秒". 125000 ms
     * has zero hours and gives "2分5秒".
     */
    public String formatDuration(long duration) {
        int seconds = (int) (duration / 1000);

        int secondsRemaining = seconds % 60;
        int minutesRemaining = (seconds / 60) % 60;
        int hours = seconds / 3600;

        return hours != 0 ?
                (hours + "小时" + minutesRemaining + "分" + secondsRemaining + "秒") :
                (minutesRemaining + "分" + secondsRemaining + "秒");
    }

    /**
     * On tablets only, makes secondLayout full width and derives its height from that width
     * through the "h,16:9" ratio, so 1600 px wide gives 900 px high. On phones the layout file's
     * sizes stay.
     */
    public void adjustLayoutForPad() {
        if (!DeviceUtils.isPad(getContext())) {
            return;
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.secondLayout.getLayoutParams();
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = 0; // 设置高度为0，以便使用约束来调整
        layoutParams.dimensionRatio = "h,16:9"; // 根据需要调整比例

        dataBinding.secondLayout.setLayoutParams(layoutParams);
    }

    private void onShareCertificateClicked(View view) {
        // Returns early when GoUtils.isQuickClick reports a rapid repeat tap, so one tap opens one
        // dialog.
        if (GoUtils.isQuickClick()) {
            return;
        }

        ShareCertificateDialog shareCertDialog = new ShareCertificateDialog();
        // Reads endTime.date from examData, so this handler needs a non-null endTime. The nickname
        // and school name come from the current user's information, and certificate type 1 is
        // passed.
        String title = "恭喜  " + InfoManager.getInstance().getUserInformation().nickname + "  成功通过云弈  " + examName + "  考试";
        shareCertDialog.setCertificateInfo(title, examData.certificateNo, GoUtils.formatDate(examData.endTime.date, "yyyy-MM-dd"), 1)
                .setSchoolName(InfoManager.getInstance().getUserInformation().schoolName);
        shareCertDialog.showAllowingStateLoss(getChildFragmentManager(), "ShareCertificateDialog");
    }

    private void onViewCertificateClicked(View view) {
        if (GoUtils.isQuickClick()) {
            return;
        }

        ViewCertificateDialog shareCertDialog = new ViewCertificateDialog();
        // Uses the same title, number, date and type as the share path, but sends the school name
        // to setDetail instead of setSchoolName.
        String title = "恭喜  " + InfoManager.getInstance().getUserInformation().nickname + "  成功通过云弈  " + examName + "  考试";
        shareCertDialog.setCertificateInfo(title, examData.certificateNo, GoUtils.formatDate(examData.endTime.date, "yyyy-MM-dd"), 1)
                .setDetail(InfoManager.getInstance().getUserInformation().schoolName);
        shareCertDialog.showAllowingStateLoss(getChildFragmentManager(), "ViewCertificateDialog");
    }

    private void onCloseClicked(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * Each setter returns this, so callers can configure the dialog in one expression before
     * showing it.
     */
    public ExamResultDialog setExamName(String examName) {
        this.examName = examName;
        return this;
    }

    public ExamResultDialog setExamData(ExamEntity.DataBean examData) {
        this.examData = examData;
        return this;
    }

    public ExamResultDialog setUsedTime(long usedTime) {
        this.usedTime = usedTime;
        return this;
    }
}
