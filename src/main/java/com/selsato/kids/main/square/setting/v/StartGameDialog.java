/*
 * Full-screen, non-cancelable intro shown as a game starts: initData reads roomInfo.gameMetaDto to
 * show mode, rule, time control and both players' names, levels and photos, loads pets and start
 * animations through loadAvatarImages, slides the two player panels in and spins an icon.
 * playStartVoice plays the black or white cue after about 300 ms and closes the dialog after 2700
 * ms, calling DismissListener first. roomInfo and avatarResource must be set before initialization
 * since both are dereferenced without checks; aiInfo is optional. onDismiss stops the running
 * animations.
 */
package com.selsato.kids.main.square.setting.v;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.b_applib.image.ImageLoaderUtils;
import com.selsato.b_applib.log.GxyLogger;
import com.selsato.b_applib.ui.dialog.BaseBindingDialog;
import com.selsato.kids.R;
import com.selsato.kids.databinding.DialogStartGameBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.pve.m.AiInfoBean;
import com.selsato.kids.main.pve.m.PlayAvatarResource;
import com.selsato.kids.main.square.PlayProvider;
import com.selsato.kids.main.square.setting.m.Even;
import com.selsato.kids.main.store.m.StoreEntity;
import com.selsato.kids.timer.CountDownTimer;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.MapUtil;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.websocket.bean.GameConfigVoBean;
import com.selsato.kids.websocket.bean.GameRoomInfoDtoBean;

import countdown.OnCountDownTimerListener;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * description:开始游戏弹窗
 **/

public class StartGameDialog extends BaseBindingDialog<DialogStartGameBinding> {
    public GameRoomInfoDtoBean roomInfo;
    public PlayAvatarResource avatarResource;
    public AiInfoBean.DataBean aiInfo;
    public DismissListener dismissListener;

    public StartGameDialog setAiInfo(AiInfoBean.DataBean aiInfo) {
        this.aiInfo = aiInfo;
        return this;
    }

    /**
     * Back and outside touches do nothing, so the dialog closes through the timer in
     * playStartVoice or an explicit dismiss.
     */
    public StartGameDialog() {
        this.setMCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public StartGameDialog setRoomInfo(GameRoomInfoDtoBean roomInfo) {
        this.roomInfo = roomInfo;
        return this;
    }

    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = defaultGravity;
        params.windowAnimations = defaultAnimation;
        return params;
    }

    public StartGameDialog setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public StartGameDialog setAvatarResource(PlayAvatarResource avatarResource) {
        this.avatarResource = avatarResource;
        return this;
    }

    /**
     * With height 0 and ratio "h,16:9" the height follows the width, e.g. 1600 px wide gives 900
     * px tall.
     */
    public void adjustLayoutForPad() {
        if (!DeviceUtils.isPad(getContext())) return;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.layoutTwo.getLayoutParams();
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = 0;
        layoutParams.dimensionRatio = "h,16:9";
        dataBinding.layoutTwo.setLayoutParams(layoutParams);
    }

    /**
     * blackNo is compared with the current user's number to pick the black or white cue.
     */
    public final void playStartVoice(String blackNo) {
        // 延迟播放执黑或执白的提示音
        CountDownTimer timer0 = new CountDownTimer(this, 300L, 0L, 100L);
        timer0.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long longTime) {
            }

            @Override
            public void onFinish() {
                if (InfoManager.getInstance().getSelsatoNum().equals(blackNo)) {
                    VoiceUtil.setSoundSource(requireContext(), R.raw.black);
                } else {
                    VoiceUtil.setSoundSource(requireContext(), R.raw.white);
                }
            }

