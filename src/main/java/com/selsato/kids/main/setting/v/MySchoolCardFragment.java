/*
 * A card activation screen. The entered code goes to the view model while a Lottie animation
 * plays. The exchange result stops the animation. On success it opens ExchangeSucActivity with the
 * card's picture and name. On failure it shows the server message in a single-button dialog. A
 * second button opens the list of activation records.
 */
package com.selsato.kids.main.setting.v;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.selsato.b_applib.ui.fragment.BaseBindingModelFragment;
import com.selsato.kids.databinding.FragmentMySchoolCardBinding;
import com.selsato.kids.main.setting.m.ExchangeResEntity;
import com.selsato.kids.main.setting.vm.SettingViewModel;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.view.dialog.TitleInformDialog;
import com.srwing.t_network.http.CorrCode;

import app.board.GoUtils;

public class MySchoolCardFragment extends BaseBindingModelFragment<FragmentMySchoolCardBinding, SettingViewModel> {
    private void onActivateClick(View view) {
        if (GoUtils.isQuickClick()) {
            return;
        }
        String activationCode = dataBinding.editText.getText().toString();

        // An empty code shows a toast and sends no request, so the animation never starts.
        if (TextUtils.isEmpty(activationCode)) {
            GxyToastUtils.showToast("请输入激活码");
            return;
        }

        showAnimation();
        viewModel.exchangeCard(activationCode);
    }

    private void onRecordClick(View view) {
        if (GoUtils.isQuickClick()) return;
        // The record list opens in the child fragment manager, tying it to this fragment.
        new CardRecordListDialog().showAllowingStateLoss(getChildFragmentManager(), "CardRecordListDialog");
    }

    private void onExchangeResult(ExchangeResEntity response) {
        hideAnimation();
        if (null != response) {
            // Success needs both the correct status code and non-null data; a correct code with
            // null data goes to the failure dialog.
            if (response.code == CorrCode.CODE_CORRECT.code && response.data != null) {
                Intent intent = new Intent(requireContext(), ExchangeSucActivity.class);
                // Exchange type 1 is passed with the card picture URL and card name as extras.
                intent.putExtra("EXCHANGE_TYPE", 1);
                intent.putExtra("CARD_PIC_URL", response.data.cardUrl);
                intent.putExtra("CARD_NAME", response.data.cardName);
                startActivity(intent);
            } else {
                new TitleInformDialog().setConfirmText("确认").setHideCancel(true).setMessage(response.msg).showAllowingStateLoss(getChildFragmentManager(), "TitleInformDialog");
            }
        }
    }

    public final void hideAnimation() {
        // The null check skips the work when the binding is gone by the time a result arrives.
        if (null != dataBinding) {
            dataBinding.lottieView.cancelAnimation();
            dataBinding.lottieView.setVisibility(View.GONE);
        }
    }

    public void initViewData() {
        dataBinding.firstScaleTextView.setOnClickListener(this::onActivateClick);
        dataBinding.secondScaleTextView.setOnClickListener(this::onRecordClick);
        viewModel.getExchangeResult().observe(this, this::onExchangeResult);
    }

    public final void showAnimation() {
        // Returns early while the animation is visible, so repeated requests do not restart it.
        if (dataBinding.lottieView.getVisibility() == View.VISIBLE) return;
        dataBinding.lottieView.setVisibility(View.VISIBLE);
        dataBinding.lottieView.setAnimation("wulu.json");
        // Rewinds to the start before playing, so each run starts at frame zero.
        dataBinding.lottieView.setProgress(0);
        dataBinding.lottieView.playAnimation();
    }
}
