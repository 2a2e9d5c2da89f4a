/*
 * Shows a Go game's two player panels and keeps their clocks in step with the game. Player data
 * comes from a room snapshot (setInfoDtoBean), a record entry (setPlayersFromMeta) or explicit
 * values (setPlayers). It is copied into the two shared PlayerInfoBean fields and pushed to the
 * black and white PlayerInfoView panels. After each move, switchTurn uses the move count to choose
 * which side's timer runs, while currentPlayer and gameStatus decide what the resume and offline
 * methods do. Countdown events from either panel go to one external listener, and saveRemainTimes
 * writes the clocks back into the room snapshot.
 */
package com.selsato.kids.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.b_applib.log.GxyLogger;
import com.selsato.kids.databinding.ViewChessInfoBinding;
import com.selsato.kids.main.kifu.m.GameMetaListBean;
import com.selsato.kids.main.pvp.m.PlayerInfoBean;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.websocket.bean.GameConfigVoBean;
import com.selsato.kids.websocket.bean.GameRoomInfoDtoBean;
import com.selsato.kids.websocket.bean.GameStateBean;

import countdown.CountdownListener;

import app.board.GoUtils;
import app.board.GoBoardController;

public class ChessInfoView extends ConstraintLayout {

    /**
     * Single receiver for both panels' countdown events. The forwarders installed by
     * setInfoDtoBean and setPlayers read this field when each event fires, so it may be set or
     * replaced later; while it is null, events are dropped.
     */
    public CountdownListener countdownFinishListener;
    /**
     * Pushed to the black panel through setPlayerInfoBean. The setters here change this object in
     * place and push it again, and saveRemainTimes reads its remaining times from it.
     */
    public PlayerInfoBean blackPlayerInfo;
    public PlayerInfoBean whitePlayerInfo;
    /**
     * Starts as Over, so resumeBlackTurn and resumeWhiteTurn start no timer until
     * setCurrentGameStatus(Start) is called.
     */
    public GameStatus gameStatus = GameStatus.Over;
    /**
     * Side whose clock should run. switchTurn sets it from move parity, and the resume and offline
     * methods act only on the panel that matches it.
     */
    public CurrentPlayer currentPlayer = CurrentPlayer.BlackPlayer;
    /**
     * Room snapshot last passed to setInfoDtoBean; saveRemainTimes writes into its gameState, so
     * that call must come first.
     */
    public GameRoomInfoDtoBean infoDtoBean;
    public ViewChessInfoBinding binding;

    /**
     * Hides both count-result markers that showResult may reveal; showResult never hides them
     * itself.
     */
    public void hideResultIcons() {
        binding.blackCountResult.setVisibility(GONE);
        binding.whiteCountResult.setVisibility(GONE);
    }

    public ChessInfoView(@NonNull Context context) {
        super(context);
        inflateBinding(context);
    }