            @Override
            public void onCancel() {
            }
        });
        timer0.start();

        // Both timers start together, so the dialog closes about 2.7 s after initData whether or
        // not the sound has finished.
        CountDownTimer timer1 = new CountDownTimer(this, 2700L, 0L, 100L);
        timer1.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long longTime) {
            }

            @Override
            public void onFinish() {
                // The listener runs before dismissing, while the dialog is still attached.
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                dismissAllowingStateLoss();
            }

            @Override
            public void onCancel() {
            }
        });
        timer1.start();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        super.initData();

        // 平板自适应
        adjustLayoutForPad();

        // The timers are scheduled before the context check, so they run even when the early
        // return skips binding the data.
        playStartVoice(roomInfo.gameMetaDto.blackUserCode);

        if (getContext() == null) {
            return;
        }
        //设置数据
        GameConfigVoBean config = roomInfo.gameMetaDto;
        // rotation() sets an absolute target: 1440 degrees over 3000 ms linear is four full turns
        // at a constant 480 degrees per second.
        dataBinding.iconSixth.animate().rotation(360 * 4).setDuration(3000).setInterpolator(new LinearInterpolator()).start();
        // When the user is neither player the stone icon keeps its layout default.
        if (InfoManager.getInstance().getSelsatoNum().equals(config.blackUserCode)) {
            dataBinding.iconSeventh.setImageResource(R.drawable.icon_black_chess);
        } else if (InfoManager.getInstance().getSelsatoNum().equals(config.whiteUserCode)) {
            dataBinding.iconSeventh.setImageResource(R.drawable.icon_white_chess);
        }
        dataBinding.captionText.setText(PlayProvider.getModeName(config.gameType));
        // A null match leaves the subtitle unchanged; for a non-"chinese" rule the text depends
        // only on board size, with any size other than 9 getting the 13 text.
        Even even = PlayProvider.findEven(config.rule, config.boardSize, config.komi, config.handicap);
        if (even != null) {
            if ("chinese".equals(config.rule)) {
                dataBinding.subtitleText.setText(even.even + " " + even.evenStr);
            } else {
                if (9 == config.boardSize) {
                    dataBinding.subtitleText.setText("9路吃3子");
                } else {
                    dataBinding.subtitleText.setText("13路吃5子");
                }
            }
        }

        // mainTime is divided into minutes and countdownTime into seconds, truncating, e.g.
        // 600000, 30000 and 3 give "10分 30秒3次", and 90000 ms gives 1 minute.
        dataBinding.descriptionText.setText(("" + (config.mainTime / 60000)) + "分 " + (("" + (config.countdownTime / 1000)) + "秒" + config.countdownNum + "次"));

        // 加载图片
        loadAvatarImages(config);

        dataBinding.titleText.setText(config.blackNickname);
        dataBinding.levelViewFirst.setText(MapUtil.getLevelNameMap(config.blackLevel));
        ImageLoaderUtils.loadImageView(getContext(), config.blackPhotoFile, dataBinding.iconSecond);
        // translationXBy is relative, so the black panel moves 400 dp right and the white panel
        // 400 dp left from wherever the layout placed them, both over 600 ms.
        dataBinding.layoutOne.animate().translationXBy(AutoSizeUtils.dp2px(getContext(), 400)).setDuration(600).start();

        dataBinding.footerText.setText(config.whiteNickname);
        dataBinding.levelViewSecond.setText(MapUtil.getLevelNameMap(config.whiteLevel));

        ImageLoaderUtils.loadImageView(getContext(), config.whitePhotoFile, dataBinding.iconTenth);
        dataBinding.layoutFour.animate().translationXBy(AutoSizeUtils.dp2px(getContext(), -400)).setDuration(600).start();
    }

    /**
     * avatarResource must be non-null; each pet image and start animation loads only when its
     * resource exists, black using startB and white startW.
     */
    public final void loadAvatarImages(GameConfigVoBean gameConfig) {
        if (getContext() == null) {
            return;
        }
        if (this.avatarResource.blackPetResource != null) {
            ImageLoaderUtils.loadImageView(getContext(), this.avatarResource.blackPetResource.itemDetail.normal, dataBinding.iconThird);
        }
        StoreEntity.StoreBean storeBean = this.avatarResource.blackResource;
        if (storeBean != null) {
            dataBinding.animationFirst.setAnimationFromUrl(storeBean.itemDetail.startB);
            dataBinding.animationFirst.playAnimation();
        }

        if (this.avatarResource.whitePetResource != null) {
            ImageLoaderUtils.loadImageView(getContext(), this.avatarResource.whitePetResource.itemDetail.normal, dataBinding.iconEleventh);
        }

        storeBean = this.avatarResource.whiteResource;
        if (storeBean != null) {
            dataBinding.animationSecond.setAnimationFromUrl(storeBean.itemDetail.startW);
            dataBinding.animationSecond.playAnimation();
        }

        // For game types 900, 901 and 902 the AI start photo goes to iconFifth when the user plays
        // black, otherwise to iconFourth; a null aiInfo returns from the whole method, which
        // cannot affect the 904 block since the types differ.
        if ("902".equals(gameConfig.gameType) || "900".equals(gameConfig.gameType) || "901".equals(gameConfig.gameType)) {
            if (aiInfo == null) return;
            // 根据己方是否执黑选择AI开场头像的位置
            if (InfoManager.getInstance().getSelsatoNum().equals(gameConfig.blackUserCode)) {
                ImageLoaderUtils.loadImageView(getContext(), aiInfo.startPhotoFile, dataBinding.iconFifth);
            } else {
                ImageLoaderUtils.loadImageView(getContext(), aiInfo.startPhotoFile, dataBinding.iconFourth);
            }
        }

        // Type 904 hides both pet icons and shows the current user's own pet, placed by the same
        // black/white rule; getPetBean and its resource must be non-null.
        if ("904".equals(gameConfig.gameType)) {
            dataBinding.iconThird.setVisibility(View.GONE);
            dataBinding.iconEleventh.setVisibility(View.GONE);

            if (InfoManager.getInstance().getSelsatoNum().equals(gameConfig.blackUserCode)) {
                ImageLoaderUtils.loadImageView(getContext(), InfoManager.getInstance().getPetBean().resource.itemDetail.normal, dataBinding.iconFifth);
            } else {
                ImageLoaderUtils.loadImageView(getContext(), InfoManager.getInstance().getPetBean().resource.itemDetail.normal, dataBinding.iconFourth);
            }
        }
    }

    /**
     * The spinner and both start animations are cancelled before the base dismissal handling runs.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        dataBinding.iconSixth.animate().cancel();
        dataBinding.animationFirst.cancelAnimation();
        dataBinding.animationSecond.cancelAnimation();
        GxyLogger.i("TAG","StartGameDismiss");
        super.onDismiss(dialog);
    }

    public interface DismissListener {
        void onDismiss();
    }
}
