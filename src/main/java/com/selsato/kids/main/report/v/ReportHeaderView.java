/*
 * Header for a game report showing mode, date, both players, result badges, capture counts and a
 * two-part win-rate bar. The bar is two views in a LinearLayout. setWinrate animates their weights
 * from the previously shown ratios in leftRatio and rightRatio to the new ones, so each call
 * animates from where the last one ended. bindPlayers fills the static game info from a
 * GameMetaListBean, and refresh resets the bar to an even split with the percentages hidden.
 */
package com.selsato.kids.main.report.v;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.b_applib.image.ImageLoaderUtils;
import com.selsato.kids.R;
import com.selsato.kids.databinding.LayoutReportHeaderViewBinding;
import com.selsato.kids.main.kifu.m.GameMetaListBean;
import com.selsato.kids.main.square.PlayProvider;
import com.selsato.kids.utils.MapUtil;

import app.board.GameResultFormatter;
import app.board.GoUtils;
import app.board.NumberUtils;

public class ReportHeaderView extends ConstraintLayout
{

    public LayoutReportHeaderViewBinding binding;
    /**
     * Last displayed win and loss shares, used as the starting weights of the next animation; both
     * begin at an even split.
     */
    public float leftRatio = 0.5f;
    public float rightRatio = 0.5f;

    public ReportHeaderView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ReportHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ReportHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Each frame writes the animated value as headerLayout's LinearLayout weight, so its width
     * share follows the animation.
     */
    private void onLeftWeightUpdate(ValueAnimator animation)
    {
        float weight = (float) animation.getAnimatedValue();
        LinearLayout.LayoutParams headerLayoutParams = (LinearLayout.LayoutParams) binding.headerLayout.getLayoutParams();
        headerLayoutParams.weight = weight;
        binding.headerLayout.setLayoutParams(headerLayoutParams);
    }

    /**
     * Same as the left side, but for contentLayout, which carries the loss share.
     */
    private void onRightWeightUpdate(ValueAnimator animation)
    {
        float weight = (float) animation.getAnimatedValue();
        LinearLayout.LayoutParams headerLayoutParams = (LinearLayout.LayoutParams) binding.contentLayout.getLayoutParams();
        headerLayoutParams.weight = weight;
        binding.contentLayout.setLayoutParams(headerLayoutParams);
    }

    public final void initView(Context context)
    {
        binding = LayoutReportHeaderViewBinding.inflate(LayoutInflater.from(context), this, true);
        // Posted so that statsLayout has been laid out, since getWidth returns 0 before layout.
        post(this::alignWidths);
    }

