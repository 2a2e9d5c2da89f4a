/*
 * Full-screen result dialog shown after a subject attempt. Callers configure it with chained
 * setters before it is shown: judge and exercise data, side, winner info, title, button flags and
 * a listener. initData then reads those fields to pick pass or fail artwork, sound and result
 * text, load the pet and user images, and wire the four buttons to the listener. judgeData.score
 * decides the outcome throughout: zero means failed, and any other value means passed. Setters
 * called after initData do not change views already filled.
 */
package com.selsato.kids.main.subject.train.v;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.b_applib.image.ImageLoaderUtils;
import com.selsato.b_applib.ui.dialog.BaseMvvmDialog;
import com.selsato.kids.KidsApplication;
import com.selsato.kids.R;
import com.selsato.kids.databinding.DialogPlaySubjectResultBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.information.bean.PetBean;
import com.selsato.kids.information.bean.UserInformationBean;
import com.selsato.kids.main.subject.train.m.SubjectExerciseEntity;
import com.selsato.kids.main.subject.train.m.SubjectJudgeEntity;
import com.selsato.kids.main.subject.train.vm.PlaySubjectViewModel;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.MapUtil;
import com.selsato.kids.utils.voice.VoiceUtil;

import app.board.GoUtils;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class PlaySubjectResultDialog extends BaseMvvmDialog<DialogPlaySubjectResultBinding, PlaySubjectViewModel> {
    /**
     * Controls whether btnShare is enabled and which of its two backgrounds it shows.
     */
    public boolean nextEnabled = false;
    public ResultListener listener;
    /**
     * Only read on failure, where it picks between the loseW and loseB avatar images.
     */
    public int side; // 1-白色 0-黑色
    public SubjectExerciseEntity.Data exerciseData;
    public SubjectJudgeEntity.Data judgeData;
    /**
     * When true btnShare is set GONE, otherwise VISIBLE.
     */
    public boolean hideNextButton = false;
    public String resultTitle;

    // 计算结果数据
    public String winnerColor; // "B"表示黑方胜，"W"表示白方胜
    /**
     * Shown only when the attempt passed and exerciseData.requiredMoves is -1, formatted by
     * GoUtils.formatHalf.
     */
    public double stoneCount; // 胜利的子数

    /**
     * Cancelable by back and by touching outside, full width ratio and match-parent height.
     * getWidowLayoutParams later sizes the window to the display pixels.
     */
    public PlaySubjectResultDialog() {
        setMCancelable(true)  // 允许取消
                .setCanceledOnTouchOutside(true)
                .setWidthRatio(1.0)
                .setHeight(WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * One callback per button. A click does nothing when no listener is set, and the dialog never
     * dismisses itself on a click.
     */
    public interface ResultListener {
        void onNext();

        void onRetry();

        void onHome();

        void onShare();
    }

    public PlaySubjectResultDialog setNextEnabled(boolean enabled) {
        this.nextEnabled = enabled;
        return this;
    }

    public PlaySubjectResultDialog setListener(ResultListener listener) {
        this.listener = listener;
        return this;
    }

    public PlaySubjectResultDialog setSide(int side) {
        this.side = side;
        return this;
    }

    public PlaySubjectResultDialog setJudgeData(SubjectJudgeEntity.Data judgeData) {
        this.judgeData = judgeData;
        return this;
    }

    public PlaySubjectResultDialog setExerciseData(SubjectExerciseEntity.Data exerciseData) {
        this.exerciseData = exerciseData;
        return this;
    }

    public PlaySubjectResultDialog setHideNextButton(boolean hideNextButton) {
        this.hideNextButton = hideNextButton;
        return this;
    }

    public PlaySubjectResultDialog setResultTitle(String resultTitle) {
        this.resultTitle = resultTitle;
        return this;
    }

    /**
     * 设置胜负信息
     *
     * @param winnerColor 胜者颜色：B-黑胜 W-白胜
     * @param stoneCount  胜利子数
     */
    public PlaySubjectResultDialog setWinnerInfo(String winnerColor, double stoneCount) {
        this.winnerColor = winnerColor;
        this.stoneCount = stoneCount;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // AutoSize density must be converted before super.onCreateView inflates the layout, so dp
        // values scale correctly. Pads use 720 and other devices 540, and the false argument bases
        // the scaling on screen height rather than width.
        if (DeviceUtils.isPad(requireContext())) {
            AutoSize.autoConvertDensity(requireActivity(), 720f, false);
        } else {
            AutoSize.autoConvertDensity(requireActivity(), 540f, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams layoutParams) {
        // The window takes the full display size in pixels. Gravity and animation come from the
        // base dialog defaults.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = getResources().getDisplayMetrics().heightPixels;
        layoutParams.gravity = defaultGravity;
        layoutParams.windowAnimations = defaultAnimation;
        return layoutParams;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        adjustPadLayout();
        // Nothing can be shown without judgeData, so the dialog closes. dismissAllowingStateLoss
        // still works after the host has saved its state. adjustPadLayout runs first regardless.
        if (judgeData == null) {
            dismissAllowingStateLoss();
            return;
        }

        ((DialogPlaySubjectResultBinding) dataBinding).tvTitle.setText(resultTitle);

        ((DialogPlaySubjectResultBinding) dataBinding).tvSubject.setText(MapUtil.getLevelNameMap(exerciseData.aiLevel) + " 第"
                + exerciseData.subjectNo + "题");
        // A null or empty nickname is shown as an empty string.
        String nickname = InfoManager.getInstance().getUserInformation().nickname;
        ((DialogPlaySubjectResultBinding) dataBinding).tvNickname.setText(TextUtils.isEmpty(nickname) ? "" : nickname);
        ((DialogPlaySubjectResultBinding) dataBinding).tvLevel.setText(MapUtil.getLevelNameMap(
                InfoManager.getInstance().getUserInformation().level));

        // A non-zero score selects the pass set of result, bonus, card and background images, and
        // zero selects the fail set.
        if (judgeData.score != 0) {
            ((DialogPlaySubjectResultBinding) dataBinding).ivResult.setImageResource(R.drawable.img_lcjs);
            ((DialogPlaySubjectResultBinding) dataBinding).ivBonus.setImageResource(R.drawable.bouns_wjhb);
            ((DialogPlaySubjectResultBinding) dataBinding).ivCard.setImageResource(R.drawable.img_tongyongk);
            ((DialogPlaySubjectResultBinding) dataBinding).clResult.setBackgroundResource(R.drawable.bg_tgzt);
        } else {
            ((DialogPlaySubjectResultBinding) dataBinding).ivResult.setImageResource(R.drawable.img_stjs);
            ((DialogPlaySubjectResultBinding) dataBinding).ivBonus.setImageResource(R.drawable.bouns_bdfk);
            ((DialogPlaySubjectResultBinding) dataBinding).ivCard.setImageResource(R.drawable.img_tongyongd);
            ((DialogPlaySubjectResultBinding) dataBinding).clResult.setBackgroundResource(R.drawable.bg_stjb);
        }

        // 加载用户的头像和宠物头像
        loadPetAndUserImages();

        ((DialogPlaySubjectResultBinding) dataBinding).btnShare.setEnabled(nextEnabled);
        ((DialogPlaySubjectResultBinding) dataBinding).btnShare.setBackgroundResource(nextEnabled ? R.drawable.btn_clmian
                : R.drawable.btn_clgray);

        if (hideNextButton) {
            ((DialogPlaySubjectResultBinding) dataBinding).btnShare.setVisibility(View.GONE);
        } else {
            ((DialogPlaySubjectResultBinding) dataBinding).btnShare.setVisibility(View.VISIBLE);
        }

        ((DialogPlaySubjectResultBinding) dataBinding).btnNext.setOnClickListener(this::onNextClicked);
        ((DialogPlaySubjectResultBinding) dataBinding).btnHome.setOnClickListener(this::onHomeClicked);
        ((DialogPlaySubjectResultBinding) dataBinding).btnShare.setOnClickListener(this::onShareClicked);
        ((DialogPlaySubjectResultBinding) dataBinding).btnRetry.setOnClickListener(this::onRetryClicked);

        // On failure the fail sound is set and tvResult is INVISIBLE, keeping its space in the
        // layout. On a pass the success sound plays and tvResult shows the result text.
        if (judgeData.score == 0) {
            // 不通过播放音效
            VoiceUtil.setSoundSource(KidsApplication.instance, R.raw.sound_into_fail);
            ((DialogPlaySubjectResultBinding) dataBinding).tvResult.setVisibility(View.INVISIBLE);
        } else {
            // 通过播放音效
            VoiceUtil.setSoundSource(KidsApplication.instance, R.raw.sound_into_success);
            ((DialogPlaySubjectResultBinding) dataBinding).tvResult.setVisibility(View.VISIBLE);

            // A requiredMoves of -1 selects a win-by-stones text from winnerColor and stoneCount.
            // Otherwise the judged win rate is shown. A winnerColor other than "B" or "W" leaves
            // the text empty.
            if (exerciseData.requiredMoves == -1) {
                String displayText = "";
                if (winnerColor.equals("B")) {
                    displayText = "黑胜  " + GoUtils.formatHalf(stoneCount) + "子";
                } else if (winnerColor.equals("W")) {
                    displayText = "白胜  " + GoUtils.formatHalf(stoneCount) + "子";
                }
                ((DialogPlaySubjectResultBinding) dataBinding).tvResult.setText(displayText);
            } else {
                // Example: winrate 62.5 gives "本次通过胜率62.5%". The span over characters 0 to 5
                // covers the six-character prefix and sets it to 19dp, while the number and "%"
                // keep the view's own size.
                SpannableString spannableString = new SpannableString("本次通过胜率" + judgeData.winrate + "%");
                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(AutoSizeUtils.dp2px(KidsApplication.instance,
                        19));
                spannableString.setSpan(absoluteSizeSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ((DialogPlaySubjectResultBinding) dataBinding).tvResult.setText(spannableString);
            }
        }

        ((DialogPlaySubjectResultBinding) dataBinding).gradeView.setGrade(judgeData.score);
    }

    /**
     * On pads only, the card is pulled down by a -30dp bottom margin and btnNext is moved lower
     * with vertical bias 0.93. Other devices keep the layout's values. Both views' layout params
     * must be ConstraintLayout.LayoutParams, or the casts throw.
     */
    public final void adjustPadLayout() {
        if (!DeviceUtils.isPad(getContext())) {
            return;
        }

        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) ((DialogPlaySubjectResultBinding) dataBinding).ivCard.getLayoutParams();
        layoutParams.bottomMargin = AutoSizeUtils.dp2px(KidsApplication.instance, -30);
        ((DialogPlaySubjectResultBinding) dataBinding).ivCard.setLayoutParams(layoutParams);

        ConstraintLayout.LayoutParams layoutParams1 =
                (ConstraintLayout.LayoutParams) ((DialogPlaySubjectResultBinding) dataBinding).btnNext.getLayoutParams();
        layoutParams1.verticalBias = 0.93f;
        ((DialogPlaySubjectResultBinding) dataBinding).btnNext.setLayoutParams(layoutParams1);
    }

    private void onNextClicked(View view) {
        if (listener != null) {
            listener.onNext();
        }
    }

    private void onRetryClicked(View view) {
        if (listener != null) {
            listener.onRetry();
        }
    }

    private void onHomeClicked(View view) {
        if (listener != null) {
            listener.onHome();
        }
    }

    private void onShareClicked(View view) {
        if (listener != null) {
            listener.onShare();
        }
    }

    /**
     * 加载宠物和用户的头像
     */
    public final void loadPetAndUserImages() {
        // Returns early when the dialog is no longer attached to a context.
        if (getContext() == null) return;

        PetBean petBean = InfoManager.getInstance().getPetBean();
        UserInformationBean userInformationBean = InfoManager.getInstance().getUserInformation();


        // The pet image loads only when the pet bean exists, hasPet is true and resource is set.
        // Otherwise ivPet keeps its layout image.
        if (petBean != null && petBean.hasPet && petBean.resource != null) {
            ImageLoaderUtils.loadImageView(getContext(), petBean.resource.itemDetail.normal, ((DialogPlaySubjectResultBinding) dataBinding).ivPet);
        }

        if (userInformationBean != null && userInformationBean.resource != null) {
            String imagePath;
            // A pass uses the win avatar. On failure side 1 picks loseW and any other value picks
            // loseB, so side 0 shows loseB.
            if (judgeData.score != 0) {
                imagePath = userInformationBean.resource.itemDetail.win;
            } else {
                imagePath = side == 1 ? userInformationBean.resource.itemDetail.loseW : userInformationBean.resource.itemDetail.loseB;
            }

            ImageLoaderUtils.loadImageView(getContext(), imagePath, ((DialogPlaySubjectResultBinding) dataBinding).ivAvatar);
        }
    }
}
