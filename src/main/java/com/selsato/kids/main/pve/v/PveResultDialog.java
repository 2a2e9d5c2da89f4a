/*
 * Shows the end-of-game screen for a game against the computer and routes each of its buttons to a
 * ResultListener. The caller chains the setters, most importantly setResultInfo and setLevelInfo,
 * before the dialog is shown, and initData then renders from those fields. For any result except
 * Invalid, initData asks the view model for the game id, and onRoomUpdate uses that answer to
 * request the user's bonus. showBonus then stores the bonus, opens the certificate dialog and
 * lists the rewards. A loading animation runs while each request is pending, and each callback
 * stops it.
 */
package com.selsato.kids.main.pve.v;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.selsato.kids.databinding.DialogPveResultBinding;
import com.selsato.kids.databinding.LayoutPlayAwardItemBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.information.bean.PetBean;
import com.selsato.kids.information.bean.UserInformationBean;
import com.selsato.kids.main.exam.v.ShareCertificateDialog;
import com.selsato.kids.main.exam.v.ViewCertificateDialog;
import com.selsato.kids.main.pve.m.AiInfoBean;
import com.selsato.kids.main.pve.m.BonusBean;
import com.selsato.kids.main.pve.m.GamesMetaGameRoomBean;
import com.selsato.kids.main.pve.vm.PveViewModel;
import com.selsato.kids.main.pvp.m.GameResult;
import com.selsato.kids.main.pvp.m.LevelEntity;
import com.selsato.kids.main.square.PlayProvider;
import com.selsato.kids.main.square.setting.m.Rule;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.MapUtil;
import com.selsato.kids.utils.voice.VoiceUtil;

import java.util.List;

