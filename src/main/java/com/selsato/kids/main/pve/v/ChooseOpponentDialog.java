/*
 * Shows a full-screen grid of AI opponents, five per row, and reports the one the user taps. The
 * list comes from setOpponents when given; otherwise the static filterOpponents builds it from the
 * rule. filterOpponents keeps AI entries that have a PvE player record with the same Elo score,
 * board size and matching rule set. When the dialog opens, the grid scrolls to the entry whose Elo
 * score equals selectedOpponent's. A tap hands that entry to the listener and closes the dialog.
 * PveMenuActivity.startGame uses the same static filter to pick a default opponent.
 */
package com.selsato.kids.main.pve.v;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.ui.dialog.BaseBindingDialog;
import com.selsato.kids.R;
import com.selsato.kids.databinding.DialogChooseOpponentBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.pve.m.AiInfoBean;
import com.selsato.kids.main.pve.m.PvePlayerBean;
import com.selsato.kids.main.square.PlayProvider;
import com.selsato.kids.main.square.setting.m.Rule;
import com.selsato.kids.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择对手人机 弹窗
 *
 */
public class ChooseOpponentDialog extends BaseBindingDialog<DialogChooseOpponentBinding> {

    public List<AiInfoBean.DataBean> opponents;
    public OpponentSelectListener selectListener;
    public AiInfoBean.DataBean selectedOpponent;
    /**
     * Used only when opponents is null; a null rule then yields an empty grid.
     */
    public Rule rule;
    public interface OpponentSelectListener {
        void onSelect(AiInfoBean.DataBean opponent);
    }

    public ChooseOpponentDialog() {
        // The back key can close this dialog but an outside touch cannot, unlike
        // AdmitDefeatDialog.
        setMCancelable(true)
                .setCanceledOnTouchOutside(false)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(0); // 禁用动画
        }

        return dialog;
    }

    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = defaultGravity;
        layoutParams.windowAnimations = defaultAnimation;
        return layoutParams;
    }

    @Override
    public void initData() {
        super.initData();
        adjustLayoutForPad();
        ChooseOpponentAdapter opponentAdapter = new ChooseOpponentAdapter();
        dataBinding.opponentList.setLayoutManager(new GridLayoutManager(getContext(), 5));
        dataBinding.opponentList.setAdapter(opponentAdapter);

        // An explicit opponents list takes priority, and rule is then ignored entirely.
        List<AiInfoBean.DataBean> data = opponents != null ? opponents :  filterOpponents(rule);
        opponentAdapter.submitList(data);

        // selectedOpponent must be set before this runs whenever the list is non-empty, because
        // findSelectedIndex reads its eloScore without checking for null.
        dataBinding.opponentList.scrollToPosition(findSelectedIndex(data));

        opponentAdapter.addOnItemChildClickListener(R.id.pet_avatar, (adapter, view, position) -> onOpponentClick(opponentAdapter, adapter, view, position));
        dataBinding.closeButton.setOnClickListener(this::onCancelClick);
    }

    private void onOpponentClick(ChooseOpponentAdapter opponentAdapter, BaseQuickAdapter<AiInfoBean.DataBean, ?> baseQuickAdapter, View view, int i) {
        AiInfoBean.DataBean opponent = opponentAdapter.getItem(i);
        // A tap is ignored unless both the item and the listener exist, so without a listener the
        // dialog stays open.
        if (opponent != null && selectListener != null) {
            selectListener.onSelect(opponentAdapter.getItem(i));
            dismissAllowingStateLoss();
        }
    }

    private void onCancelClick(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * Returns an empty list for a null rule or for a rule string other than "chinese" or
     * "capture". "chinese" pairs with player ruleSet "std" and "capture" with "cap", and the board
     * size and Elo score must also match. For example, rule "capture" on board 9 keeps an AI with
     * eloScore 800 only if some player entry has "cap", 9 and 800. The result follows the AI list
     * order.
     */
    public static List<AiInfoBean.DataBean> filterOpponents(Rule rule) {
        List<AiInfoBean.DataBean> data = new ArrayList<>();
        List<AiInfoBean.DataBean> aiInfoBeans = PlayProvider.loadAiInfos();
        List<PvePlayerBean.DataBean> pvePlayerBeans = InfoManager.getInstance().getRuntimeInfo().pvePlayerList;

        if (rule != null) {
            for (AiInfoBean.DataBean aiInfoBean : aiInfoBeans) {
                for (PvePlayerBean.DataBean playerBean : pvePlayerBeans) {
                    if ("chinese".equals(rule.rule) && "std".equals(playerBean.ruleSet) && rule.boardSize == playerBean.boardSize &&
                            aiInfoBean.eloScore == playerBean.eloScore) {
                        data.add(aiInfoBean);
                        // The break stops the inner loop after the first matching player entry, so
                        // an AI is added at most once even if several player entries match it.
                        break;
                    } else if ("capture".equals(rule.rule) && "cap".equals(playerBean.ruleSet) && rule.boardSize == playerBean.boardSize &&
                            aiInfoBean.eloScore == playerBean.eloScore) {
                        data.add(aiInfoBean);
                        break;
                    }
                }
            }
        }
        return data;
    }

    public void adjustLayoutForPad() {
        if (!DeviceUtils.isPad(getContext())) {
            return;
        }

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.headerLayout.getLayoutParams();
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        // A zero height together with the "h,16:9" ratio makes the header's height follow its full
        // width at 16:9.
        layoutParams.height = 0;
        layoutParams.dimensionRatio = "h,16:9";
        dataBinding.headerLayout.setLayoutParams(layoutParams);
    }

    /**
     * Returns the first index whose Elo score equals the selected opponent's; a null list or no
     * match gives 0, which scrolls to the top.
     */
    public final int findSelectedIndex(List<AiInfoBean.DataBean> opponents) {
        if (opponents == null) return 0;

        for (int i = 0; i < opponents.size(); i++) {
            if (opponents.get(i).eloScore == selectedOpponent.eloScore) {
                return i;
            }
        }

        return 0;
    }

    public void setSelectedOpponent(AiInfoBean.DataBean selectedOpponent) {
        this.selectedOpponent = selectedOpponent;
    }

    public void setOpponents(List<AiInfoBean.DataBean> opponents) {
        this.opponents = opponents;
    }

    public void setSelectListener(OpponentSelectListener listener) {
        this.selectListener = listener;
    }

    public void setRule(Rule rule) {
        this.rule = rule;
    }
}
