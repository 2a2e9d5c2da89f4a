/*
 * Full-screen dialog for an incoming play invitation: initData shows the inviter's nickname, wires
 * the accept and reject buttons and, when both a timeout listener and a positive countdown are
 * set, runs a countdown whose remaining seconds appear on the reject button and which calls the
 * timeout listener at the end. Accept, reject and timeout all go through dismissAllowingStateLoss,
 * which detaches and cancels the timer first, so one outcome cannot be followed by another timer
 * callback. The setters must be called before the dialog initializes, because initData
 * dereferences invite and reads the listeners then.
 */
package com.selsato.kids.main.square.setting.v;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.b_applib.log.GxyLogger;
import com.selsato.b_applib.ui.dialog.BaseBindingDialog;
import com.selsato.kids.databinding.DialogInvitePlayBinding;
import com.selsato.kids.timer.CountDownTimer;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.websocket.bean.PlayInviteBean;

import countdown.OnCountDownTimerListener;

/**
 * 邀请对局弹窗，接收邀请的用户可以接受或拒绝，倒计时结束后回调超时监听。
 */
public class InvitePlayDialog extends BaseBindingDialog<DialogInvitePlayBinding> {
    public PlayInviteBean.DataBean invite;
    public AcceptListener acceptListener;
    public TimeoutListener timeoutListener;
    public RejectListener rejectListener;
    /**
     * -1 means no countdown; only a value above zero starts the timer.
     */
    public long countdownMillis = -1;
    public CountDownTimer countDownTimer;


    public InvitePlayDialog setCountdownMillis(long countdownMillis) {
        this.countdownMillis = countdownMillis;
        return this;
    }

    public InvitePlayDialog setInvite(PlayInviteBean.DataBean invite) {
        this.invite = invite;
        return this;
    }

    public InvitePlayDialog setAcceptListener(AcceptListener acceptListener) {
        this.acceptListener = acceptListener;
        return this;
    }

    public InvitePlayDialog setTimeoutListener(TimeoutListener timeoutListener) {
        this.timeoutListener = timeoutListener;
        return this;
    }

    /**
     * The timer listener is cleared before cancel so no tick or finish callback can arrive after
     * the user has chosen, and nulling it makes repeat calls skip this block.
     */
    @Override
    public void dismissAllowingStateLoss() {
        if (countDownTimer != null) {
            countDownTimer.setOnCountDownTimerListener(null);
            countDownTimer.cancel();
            countDownTimer = null;
        }
        GxyLogger.v("TAG","hide invite dialog");
        // When the dialog is not attached to a fragment manager, only the timer cleanup runs.
        if (getFragmentManager()==null)return;
        super.dismissAllowingStateLoss();
    }

    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = defaultGravity;
        params.windowAnimations = defaultAnimation;
        return params;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // On a pad the content block is limited to 65% of its parent's height.
        if (DeviceUtils.isPad(getContext())){
            ConstraintLayout.LayoutParams actionLParams = (ConstraintLayout.LayoutParams) dataBinding.contentLayout.getLayoutParams();
            actionLParams.matchConstraintPercentHeight = 0.65f;
            dataBinding.contentLayout.setLayoutParams(actionLParams);
        }
        // invite and its inviterUserInfo must be non-null here.
        dataBinding.actionText.setText("{" + this.invite.inviterUserInfo.nickname + "} 邀请你对局");
        dataBinding.firstText.setOnClickListener(v->{
            this.onAcceptClick(v);
        });
        dataBinding.secondText.setOnClickListener(v->{
            this.onRejectClick(v);
        });

        // The label starts with the full seconds, e.g. countdownMillis 10000 shows "拒绝 (10)".
        if (timeoutListener != null && countdownMillis > 0) {
            dataBinding.secondText.setText("拒绝" + " (" + (countdownMillis / 1000) + ")");

            countDownTimer = new CountDownTimer(null, countdownMillis, 0, 1000);
            this.countDownTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
                @Override
                public void onTick(long longTime) {
                    // Integer division floors the remaining time, so 7400 ms shows 7.
                    dataBinding.secondText.setText("拒绝" + " (" + (longTime / 1000) + ")");
                }

                @Override
                public void onFinish() {
                    // Dismissing first cancels this timer and drops this listener; the timeout
                    // callback still receives the invite, since the field is not cleared.
                    InvitePlayDialog.this.dismissAllowingStateLoss();
                    timeoutListener.onTimeout(invite);
                }

                @Override
                public void onCancel() {

                }
            });
            this.countDownTimer.start();
        }
    }

    /**
     * The dialog is dismissed before the callback, so the countdown is stopped even if the
     * listener throws.
     */
    private void onAcceptClick(View view) {
        dismissAllowingStateLoss();
        if (acceptListener != null) {
            acceptListener.onAccept(invite);
        }
    }

    private void onRejectClick(View view) {
        dismissAllowingStateLoss();
        if (rejectListener != null){
            rejectListener.onReject(invite);
        }
    }

    public void setOnRejectListener(RejectListener rejectListener){
        this.rejectListener = rejectListener;
    }

    public interface AcceptListener {
        void onAccept(PlayInviteBean.DataBean invite);
    }

    public interface TimeoutListener {
        void onTimeout(PlayInviteBean.DataBean invite);
    }

    public interface RejectListener{
        void onReject(PlayInviteBean.DataBean invite);
    }
}
