/*
 * Explanation button with two modes chosen by the explanation type: type 20 is "watch explanation"
 * (观看讲解) and any other type is "request explanation" (申请讲解). bind fills the labels, visibility and
 * margin from the ExplanationRemainEntity and installs the click handler. setExplainEnable
 * switches between enabled and dimmed colours and icons. A click throttles rapid taps, plays a
 * sound and calls one of three ExplainBtnListener methods based on type, enabled state, VIP flag
 * and remaining free count. setExplainEnable reuses the tag and type that bind stored.
 */
package com.selsato.kids.main.wisdom.exercise.v;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.board.GoUtils;

import com.selsato.kids.R;
import com.selsato.kids.databinding.LayoutExplainBtnBinding;
import com.selsato.kids.main.wisdom.exercise.m.ExplanationRemainEntity;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.utils.voice.VoiceUtil;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ExplainBtnView extends ConstraintLayout {

    public LayoutExplainBtnBinding binding;
    /**
     * Starts false, so until setExplainEnable(true), taps in request mode are ignored and taps in
     * watch mode only show a toast.
     */
    public boolean explainEnabled = false;
    public ExplainBtnListener explainListener;
    public String explainTag;
    public int explainType;

    public ExplainBtnView(@NonNull Context context) {
        super(context);
        initView();
    }

    public ExplainBtnView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ExplainBtnView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // Attaches the inflated layout to this view, so its children sit inside this
        // ConstraintLayout.
        binding = LayoutExplainBtnBinding.inflate(LayoutInflater.from(getContext()), this, true);
        setClickable(true);
        setLongClickable(true);
    }

    @SuppressLint("SetTextI18n")
    public void bind(ExplanationRemainEntity explanationRemainEntity, int explanationType, String explainTag) {
        // With a null entity or null data nothing happens: no tag or type is stored and no click
        // listener is set.
        if (explanationRemainEntity != null && explanationRemainEntity.data != null) {
            this.explainTag = explainTag;
            this.explainType = explanationType;

            // Hides the button when the tag is non-empty, contains "d" and the type is not 20.
            // setExplainEnable repeats this rule, so a later enable call does not show a button
            // hidden here.
            if (!TextUtils.isEmpty(explainTag) && explainTag.contains("d") && explanationType != 20) {
                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
            }

            // The top margin is 10 dp only in VIP watch mode, where an icon sits above the label.
            // The other modes use 0.
            ViewGroup.MarginLayoutParams marginLayoutParams = (MarginLayoutParams) binding.secondText.getLayoutParams();
            if (explanationType != 20) {//申请讲解
                marginLayoutParams.topMargin = AutoSizeUtils.dp2px(getContext(), 0);
                binding.firstText.setVisibility(View.GONE);
                binding.firstImage.setVisibility(View.GONE);
                binding.secondText.setText("申请讲解");
            } else {//观看讲解
                if (explanationRemainEntity.data.vipFlag) {//vip用户
                    marginLayoutParams.topMargin = AutoSizeUtils.dp2px(getContext(), 10);
                    binding.firstText.setVisibility(View.GONE);
                    binding.firstImage.setVisibility(View.VISIBLE);
                    binding.secondText.setText("观看讲解");
                } else {
                    marginLayoutParams.topMargin = AutoSizeUtils.dp2px(getContext(), 0);
                    binding.firstImage.setVisibility(View.GONE);
                    binding.firstText.setVisibility(View.VISIBLE);
                    binding.secondText.setText("观看讲解");
                    // Shows free uses as remaining/total: remainingFreeCount 2 and freeCount 5
                    // give "免费(2/5)".
                    binding.firstText.setText("免费(" + explanationRemainEntity.data.remainingFreeCount + "/" + explanationRemainEntity.data.freeCount + ")");
                }
            }
            binding.secondText.setLayoutParams(marginLayoutParams);

            // The lambda captures this entity, so clicks use its VIP flag and counts until bind is
            // called again.
            setOnClickListener(v -> onExplainClick(explanationType, explanationRemainEntity, v));

        }
    }

    private void onExplainClick(int explanationType, ExplanationRemainEntity explanationRemainEntity, View view) {
        // With no listener set, taps do nothing, not even the sound.
        if (explainListener != null) {
            if (GoUtils.isQuickClick()) {
                return;
            }

            VoiceUtil.setSoundSource(getContext(), R.raw.launcher);

            //申请讲解
            if (explanationType != 20) {
                if (!explainEnabled) {
                    return;
                }
                explainListener.onRequestExplain();
            } else {
                //观看讲解
                if (!explainEnabled) {
                    // Tells the user that, under the current setting, the explanation can be
                    // watched after answering.
                    GxyToastUtils.showToast("当前设置为答题后可观看");
                    return;
                }
                if (explanationRemainEntity.data.vipFlag) {//vip用户
                    explainListener.onWatchExplain();
                } else {
                    //普通用户是否有免费次数
                    if (explanationRemainEntity.data.remainingFreeCount > 0) {
                        explainListener.onWatchExplain();
                    } else {
                        explainListener.onPurchaseExplain();
                    }
                }
            }
        }
    }

    public void setExplainEnable(boolean explainEnable) {
        explainEnabled = explainEnable;

        // Same visibility rule as in bind. Before any bind the tag is null, so the view becomes
        // visible.
        if (!TextUtils.isEmpty(explainTag) && explainTag.contains("d") && explainType != 20) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }

        // Enabled uses the white text colour and the first icon of each pair. Disabled uses the
        // other colour and icon resources.
        binding.secondText.setTextColor(ContextCompat.getColor(getContext(),explainEnable ? R.color.white_text : R.color.text_color_e5e5e5));
        binding.firstText.setTextColor(ContextCompat.getColor(getContext(),explainEnable ? R.color.white_text : R.color.text_color_e5e5e5));

        binding.firstImage.setImageResource(explainEnable ? R.mipmap.ic_purchase_tip : R.mipmap.ic_purchase_tip1);
        binding.secondImage.setImageResource(explainEnable ? R.mipmap.img_exercise_explain_white : R.mipmap.img_exercise_explain_white1);
    }

    public void setOnExplainBtnListener(ExplainBtnListener explainBtnListener) {
        explainListener = explainBtnListener;
    }

    public interface ExplainBtnListener {
        void onRequestExplain();

        void onWatchExplain();

        void onPurchaseExplain();
    }
}
