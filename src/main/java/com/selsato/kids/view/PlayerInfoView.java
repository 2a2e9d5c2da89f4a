/*
 * Shows one player's panel in a board game: avatar, nickname, level, capture count, pet image,
 * remaining read-second rounds and a two-phase clock. setPlayerInfoBean stores the PlayerInfoBean
 * and builds the main-time timer, or goes straight to the read-second phase when no main time is
 * left. When main time ends, and after each read-second round, startFinalCountdown builds the next
 * round's timer until remainCountdownNum reaches zero. startTimer and stopTimer start or pause
 * whichever timer matches the progress view's TimeStatus. Timer callbacks write remaining times
 * back into the shared playerInfo and report to the CountdownListener, telling the local player
 * from the other by comparing userCode with the number from InfoManager.
 */
package com.selsato.kids.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.selsato.b_applib.image.ImageLoaderUtils;
import com.selsato.b_applib.log.GxyLogger;
import com.selsato.kids.KidsApplication;
import com.selsato.kids.R;
import com.selsato.kids.databinding.ViewPersonInfoBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.pvp.m.PlayerInfoBean;
import com.selsato.kids.timer.CountDownTimer;
import com.selsato.kids.utils.MapUtil;

import countdown.OnCountDownTimerListener;

import java.util.Locale;

import countdown.CountdownListener;

import me.jessyan.autosize.utils.AutoSizeUtils;

 /**
 * 玩家信息View
 */
public class PlayerInfoView extends ConstraintLayout {

    public static final String TAG = PlayerInfoView.class.getSimpleName();

     /**
      * Tick period of the main-time timer, 1000 ms, so its display changes once a second; the
      * read-second timer ticks every 20 ms instead.
      */
     public final long tickInterval = 1 * 1000L;   // 主时间倒计时间隔

    public PlayerInfoBean playerInfo;           // 玩家信息
    /**
     * Set to Offline by setOfflineTimer and back to Online by setOnline.
     */
    public NetStatus netStatus = NetStatus.Online; // 玩家网络状态
    /**
     * Read from the first styleable attribute in initView and defaults to 0; 0 puts the nickname
     * before the level and the pet image on the left, and any other value mirrors that.
     */
    public int layoutMode; // 玩家头像名称的布局显示


    /**
     * Built in setPlayerInfoBean and started only by startTimer; it is null after
     * setPlayerInfoBean when remainMainTime is 0, and after cancelTimers.
     */
    public CountDownTimer normalTimer;         // 玩家主时间倒计时器
    /**
     * Replaced on every read-second round by startFinalCountdown, which first detaches and cancels
     * the previous one.
     */
    public CountDownTimer finalTimer;          // 读秒倒计时计时器
    public CountDownTimer offlineTimer;        // 玩家离线计时器

     /**
      * Receives the local player's warnings, per-second ticks, round ends and game end, and onTip
      * for the other player; when it is null, most timer paths skip these calls.
      */
     public CountdownListener countdownFinishListener; // 玩家倒计时结束监听

     public ViewPersonInfoBinding binding;
     /**
      * Gates the one-time setting of nickname, level and avatar in setPlayerInfoBean; cleared
      * there and set again when the game status becomes Over.
      */
     public boolean firstBind = true; // 可以用于初始化一些数据 例如头像 昵称 图片等
     /**
      * Last whole second reported by the read-second timer; starting at -1 makes the first tick's
      * second differ, so it is always reported.
      */
     public long lastTickSecond = -1; // 最后一次倒计时秒数
    /**
     * Local player's number, read from InfoManager on each setPlayerInfoBean; timer callbacks
     * compare it with playerInfo.userCode.
     */
    public String selsatoNum;

     public PlayerInfoView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

     public PlayerInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

