/*
 * Runs the membership purchase screen. Setup loads avatars from cached user information, wires the
 * click handlers, shows a progress dialog and requests the goods list. The first goods entry
 * becomes selectedGoods and feeds bindPrice. bindPrice shows renewal text or yearly prices
 * depending on the cached vip flag. Each onResume requests fresh user information, and its
 * observer writes the vip fields back into InfoManager and rebinds the prices. Buying goes from
 * the certificate dialog to the payment dialog, and closing or pressing back ends the activity
 * with a fixed result code.
 */
package com.selsato.kids.main.vip.v;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.b_applib.image.ImageLoaderUtils;
import com.selsato.b_applib.ui.dialog.BaseDialogFragment;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityVipBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.information.bean.UserInformationBean;
import com.selsato.kids.main.home.v.CertificateDialog;
import com.selsato.kids.main.splash.m.UserInformationEntity;
import com.selsato.kids.main.splash.vm.SplashViewModel;
import com.selsato.kids.main.store.m.StoreEntity;
import com.selsato.kids.main.vip.m.GoodsEntity;
import com.selsato.kids.main.vip.vm.VipViewModel;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.dialog.ProgressDialog;

import java.text.DecimalFormat;

import app.board.GoUtils;

public class VipActivity extends CustomBindingModelActivity<ActivityVipBinding, VipViewModel> {
    /**
     * Null until a non-empty goods response arrives, then set to its first entry. showPayDialog
     * hands exactly this value to the payment dialog.
     */
    public GoodsEntity.DataBean selectedGoods;
    /**
     * Starts true. The expand and collapse handlers flip it only on a real change, so repeated
     * taps do nothing, and bindPrice reads it to decide whether k is shown.
     */
    public boolean expanded = true;

    @SuppressLint("SetTextI18n")
    @Override
    public void initViewData() {
        // Both -1 arguments equal MATCH_PARENT, so the window fills the screen in width and
        // height.
        getWindow().setLayout(-1, -1);
        super.initViewData();
        initPlayer("file:///android_asset/bgm/kids_vip.mp3");

        // Cached values are used only for the first render; fresher values arrive later through
        // onUserInformationLoaded.
        UserInformationBean userInformationBean = InfoManager.getInstance().getUserInformation();

        ImageLoaderUtils.loadImageView(this, userInformationBean.vipAvatarFile, dataBinding.t);
        // The pet image is loaded only if vipPetAvatarId matches an entry in the resource list and
        // that entry has a non-empty normal image.
        StoreEntity.StoreBean storeBean = SplashViewModel.findStoreBean(userInformationBean.vipPetAvatarId, InfoManager.getInstance().getResList());
        if (storeBean != null) {
            if (storeBean.itemDetail != null && !TextUtils.isEmpty(storeBean.itemDetail.normal)) {
                ImageLoaderUtils.loadImageView(this, storeBean.itemDetail.normal, dataBinding.u);
            }
        }

        //展开方案列表
        dataBinding.X.setOnClickListener(this::expandPlans);
        //收起方案列表
        dataBinding.Y.setOnClickListener(this::collapsePlans);
        //关闭
        dataBinding.r.setOnClickListener(this::onCloseClick);
        //证书
        dataBinding.E.setOnClickListener(this::onCertificateClick);
        //会员介绍
        dataBinding.D.setOnClickListener(this::onVipDescriptionClick);

        // The observer is registered before the request on the next lines, so the response is not
        // missed.
        viewModel.getGoodsLiveData().observe(this, this::onGoodsLoaded);

        // INVISIBLE keeps k's layout space until goods arrive. After that, bindPrice switches it
        // between VISIBLE and GONE.
        dataBinding.k.setVisibility(View.INVISIBLE);

        // onGoodsLoaded hides this dialog on every outcome, including a null or empty response.
        ProgressDialog.show(this);
        viewModel.requestGoodsList();

        // The matching request is made in onResume, which runs after this setup.
        viewModel.getUserInformationLiveData().observe(this, this::onUserInformationLoaded);
    }

    private void onUserInformationLoaded(UserInformationEntity entity) {
        // A null entity means a failed request or a non-zero code. In that case the cached
        // information and the displayed prices stay as they are.
        if (entity != null) {
            UserInformationBean userInformationBean = InfoManager.getInstance().getUserInformation();

            userInformationBean.vipFlag = entity.data.vipFlag;
            userInformationBean.vipRemainingDay = entity.data.vipRemainingDay;
            userInformationBean.vipAvatarFile = entity.data.vipAvatarFile;
            userInformationBean.vipPetAvatarId = entity.data.vipPetAvatarId;
            // Persists the four copied vip fields, so later reads from InfoManager see them.
            InfoManager.getInstance().writeUserInformation();

            // Rebinding needs a goods entry for the non-member prices, so it waits until the goods
            // list has loaded.
            if (selectedGoods != null) {
                bindPrice(selectedGoods);
            }
        }
    }

    private void onGoodsLoaded(GoodsEntity entity) {
        ProgressDialog.hide();

        // On a null or empty list, selectedGoods stays null and k stays INVISIBLE.
        if (entity != null && entity.data != null && !entity.data.isEmpty()) {
            selectedGoods = entity.data.get(0);
            bindPrice(selectedGoods);
        }
    }