    public ChessInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateBinding(context);
    }

    public ChessInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding(context);
    }

    /**
     * Called from every constructor, so binding is non-null for all later calls. Attaching to this
     * layout (true) adds the inflated children directly to it.
     */
    public final void inflateBinding(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = ViewChessInfoBinding.inflate(inflater, this, true);
    }

    /**
     * 落子后切换计时方
     */
    public void switchTurn(GoBoardController goBoardController, boolean isPass) {
        // The sum of the controller's two counts decides whose turn it is. When isOdd is false
        // (e.g. 0 or 4) black gets the clock; for a value such as 3, white does.
        int moveIndex = goBoardController.getMoveCount() + goBoardController.getMoveTotal();
        // On a pass, only the side to move has both of its timers halted. currentPlayer stays
        // unchanged and no timer is started for the opponent.
        if (isPass) {
            if (currentPlayer == CurrentPlayer.BlackPlayer) {
                // 停止黑棋在线及离线倒计时
                binding.blackPlayerView.stopTimer();
                binding.blackPlayerView.pauseOfflineTimer();
            } else {
                // 停止白棋在线及离线倒计时
                binding.whitePlayerView.stopTimer();
                binding.whitePlayerView.pauseOfflineTimer();
            }
        } else {
            // For each side, the panel's net status picks the clock: an Online panel uses
            // startTimer/stopTimer, and any other status uses the offline timer's resume/pause.
            if (!GoUtils.isOdd(moveIndex)) {
                currentPlayer = CurrentPlayer.BlackPlayer;
                // 启动黑棋在线或离线倒计时，停止白棋在线或离线倒计时
                if (binding.blackPlayerView.getCurrentNetStatus() == PlayerInfoView.NetStatus.Online) {
                    binding.blackPlayerView.startTimer();
                } else {
                    binding.blackPlayerView.resumeOfflineTimer();
                }
                if (binding.whitePlayerView.getCurrentNetStatus() == PlayerInfoView.NetStatus.Online) {
                    binding.whitePlayerView.stopTimer();
                } else {
                    binding.whitePlayerView.pauseOfflineTimer();
                }
            } else {
                currentPlayer = CurrentPlayer.WhitePlayer;
                // 启动白棋在线或离线倒计时，停止黑棋在线或离线倒计时
                if (binding.whitePlayerView.getCurrentNetStatus() == PlayerInfoView.NetStatus.Online) {
                    binding.whitePlayerView.startTimer();
                } else {
                    binding.whitePlayerView.resumeOfflineTimer();
                }
                if (binding.blackPlayerView.getCurrentNetStatus() == PlayerInfoView.NetStatus.Online) {

                    binding.blackPlayerView.stopTimer();
                } else {
                    binding.blackPlayerView.pauseOfflineTimer();
                }
            }
        }
    }

    /**
     * 记录
     */
    public void saveRemainTimes() {
        // Needs setInfoDtoBean to have been given a snapshot with non-null gameMetaDto and
        // gameState, and both player beans to exist; otherwise this line throws
        // NullPointerException.
        GameStateBean gameStateBean = infoDtoBean.gameMetaDto.gameState;
        gameStateBean.blackRemainTime = blackPlayerInfo.remainMainTime;
        gameStateBean.whiteRemainTime = whitePlayerInfo.remainMainTime;
        gameStateBean.blackRemainCountdownNum = blackPlayerInfo.remainCountdownNum;
        gameStateBean.whiteRemainCountdownNum = whitePlayerInfo.remainCountdownNum;
        // Both sides' countdown period is saved as the full configured countdownTime rather than
        // what remains of it. E.g. with countdownTime 30000 and black at 12000 left, 30000 is
        // saved for both.
        gameStateBean.blackRemainCountdownTime = gameStateBean.whiteRemainCountdownTime = gameStateBean.countdownTime;

        GxyLogger.i("TAG", infoDtoBean.hashCode() + " record");
    }

    /**
     * Reads the name currently shown on the black panel; any exception while reaching or reading
     * that text returns an empty string instead.
     */
    public String getBlackShowName() {
        try {
            return binding.blackPlayerView.binding.personInfoText4.getText().toString();
        } catch (Exception e) {
            return "";
        }
    }

    public GameRoomInfoDtoBean getInfoDtoBean() {
        return infoDtoBean;
    }

    public String getWhiteShowName() {
        try {
            return binding.whitePlayerView.binding.personInfoText4.getText().toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Overwrites both beans with fixed defaults: main time 600000, and three countdown periods of
     * 30000, with all remaining values reset to full. Does nothing unless both beans are non-null,
     * and does not push to the panels; setPlayers does that afterwards.
     */
    public final void initPlayerTimes(PlayerInfoBean blackPlayerInfo, PlayerInfoBean whitePlayerInfo) {
        if (blackPlayerInfo != null && whitePlayerInfo != null) {
            blackPlayerInfo.systemMainTime = 600000L;
            blackPlayerInfo.remainMainTime = blackPlayerInfo.systemMainTime;

            blackPlayerInfo.systemCountdownTime = 30000L;
            blackPlayerInfo.systemCountdownNum = 3;
            blackPlayerInfo.remainCountdownTime = 30000L;
            blackPlayerInfo.remainCountdownNum = 3;

            whitePlayerInfo.systemMainTime = 600000L;
            whitePlayerInfo.remainMainTime = whitePlayerInfo.systemMainTime;

            whitePlayerInfo.systemCountdownTime = 30000L;
            whitePlayerInfo.systemCountdownNum = 3;
            whitePlayerInfo.remainCountdownTime = 30000L;
            whitePlayerInfo.remainCountdownNum = 3;
        }
    }

    /**
     * Marks the black panel online. Its main timer restarts only if black is to move and the
     * status is Start.
     */
    public void resumeBlackTurn() {
        binding.blackPlayerView.setOnline();
        if (currentPlayer == CurrentPlayer.BlackPlayer &&
                gameStatus == GameStatus.Start) {
            binding.blackPlayerView.startTimer();
        }
    }

    public void resumeWhiteTurn() {
        binding.whitePlayerView.setOnline();
        if (currentPlayer == CurrentPlayer.WhitePlayer &&
                gameStatus == GameStatus.Start) {
            binding.whitePlayerView.startTimer();
        }
    }

    /**
     * Loads black's offline budget. The offline timer runs at once only if black is to move, and
     * the main timer is stopped first so only the offline timer counts. When white is to move,
     * switchTurn later resumes black's offline timer if the panel is not Online.
     */
    public void setBlackOffline(long remainOfflineTime) {
        binding.blackPlayerView.setOfflineTimer(remainOfflineTime);
        if (currentPlayer == CurrentPlayer.BlackPlayer) {
            binding.blackPlayerView.stopTimer();
            binding.blackPlayerView.resumeOfflineTimer();
        }
    }

    public void setWhiteOffline(long remainOfflineTime) {
        binding.whitePlayerView.setOfflineTimer(remainOfflineTime);
        if (currentPlayer == CurrentPlayer.WhitePlayer) {
            binding.whitePlayerView.stopTimer();
            binding.whitePlayerView.resumeOfflineTimer();
        }
    }



    public void setCaptureNums(int blackCaptureNum, int whiteCaptureNum) {
        binding.blackPlayerView.setCaptureNum(blackCaptureNum);
        binding.whitePlayerView.setCaptureNum(whiteCaptureNum);
    }

    /**
     * A winCount of 10 or less hides both win icons whatever the result. Above that, a substring
     * test picks the icon, checking "B+" before "W+": ("B+R", 12) shows black's icon, ("W+3.5",
     * 12) shows white's, and a string with neither hides both.
     */
    public void updateResultIcons(String gameResult, int winCount) {
        if (winCount <= 10) {
            binding.blackWinIcon.setVisibility(GONE);
            binding.whiteWinIcon.setVisibility(GONE);
        } else if (gameResult.contains("B+")) {
            binding.blackWinIcon.setVisibility(VISIBLE);
            binding.whiteWinIcon.setVisibility(GONE);
        } else if (gameResult.contains("W+")) {
            binding.blackWinIcon.setVisibility(GONE);
            binding.whiteWinIcon.setVisibility(VISIBLE);
        } else {
            binding.blackWinIcon.setVisibility(GONE);
            binding.whiteWinIcon.setVisibility(GONE);
        }
    }

    /**
     * Only 1 and -1 change the markers: 1 reveals black's count result and -1 white's. Any other
     * value, such as 0, leaves both as they were. The sound source is set in every case.
     */
    public void showResult(int blackAvailableWinCount) {
        VoiceUtil.setSoundSource(getContext(), 2131820559);
        if (blackAvailableWinCount == 1)
            binding.blackCountResult.setVisibility(VISIBLE);
        else if (blackAvailableWinCount == -1)
            binding.whiteCountResult.setVisibility(VISIBLE);
    }

    /**
     * Applies the flag to both beans, which must already exist.
     */
    public void setHalfMinuteJudge(boolean isEnable) {
        blackPlayerInfo.halfMinuteJudge = isEnable;
        whitePlayerInfo.halfMinuteJudge = isEnable;
    }

    /**
     * Fills only identity fields (code, avatar, name, level) from a record entry. Timing fields
     * keep what the beans held, and no countdown forwarders are installed. A null meta changes
     * nothing.
     */
    public void setPlayersFromMeta(GameMetaListBean meta, String 黑头像, String 白头像) {
        if (meta == null) {
            return;
        }
        // Both beans are created together whenever the black one is missing, the same pattern used
        // in setInfoDtoBean and setPlayers.
        if (blackPlayerInfo == null) {
            blackPlayerInfo = new PlayerInfoBean();
            whitePlayerInfo = new PlayerInfoBean();
        }

        blackPlayerInfo.userCode = meta.blackUserCode;
        blackPlayerInfo.photoFile = 黑头像;
        blackPlayerInfo.nickName = meta.pb;
        blackPlayerInfo.level = meta.blackLevel;

        whitePlayerInfo.userCode = meta.whiteUserCode;
        whitePlayerInfo.photoFile = 白头像;
        whitePlayerInfo.nickName = meta.pw;
        whitePlayerInfo.level = meta.whiteLevel;

        binding.blackPlayerView.setPlayerInfoBean(blackPlayerInfo);
        binding.whitePlayerView.setPlayerInfoBean(whitePlayerInfo);
    }

    /**
     * The panels receive the status before the field changes. Switching to Start clears win icons
     * left from an earlier result.
     */
    public void setCurrentGameStatus(GameStatus gameStatus) {
        binding.blackPlayerView.setCurrentGameStatus(gameStatus);
        binding.whitePlayerView.setCurrentGameStatus(gameStatus);
        this.gameStatus = gameStatus;
        if (gameStatus == GameStatus.Start) {
            binding.blackWinIcon.setVisibility(GONE);
            binding.whiteWinIcon.setVisibility(GONE);
        }
    }

    /**
     * 重置倒计时
     */
    public void resetCountdown() {
        // Refills only the current countdown period to 30000 for both sides; period counts and
        // main times are kept. The beans are pushed again so the panels get the new value. Skipped
        // if either bean is null.
        if (blackPlayerInfo != null && whitePlayerInfo != null) {
            blackPlayerInfo.remainCountdownTime = 30000L;
            whitePlayerInfo.remainCountdownTime = 30000L;
            binding.blackPlayerView.setPlayerInfoBean(blackPlayerInfo);
            binding.whitePlayerView.setPlayerInfoBean(whitePlayerInfo);
        }
    }

    /**
     * A null snapshot is ignored and the previous one stays in place.
     */
    public void setInfoDtoBean(GameRoomInfoDtoBean infoDtoBean) {
        if (infoDtoBean == null) {
            return;
        }
        GxyLogger.i("ChessInfoView", infoDtoBean.hashCode() + " setInfoDtoBean");
        this.infoDtoBean = infoDtoBean;
        if (blackPlayerInfo == null) {
            blackPlayerInfo = new PlayerInfoBean();
            whitePlayerInfo = new PlayerInfoBean();
        }

        // Without gameMetaDto, the beans keep their old values but are still pushed and the
        // forwarders still installed. Without gameState, only identity fields are refreshed.
        GameConfigVoBean gameConfigVoBean = infoDtoBean.gameMetaDto;
        if (gameConfigVoBean != null) {
            blackPlayerInfo.userCode = gameConfigVoBean.blackUserCode;
            blackPlayerInfo.photoFile = gameConfigVoBean.blackPhotoFile;
            blackPlayerInfo.nickName = gameConfigVoBean.blackNickname;
            blackPlayerInfo.level = gameConfigVoBean.blackLevel;
            blackPlayerInfo.gender = gameConfigVoBean.blackGender;

            whitePlayerInfo.userCode = gameConfigVoBean.whiteUserCode;
            whitePlayerInfo.photoFile = gameConfigVoBean.whitePhotoFile;
            whitePlayerInfo.nickName = gameConfigVoBean.whiteNickname;
            whitePlayerInfo.level = gameConfigVoBean.whiteLevel;
            whitePlayerInfo.gender = gameConfigVoBean.whiteGender;

            GameStateBean gameStateBean = gameConfigVoBean.gameState;
            if (gameStateBean != null) {
                // Main time, countdown length, period count and offline budget are shared settings
                // copied to both sides; the remaining-* values are per side.
                blackPlayerInfo.systemMainTime = gameStateBean.mainTime;
                blackPlayerInfo.remainMainTime = gameStateBean.blackRemainTime;
                blackPlayerInfo.systemCountdownTime = gameStateBean.countdownTime;
                blackPlayerInfo.systemCountdownNum = gameStateBean.countdownNum;
                blackPlayerInfo.remainCountdownTime = gameStateBean.blackRemainCountdownTime;
                blackPlayerInfo.remainCountdownNum = gameStateBean.blackRemainCountdownNum;

                blackPlayerInfo.systemOfflineTime = gameStateBean.offlineTime;
                blackPlayerInfo.remainOfflineTime = gameStateBean.blackRemainOfflineTime;

                whitePlayerInfo.systemMainTime = gameStateBean.mainTime;
                whitePlayerInfo.remainMainTime = gameStateBean.whiteRemainTime;
                whitePlayerInfo.systemCountdownTime = gameStateBean.countdownTime;
                whitePlayerInfo.systemCountdownNum = gameStateBean.countdownNum;
                whitePlayerInfo.remainCountdownTime = gameStateBean.whiteRemainCountdownTime;
                whitePlayerInfo.remainCountdownNum = gameStateBean.whiteRemainCountdownNum;

                whitePlayerInfo.systemOfflineTime = gameStateBean.offlineTime;
                whitePlayerInfo.remainOfflineTime = gameStateBean.whiteRemainOfflineTime;
            }
        }
        binding.blackPlayerView.setPlayerInfoBean(blackPlayerInfo);
        binding.whitePlayerView.setPlayerInfoBean(whitePlayerInfo);

        // Each forwarder passes every CountdownListener callback on unchanged. Events from both
        // panels reach the same listener with nothing to tell black from white.
        binding.blackPlayerView.setOnCountdownFinishListener(new CountdownListener() {
            @Override
            public void onCountdownWarning() {
                if(countdownFinishListener != null) countdownFinishListener.onCountdownWarning();
            }

            @Override
            public void onCountdownSecond(int seconds) {
                if(countdownFinishListener != null) countdownFinishListener.onCountdownSecond(seconds);
            }

            @Override
            public void onReadTime(int count) {
                if(countdownFinishListener != null) countdownFinishListener.onReadTime(count);
            }

            @Override
            public void onCountdownPause() {
                if(countdownFinishListener != null) countdownFinishListener.onCountdownPause();
            }

            @Override
            public void onTip(String status) {
                if(countdownFinishListener != null) countdownFinishListener.onTip(status);
            }

            @Override
            public void onCountdownFinish() {
                if(countdownFinishListener != null) countdownFinishListener.onCountdownFinish();
            }
        });
        binding.whitePlayerView.setOnCountdownFinishListener(new CountdownListener() {
            @Override
            public void onCountdownWarning() {
                if(countdownFinishListener != null) countdownFinishListener.onCountdownWarning();
            }

            @Override
            public void onCountdownSecond(int seconds) {
                if(countdownFinishListener != null) countdownFinishListener.onCountdownSecond(seconds);
            }

            @Override
            public void onReadTime(int count) {
                if(countdownFinishListener != null) countdownFinishListener.onReadTime(count);
            }

            @Override
            public void onCountdownPause() {
                if(countdownFinishListener != null) countdownFinishListener.onCountdownPause();
            }

            @Override
            public void onTip(String status) {
                if(countdownFinishListener != null) countdownFinishListener.onTip(status);
            }

            @Override
            public void onCountdownFinish() {
                if(countdownFinishListener != null) countdownFinishListener.onCountdownFinish();
            }
        });
    }

    /**
     * Also passed to both panels by setCurrentGameStatus.
     */
    public enum GameStatus {
        Start, Over
    }

    public enum CurrentPlayer {
        BlackPlayer, WhitePlayer
    }

    public void setLevels(int blackLevel, int whiteLevel) {
        binding.blackPlayerView.setLevel(blackLevel);
        binding.whitePlayerView.setLevel(whiteLevel);
    }

    public void setPetImgs(String blackPetImg, String whitePetImg) {
        binding.blackPlayerView.setPetImg(blackPetImg);
        binding.whitePlayerView.setPetImg(whitePetImg);
    }

    /**
     * Same flow as setInfoDtoBean but from explicit values: fills identity, resets both clocks to
     * the fixed defaults through initPlayerTimes, pushes the beans and installs forwarders.
     * Calling it mid-game therefore discards the remaining times.
     */
    public void setPlayers(
            String userCode_b, String photoFile_b, String nickName_b, int level_b,
            String userCode_w, String photoFile_w, String nickName_w, int level_w
    ) {
        if (blackPlayerInfo == null) {
            blackPlayerInfo = new PlayerInfoBean();
            whitePlayerInfo = new PlayerInfoBean();
        }
        blackPlayerInfo.userCode = userCode_b;
        blackPlayerInfo.photoFile = photoFile_b;
        blackPlayerInfo.nickName = nickName_b;
        blackPlayerInfo.level = level_b;

        whitePlayerInfo.userCode = userCode_w;
        whitePlayerInfo.photoFile = photoFile_w;
        whitePlayerInfo.nickName = nickName_w;
        whitePlayerInfo.level = level_w;

        initPlayerTimes(blackPlayerInfo, whitePlayerInfo);

        binding.blackPlayerView.setPlayerInfoBean(blackPlayerInfo);
        binding.whitePlayerView.setPlayerInfoBean(whitePlayerInfo);
        // Same forwarding as in setInfoDtoBean: each callback goes to countdownFinishListener if
        // it is set at that moment.
        binding.blackPlayerView.setOnCountdownFinishListener(new CountdownListener() {
            @Override
            public void onCountdownWarning() {
                if (countdownFinishListener != null)
                    countdownFinishListener.onCountdownWarning();
            }

            @Override
            public void onCountdownSecond(int seconds) {
                if (countdownFinishListener != null)
                    countdownFinishListener.onCountdownSecond(seconds);
            }

            @Override
            public void onReadTime(int count) {
                if (countdownFinishListener != null)
                    countdownFinishListener.onReadTime(count);
            }

            @Override
            public void onCountdownPause() {
                if (countdownFinishListener != null)
                    countdownFinishListener.onCountdownPause();
            }

            @Override
            public void onTip(String status) {
                if (countdownFinishListener != null)
                    countdownFinishListener.onTip(status);
            }

            @Override
            public void onCountdownFinish() {
                if (countdownFinishListener != null) {
                    countdownFinishListener.onCountdownFinish();
                }
            }
        });
        binding.whitePlayerView.setOnCountdownFinishListener(new CountdownListener() {
            @Override
            public void onCountdownWarning() {
                if (countdownFinishListener != null)
                    countdownFinishListener.onCountdownWarning();
            }

            @Override
            public void onCountdownSecond(int seconds) {
                if (countdownFinishListener != null)
                    countdownFinishListener.onCountdownSecond(seconds);
            }

            @Override
            public void onReadTime(int count) {
                if (countdownFinishListener != null)
                    countdownFinishListener.onReadTime(count);
            }

            @Override
            public void onCountdownPause() {
                if (countdownFinishListener != null)
                    countdownFinishListener.onCountdownPause();
            }

            @Override
            public void onTip(String status) {
                if (countdownFinishListener != null)
                    countdownFinishListener.onTip(status);
            }

            @Override
            public void onCountdownFinish() {
                if (countdownFinishListener != null) {
                    countdownFinishListener.onCountdownFinish();
                }
            }
        });
    }

    /**
     * Can be called before or after the panels are set up, since the forwarders look up this field
     * on every event.
     */
    public void setOnCountdownFinishListener(CountdownListener countdownFinishListener) {
        this.countdownFinishListener = countdownFinishListener;
    }
}