     public PlayerInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Called by every constructor, so attrs may be null and layoutMode then stays 0. Inflates the
     * binding into this view, then rebuilds the constraints of layouts B and C for the mode and
     * applies them.
     */
    public final void initView(Context context, AttributeSet attrs) {
        binding = ViewPersonInfoBinding.inflate(LayoutInflater.from(context), this, true);

         if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.b_player_info_view);
            layoutMode = typedArray.getInt(0, 0);
            typedArray.recycle();
        }

         ConstraintSet bConstraint = new ConstraintSet();
        bConstraint.clone(binding.personInfoLayoutB);

         ConstraintSet cConstraint = new ConstraintSet();
        cConstraint.clone(binding.personInfoLayoutC);

        // 调整图片位置
        cConstraint.connect(R.id.person_info_image1, ConstraintSet.RIGHT, R.id.person_info_layout_c, ConstraintSet.RIGHT);
        cConstraint.connect(R.id.person_info_image1, ConstraintSet.TOP, R.id.person_info_layout_c, ConstraintSet.TOP);
        cConstraint.connect(R.id.person_info_image1, ConstraintSet.LEFT, R.id.person_info_layout_c, ConstraintSet.LEFT);
        cConstraint.connect(R.id.person_info_image1, ConstraintSet.BOTTOM, R.id.person_info_layout_c, ConstraintSet.BOTTOM);

         // Both images are pinned to all four sides of layout C, so the biases set below are what
         // place them inside it; a bias of 0 or 1 pushes an image fully to one side.
         cConstraint.connect(R.id.person_info_image2, ConstraintSet.RIGHT, R.id.person_info_layout_c, ConstraintSet.RIGHT);
        cConstraint.connect(R.id.person_info_image2, ConstraintSet.TOP, R.id.person_info_layout_c, ConstraintSet.TOP);
        cConstraint.connect(R.id.person_info_image2, ConstraintSet.LEFT, R.id.person_info_layout_c, ConstraintSet.LEFT);
        cConstraint.connect(R.id.person_info_image2, ConstraintSet.BOTTOM, R.id.person_info_layout_c, ConstraintSet.BOTTOM);

         // Mode 0: chain nickname then level, right-align text 5, put the pet image at the left
         // edge pulled 20 dp further out by a negative start margin, and use the black icon.
         if (layoutMode == 0) {
            bConstraint.createHorizontalChain(R.id.person_info_layout_a, ConstraintSet.LEFT, R.id.person_info_layout_a, ConstraintSet.RIGHT, new int[]{R.id.person_info_text_4, R.id.person_info_level}, null, ConstraintSet.CHAIN_SPREAD);
            binding.personInfoText5.setGravity(Gravity.END);


            cConstraint.setVerticalBias(R.id.person_info_image1, 0.85f);
            cConstraint.setHorizontalBias(R.id.person_info_image1, 0.9f);
            cConstraint.setVerticalBias(R.id.person_info_image2, 0.9f);
            cConstraint.setHorizontalBias(R.id.person_info_image2, 0.00f);

            MarginLayoutParams imgLp = (MarginLayoutParams) binding.personInfoImage2.getLayoutParams();
            imgLp.setMarginStart(AutoSizeUtils.dp2px(getContext(), -20));
            binding.personInfoImage2.setLayoutParams(imgLp);

            binding.personInfoImage3.setImageResource(R.mipmap.icon_black);

        } else {
            // Any other mode mirrors mode 0: level first, text 5 left-aligned, pet image at the
            // right edge with no end margin, and the white icon.
            bConstraint.createHorizontalChain(R.id.person_info_layout_a, ConstraintSet.LEFT, R.id.person_info_layout_a, ConstraintSet.RIGHT, new int[]{R.id.person_info_level, R.id.person_info_text_4}, null, ConstraintSet.CHAIN_SPREAD);
            binding.personInfoText5.setGravity(Gravity.START);


            cConstraint.setVerticalBias(R.id.person_info_image1, 0.85f);
            cConstraint.setHorizontalBias(R.id.person_info_image1, 0.1f);
            cConstraint.setVerticalBias(R.id.person_info_image2, 0.9f);
            cConstraint.setHorizontalBias(R.id.person_info_image2, 1f);

            MarginLayoutParams imgLp = (MarginLayoutParams) binding.personInfoImage2.getLayoutParams();
            imgLp.setMarginEnd(0);
            binding.personInfoImage2.setLayoutParams(imgLp);

            binding.personInfoImage3.setImageResource(R.mipmap.icon_white);

        }

         // The level is centred vertically in layout A and the nickname is aligned top and bottom
         // with the level, so both chained views share one row.
         bConstraint.connect(R.id.person_info_level, ConstraintSet.TOP, R.id.person_info_layout_a, ConstraintSet.TOP);
        bConstraint.connect(R.id.person_info_level, ConstraintSet.BOTTOM, R.id.person_info_layout_a, ConstraintSet.BOTTOM);

        bConstraint.connect(R.id.person_info_text_4, ConstraintSet.TOP, R.id.person_info_level, ConstraintSet.TOP);
        bConstraint.connect(R.id.person_info_text_4, ConstraintSet.BOTTOM, R.id.person_info_level, ConstraintSet.BOTTOM);

        // Constraint changes take effect only once applied back to the layouts they were cloned
        // from.
        bConstraint.applyTo(binding.personInfoLayoutB);
        cConstraint.applyTo(binding.personInfoLayoutC);

    }

    public enum NetStatus {
        Online, // 在线
        Offline // 离线
    }

    // 毫秒格式化为 分:秒
    public String formatTime(long time) {
        // Drops the milliseconds and splits the whole seconds into minutes and seconds: 125000 ms
        // gives 125 s, so "02:05". Minutes are not capped, so 3700000 ms gives "61:40".
        int msAll = (int) (time / 1000);
        int s = msAll % 60;
        int m = msAll / 60;
        return String.format(Locale.CHINA, "%02d:%02d", m, s);
    }

     // 获取当前网络状态
    public NetStatus getCurrentNetStatus() {
        return netStatus;
    }

     // 获取当前倒计时回调接口
    public CountdownListener getOnCountdownFinishListener() {
        return countdownFinishListener;
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels all three timers and clears their listeners before detaching, so no countdown
        // keeps updating this view or calling the listener after it leaves the window.
        cancelTimers();
        super.onDetachedFromWindow();
    }

    /**
     * Start shows the clock row (layout B) and removes the bottom margin of layout D. Over hides
     * the row, cancels every timer, adds a 30 dp margin and re-arms firstBind so the next
     * setPlayerInfoBean refreshes nickname, level and avatar. Other statuses change nothing.
     */
    public void setCurrentGameStatus(ChessInfoView.GameStatus status) {
        switch (status) {
            case Start:
                binding.personInfoLayoutB.setVisibility(VISIBLE);
                ConstraintLayout.LayoutParams lp2 = (ConstraintLayout.LayoutParams) binding.personInfoLayoutD.getLayoutParams();
                lp2.bottomMargin = 0;
                binding.personInfoLayoutD.setLayoutParams(lp2);

                break;
            case Over:
                firstBind = true;
                binding.personInfoLayoutB.setVisibility(GONE);
                cancelTimers();

                ConstraintLayout.LayoutParams lp6 = (ConstraintLayout.LayoutParams) binding.personInfoLayoutD.getLayoutParams();
                lp6.bottomMargin = AutoSizeUtils.dp2px(KidsApplication.instance, 30);
                binding.personInfoLayoutD.setLayoutParams(lp6);
                break;
        }
    }

    // 离线总计时器
    public void setOfflineTimer(long total) {
        // Requires playerInfo to be set, since its gender picks the offline avatar: 1 selects the
        // boy image, any other value the girl image.
        netStatus = NetStatus.Offline;
        binding.personInfoImage1.setImageResource(playerInfo.gender == 1 ? R.mipmap.icon_offline_avatar_boy : R.mipmap.icon_offline_avatar_girl);
        binding.personInfoGroup.setVisibility(VISIBLE);
        binding.personInfoText2.setText(formatTime(total));

        // An earlier offline timer is detached and cancelled first, so only one offline countdown
        // exists.
        if (offlineTimer != null) {
            offlineTimer.setOnCountDownTimerListener(null);
            offlineTimer.cancel();
            offlineTimer = null;
        }

        // Counts total ms in one-second steps; this method never calls start on it,
        // resumeOfflineTimer does.
        offlineTimer = new CountDownTimer(total, 0, 1 * 1000L);
        offlineTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {

            @Override
            public void onTick(long millisUntilFinished) {
                binding.personInfoText2.setText(formatTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                binding.personInfoText2.setText(formatTime(0));
            }

            @Override
            public void onCancel() {

            }
        });
    }

     /**
      * Hides the offline group and restores the real avatar. The offline timer is only paused, not
      * cancelled, so the object survives and resumeOfflineTimer can call start on it again.
      */
     public void setOnline() {
        netStatus = NetStatus.Online;
        binding.personInfoGroup.setVisibility(GONE);
        loadAvatar();

        if (offlineTimer != null) {
            offlineTimer.pause();
        }
    }

     public void resumeOfflineTimer() {
        if (offlineTimer != null) {
            offlineTimer.start();
        }
    }

     /**
      * Listeners are cleared before each cancel so a discarded timer's callbacks no longer reach
      * this view; each field is then nulled so the start and pause methods skip it.
      */
     public final void cancelTimers() {
        if (normalTimer != null) {
            normalTimer.setOnCountDownTimerListener(null);
            normalTimer.cancel();
            normalTimer = null;
        }
        if (finalTimer != null) {
            finalTimer.setOnCountDownTimerListener(null);
            finalTimer.cancel();
            finalTimer = null;
        }
        if (offlineTimer != null) {
            offlineTimer.setOnCountDownTimerListener(null);
            offlineTimer.cancel();
            offlineTimer = null;
        }
    }

    // 暂停计时器的方法
    public void pauseOfflineTimer() {
        if (offlineTimer != null) {
            offlineTimer.pause();
        }
    }

    /**
     * Marks the progress view running and starts the timer of the current phase: the main-time
     * timer while TimeStatus is Normal, otherwise the read-second timer; a missing timer is
     * skipped. This is the call that starts timers that setPlayerInfoBean or startFinalCountdown
     * built without starting.
     */
    public void startTimer() {
        binding.personInfoProgress.setChessStatus(RectProgressTextView.ChessStatus.Start);

        if (binding.personInfoProgress.getTimeStatus() == RectProgressTextView.TimeStatus.Normal) {
            if (normalTimer != null) {
                normalTimer.start();
            }
        } else {
            if (finalTimer != null) {
                finalTimer.start();
            }
        }
    }

    /**
     * Mirror of startTimer: marks the progress view stopped and pauses only the timer of the
     * current phase.
     */
    public void stopTimer() {
        binding.personInfoProgress.setChessStatus(RectProgressTextView.ChessStatus.Stop);
        if (binding.personInfoProgress.getTimeStatus() == RectProgressTextView.TimeStatus.Normal) {
            if (normalTimer != null) {
                normalTimer.pause();
            }
        } else {
            if (finalTimer != null) {
                finalTimer.pause();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public void setPlayerInfoBean(PlayerInfoBean infoBean) {
        // A null bean is ignored and leaves the current timers running.
        if (infoBean == null) {
            return;
        }

        // Both phase timers are dropped before the bean is replaced, so callbacks built for the
        // old state stop writing into playerInfo.
        if (normalTimer != null) {
            normalTimer.setOnCountDownTimerListener(null);
            normalTimer.cancel();
            normalTimer = null;
        }

        if (finalTimer != null) {
            finalTimer.setOnCountDownTimerListener(null);
            finalTimer.cancel();
            finalTimer = null;
        }

        selsatoNum = InfoManager.getInstance().getSelsatoNum();
        this.playerInfo = infoBean;

         if (firstBind) {
            firstBind = false;
            binding.personInfoText4.setText(!TextUtils.isEmpty(this.playerInfo.nickName) ? this.playerInfo.nickName : "");
            binding.personInfoLevel.setText(MapUtil.getLevelNameMap(this.playerInfo.level));
            loadAvatar();
        }

         // Shows remaining read-second rounds over the seconds per round; 3 rounds of 30000 ms
         // gives "3次" above "30秒".
         binding.personInfoText5.setText(this.playerInfo.remainCountdownNum + "次" + "\n" + this.playerInfo.systemCountdownTime / 1000 + "秒");

        // A game with no main time at all shows the progress in Final mode.
        if (this.playerInfo.systemMainTime == 0) {
            binding.personInfoProgress.setTimeStatus(RectProgressTextView.TimeStatus.Final);
        } else {
            binding.personInfoProgress.setTimeStatus(RectProgressTextView.TimeStatus.Normal);
        }

         // No main time left: prepare the read-second round without starting it; startTimer starts
         // it later.
         if (this.playerInfo.remainMainTime == 0) {
            startFinalCountdown(false, this.playerInfo.remainCountdownTime);
        } else {

             // In this branch the status is always Normal, replacing the Final set above when
             // systemMainTime is 0.
             binding.personInfoProgress.setTimeStatus(RectProgressTextView.TimeStatus.Normal);
            binding.personInfoProgress.setText(formatTime(this.playerInfo.remainMainTime));
            if (normalTimer != null) {
                normalTimer.setOnCountDownTimerListener(null);
                normalTimer.cancel();
                normalTimer = null;
            }
            binding.personInfoProgress.setTextColor(ContextCompat.getColor(getContext(), R.color.item_2));
            // Counts remainMainTime in tickInterval steps and is not started here.
            normalTimer = new CountDownTimer(this.playerInfo.remainMainTime,
                    0,
                    tickInterval);

            normalTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    binding.personInfoProgress.setTextColor(ContextCompat.getColor(getContext(), R.color.item_0));
                    // Writing the remaining time back keeps playerInfo current for checkHalfMinute
                    // and later reads.
                    playerInfo.remainMainTime = millisUntilFinished;
                    binding.personInfoProgress.setText(formatTime(millisUntilFinished));
                    checkHalfMinute(playerInfo);
                }

                @Override
                public void onFinish() {
                    // Main time is spent. For the local player with a listener, warn and start the
                    // first read-second round at once; otherwise build the round unstarted so it
                    // waits for startTimer. The other player's end is reported through onTip.
                    playerInfo.remainMainTime = 0;
                    Log.i(TAG, "normal countdown time is over,launch final countdown time");
                    if (selsatoNum.equals(playerInfo.userCode) && countdownFinishListener != null) {
                        Log.d(TAG, " onNormalTimerFinished remainCountdownNum: " + playerInfo.remainCountdownNum);
                        countdownFinishListener.onCountdownWarning();
                        startFinalCountdown(true, playerInfo.systemCountdownTime);
                    } else {
                        startFinalCountdown(false, playerInfo.systemCountdownTime);
                    }
                    if (!selsatoNum.equals(playerInfo.userCode) && countdownFinishListener != null) {
                        countdownFinishListener.onTip(playerInfo.userCode);
                    }
                }

                @Override
                public void onCancel() {
                    Log.i(TAG, "normal countdown time is canceled");
                }
            });
        }
    }

    public final void loadAvatar() {
        // Needs playerInfo; a null or empty photoFile is passed on as an empty string.
        String imgUrl = TextUtils.isEmpty(playerInfo.photoFile) ? "" : playerInfo.photoFile;
        ImageLoaderUtils.loadImageView(getContext(), imgUrl, binding.personInfoImage1);
    }

     /**
      * Only for beans with halfMinuteJudge: adds main time used to read-second time used and calls
      * onCountdownPause once the sum reaches 30 s. Finished rounds count at full length plus the
      * elapsed part of the current one; with 30000 ms rounds, 3 in total, 2 left, 12000 ms left in
      * this round and 5000 ms of main time used, it is 5000 + 30000 + 18000 = 53000 ms. It runs on
      * every reported tick, so past the limit it fires each time.
      */
     public void checkHalfMinute(PlayerInfoBean playerInfoBean) {
        if (playerInfoBean != null && playerInfoBean.halfMinuteJudge) {
            long usedMain = playerInfoBean.systemMainTime - playerInfoBean.remainMainTime;
            long usedCount = (playerInfoBean.systemCountdownNum - playerInfoBean.remainCountdownNum) * playerInfoBean.systemCountdownTime + playerInfoBean.systemCountdownTime - playerInfoBean.remainCountdownTime;
            boolean manyHalfMinute = (usedMain + usedCount) / 1000 >= 30;
            if (countdownFinishListener != null && manyHalfMinute) {
                countdownFinishListener.onCountdownPause();
            }
        }
    }

     // 开启读秒倒计时
    public final void startFinalCountdown(boolean immediatelyStart, long systemCountdownTime) {
        // Resets the progress view to a full round of systemCountdownTime, shows its whole
        // seconds, replaces any previous read-second timer, and starts the new one only when
        // immediatelyStart is true.
        binding.personInfoProgress.setTimeStatus(RectProgressTextView.TimeStatus.Final);
        binding.personInfoProgress.setMillisSecond(systemCountdownTime);
        binding.personInfoProgress.reset();
        binding.personInfoProgress.setText("" + systemCountdownTime / 1000);
        binding.personInfoProgress.setTextColor(ContextCompat.getColor(getContext(), R.color.item_2));

        if (finalTimer != null) {
            finalTimer.setOnCountDownTimerListener(null);
            finalTimer.cancel();
            finalTimer = null;
        }
        // 20ms 刷新一次, 用于读秒进度的跑动效果
        finalTimer = new CountDownTimer(null, systemCountdownTime + 1 * 1000L + 1 * 1000L, 0L, 20L);
        finalTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millies) {
                millies = millies - 1 * 1000L - 1 * 1000L;         // 减去总时长中额外加上的两秒
                // Ticks in the extra two seconds fall below zero and are skipped entirely.
                if (millies < 0) {
                    return;
                }

                binding.personInfoProgress.redraw();
                binding.personInfoProgress.setTextColor(ContextCompat.getColor(getContext(), R.color.item_1));

                // Ticks arrive every 20 ms, but the per-second work runs only when the whole
                // second changes: raw 11990 ms becomes 9990, second 9, reported once, and later
                // ticks in that second are filtered by lastTickSecond. Without a listener none of
                // it runs, so the text and remainCountdownTime stay unchanged.
                int second = (int) (millies / 1000);
                boolean finalCountdown = second >= 0 && countdownFinishListener != null && lastTickSecond != second;
                if (finalCountdown) {
                    lastTickSecond = second;
                    GxyLogger.i(TAG, "FinalTimer#onTick "
                            + second + " "
                            + PlayerInfoView.this.hashCode() + " "
                            + systemCountdownTime +
                            "\n" + playerInfo.hashCode() + " " + playerInfo.remainCountdownTime
                    );
                    // Stores the remaining round time in the bean for checkHalfMinute.
                    playerInfo.remainCountdownTime = (int) millies;

                    binding.personInfoProgress.setText("" + second);
                    countdownFinishListener.onCountdownSecond(second);
                    checkHalfMinute(playerInfo);
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFinish() {
                // A round ended: one fewer round remains and the label is updated to match.
                playerInfo.remainCountdownNum--;
                binding.personInfoText5.setText(playerInfo.remainCountdownNum + "次" + "\n" + playerInfo.systemCountdownTime / 1000 + "秒");
                //如果还有剩余的读秒次数则继续开始下一轮倒计时
                if (playerInfo.remainCountdownNum > 0) {
                    // For the local player onReadTime gets the count before the decrement and the
                    // next round starts at once; otherwise the next round waits for startTimer.
                    if (selsatoNum.equals(playerInfo.userCode) && countdownFinishListener != null) {
                        Log.d(TAG, " onFinalTimerFinished remainCountdownNum: " + playerInfo.remainCountdownNum);
                        countdownFinishListener.onReadTime(playerInfo.remainCountdownNum + 1);
                        startFinalCountdown(true, playerInfo.systemCountdownTime);
                    } else {
                        startFinalCountdown(false, playerInfo.systemCountdownTime);
                    }

                } else {//否则结束
                    // No rounds left: only the local player's listener is told the time is up.
                    if (selsatoNum.equals(playerInfo.userCode) && countdownFinishListener != null) {
                        Log.d(TAG, " onGameFinished remainCountdownNum: " + playerInfo.remainCountdownNum);
                        countdownFinishListener.onCountdownFinish();
                    }
                }

                // Every finished round of the other player is reported through onTip.
                if (!selsatoNum.equals(playerInfo.userCode)
                        && countdownFinishListener != null) {
                    countdownFinishListener.onTip(playerInfo.userCode);
                }

            }

            @Override
            public void onCancel() {

            }
        });
        if (immediatelyStart) {
            finalTimer.start();
        }
    }

     public void setOnCountdownFinishListener(CountdownListener countdownFinishListener) {
        this.countdownFinishListener = countdownFinishListener;
    }

     // 显示当前吃子数
    public void setCaptureNum(int num) {
        // For example 5 shows "提5子".
        binding.personInfoText1.setText(String.format(Locale.CHINA, "提%d子", num));
    }

     // 显示 当前等级
    public void setLevel(int level) {
        binding.personInfoLevel.setText(MapUtil.getLevelNameMap(level));
    }

    /**
     * 加载宠物头像
     */
    public void setPetImg(String petImg) {
        // A null or empty url hides the pet image; otherwise it is shown and loaded.
        if (TextUtils.isEmpty(petImg)) {
            binding.personInfoImage2.setVisibility(GONE);
        } else {
            binding.personInfoImage2.setVisibility(VISIBLE);
            ImageLoaderUtils.loadImageView(getContext(), petImg, binding.personInfoImage2);
        }
    }

}