    /**
     * Members see renewal text and remaining days, with both price views hidden. Non-members see
     * the original and discounted yearly prices. The flag is read from InfoManager each time, so a
     * call after onUserInformationLoaded reflects the new status.
     */
    @SuppressLint("SetTextI18n")
    public final void bindPrice(GoodsEntity.DataBean dataBean) {
        UserInformationBean userInformationBean = InfoManager.getInstance().getUserInformation();

        dataBinding.k.setVisibility(expanded ? View.VISIBLE : View.GONE);

        if (userInformationBean.vipFlag) {
            dataBinding.E.setText("续费会员");
            dataBinding.O.setVisibility(View.GONE);
            dataBinding.W.setVisibility(View.GONE);
            dataBinding.G.setText("剩余" + userInformationBean.vipRemainingDay + "天");
        } else {
            dataBinding.E.setText("购买会员");
            // "#.##" drops trailing zeros and keeps at most two decimals. For example, 198.0
            // becomes "198" and 12.5 stays "12.5".
            DecimalFormat df = new DecimalFormat("#.##");
            dataBinding.O.setText("原价" + df.format(dataBean.listPrice) + "/年");
            String text = "现价" + df.format(dataBean.discountPrice);
            SpannableString spannableString = new SpannableString(text + "/年");
            // The span starts at index 2, after the two-character prefix, and ends at
            // text.length(), so only the number is coloured and "/年" is not. For a price of 98,
            // text is "现价98" with length 4, and indices 2 to 3 are coloured.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6300")), 2, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            dataBinding.G.setText(spannableString);
        }
    }

    //展开方案列表
    private void expandPlans(View view) {
        VoiceUtil.setSoundSource(this, 2131820556);
        // The guard avoids re-applying the same state. This method sets exactly the views that
        // collapsePlans sets, to the opposite values.
        if (!expanded) {
            expanded = true;
            dataBinding.j.setBackgroundResource(2131689908);
            dataBinding.b.setVisibility(View.VISIBLE);
            dataBinding.k.setVisibility(View.VISIBLE);
            dataBinding.h.setVisibility(View.GONE);
            dataBinding.i.setVisibility(View.GONE);
        }
    }

    //收起方案列表
    private void collapsePlans(View view) {
        VoiceUtil.setSoundSource(this, 2131820556);
        if (expanded) {
            expanded = false;
            dataBinding.j.setBackgroundResource(2131689907);
            dataBinding.b.setVisibility(View.GONE);
            dataBinding.k.setVisibility(View.GONE);
            dataBinding.h.setVisibility(View.VISIBLE);
            dataBinding.i.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only tablets are adjusted. Width 0 height with ratio "h,16:9" makes the height follow the
     * full width. For example, a width of 1600 px gives a height of 900 px.
     */
    @Override
    public void initData() {
        if (!DeviceUtils.isPad(this)) {
            return;
        }

        final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.e.getLayoutParams();
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = 0;
        layoutParams.dimensionRatio = "h,16:9";
        dataBinding.e.setLayoutParams(layoutParams);
    }

    private void onCloseClick(View view) {
        VoiceUtil.setSoundSource(this, 2131820556);
        closeWithResult();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_DOWN is handled, so one back press does not trigger twice. The event is
        // still passed to super afterwards.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            closeWithResult();
        }

        return super.dispatchKeyEvent(event);
    }

    public final void closeWithResult() {
        // setResult has to come before finish for the caller to receive this code.
        setResult(20240001);
        finish();
    }

    //证书点击
    private void onCertificateClick(View view) {
        // When GoUtils.isQuickClick returns true, the tap is ignored, so one rapid double tap does
        // not open two dialogs.
        if (GoUtils.isQuickClick()) {
            return;
        }

        CertificateDialog dialog = new CertificateDialog();
        // The lambda captures this dialog instance so the confirm callback can dismiss it.
        dialog.setOnCertificateListener(() -> onCertificateConfirmed(dialog));
        dialog.show(getSupportFragmentManager(), "CertificateDialog");
    }

    private void onCertificateConfirmed(CertificateDialog dialog) {
        //确认购买，弹出支付框
        showPayDialog();
        // The payment dialog is shown first, then the certificate dialog is dismissed.
        dialog.dismiss();
    }

    public final void showPayDialog() {
        // Receives selectedGoods as it is, which is still null if the goods list has not loaded,
        // and offers the two payment methods.
        BaseDialogFragment purchaseDialogFragment = new GoodsPayDialog()
                .setGoodsData(selectedGoods)
                .setPayMethods(GoodsPayDialog.PayMethod.ALIPAY, GoodsPayDialog.PayMethod.WECHAT);

        // With both flags off, the dialog can be closed only through its own controls.
        // showAllowingStateLoss lets it show even after the activity state has been saved.
        purchaseDialogFragment.setMCancelable(false);
        purchaseDialogFragment.setCanceledOnTouchOutside(false);
        purchaseDialogFragment.showAllowingStateLoss(getSupportFragmentManager(), "GoodsPayDialog");
    }

    //会员介绍点击
    private void onVipDescriptionClick(View view) {
        if (GoUtils.isQuickClick()) {
            return;
        }

        new VipDesDialog().showAllowingStateLoss(getSupportFragmentManager(), "VipDesDialog");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first start and on every later return to the foreground. The response
        // reaches onUserInformationLoaded.
        viewModel.requestUserInformation();
    }
}
