/*
 * Shows the study screen for one course section: the section arrives as a serializable extra, its
 * title, stars and four part icons are drawn, and the icons unlock up to the first part that still
 * has an unfinished segment. Tapping one of the four part icons stores a zero-based index in
 * currentPartNo and launches CourseVideoActivity with the section. When that screen returns result
 * code 20240730, the returned section replaces the current one and the screen is redrawn. Leaving
 * by the back icon or the back key returns RESULT_OK with the current section, so the caller
 * receives any progress made here.
 */
package com.selsato.kids.main.course.study.v;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.b_applib.log.GxyLogger;
import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityStudyBinding;
import com.selsato.kids.main.course.index.m.DataConvertUtils;
import com.selsato.kids.main.course.index.m.SectionBean;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.RoundImgUtil;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.srwing.b_applib.launch.GetGxyLauncher;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class StudyActivity extends CustomBindingModelActivity<ActivityStudyBinding, BaseViewModel> implements View.OnClickListener {

    public GetGxyLauncher launcher;

    public SectionBean section;

    @Override
    public void initData() {
        // Only tablets are resized here; on phones contentLayout keeps the size given by its
        // layout.
        if (!DeviceUtils.isPad(this))
            return;
        ConstraintLayout.LayoutParams params =
                (ConstraintLayout.LayoutParams) dataBinding.contentLayout.getLayoutParams();
        // -1 is MATCH_PARENT. The height of 0 lets ConstraintLayout take the height from
        // dimensionRatio, so a 1600px-wide layout becomes 900px tall.
        params.width = -1;
        params.height = 0;
        //平板上按宽度以 16:9 计算高度
        params.dimensionRatio = "h,16:9";
        dataBinding.contentLayout.setLayoutParams(params);

    }

    @Override
    public void initViewData() {

        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        getWindow().setLayout(-1, -1);
        super.initViewData();
        //bgm 播放
        initPlayer("file:///android_asset/bgm/kids_knowledge_house.mp3");
        launcher = new GetGxyLauncher(this);
        // The same "SECTION_BEAN" key is used in finishWithSection, onClick and onLauncherResult
        // to pass this object between screens.
        section = (SectionBean) getIntent().getSerializableExtra("SECTION_BEAN");
        // Without a section, no click listeners are set and nothing is bound, but the launcher and
        // background music are already set up.
        if (section == null) return;

        dataBinding.iconPrimary.setOnClickListener(this::onBackClick);
        dataBinding.bookIcon.setOnClickListener(this);
        dataBinding.gemIcon.setOnClickListener(this);
        dataBinding.playIcon.setOnClickListener(this);
        dataBinding.flagIcon.setOnClickListener(this);

        // The corner size is 19dp converted to pixels for the current screen.
        RoundImgUtil.setRoundImgs(this, section.sectionCover, dataBinding.iconSecondary, AutoSizeUtils.dp2px(this, 19));

        bindSection(section);

    }

    private void onBackClick(View view) {
        finishWithSection();
    }

    /**
     * If no section came in, the result extra is null but the result code is still RESULT_OK.
     */
    public final void finishWithSection() {
        Intent intent = new Intent();
        intent.putExtra("SECTION_BEAN", section);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {      //监听虚拟返回键
        // Only ACTION_DOWN counts, so one press finishes once instead of once for down and once
        // for up; the event is still passed to super afterwards.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                finishWithSection();
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * start and end are character indexes into sectionText (end exclusive), and the size is
     * converted from dp to pixels because AbsoluteSizeSpan takes pixels here.
     */
    public final SpannableString createSizedBoldSpan(String sectionText, int start, int end) {
        SpannableString spannableString = new SpannableString(sectionText);

        // 设置 start 到 end 之间的字体大小为 24dp
        spannableString.setSpan(new AbsoluteSizeSpan(AutoSizeUtils.dp2px(this, 24)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // 设置 start 到 end 之间的文字加粗
        spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // 设置音频资源
        VoiceUtil.setSoundSource(this, R.raw.press_button);
        // The click sound plays before the guard, so rejected taps still make a sound. Clicks work
        // only when the section has exactly four parts, matching the four indexes 0 to 3 set
        // below.
        if (section == null || CollectionUtils.isEmpty(section.partBeans) || section.partBeans.size() != 4)
            return;
        // These ids are the only views registered with this listener; the back icon uses
        // onBackClick instead.
        switch (v.getId()) {
            case R.id.book_icon:
                section.currentPartNo = 0;
                break;
            case R.id.gem_icon:
                section.currentPartNo = 1;
                break;
            case R.id.play_icon:
                section.currentPartNo = 2;
                break;
            case R.id.flag_icon:
                section.currentPartNo = 3;
                break;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("SECTION_BEAN", section);
        // The result comes back through onLauncherResult.
        launcher.launch(this, CourseVideoActivity.class, data, this::onLauncherResult);

    }

    private void onLauncherResult(ActivityResult result) {
        if (result == null || result.getData() == null) return;
        // Any other result code, including a cancel, leaves the current section and screen
        // unchanged.
        if (result.getResultCode() == 20240730) {
            //判断segment进度,刷新星级
            GxyLogger.i("TAG", "gxyLauncher refresh");
            // If the returned intent lacks the extra, section becomes null; bindSection then
            // returns early and later part clicks stop at the guard in onClick.
            section = (SectionBean) result.getData().getSerializableExtra("SECTION_BEAN");
            bindSection(section);

        }
    }

    @SuppressLint("SetTextI18n")
    public final void bindSection(SectionBean section) {
        if (section == null || CollectionUtils.isEmpty(section.partBeans)) {
            return;
        }
        dataBinding.timeText.setText(DataConvertUtils.getTitle(section));
        // For section 3 named "A" the text becomes "第3节   ---  A", and only the first three
        // characters, "第3节", are made larger and bold.
        String sectionText = "第" + section.section + "节";
        dataBinding.scoreText.setText(createSizedBoldSpan(sectionText + "   ---  " + section.sectionName, 0, sectionText.length()));
        dataBinding.rankStars.setStarNum(section.starNum);
        // Parts are checked in list order, and the first part with a segment whose videoProgress
        // is not 100 sets the controls and ends the method. Parts without segments are skipped.
        // When every segment is done, only a part numbered 4 reached in the loop unlocks all icons
        // with the trophy shown. Without such a part, the icons keep their current state.
        for (SectionBean.PartBean part : section.partBeans) {
            if (CollectionUtils.isEmpty(part.segmentBeans))
                continue;
            for (SectionBean.SegmentBean bean : part.segmentBeans) {
                //有未完成的片段，按该部分初始化界面状态
                if (bean.videoProgress != 100) {
                    Log.d("segment_media", bean.mediaPath + "\n" + bean.voicePath);
                    updateForPart(part.partNo);
                    return;
                }
            }
            //第 4 部分已全部完成
            if (part.partNo == 4) {
                setControlsState(
                        R.drawable.bg_book_icon, true,
                        R.drawable.bg_gem_icon, true, true,
                        R.drawable.bg_play_icon, true, true,
                        R.drawable.bg_flag_enable, true, true
                );
            }
        }
    }

    /**
     * The book icon is made clickable in every state; its flag controls only the lock badge. Each
     * other icon gets its own clickable flag and the visibility of its badge.
     */
    public final void setControlsState(int bookIconRes, boolean lockIconVisibility,
                                  int gemIconRes, boolean gemIconClickable, boolean coinIconVisibility,
                                  int playIconRes, boolean playIconClickable, boolean timerIconVisibility,
                                  int flagIconRes, boolean flagIconClickable, boolean trophyIconVisibility) {
        dataBinding.bookIcon.setImageResource(bookIconRes);
        dataBinding.bookIcon.setClickable(true);
        dataBinding.lockIcon.setVisibility(lockIconVisibility ? View.VISIBLE : View.GONE);

        dataBinding.gemIcon.setImageResource(gemIconRes);
        dataBinding.gemIcon.setClickable(gemIconClickable);
        dataBinding.coinIcon.setVisibility(coinIconVisibility ? View.VISIBLE : View.GONE);

        dataBinding.playIcon.setImageResource(playIconRes);
        dataBinding.playIcon.setClickable(playIconClickable);
        dataBinding.timerIcon.setVisibility(timerIconVisibility ? View.VISIBLE : View.GONE);

        dataBinding.flagIcon.setImageResource(flagIconRes);
        dataBinding.flagIcon.setClickable(flagIconClickable);
        dataBinding.trophyIcon.setVisibility(trophyIconVisibility ? View.VISIBLE : View.GONE);
    }

    /**
     * part is a 1-based partNo. Each higher part unlocks one more icon and shows the badge of the
     * part before it, while the trophy is shown only by the all-done branch in bindSection. Values
     * outside 1 to 4 leave the controls as they are.
     */
    public final void updateForPart(int part) {
        switch (part) {
            case 1:
                setControlsState(
                        R.drawable.bg_book_icon, false,
                        R.drawable.bg_gem_lock, false, false,
                        R.drawable.bg_play_icon_locked, false, false,
                        R.drawable.bg_flag_disable, false, false
                );
                break;
            case 2:
                setControlsState(
                        R.drawable.bg_book_icon, true,
                        R.drawable.bg_gem_icon, true, false,
                        R.drawable.bg_play_icon_locked, false, false,
                        R.drawable.bg_flag_disable, false, false
                );
                break;
            case 3:
                setControlsState(
                        R.drawable.bg_book_icon, true,
                        R.drawable.bg_gem_icon, true, true,
                        R.drawable.bg_play_icon, true, false,
                        R.drawable.bg_flag_disable, false, false
                );
                break;
            case 4:
                setControlsState(
                        R.drawable.bg_book_icon, true,
                        R.drawable.bg_gem_icon, true, true,
                        R.drawable.bg_play_icon, true, true,
                        R.drawable.bg_flag_enable, true, false
                );
                break;
        }
    }
}
