/*
 * Shows the end-of-match screen for a player-versus-player game and reports what the player taps.
 * A caller chains the setters; setMatchInfo must run before the dialog is shown, because it is the
 * only code that sets gameResult, and initData and loadResultImages switch on that value. initData
 * fills the views from the stored result and the current user's profile, then, for any result
 * other than Invalid, asks PvpViewModel for the level and the game room. handleRoomData finds the
 * current user's entry in the room and requests their bonus, which onBonusReceived renders as
 * reward rows and a certificate dialog. The Lottie animation runs while a request is pending and
 * is stopped as each reply arrives.
 */
package com.selsato.kids.main.pvp.v;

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
import com.selsato.kids.databinding.DialogPvpResultBinding;
import com.selsato.kids.databinding.LayoutPlayAwardItemBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.information.bean.PetBean;
import com.selsato.kids.information.bean.UserInformationBean;
import com.selsato.kids.main.exam.v.ShareCertificateDialog;
import com.selsato.kids.main.exam.v.ViewCertificateDialog;
import com.selsato.kids.main.pve.m.BonusBean;
import com.selsato.kids.main.pve.m.GamesMetaGameRoomBean;
import com.selsato.kids.main.pvp.m.GameResult;
import com.selsato.kids.main.pvp.m.LevelEntity;
import com.selsato.kids.main.pvp.vm.PvpViewModel;
import com.selsato.kids.main.square.PlayProvider;
import com.selsato.kids.timer.CountDownTimer;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.MapUtil;
import com.selsato.kids.utils.voice.VoiceUtil;