    /**
     * Sizes iconImage and medalImage to the measured width of statsLayout.
     */
    private void alignWidths()
    {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.iconImage.getLayoutParams();
        params.width = binding.statsLayout.getWidth();
        binding.iconImage.setLayoutParams(params);

        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) binding.medalImage.getLayoutParams();
        params1.width = binding.statsLayout.getWidth();
        binding.medalImage.setLayoutParams(params1);
    }

    public void refresh()
    {
        // Animates back to 50/50 with both percentage labels hidden.
        setWinrate(0.5f, false);
    }

    @SuppressLint("SetTextI18n")
    public void setCapturedCounts(int blackCapture, int whiteCapture)
    {
        // titleText carries the black count and dateText the white, e.g. 3 and 5 give "提3子" and
        // "提5子".
        binding.titleText.setText("提" + blackCapture + "子");
        binding.dateText.setText("提" + whiteCapture + "子");
    }

    public void bindPlayers(GameMetaListBean report, String whiteHeadIcon, String icon)
    {
        String gameType = PlayProvider.getModeName(report.gameType) + " ";
        String modeTitle;
        // The "chinese" rule gives e.g. "<mode> 19路围空 " followed by the komi text from MapUtil.
        // Any other rule gives a capture title: 5 stones on size 13, and 3 stones on every other
        // size.
        if ("chinese".equals(report.rule))
            modeTitle = gameType + report.boardSize + "路围空 " + MapUtil.getKomi((float) report.komi, report.boardSize);
        else
            modeTitle = gameType + report.boardSize + (report.boardSize == 13 ? "路吃5子" : "路吃3子");

        binding.countText.setText(modeTitle);  // 模式标题
        binding.timeText.setText(GoUtils.formatDate(report.playTime.date, "yyyy/MM/dd")); // 对局日期

        // 黑方信息
        binding.subtitleText.setText(report.pb); // 名称
        ImageLoaderUtils.loadImageView(getContext(), whiteHeadIcon, binding.avatarImage); // 图标
        // 白方信息
        binding.nameText.setText(report.pw); // 用户名
        ImageLoaderUtils.loadImageView(getContext(), icon, binding.shareImage);

        GameResultFormatter formatter = new GameResultFormatter();
        String resultText;
        // 黑方胜利
        if (report.gameResult.contains("B+"))
        {
            // Capture games use the raw result text; other rules pass the result through halveKomi
            // before formatScore.
            resultText = "capture".equals(report.rule) ? formatter.getResultText(report.gameResult) : formatter.formatScore(PlayProvider.halveKomi(report.gameResult));
            binding.badgeImage.setImageResource(R.drawable.icon_win_3);
            binding.starImage.setImageResource(R.drawable.icon_win_1);
        }
        // 白方胜利
        else if (report.gameResult.contains("W+"))
        {
            resultText = "capture".equals(report.rule) ? formatter.getResultText(report.gameResult) : formatter.formatScore(PlayProvider.halveKomi(report.gameResult));
            binding.badgeImage.setImageResource(R.drawable.icon_win_1);
            binding.starImage.setImageResource(R.drawable.icon_win_3);
        }
        // 平局
        else
        {
            resultText = getContext().getString(R.string.text1281);
            binding.badgeImage.setImageResource(R.drawable.icon_win_6);
            binding.starImage.setImageResource(R.drawable.icon_win_6);
        }

        binding.rankText.setText(resultText);   // 胜负结果
    }

    @SuppressLint("SetTextI18n")
    public void setWinrate(float winRatio, boolean status)
    {
        binding.levelText.setVisibility(status ? VISIBLE : GONE);
        binding.scoreText.setVisibility(status ? VISIBLE : GONE);

        float loseRatio = 1 - winRatio;

        // A new animator is created on each call, starting at the ratio stored by the previous
        // call.
        ValueAnimator animation = ValueAnimator.ofFloat(leftRatio, winRatio);
        animation.setDuration(400);
        animation.addUpdateListener(this::onLeftWeightUpdate);
        if (!animation.isRunning())
            animation.start();

        ValueAnimator rightAnimation = ValueAnimator.ofFloat(rightRatio, loseRatio);
        rightAnimation.setDuration(400);
        rightAnimation.addUpdateListener(this::onRightWeightUpdate);
        if (!rightAnimation.isRunning())
            rightAnimation.start();

        // Example: winRatio 0.62 gives loseRatio of about 0.38 and labels "62.0%" and "38.0%", and
        // the weights animate over 400 ms to those shares.
        float scorePercentage = (float) NumberUtils.roundToOneDecimal(winRatio * 100);
        float levelPercentage = (float) NumberUtils.roundToOneDecimal(loseRatio * 100);

        binding.scoreText.setText(scorePercentage + "%");
        binding.levelText.setText(levelPercentage + "%");

        // e.g. winRatio 0.1 gives 10.0, which hides scoreText even when status is true.
        if (scorePercentage <= 15)
            binding.scoreText.setVisibility(GONE);
        if (levelPercentage <= 15)
            binding.levelText.setVisibility(GONE);

        // Stores the rounded shares, e.g. 62.0 becomes 0.62, as the start points for the next
        // call.
        leftRatio = scorePercentage / 100;
        rightRatio = levelPercentage / 100;
    }
}