import app.board.GameResultFormatter;
import app.board.GoUtils;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class PveResultDialog extends BaseMvvmDialog<DialogPveResultBinding, PveViewModel> {
    /**
     * Set by setResultInfo and read by the switches in initData and loadResultIcons; initData
     * dereferences it without a null check.
     */
    public GameResult result;
    public String title;
    /**
     * -1 means no icon was chosen, so initData keeps the layout's default image for imageStarTwo.
     */
    public int resultIcon = -1;
    public String modeCode;
    public boolean replayEnabled;
    public int handCount;
    public long sessionId;
    public LevelEntity.LevelBean levelBean;
    /**
     * Stays true unless setLevelInfo computes otherwise; initData uses it to enable or dim the
     * play-again button.
     */
    public boolean canPlayAgain = true;
    public int playerSide;
    public ResultListener listener;
    public GameResultFormatter textHelper;
    public long gameRoomId;
    public int roundIndex;
    /**
     * Filled only by showBonus and read by both certificate methods, so those methods do nothing
     * until a bonus with a certificate has arrived.
     */
    public BonusBean bonus;

    public PveResultDialog() {
        // The dialog cannot be dismissed by back or outside touch, so the user can only leave it
        // through the listener callbacks.
        setMCancelable(false).setCanceledOnTouchOutside(false).setWidthRatio(1.0).setHeight(-1);
    }

    private void onCloseClick(View v) {
        // The button sound plays only when a listener is set, unlike the replay and share
        // handlers, which always play it.
        if (listener != null) {
            VoiceUtil.setSoundSource(getContext(), R.raw.anniu);
            listener.onClose();
        }
    }

    private void onReplayClick(View v) {
        VoiceUtil.setSoundSource(getContext(), R.raw.anniu);
        // Passing false opens the certificate dialog without the medal; if no certificate has
        // arrived yet, nothing opens.
        showViewCertificate(false);

    }

    private void onShareClick(View v) {
        VoiceUtil.setSoundSource(getContext(), R.raw.anniu);
        showShareCertificate();
    }

    private void onResultClick(View v) {
        if (listener != null) {
            listener.onResult();
        }
    }

    private void onPlayAgainClick(View v) {
        if (listener != null) {
            listener.onPlayAgain(levelBean);
        }
    }

    private void onViewGameClick(View v) {
        if (listener != null) {
            listener.onViewGame(levelBean);
        }
    }

    private void onReportClick(View v) {
        if (listener != null) {
            listener.onReport();
        }
    }

    private void showBonus(BonusBean bonus) {
        // Always stops the loading animation, even for a null bonus, so a failed bonus request
        // does not leave it spinning.
        stopAnimation();

        if (bonus != null) {
            this.bonus = bonus;
            // The certificate dialog opens automatically with the medal shown, which differs from
            // the replay button that passes false.
            showViewCertificate(true);
            if (bonus.data != null) {
                showBonusItems(bonus.data);
            }
        }
    }

    private void onRoomUpdate(GamesMetaGameRoomBean rooms) {
        // The animation is stopped before the checks so that playLottieAnimation below can restart
        // it; playLottieAnimation returns early while the animation view is visible.
        stopAnimation();

        if (rooms == null) return;
        if (rooms.data == null) return;
        List<GamesMetaGameRoomBean.Data> data = rooms.data.content;
        // Only a room listing exactly two entries is used; any other size ends the flow here and
        // no bonus is requested.
        if (data == null || data.size() != 2) return;

        for (GamesMetaGameRoomBean.Data item : rooms.data.content) {
            // The entry whose userCode matches the current user supplies the id passed to
            // requestUserBonus; the answer arrives later in showBonus.
            if (InfoManager.getInstance().getSelsatoNum().equals(item.userCode)) {
                playLottieAnimation();
                viewModel.requestUserBonus(item.id);
                break;
            }
        }
    }

    /**
     * Derives result, title and result icon from the result string, and also stores stepCount and
     * a new formatter. For example, with stepCount 3 and resignPosition 5, the game is Invalid
     * whatever resultType says. "B+..." is a win when tag1 is the current user's id, and "W+..."
     * is a win when tag2 is. A resultType that matches none of the branches leaves result null,
     * which the fallback below turns into Invalid.
     */
    public PveResultDialog setResultInfo(String resultType, String tag1, String tag2, int stepCount, int resignPosition, String gameMode) {
        this.handCount = stepCount;
        this.textHelper = new GameResultFormatter();
        String currentUserId = InfoManager.getInstance().getSelsatoNum();

        // This check comes first, so a game that is too short is always Invalid, even if
        // resultType reports a win or a draw.
        if (stepCount <= resignPosition) {
            this.result = GameResult.Invalid;
        } else if ("R+R".equals(resultType) || "N+R".equals(resultType) || "D+0.0".equals(resultType) || "D+0".equals(resultType)) {
            this.title = KidsApplication.instance.getString(R.string.game_result_draw);
            this.result = GameResult.Draw;
        } else if (resultType.contains("B+")) {
            // In "capture" mode the formatter's result text is shown. In any other mode,
            // formatScore is applied to the result after PlayProvider.halveKomi.
            this.title = "capture".equals(gameMode) ?
                    textHelper.getResultText(resultType) :
                    textHelper.formatScore(PlayProvider.halveKomi(resultType));
            this.resultIcon = R.mipmap.icon_black_total_score;
            this.result = tag1.equals(currentUserId) ? GameResult.Win : GameResult.Lose;
        } else if (resultType.contains("W+")) {
            this.title = "capture".equals(gameMode) ?
                    textHelper.getResultText(resultType) :
                    textHelper.formatScore(PlayProvider.halveKomi(resultType));
            this.resultIcon = R.mipmap.icon_white_absolute_score;
            this.result = tag2.equals(currentUserId) ? GameResult.Win : GameResult.Lose;
        }

        // Invalid is also the fallback when no branch assigned a result. title stays null in that
        // case, but initData hides footerText for Invalid.
        if (this.result == null) {
            this.result = GameResult.Invalid;
        }

        return this;
    }

    public PveResultDialog setModeCode(String mode) {
        this.modeCode = mode;
        return this;
    }

    public PveResultDialog setReplayEnabled(boolean enabled) {
        this.replayEnabled = enabled;
        return this;
    }

    /**
     * Stores the level that initData displays and saves, and computes canPlayAgain once, at setup
     * time.
     */
    public PveResultDialog setLevelInfo(LevelEntity.LevelBean level, String rule, int roomType, String mode) {
        this.levelBean = level;
        this.canPlayAgain = checkCanPlayAgain(level, rule, roomType, mode);
        return this;
    }

    public PveResultDialog setListener(ResultListener listener) {
        this.listener = listener;
        return this;
    }

    public PveResultDialog setPlayerSide(int side) {
        this.playerSide = side;
        return this;
    }

    public PveResultDialog setSessionId(long id) {
        this.sessionId = id;
        return this;
    }

    public PveResultDialog setGameRoomId(long id) {
        this.gameRoomId = id;
        return this;
    }

    public PveResultDialog setRoundIndex(int index) {
        this.roundIndex = index;
        return this;
    }

    /**
     * Overrides the window size with the full display size in pixels, keeping the default gravity
     * and animation.
     */
    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams params) {
        params.width = getResources().getDisplayMetrics().widthPixels;
        params.height = getResources().getDisplayMetrics().heightPixels;
        params.gravity = defaultGravity;
        params.windowAnimations = defaultAnimation;
        return params;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Rescales density before the layout inflates, basing it on screen height: 720 dp on a
        // pad, 540 dp otherwise. Any inflation that happens before this call would use the
        // unscaled density.
        AutoSize.autoConvertDensity(requireActivity(), DeviceUtils.isPad(requireContext()) ? 720 : 540, false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // Runs first, so the Invalid branch below can later reset imageStarThree's bottom margin
        // to 0 and override the pad margin.
        adjustPadLayout();

        int userLevel = InfoManager.getInstance().getUserInformation().level;
        String userName = InfoManager.getInstance().getUserInformation().nickname;

        if (resultIcon != -1) {
            dataBinding.imageStarTwo.setImageResource(resultIcon);
        }

        dataBinding.footerText.setText(title);

        switch (result) {
            case Win:
                dataBinding.imageBadgeFour.setImageResource(R.mipmap.icon_victory_target);
                dataBinding.imageBadgeOne.setImageResource(R.mipmap.img_blk_win);
                dataBinding.imageStarThree.setImageResource(R.mipmap.result_win);
                dataBinding.rowFirst.setBackgroundResource(R.mipmap.bg_chessboard_square_crazy);
                dataBinding.layoutFooter.setVisibility(View.VISIBLE);
                dataBinding.layoutFooter.setBackgroundResource(R.mipmap.bg_chess_text_blue_flame);
                dataBinding.buttonText.setText("分享精彩对局,\n传递胜利喜悦！");
                break;
            case Lose:
                dataBinding.imageBadgeFour.setImageResource(R.mipmap.icon_defeat_target);
                dataBinding.imageBadgeOne.setImageResource(R.mipmap.img_blk_lose);
                dataBinding.imageStarThree.setImageResource(R.mipmap.result_loss);
                dataBinding.rowFirst.setBackgroundResource(R.mipmap.bg_chessboard_square_holiday);
                dataBinding.layoutFooter.setVisibility(View.VISIBLE);
                dataBinding.layoutFooter.setBackgroundResource(R.mipmap.bg_chess_text_orange);
                dataBinding.buttonText.setText("对局虽败，分享\n经验让下次胜利更近！");
                dataBinding.buttonText.setGravity(Gravity.CENTER);
                break;
            case Draw:
                dataBinding.imageBadgeFour.setImageResource(R.mipmap.icon_draw_target);
                dataBinding.imageBadgeOne.setImageResource(R.mipmap.img_blk_draw);
                dataBinding.imageStarThree.setImageResource(R.mipmap.result_draw);
                dataBinding.rowFirst.setBackgroundResource(R.mipmap.bg_chessboard_square_graduation);
                dataBinding.layoutFooter.setVisibility(View.INVISIBLE);
                break;
            case Invalid:
                dataBinding.imageBadgeFour.setImageResource(R.mipmap.icon_annul_target);
                dataBinding.imageBadgeOne.setImageResource(R.mipmap.img_blk_annulment);
                dataBinding.imageStarThree.setImageResource(R.mipmap.result_invalid);
                dataBinding.rowFirst.setBackgroundResource(R.mipmap.bg_chessboard_square_invalid);
                dataBinding.footerText.setVisibility(View.GONE);
                dataBinding.imageStarTwo.setVisibility(View.INVISIBLE);
                dataBinding.scoreText.setVisibility(View.GONE);
                dataBinding.rowSecond.setVisibility(View.GONE);
                dataBinding.layoutFooter.setVisibility(View.INVISIBLE);
                dataBinding.clickImage.setVisibility(View.INVISIBLE);
                // click_text is reached through findViewById rather than through a binding field.
                dataBinding.getRoot().findViewById(R.id.click_text).setVisibility(View.INVISIBLE);
                dataBinding.messageText.setVisibility(View.INVISIBLE);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) dataBinding.imageStarThree.getLayoutParams();
                params.bottomMargin = 0;
                dataBinding.imageStarThree.setLayoutParams(params);
                break;
        }

        loadResultIcons();

        dataBinding.countText.setText(TextUtils.isEmpty(userName) ? "" : userName);
        dataBinding.detailText.setText("共" + handCount + "手");
        // Mode 904 gets a different label on the result button than the other modes.
        dataBinding.timeText.setText("904".equals(modeCode) ? "回到乐园" : "回到广场");
        dataBinding.labelText.setText("再来一局");
        dataBinding.labelText.setEnabled(canPlayAgain);
        dataBinding.labelText.setAlpha(canPlayAgain ? 1.0f : 0.3f);
        dataBinding.rewardText.setText("查看对局");
        dataBinding.scoreText.setText("生成报告");

        // In mode 901 the result button is relabelled, and the play-again and report buttons are
        // hidden.
        if ("901".equals(modeCode)) {
            dataBinding.timeText.setText("查看结果");
            dataBinding.labelText.setVisibility(View.GONE);
            dataBinding.scoreText.setVisibility(View.GONE);
        }

        dataBinding.clickImage.setOnClickListener(this::onCloseClick);
        dataBinding.imageStarFive.setOnClickListener(this::onReplayClick);
        dataBinding.imageStarOne.setOnClickListener(this::onShareClick);
        dataBinding.timeText.setOnClickListener(this::onResultClick);
        dataBinding.labelText.setOnClickListener(this::onPlayAgainClick);
        dataBinding.rewardText.setOnClickListener(this::onViewGameClick);
        dataBinding.scoreText.setOnClickListener(this::onReportClick);

        // Invalid games show neither the level-change icon nor the reward row, and they skip the
        // bonus request entirely.
        if (result == GameResult.Invalid) {
            dataBinding.imageStarFour.setVisibility(View.GONE);
            dataBinding.rowSecond.setVisibility(View.GONE);
        } else {
            dataBinding.imageStarFour.setVisibility(View.VISIBLE);
            // The level-change icon is considered only when goalDifference is 0. For example, a
            // stored level of 5 with levelBean.level 6 shows the upgrade image, a stored level of
            // 7 shows the demotion image, and an equal level hides the icon.
            if (levelBean.goalDifference == 0) {
                if (userLevel < levelBean.level) {
                    dataBinding.imageStarFour.setImageResource(R.mipmap.upgrade);
                } else if (userLevel > levelBean.level) {
                    dataBinding.imageStarFour.setImageResource(R.mipmap.demotion);
                } else {
                    dataBinding.imageStarFour.setVisibility(View.GONE);
                }
            } else {
                dataBinding.imageStarFour.setVisibility(View.GONE);
            }

            if ("901".equals(modeCode)) {
                dataBinding.imageStarFour.setVisibility(View.GONE);
            }

            // Starts the chain: the game id answer reaches onRoomUpdate, and that leads to the
            // bonus request and showBonus.
            playLottieAnimation();
            viewModel.requestGameId(gameRoomId, InfoManager.getInstance().getSelsatoNum(), roundIndex);
        }

        // levelBean must be set through setLevelInfo before showing, because it is dereferenced
        // here for every result, Invalid included.
        dataBinding.levelView.setText(MapUtil.getLevelNameMap(levelBean.level));
        // Copies the level shown by this dialog into the locally stored user information and
        // writes it out.
        InfoManager.getInstance().getUserInformation().level = levelBean.level;
        InfoManager.getInstance().getUserInformation().goalDifference = levelBean.goalDifference;
        InfoManager.getInstance().writeUserInformation();

        // Observers are registered with the dialog as lifecycle owner, so their callbacks stop
        // when the dialog is destroyed.
        viewModel.getBonusResult().observe(this, this::showBonus);
        viewModel.getGameRoomMeta().observe(this, this::onRoomUpdate);
    }

    /**
     * Applies only on pads: it pulls imageStarThree down with a -30 dp bottom margin and moves
     * timeText near the bottom of its constraints.
     */
    public final void adjustPadLayout() {
        if (!DeviceUtils.isPad(getContext())) return;

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) dataBinding.imageStarThree.getLayoutParams();
        params.bottomMargin = AutoSizeUtils.dp2px(KidsApplication.instance, -30);
        dataBinding.imageStarThree.setLayoutParams(params);

        ConstraintLayout.LayoutParams timeParams = (ConstraintLayout.LayoutParams) dataBinding.timeText.getLayoutParams();
        timeParams.verticalBias = 0.93f;
        dataBinding.timeText.setLayoutParams(timeParams);
    }

    /**
     * Mode 900 always allows replay. In any other mode, replay needs two things. First, the AI
     * matched to the level's score must share an eloScore with one of the opponents filtered for
     * this rule and room type. Second, a play mode offered for that level must match the same rule
     * and board size. If no AI is found for the level, the result is false.
     */
    public final boolean checkCanPlayAgain(LevelEntity.LevelBean level, String rule, int roomType, String mode) {
        if ("900".equals(mode)) return true;

        AiInfoBean.DataBean currentAi = PlayProvider.findAiForScore(level.level);
        boolean aiAvailable = false;

        // An empty rule name is passed; only the room type and rule are used to filter opponents.
        for (AiInfoBean.DataBean ai : ChooseOpponentDialog.filterOpponents(new Rule("", roomType, rule))) {
            if (currentAi != null && currentAi.eloScore == ai.eloScore) {
                aiAvailable = true;
                break;
            }
        }

        // aiAvailable is fixed before this loop, so if it is false the loop can never return true.
        for (PlayProvider.PlayMode playMode : PlayProvider.getPlayModesForElo(level.level)) {
            if (playMode.rule.equals(rule) && playMode.size == roomType && aiAvailable) {
                return true;
            }
        }

        return false;
    }

    /**
     * Loads remote images: the pet's normal image into imageBadgeThree, except in mode 904, and
     * the user's result image into imageBadgeTwo.
     */
    public final void loadResultIcons() {
        if (getContext() == null) return;
        PetBean pet = InfoManager.getInstance().getPetBean();
        UserInformationBean user = InfoManager.getInstance().getUserInformation();

        if (pet != null && pet.hasPet && pet.resource != null) {
            if (!"904".equals(modeCode)) {
                ImageLoaderUtils.loadImageView(getContext(), pet.resource.itemDetail.normal, dataBinding.imageBadgeThree);
            }
        }

        if (user != null && user.resource != null) {
            String iconUrl = "";
            switch (result) {
                case Win:
                    iconUrl = user.resource.itemDetail.win;
                    break;
                case Lose:
                    // playerSide 1 selects the W variant of the image, and any other value selects
                    // the B variant.
                    iconUrl = playerSide == 1 ? user.resource.itemDetail.loseW : user.resource.itemDetail.loseB;
                    break;
                case Draw:
                // Draw and Invalid share the same draw images.
                case Invalid:
                    iconUrl = playerSide == 1 ? user.resource.itemDetail.drawW : user.resource.itemDetail.drawB;
                    break;
            }
            ImageLoaderUtils.loadImageView(getContext(), iconUrl, dataBinding.imageBadgeTwo);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void showBonusItems(BonusBean.DataBean data) {
        if (getContext() == null) return;

        // The row is made visible only when there is something to put in it. A zero coin value
        // with an empty or null list leaves the row as initData set it.
        if (data.bonusValue != 0 || (data.otherBonus != null && data.otherBonus.size() != 0)) {
            dataBinding.rowSecond.setVisibility(View.VISIBLE);
        }

        if (data.bonusValue != 0) {
            LayoutPlayAwardItemBinding item = LayoutPlayAwardItemBinding.inflate(LayoutInflater.from(getContext()), dataBinding.rowSecond, false);
            item.iconImage.setImageResource(R.mipmap.icon_gold_coin);
            // Values are shown with an "X" prefix, so a bonusValue of 3 displays as "X3".
            item.titleText.setText("X" + data.bonusValue);
            dataBinding.rowSecond.addView(item.getRoot());
        }

        if (data.otherBonus != null && data.otherBonus.size() != 0) {
            for (int i = 0; i < data.otherBonus.size(); i++) {
                LayoutPlayAwardItemBinding item = LayoutPlayAwardItemBinding.inflate(LayoutInflater.from(getContext()), dataBinding.rowSecond, false);
                ImageLoaderUtils.loadImageView(getContext(), data.otherBonus.get(i).itemUrl, item.iconImage);
                item.titleText.setText("X" + data.otherBonus.get(i).itemNum);
                dataBinding.rowSecond.addView(item.getRoot());
            }
        }

        // The pet section requires both mode 904 and a non-null petBonus. Its background depends
        // on whether the result is Win.
        if ("904".equals(modeCode) && data.petBonus != null) {
            dataBinding.layoutContent.setVisibility(View.VISIBLE);
            dataBinding.percentText.setText("布局：" + data.petBonus.openingGame.originalValue);
            dataBinding.hintText.setText(" + " + data.petBonus.openingGame.addedValue);
            dataBinding.subtitleText.setText("中盘：" + data.petBonus.middleGame.originalValue);
            dataBinding.bonusText.setText(" + " + data.petBonus.middleGame.addedValue);
            dataBinding.valueText.setText("官子：" + data.petBonus.endingGame.originalValue);
            dataBinding.noteText.setText(" + " + data.petBonus.endingGame.addedValue);
            dataBinding.layoutContent.setBackgroundResource(GameResult.Win == result ? 2131230882 : 2131230881);
        }
    }

    /**
     * Opens the share dialog only when the stored bonus contains a level certificate. The
     * certificate text combines the user's nickname with the certificate's level name, and the
     * record date is formatted as yyyy-MM-dd.
     */
    public final void showShareCertificate() {
        if (bonus != null && bonus.data != null && bonus.data.userLevelCertificate != null) {
            BonusBean.DataBean.LevelCertificate cert = bonus.data.userLevelCertificate;
            new ShareCertificateDialog()
                    .setCertificateInfo(String.format("经认证，授予   %s   棋苑   %s   称号", InfoManager.getInstance().getUserInformation().nickname, cert.levelName),
                            cert.certificateNo,
                            GoUtils.formatDate(cert.recordTime.date, "yyyy-MM-dd"),
                            2)
                    .setSchoolName(cert.schoolName)
                    .showAllowingStateLoss(getChildFragmentManager(), "ShareCertificateDialog");
        }
    }

    /**
     * Uses the same certificate data as showShareCertificate, but also reveals layoutBackground.
     * The flag decides whether the certificate dialog shows the medal.
     */
    public final void showViewCertificate(boolean showButton) {
        if (bonus != null && bonus.data != null && bonus.data.userLevelCertificate != null) {
            BonusBean.DataBean.LevelCertificate cert = bonus.data.userLevelCertificate;
            // The backing layer is shown before the certificate dialog opens and stays visible
            // afterwards.
            dataBinding.layoutBackground.setVisibility(View.VISIBLE);
            new ViewCertificateDialog()
                    .setCertificateInfo(String.format("经认证，授予   %s   棋苑   %s   称号", InfoManager.getInstance().getUserInformation().nickname, cert.levelName),
                            cert.certificateNo,
                            GoUtils.formatDate(cert.recordTime.date, "yyyy-MM-dd"),
                            2)
                    .setDetail(cert.schoolName)
                    .setShowMedal(showButton)
                    .showAllowingStateLoss(getChildFragmentManager(), "ViewCertificateDialog");
        }
    }

    public final void playLottieAnimation() {
        // The visibility check makes repeated calls harmless while the animation is running; after
        // stopAnimation hides the view, the next call restarts it from progress 0.
        if (dataBinding.lottieAnimation.getVisibility() == View.VISIBLE) return;
        dataBinding.lottieAnimation.setVisibility(View.VISIBLE);
        dataBinding.lottieAnimation.setAnimation("wulu.json");
        dataBinding.lottieAnimation.setProgress(0.0f);
        dataBinding.lottieAnimation.playAnimation();
    }

    public final void stopAnimation() {
        // The null check covers callbacks that arrive before the binding exists.
        if (dataBinding != null) {
            dataBinding.lottieAnimation.cancelAnimation();
            dataBinding.lottieAnimation.setVisibility(View.GONE);
        }
    }

    /**
     * Callbacks for the dialog's buttons. Play-again and view-game receive the level set through
     * setLevelInfo.
     */
    public interface ResultListener {
        void onClose();

        void onViewGame(LevelEntity.LevelBean level);

        void onPlayAgain(LevelEntity.LevelBean level);

        void onResult();

        void onReport();
    }
}