import app.board.GameResultFormatter;
import app.board.GoUtils;
import countdown.OnCountDownTimerListener;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class PvpResultDialog extends BaseMvvmDialog<DialogPvpResultBinding, PvpViewModel> {


    public GameResult gameResult;
    public GameResultFormatter sgfRenderer;
    public String resultText;
    /**
     * -1 means no result icon; setMatchInfo replaces it only for black or white wins, and initData
     * sets the image only when it is not -1.
     */
    public int resultIconRes = -1;
    public int handCount;
    public BonusBean bonus;

    /**
     * loadResultImages treats 1 as selecting the W picture variants and any other value as
     * selecting the B variants.
     */
    public int playerColor;
    /**
     * Read by startCountdown to decide whether the continue-battle button (textSecond) is shown at
     * all.
     */
    public boolean showContinue = false;
    public long gameId;
    public int roundId;
    public boolean hideRematch;
    public ResultActionListener actionListener;
    public long sessionId;

    /**
     * Each tap maps to one callback, matching the button's label: clickScaleImage to onHome,
     * textThird to onBackToSquare, textFifth to onRematch, textFourth to onViewGame and textSecond
     * to onContinueBattle.
     */
    public interface ResultActionListener {
        void onHome();

        void onContinueBattle();

        void onRematch();

        void onBackToSquare();

        void onViewGame();
    }

    /**
     * The dialog is made non-cancelable and full size, so neither a back press nor an outside tap
     * dismisses it through these settings.
     */
    public PvpResultDialog() {
        setMCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setWidthRatio(1)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Derives resultText, resultIconRes and gameResult from the server result code. A result
     * counts only when handCount > steps; for example "B+3.5" with handCount 120, steps 50 and
     * blackNum equal to the user's number gives Win with the black icon, while handCount 30 leaves
     * gameResult null and it becomes Invalid.
     */
    public PvpResultDialog setMatchInfo(String resultCode, String blackNum, String whiteNum, int handCount, int steps, String knotType) {
        this.handCount = handCount;
        sgfRenderer = new GameResultFormatter();

        String myNum = InfoManager.getInstance().getSelsatoNum();
        if (handCount > steps) {

            // These exact codes are treated as a draw: a fixed string resource is shown and no
            // icon is set, so resultIconRes stays -1.
            if ("R+R".equals(resultCode) || "N+R".equals(resultCode) || "D+0.0".equals(resultCode) || "D+0".equals(resultCode)) {
                resultText = KidsApplication.instance.getString(2131886167);
                gameResult = GameResult.Draw;

            } else if (resultCode.contains("B+")) {
                if ("capture".equals(knotType)) {
                    resultText = sgfRenderer.getResultText(resultCode);
                } else {
                    resultText = sgfRenderer.formatScore(PlayProvider.halveKomi(resultCode));
                }
                resultIconRes = 2131690302;
                // The winner is found by number only: if blackNum differs from the user's number,
                // including when the user played neither side, the result is Lose.
                gameResult = blackNum.equals(myNum) ? GameResult.Win : GameResult.Lose;

            } else if (resultCode.contains("W+")) {
                if ("capture".equals(knotType)) {
                    resultText = sgfRenderer.getResultText(resultCode);
                } else {
                    resultText = sgfRenderer.formatScore(PlayProvider.halveKomi(resultCode));
                }
                resultIconRes = 2131690303;
                gameResult = whiteNum.equals(myNum) ? GameResult.Win : GameResult.Lose;

            }
        }

        // Covers both games that are too short and codes that match none of the branches above.
        if (gameResult == null) {
            gameResult = GameResult.Invalid;
        }

        return this;
    }




    public PvpResultDialog setGameId(long gameId) {
        this.gameId = gameId;
        return this;
    }

    public PvpResultDialog setRoundId(int roundId) {
        this.roundId = roundId;
        return this;
    }

    public PvpResultDialog setHideRematch(boolean hideRematch) {
        this.hideRematch = hideRematch;
        return this;
    }

    public PvpResultDialog setActionListener(ResultActionListener listener) {
        this.actionListener = listener;
        return this;
    }

    public PvpResultDialog setPlayerColor(int color) {
        this.playerColor = color;
        return this;
    }

    public PvpResultDialog setShowContinue(boolean show) {
        this.showContinue = show;
        return this;
    }

    public PvpResultDialog setSessionId(long sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams params) {
        params.width = getResources().getDisplayMetrics().widthPixels;
        params.height = getResources().getDisplayMetrics().heightPixels;
        params.gravity = this.defaultGravity;
        params.windowAnimations = this.defaultAnimation;
        return params;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Applies AutoSize density before super inflates the layout, so its dimensions are
        // converted against a design width of 720 on pads and 540 elsewhere.
        AutoSize.autoConvertDensity(this.requireActivity(), DeviceUtils.isPad(requireContext()) ? 720 : 540, false);
        return super.onCreateView(inflater, viewGroup, bundle);
    }

    @Override
    public void initData() {
        adjustLayoutForPad();

        // Read before the level request is sent, so onLevelUpdated can compare the level from
        // before the match with the new one.
        final int myLevel = InfoManager.getInstance().getUserInformation().level;
        final String nickname = InfoManager.getInstance().getUserInformation().nickname;

        if (resultIconRes != -1) {
            dataBinding.imageSixth.setImageResource(resultIconRes);
        }

        startCountdown();

        dataBinding.textEighth.setText(resultText);

        // Selects artwork per result. Only Win and Lose show the share area. Invalid also hides
        // the score, icon, rewards, home button and labels, and sets imageSeventh's bottom margin
        // to 0, replacing the -30dp margin that adjustLayoutForPad set on pads.
        switch (gameResult) {
            case Win:
                dataBinding.imageFourth.setImageResource(2131689792);
                dataBinding.imageFirst.setImageResource(2131689579);
                dataBinding.imageSeventh.setImageResource(2131690318);
                dataBinding.linearFirst.setBackgroundResource(2131689948);
                dataBinding.bottomLayout.setVisibility(View.VISIBLE);
                dataBinding.bottomLayout.setBackgroundResource(2131690125);
                dataBinding.textViewSecond.setText("分享精彩对局,\n传递胜利喜悦！");
                break;
            case Lose:
                dataBinding.imageFourth.setImageResource(2131689791);
                dataBinding.imageFirst.setImageResource(2131689576);
                dataBinding.imageSeventh.setImageResource(2131690316);
                dataBinding.linearFirst.setBackgroundResource(2131689947);
                dataBinding.bottomLayout.setVisibility(View.VISIBLE);
                dataBinding.bottomLayout.setBackgroundResource(2131690122);
                dataBinding.textViewSecond.setText("对局虽败，分享\n经验让下次胜利更近！");
                dataBinding.textViewSecond.setGravity(Gravity.CENTER);
                break;
            case Draw:
                dataBinding.imageFourth.setImageResource(2131689789);
                dataBinding.imageFirst.setImageResource(2131689574);
                dataBinding.imageSeventh.setImageResource(2131690313);
                dataBinding.linearFirst.setBackgroundResource(2131689945);
                dataBinding.bottomLayout.setVisibility(View.INVISIBLE);
                break;
            case Invalid:
                dataBinding.imageFourth.setImageResource(2131689790);
                dataBinding.imageFirst.setImageResource(2131689575);
                dataBinding.imageSeventh.setImageResource(2131690315);
                dataBinding.linearFirst.setBackgroundResource(2131689946);
                dataBinding.textEighth.setVisibility(View.GONE);
                dataBinding.imageSixth.setVisibility(View.INVISIBLE);
                dataBinding.linearSecond.setVisibility(View.GONE);
                dataBinding.bottomLayout.setVisibility(View.INVISIBLE);
                dataBinding.clickScaleImage.setVisibility(View.INVISIBLE);
                dataBinding.getRoot().findViewById(R.id.ivAddAiText).setVisibility(View.INVISIBLE);
                dataBinding.textViewFirst.setVisibility(View.INVISIBLE);
                ConstraintLayout.MarginLayoutParams mLayoutParams = (ConstraintLayout.MarginLayoutParams) dataBinding.imageSeventh.getLayoutParams();
                mLayoutParams.bottomMargin = 0;
                dataBinding.imageSeventh.setLayoutParams(mLayoutParams);
                break;
            default:
                break;
        }

        loadResultImages();

        dataBinding.textSeventh.setText(TextUtils.isEmpty(nickname) ? "" : nickname);
        dataBinding.levelView.setText(MapUtil.getLevelNameMap(myLevel));
        // Shows the total move count from setMatchInfo, e.g. handCount 87 gives "共87手".
        dataBinding.textSixth.setText("共" + handCount + "手");

        dataBinding.textThird.setText("回到广场");
        dataBinding.textFifth.setText("重新匹配");
        dataBinding.textFifth.setVisibility(hideRematch ? View.GONE : View.VISIBLE);
        dataBinding.textFourth.setText("查看对局");
        dataBinding.textSecond.setText("续战");

        // The handler names differ from what they dispatch; follow each handler to its callback
        // rather than going by its name, e.g. textFourth ("查看对局") runs onClickContinue, which
        // calls onViewGame.
        dataBinding.clickScaleImage.setOnClickListener(this::onClickHome);
        dataBinding.imageNinth.setOnClickListener(this::onClickViewCertificate);
        dataBinding.imageFifth.setOnClickListener(this::onClickShareCertificate);
        dataBinding.textThird.setOnClickListener(this::onClickReview);
        dataBinding.textFifth.setOnClickListener(this::onClickNewMatch);
        dataBinding.textFourth.setOnClickListener(this::onClickContinue);
        dataBinding.textSecond.setOnClickListener(this::onClickRestart);

        // The observers are attached before any request is sent below; the level observer carries
        // the pre-match level captured above.
        viewModel.getLevelLiveData().observe(this, updated -> onLevelUpdated(myLevel, updated));
        viewModel.getBonusLiveData().observe(this, bonus -> onBonusReceived(bonus));
        viewModel.getGameIdLiveData().observe(this, gamesMetaGameRoomBean -> handleRoomData(gamesMetaGameRoomBean));

        // Invalid results send no requests and hide the level badge and reward row. Every other
        // result starts the animation and requests the level and the room for gameId and roundId.
        if (gameResult == GameResult.Invalid) {
            dataBinding.imageEighth.setVisibility(View.GONE);
            dataBinding.linearSecond.setVisibility(View.GONE);
        } else {
            startWuluAnimation();
            viewModel.getLevel();
            viewModel.getGameId(gameId, InfoManager.getInstance().getSelsatoNum(), roundId);
        }
    }

    /**
     * Stops the animation from the room request, then continues only when the room lists exactly
     * two players. When an entry's userCode equals the user's number, the animation restarts and
     * that entry's id is used to request the bonus. If no entry matches, the animation stays
     * stopped.
     */
    private void handleRoomData(GamesMetaGameRoomBean bean) {
        stopWuluAnimation();
        if (bean == null || bean.data == null || bean.data.content == null) return;
        if (bean.data.content.size() != 2) return;

        for (GamesMetaGameRoomBean.Data profile : bean.data.content) {
            if (InfoManager.getInstance().getSelsatoNum().equals(profile.userCode)) {
                startWuluAnimation();
                viewModel.getUserBonus(profile.id);
                return;
            }
        }
    }

    /**
     * Runs only on pads: it lowers imageSeventh with a -30dp bottom margin and moves textThird to
     * a vertical bias of 0.93.
     */
    public final void adjustLayoutForPad() {
        if (!DeviceUtils.isPad(getContext())) return;

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.imageSeventh.getLayoutParams();
        layoutParams.bottomMargin = AutoSizeUtils.dp2px(KidsApplication.instance, -30);
        dataBinding.imageSeventh.setLayoutParams(layoutParams);

        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) dataBinding.textThird.getLayoutParams();
        layoutParams1.verticalBias = 0.93f;
        dataBinding.textThird.setLayoutParams(layoutParams1);
    }

    /**
     * The view's visibility acts as a running flag, so a second start while the animation is shown
     * does not restart it; stopWuluAnimation sets it to GONE, which allows the next start.
     */
    public final void startWuluAnimation() {
        if (dataBinding.lottieView.getVisibility() == View.VISIBLE) return;
        dataBinding.lottieView.setVisibility(View.VISIBLE);
        dataBinding.lottieView.setAnimation("wulu.json");
        dataBinding.lottieView.setProgress(0);
        dataBinding.lottieView.playAnimation();
    }

    public final void stopWuluAnimation() {
        // The binding check lets replies that arrive after the binding is cleared call this
        // without touching views.
        if (dataBinding != null) {
            dataBinding.lottieView.cancelAnimation();
            dataBinding.lottieView.setVisibility(View.GONE);
        }
    }

    private void onClickHome(View v) {
        if (actionListener != null) {
            // The click sound plays only when a listener is set, so a tap with no listener does
            // nothing.
            VoiceUtil.setSoundSource(getContext(), 2131820556);
            actionListener.onHome();
        }
    }

    /**
     * Saves the new level and goalDifference to InfoManager and writes them to storage. The badge
     * shows only when goalDifference is 0 and the level changed: from 5 to 6 shows the promotion
     * image, from 6 to 5 the other image, and from 5 to 5 hides it.
     */
    private void onLevelUpdated(int previousLevel, LevelEntity.LevelBean levelBean) {
        if (levelBean == null) return;

        dataBinding.imageEighth.setVisibility(View.VISIBLE);
        dataBinding.levelView.setText(MapUtil.getLevelNameMap(levelBean.level));

        InfoManager.getInstance().getUserInformation().level = levelBean.level;
        InfoManager.getInstance().getUserInformation().goalDifference = levelBean.goalDifference;
        InfoManager.getInstance().writeUserInformation();

        if (levelBean.goalDifference == 0) {
            if (previousLevel < levelBean.level) {
                dataBinding.imageEighth.setImageResource(2131690371);
            } else if (previousLevel > levelBean.level) {
                dataBinding.imageEighth.setImageResource(2131690234);
            } else {
                dataBinding.imageEighth.setVisibility(View.GONE);
            }
        } else {
            dataBinding.imageEighth.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the bonus first because showViewCertificate reads the field. With showMedal true, the
     * certificate dialog opens automatically when the reply carries a certificate; the reward rows
     * follow.
     */
    private void onBonusReceived(BonusBean bonusBean) {
        stopWuluAnimation();
        if (bonusBean != null) {
            bonus = bonusBean;
            showViewCertificate(true);
            if (bonusBean.data != null) {
                showBonus(bonusBean.data);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public final void showBonus(BonusBean.DataBean data) {
        if (getContext() == null) return;

        // The reward row becomes visible only if there is something to add. With bonusValue 20 and
        // two otherBonus items, three rows are added: "X20" with a fixed icon, then one per item
        // with its image URL and count. Rows are appended to whatever linearSecond already holds.
        if (data.bonusValue != 0 || (data.otherBonus != null && data.otherBonus.size() != 0)) {
            dataBinding.linearSecond.setVisibility(View.VISIBLE);
        }

        if (data.bonusValue != 0) {
            LayoutPlayAwardItemBinding binding = LayoutPlayAwardItemBinding.inflate(LayoutInflater.from(getContext()), dataBinding.linearSecond, false);
            binding.iconImage.setImageResource(2131690013);
            binding.titleText.setText("X" + data.bonusValue);
            dataBinding.linearSecond.addView(binding.getRoot());
        }

        if (data.otherBonus != null && data.otherBonus.size() != 0) {
            for (int i = 0; i < data.otherBonus.size(); i++) {
                LayoutPlayAwardItemBinding binding = LayoutPlayAwardItemBinding.inflate(LayoutInflater.from(getContext()), dataBinding.linearSecond, false);
                ImageLoaderUtils.loadImageView(getContext(), data.otherBonus.get(i).itemUrl, binding.iconImage);
                binding.titleText.setText("X" + data.otherBonus.get(i).itemNum);
                dataBinding.linearSecond.addView(binding.getRoot());
            }
        }
    }

    /**
     * Does nothing unless the stored bonus carries a certificate. It reveals topLayout and builds
     * the award text from the user's nickname and the level name, with the record date formatted
     * as yyyy-MM-dd. showAllowingStateLoss lets the dialog be shown from a LiveData callback even
     * after the host's state is saved.
     */
    public final void showViewCertificate(boolean showMedal) {
        if (bonus == null || bonus.data == null) return;
        BonusBean.DataBean.LevelCertificate certificate = bonus.data.userLevelCertificate;
        if (certificate == null) return;

        dataBinding.topLayout.setVisibility(View.VISIBLE);
        ViewCertificateDialog cert = new ViewCertificateDialog()
                .setCertificateInfo(
                        String.format("经认证，授予   %s   星阵   %s   称号",
                                InfoManager.getInstance().getUserInformation().nickname,
                                certificate.levelName),
                        certificate.certificateNo,
                        GoUtils.formatDate(certificate.recordTime.date, "yyyy-MM-dd"), 2)
                .setDetail(certificate.schoolName)
                .setShowMedal(showMedal);

        cert.showAllowingStateLoss(getChildFragmentManager(), "ViewCertificateDialog");
    }

    /**
     * Uses the same certificate checks and award text as showViewCertificate, but opens the share
     * dialog with the school name and leaves topLayout unchanged.
     */
    public final void showShareCertificate() {
        if (bonus == null || bonus.data == null) return;
        BonusBean.DataBean.LevelCertificate certificate = bonus.data.userLevelCertificate;
        if (certificate == null) return;

        ShareCertificateDialog cert = new ShareCertificateDialog()
                .setCertificateInfo(
                        String.format("经认证，授予   %s   星阵   %s   称号",
                                InfoManager.getInstance().getUserInformation().nickname,
                                certificate.levelName),
                        certificate.certificateNo,
                        GoUtils.formatDate(certificate.recordTime.date, "yyyy-MM-dd"), 2)
                .setSchoolName(certificate.schoolName);

        cert.showAllowingStateLoss(getChildFragmentManager(), "ShareCertificateDialog");
    }

    private void onClickViewCertificate(View v) {
        VoiceUtil.setSoundSource(getContext(), 2131820556);
        // A manual tap passes false, so the medal appears only in the dialog that opens
        // automatically when the bonus arrives.
        showViewCertificate(false);
    }

    private void onClickShareCertificate(View v) {
        VoiceUtil.setSoundSource(getContext(), 2131820556);
        showShareCertificate();
    }

    private void onClickReview(View v) {
        if (actionListener != null) actionListener.onBackToSquare();
    }

    private void onClickNewMatch(View v) {
        if (actionListener != null) actionListener.onRematch();
    }

    private void onClickContinue(View v) {
        if (actionListener != null) {
            actionListener.onViewGame();
        }
    }

    private void onClickRestart(View v) {
        if (actionListener != null) actionListener.onContinueBattle();
    }

    public final void startCountdown() {
        // The timer always runs, even when showContinue hides the button.
        dataBinding.textSecond.setVisibility(showContinue ? View.VISIBLE : View.GONE);
        // Counts down 30 seconds with one tick per 1000 ms.
        CountDownTimer timer = new CountDownTimer(this, 30 * 1000L, 0, 1000L);
        timer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long timeLeft) {
                // Whole seconds are padded to two digits, e.g. 29500 ms left gives 29 and the
                // label "续战（29）".
                int seconds = (int) (timeLeft / 1000);
                dataBinding.textSecond.setText("续战（" + String.format("%02d", seconds) + "）");
            }

            @Override
            public void onFinish() {
                // INVISIBLE keeps the button's space in the layout, so the other views do not
                // shift when time runs out.
                dataBinding.textSecond.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onCancel() {
            }
        });
        timer.start();
    }

    /**
     * 加载结果图片（宠物、头像等）
     */
    public final void loadResultImages() {
        if (getContext() == null) return;

        PetBean petBean = InfoManager.getInstance().getPetBean();
        UserInformationBean userInfo = InfoManager.getInstance().getUserInformation();
        // The pet image is loaded only when the user has a pet and its resource is present.
        if (petBean != null && petBean.hasPet) {
            if (petBean.resource != null) {
                ImageLoaderUtils.loadImageView(getContext(), petBean.resource.itemDetail.normal, dataBinding.imageThird);
            }
        }

        if (userInfo != null && userInfo.resource != null) {
            String url = "";
            // Win uses a single picture. Lose, Draw and Invalid pick the W or B variant by
            // playerColor, and Draw and Invalid share the same pair.
            switch (gameResult) {
                case Win:
                    url = userInfo.resource.itemDetail.win;
                    break;
                case Lose:
                    url = playerColor == 1
                            ? userInfo.resource.itemDetail.loseW : userInfo.resource.itemDetail.loseB;
                    break;
                case Draw:
                case Invalid:
                    url = playerColor == 1
                            ? userInfo.resource.itemDetail.drawW : userInfo.resource.itemDetail.drawB;
                    break;
            }
            ImageLoaderUtils.loadImageView(getContext(), url, dataBinding.imageSecond);
        }
    }
}
