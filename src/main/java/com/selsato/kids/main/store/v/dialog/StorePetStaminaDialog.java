/*
 * Shows a full-screen confirmation dialog for buying one store item and carries out the purchase.
 * setStore must be called before the dialog is shown, because initData returns at once when store
 * is null. With a store bean, initData picks the points or the account balance by payType and
 * fills in the voice-over list, the mood or stamina badge, the owned count and the price prompt.
 * It also enables the buy button only when that amount covers discountPrice, and shows a recharge
 * entry when it does not. A click on buy sends requestPurchase to the view model, and the result
 * comes back through its LiveData to onPurchaseResult, which closes the dialog.
 */
package com.selsato.kids.main.store.v.dialog;

import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.databus.LiveDataBus;
import com.selsato.b_applib.image.ImageLoaderUtils;
import com.selsato.b_applib.ui.dialog.BaseMvvmDialog;
import com.selsato.kids.R;
import com.selsato.kids.databinding.DialogStorePetStaminaBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.home.v.CertificateDialog;
import com.selsato.kids.main.store.m.StoreEntity;
import com.selsato.kids.main.store.v.adapter.StoreDialogueAdapter;
import com.selsato.kids.main.store.vm.StoreViewModel;
import com.selsato.kids.view.decoration.RecyclerViewSpacing;

import helper.PayTextHelper;

import java.util.Locale;

public class StorePetStaminaDialog extends BaseMvvmDialog<DialogStorePetStaminaBinding, StoreViewModel> {
    public StoreEntity.StoreBean store;
    /**
     * Keeps the value 1 when payType is neither 1 nor 2. For example, with payType 3 and
     * discountPrice 5, the check 1 < 5 shows the recharge entry and disables buying.
     */
    public float balance = 1;

    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams params) {
        if (defaultWidth == -1) {
            params.width = getResources().getDisplayMetrics().widthPixels;
        } else {
            params.width = defaultWidth;
        }
        params.height = getResources().getDisplayMetrics().heightPixels;
        params.gravity = defaultGravity;
        params.windowAnimations = defaultAnimation;
        return params;
    }

    @Override
    public void initData() {
        // Without a bean nothing is bound and no click listeners are attached, so the buttons do
        // nothing.
        if (store == null) return;
        // payType 1 pays with points, 2 with the account balance
        if (store.payType == 1) {
            balance = InfoManager.getInstance().getPoints();
        } else if (store.payType == 2) {
            balance = InfoManager.getInstance().getBalance();
        }
        BaseQuickAdapter<StoreEntity.VoiceOver, RecyclerView.ViewHolder> storeDialogueAdapter = new StoreDialogueAdapter();
        dataBinding.staminaRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerViewSpacing recyclerViewSpacing = new RecyclerViewSpacing(0, 10, 0);
        dataBinding.staminaRecyclerView.addItemDecoration(recyclerViewSpacing);
        dataBinding.staminaRecyclerView.setAdapter(storeDialogueAdapter);
        // Requires store.itemDetail to be non-null, since its voiceOver list is read directly.
        storeDialogueAdapter.submitList(store.itemDetail.voiceOver);
        // Mood is checked first, so an item with both mood and stamina above zero shows only the
        // mood badge. When both are zero, the badge keeps its layout defaults.
        if (store.mood > 0) {
            dataBinding.timeText.setBackgroundResource(R.mipmap.shape_store_dialog_mood);
            dataBinding.timeText.setText(String.format(Locale.CHINA, "心情+%d", store.mood));
            dataBinding.timeText.setTextColor(Color.parseColor("#B43D39"));
        } else if (store.stamina > 0) {
            dataBinding.timeText.setBackgroundResource(R.mipmap.shape_store_pet_dialog_mood);
            dataBinding.timeText.setText(String.format(Locale.CHINA, "体力+%d", store.stamina));
            dataBinding.timeText.setTextColor(Color.parseColor("#1B449D"));
        }
        ImageLoaderUtils.loadImageView(requireContext(), store.itemUrl, dataBinding.staminaIconView);
        dataBinding.hintText.setText(String.format(Locale.CHINA, "已拥有：%d", store.userItemNum));
        // The cast to int drops the fraction, so a balance of 12.7 is shown as 12.
        PayTextHelper.setPayTypeText(requireContext(), dataBinding.labelText, "我的 ", " ：" + (int) balance, store.payType);
        PayTextHelper.setPayTypeText(requireContext(), dataBinding.actionText, "您正在购买“" + store.itemName + "”，\n花费 " + store.discountPrice + " ", " ，是否购买？", store.payType);
        // Equal amounts still allow buying. For example, a balance of 8 against a price of 10
        // shows the divider and the recharge button, and dims and disables the buy text at 0.3
        // alpha.
        if (balance < store.discountPrice) {
            dataBinding.dividerView.setVisibility(View.VISIBLE);
            dataBinding.maxText.setVisibility(View.VISIBLE);
            PayTextHelper.setRechargeButton(dataBinding.maxText, store.payType, this::showCertificateDialog);
            dataBinding.valueText.setAlpha(0.3f);
            dataBinding.valueText.setEnabled(false);
        } else {
            dataBinding.dividerView.setVisibility(View.GONE);
            dataBinding.maxText.setVisibility(View.GONE);
            dataBinding.valueText.setAlpha(1f);
            dataBinding.valueText.setEnabled(true);
        }

        dataBinding.petImageView.setOnClickListener(this::onCloseClicked);
        // The observer is bound to this dialog's lifecycle, so results delivered after it is
        // destroyed are not handled here.
        viewModel.getPurchaseResultLiveData().observe(this, this::onPurchaseResult);
        dataBinding.valueText.setOnClickListener(this::purchaseItem);

    }

    private void showCertificateDialog(View view) {
        CertificateDialog certificateDialog = new CertificateDialog();
        // The recharge dialog opens only after the certificate dialog reports through its
        // listener.
        certificateDialog.setOnCertificateListener(() -> showRechargeDialog(certificateDialog));
        certificateDialog.show(getChildFragmentManager(), "CertificateDialog");
    }

    private void showRechargeDialog(CertificateDialog certificateDialog) {
        // The recharge dialog is shown on the child fragment manager before the certificate dialog
        // is dismissed.
        new RechargeDialog().show(getChildFragmentManager(), "RechargeDialog");
        certificateDialog.dismiss();
    }

    private void onCloseClicked(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * On failure, the dialog simply closes without any message. On success, the balance listeners
     * are told to refresh before the success dialog opens.
     */
    private void onPurchaseResult(Boolean success) {
        if (success) {
            //刷新余额
            LiveDataBus.postEvent("REFRESH_BALANCE", "");

            SuccessDialog dialog = new SuccessDialog();
            dialog.setStoreBean(store);
            // Uses the parent manager because this dialog is dismissed right afterwards, and its
            // child fragments would go with it.
            dialog.showAllowingStateLoss(getParentFragmentManager(), "SuccessDialog");
        }
        dismissAllowingStateLoss();
    }

    private void purchaseItem(View view) {
        // Always buys a quantity of 1, and the item id is passed as a string.
        viewModel.requestPurchase(String.valueOf(store.itemId), 1);
    }

    public void setStore(StoreEntity.StoreBean store) {
        this.store = store;
    }
}
