/*
 * Shows a full-screen sheet of play-square rules: fixed text in titleText and contentText, plus a
 * close button. It can be cancelled with back or an outside touch. On tablets its content area is
 * reshaped to 16:9, the same way as on the play-square screen. getWidowLayoutParams supplies
 * window size, gravity and animation, while onCreateDialog sets the window animation resource to
 * 0.
 */
package com.selsato.kids.main.square.playsquare.v;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.b_applib.ui.dialog.BaseBindingDialog;
import com.selsato.kids.databinding.DialogPlaySquareRuleBinding;
import com.selsato.kids.utils.DeviceUtils;

import app.board.GoUtils;

public class PlaySquarerRuleDialog extends BaseBindingDialog<DialogPlaySquareRuleBinding> {

    /**
     * Both flags are set in the constructor, so they are in place before the dialog is first
     * shown.
     */
    public PlaySquarerRuleDialog() {
        setMCancelable(true).setCanceledOnTouchOutside(true);
    }

    @Override
    public void initData() {
        super.initData();
        // This only takes effect when DeviceUtils reports a tablet; phones keep the XML size.
        adjustLayoutForPad();

        dataBinding.titleText.setText("对弈规则：\n" +
                "       不同等级的学员可以选择不同的对弈规则，胜利则净胜数+1，失败则净胜数-1，和棋净胜数不变  。净胜数到达规定盘数则升/降级。新等级初始净胜数为0。各对弈规则如下：\n" +
                "       9路吃三子：使用9路棋盘标准开局，先吃到对方3子者获胜，对局达到40手和棋\n" +
                "       13路吃五子：使用13路棋盘标准开局，先吃到对方5子者获胜，对局达到80手和棋\n" +
                "       9路围空：使用9路棋盘，中国围棋规则，黑贴3.5子（即黑44子和棋，多于44子则黑胜，少于44子则白胜）\n" +
                "       13路围空：使用13路棋盘，中国围棋规则，黑贴3.75子（即黑多于88.25子则黑胜，少于88.25子则白胜）\n" +
                "       19路围空：使用19路棋盘，中国围棋规则，黑贴3.75子（即黑多于184.25子则黑胜，少于184.25子则白胜）\n" +
                "       不同等级可选规则、对局用时、升/降级净胜盘数如下表");
        dataBinding.contentText.setText("人人匹配：\n" +
                "       切换至人人匹配时，会匹配小镇其他等级相近的学员进行对局，匹配时请耐心等待。匹配成功后系统自动猜先，双方开始对局。结果计入对弈战绩。\n" +
                "人机对弈：\n" +
                "       切换至人机对弈时，会与等级一致的青松棋手族AI进行对局。开始对局后系统自动猜先，双方开始对局。结果计入对弈战绩。\n" +
                "青松棋手族AI：\n" +
                "       青松的人机对弈中共有43个水平均匀分布的人工智能棋手，无论你是刚刚入门的围棋新人，还是已经战绩累累的绝顶高手，都可以在这里找到一个合适水平的AI对手与你对弈。青松的人工智能棋手族使用独特的人工智能技术，让每个水平人工智能棋手下出的棋与该水平人类棋手下出的棋很相似，而不是故意下臭棋或者选不好的点来拉低水平。如果不是你已经知道了，你很难感觉到这是一个人工智能下出来的棋。\n" +
                "对局奖励：\n" +
                "       胜者会获得较多奖励，负者会获得较少奖励，胜方有10%的概率获得随机宠物商品奖励，所以请努力争胜！");

        dataBinding.closeImage.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        // Quick repeated taps are dropped, so dismissal is requested once.
        if (GoUtils.isQuickClick()) {
            return;
        }

        dismissAllowingStateLoss();
    }

    public void adjustLayoutForPad() {
        if (!DeviceUtils.isPad(getContext())) {
            return;
        }

        //平板
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.contentLayout.getLayoutParams();
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        // Zero height with ratio "h,16:9" makes the height follow the full width, e.g. 1280 px
        // wide gives 720 px tall.
        layoutParams.height = 0;
        layoutParams.dimensionRatio = "h,16:9";
        dataBinding.contentLayout.setLayoutParams(layoutParams);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // getWindow can return null, hence the check; 0 means no animation resource.
        if (dialog.getWindow()!=null){
            dialog.getWindow().setWindowAnimations(0);
        }
        return dialog;
    }

    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams lp) {
        // The window fills the screen in both directions, and gravity and animation come from the
        // base dialog's default fields.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = defaultGravity;
        lp.windowAnimations = defaultAnimation;
        return lp;
    }

}
