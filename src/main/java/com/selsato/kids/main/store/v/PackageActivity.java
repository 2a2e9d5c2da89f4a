/*
 * Shows the user's backpack in three tabs: AI items, pet stamina items and a level certificate.
 * The category field records the active grid tab. loadPackages asks PetViewModel for that
 * category, and onPackagesLoaded fills a four-column grid whose item taps open a dialog chosen by
 * category. The certificate tab hides the grid, shows the certificate page and requests the
 * certificate, which onCertificateLoaded either renders or replaces with an empty state. Points
 * and balance start from InfoManager, are refreshed on each onResume and are written back to
 * InfoManager when a new balance arrives.
 */
package com.selsato.kids.main.store.v;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityMyPackageBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.exam.v.ShareCertificateDialog;
import com.selsato.kids.main.home.v.CertificateDialog;
import com.selsato.kids.main.person_info.m.LevelCertificateBean;
import com.selsato.kids.main.pet.vm.PetViewModel;
import com.selsato.kids.main.square.playsquare.v.PlaySquareActivity;
import com.selsato.kids.main.store.m.BalanceEntity;
import com.selsato.kids.main.store.m.StoreEntity;
import com.selsato.kids.main.store.v.adapter.PackageAdapter;
import com.selsato.kids.main.store.v.dialog.PackageAiDialog;
import com.selsato.kids.main.store.v.dialog.PackagePetStaminaDialog;
import com.selsato.kids.main.store.v.dialog.RechargeDialog;
import com.selsato.kids.utils.ClickableSpanMethod;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.SelsatoClickSpan;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.decoration.RecyclerViewSpacing;
import com.selsato.kids.view.dialog.ProgressDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.board.GoUtils;

public class PackageActivity extends CustomBindingModelActivity<ActivityMyPackageBinding, PetViewModel> {
    public PackageAdapter adapter;
    /**
     * The values used are "ai" and "petStamina". The value is passed unchanged to loadMyPackage
     * and submitListWithType, and onItemClick compares against it.
     */
    public String category = "ai"; // 当前选中的分组
    /**
     * Groups thousands with no decimals: 1234567 becomes "1,234,567" and 12345.6 is rounded to
     * "12,346".
     */
    public DecimalFormat numberFormat = new DecimalFormat("#,###");

    @Override
    public void initData() {
        // Same pad sizing as in the avatar screen: full width, with the height derived from a 16:9
        // ratio.
        if (!DeviceUtils.isPad(this)) {
            return;
        }
        dataBinding.ivPageBackground.setImageResource(R.mipmap.pad_back);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.clContent.getLayoutParams();
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = 0;
        layoutParams.dimensionRatio = "h,16:9"; // 宽高比16:9
        dataBinding.clContent.setLayoutParams(layoutParams);

    }

    @Override
    public void initViewData() {
        super.initViewData();
        // 初始化余额
        dataBinding.tvPoints.setText(numberFormat.format(InfoManager.getInstance().getPoints()));
        dataBinding.tvBalance.setText(numberFormat.format(InfoManager.getInstance().getBalance()));


        // 观察数据变化
        viewModel.getPackageItems().observe(this, this::onPackagesLoaded);
        viewModel.getCertificate().observe(this, this::onCertificateLoaded);
        viewModel.getBalance().observe(this, this::onBalanceLoaded);

        // 初始化RecyclerView
        adapter = new PackageAdapter();
        adapter.setOnItemClickListener((packageAdapter, view, position) -> onItemClick(packageAdapter, view, position));
        RecyclerViewSpacing spacingGrid = new RecyclerViewSpacing(20f, 20f, 20f);
        dataBinding.rvPackage.addItemDecoration(spacingGrid);
        // Four columns, with 20f of spacing passed for each of the three spacing arguments.
        dataBinding.rvPackage.setLayoutManager(new GridLayoutManager(this, 4));
        dataBinding.rvPackage.setAdapter(adapter);

        // 绑定 Tab 的点击事件
        bindTabListeners();

        // 设置提示文本中的可点击文字
        setupHintLink();

        // 默认选中 AI 分组
        updateTabStyles(dataBinding.tvTabAi, dataBinding.tvTabPetStamina, dataBinding.tvTabCertificate);
        setCertificateMode(false);
        loadPackages();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the activity resumes, so the counters pick up changes made on other
        // screens; onBalanceLoaded then updates both the view and InfoManager.
        viewModel.loadBalance(InfoManager.getInstance().getUserName());
    }


    /**
     * The share button is not bound here; showCertificate binds it each time a certificate is
     * shown, so it captures the latest bean.
     */
    public final void bindTabListeners() {
        // Tab 点击事件
        dataBinding.tvTabAi.setOnClickListener(v -> onAiTabClick(v));
        dataBinding.tvTabPetStamina.setOnClickListener(v -> onPetStaminaTabClick(v));
        dataBinding.tvTabCertificate.setOnClickListener(v -> onCertificateTabClick(v));

        // 证书点击
        dataBinding.btnCertificate.setOnClickListener(v -> onCertificateClick(v));

        // 返回按钮点击事件
        dataBinding.ivBack.setOnClickListener(v -> onBackClick(v));

    }


    public final void loadPackages() {
        viewModel.loadMyPackage(category);
    }

    public final void setupHintLink() {
        // The prefix has 9 characters, so indexOf gives startIndex 9 and endIndex 11, which covers
        // exactly the two-character link word.
        String fullText = "云枰等级证书需通过" + "对弈" + "提升等级获得~";
        SpannableString spannable = new SpannableString(fullText);

        // 计算“对弈”在字符串中的位置
        int startIndex = fullText.indexOf("对弈");
        int endIndex = startIndex + 2; // "对弈" 占两个字符

        // 设置可点击的 Span
        spannable.setSpan(new SelsatoClickSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // 跳转到对弈广场
                Intent intent = new Intent(PackageActivity.this, PlaySquareActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The color is set after super so it replaces the default link color, and the
                // background is cleared.
                super.updateDrawState(ds);
                // 设置文本颜色
                ds.setColor(Color.parseColor("#0B926F"));
                ds.bgColor = Color.TRANSPARENT;
            }
        }, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // 设置文本到 TextView
        dataBinding.tvHint.setText(spannable);
        // Without a movement method the TextView does not route taps to ClickableSpans; this one
        // is given the same green as the link.
        dataBinding.tvHint.setMovementMethod(new ClickableSpanMethod(Color.parseColor("#0B926F")));
    }

    private void onItemClick(@NonNull BaseQuickAdapter<StoreEntity.StoreBean, ?> baseQuickAdapter, @NonNull View view, int position) {
        // Chooses the dialog by the current category. Any other category value opens nothing.
        StoreEntity.StoreBean item = adapter.getItem(position);
        if (category.equals("ai")) {
            PackageAiDialog packageAiDialog = new PackageAiDialog();
            packageAiDialog.setStoreItem(item);
            packageAiDialog.show(getSupportFragmentManager(), "PackageAiDialog");
        } else if (category.equals("petStamina")) {
            PackagePetStaminaDialog packageDialog = new PackagePetStaminaDialog();
            packageDialog.setStoreItem(item);
            packageDialog.show(getSupportFragmentManager(), "PackagePetStaminaDialog");
        }
    }

    // 证书相关的更新方法
    private void onCertificateLoaded(@Nullable LevelCertificateBean bean) {
        // The progress dialog is hidden for every result, including null.
        ProgressDialog.hide();
        // A missing bean or missing data shows the empty state and brings back the certificate
        // entry image and button.
        if (bean != null && bean.data != null) {
            dataBinding.ivEmptyCertificate.setVisibility(View.GONE);
            dataBinding.tvEmptyCertificate.setVisibility(View.GONE);
            dataBinding.layoutCertificate.setVisibility(View.VISIBLE);
            showCertificate(bean);
        } else {
            dataBinding.ivEmptyCertificate.setVisibility(View.VISIBLE);
            dataBinding.tvEmptyCertificate.setVisibility(View.VISIBLE);
            dataBinding.layoutCertificate.setVisibility(View.GONE);
            dataBinding.ivCertificateEntry.setVisibility(View.VISIBLE);
            dataBinding.btnCertificate.setVisibility(View.VISIBLE);
        }
    }

    private void onBalanceLoaded(@NonNull BalanceEntity.BalanceBean balanceBean) {
        dataBinding.tvPoints.setText(numberFormat.format(balanceBean.points));
        dataBinding.tvBalance.setText(numberFormat.format(balanceBean.balance));
        InfoManager.getInstance().setBalance(balanceBean.balance);
        InfoManager.getInstance().setPoints(balanceBean.points);
    }

    private void onPackagesLoaded(@Nullable List<StoreEntity.StoreBean> list) {
        // When CollectionUtils.isEmpty reports true for the list, the grid is cleared with a new empty list instead.
        if (CollectionUtils.isEmpty(list)) {
            adapter.submitList(new ArrayList<>());
        } else {
            // The category passed is the one current when the result arrives, which the adapter
            // receives along with the list.
            adapter.submitListWithType(list, category);
        }
    }


    /**
     * The first tab becomes active at 0.19 × 0.135 of its parent, and the other two shrink to
     * 0.165 × 0.107. setLayoutParams is called again so the changed percentages take effect in the
     * layout.
     */
    public final void updateTabStyles(@NonNull AppCompatTextView selectedTab, @NonNull AppCompatTextView deselectedTab,
                                 @NonNull AppCompatTextView deselectedTab2) {
        // 更新选中 Tab 的样式
        ConstraintLayout.LayoutParams paramsSelected = (ConstraintLayout.LayoutParams) selectedTab.getLayoutParams();
        paramsSelected.matchConstraintPercentWidth = 0.19f; // 选中宽度比例
        paramsSelected.matchConstraintPercentHeight = 0.135f; // 选中高度比例
        selectedTab.setLayoutParams(paramsSelected);
        selectedTab.setBackgroundResource(R.mipmap.store_package_active);
        selectedTab.setTextColor(Color.parseColor("#ffffff")); // 选中颜色为白色

        // 更新未选中 Tab 1 的样式
        ConstraintLayout.LayoutParams paramsDeselected = (ConstraintLayout.LayoutParams) deselectedTab.getLayoutParams();
        paramsDeselected.matchConstraintPercentWidth = 0.165f; // 未选中宽度比例
        paramsDeselected.matchConstraintPercentHeight = 0.107f; // 未选中高度比例
        deselectedTab.setLayoutParams(paramsDeselected);
        deselectedTab.setBackgroundResource(R.mipmap.store_package_inactive);
        deselectedTab.setTextColor(Color.parseColor("#BE816C")); // 未选中颜色

        // 更新未选中 Tab 2 的样式
        ConstraintLayout.LayoutParams paramsDeselected2 = (ConstraintLayout.LayoutParams) deselectedTab2.getLayoutParams();
        paramsDeselected2.matchConstraintPercentWidth = 0.165f; // 未选中宽度比例
        paramsDeselected2.matchConstraintPercentHeight = 0.107f; // 未选中高度比例
        deselectedTab2.setLayoutParams(paramsDeselected2);
        deselectedTab2.setBackgroundResource(R.mipmap.store_package_inactive);
        deselectedTab2.setTextColor(Color.parseColor("#BE816C")); // 未选中颜色
    }

    /**
     * category must be set before loadPackages, which reads the field.
     */
    private void onAiTabClick(View v) {
        VoiceUtil.setSoundSource(this, 2131820556);
        category = "ai";
        updateTabStyles(dataBinding.tvTabAi, dataBinding.tvTabPetStamina, dataBinding.tvTabCertificate);
        setCertificateMode(false);

        loadPackages();
    }

    private void onPetStaminaTabClick(View v) {
        VoiceUtil.setSoundSource(this, 2131820556);
        category = "petStamina";
        updateTabStyles(dataBinding.tvTabPetStamina, dataBinding.tvTabAi, dataBinding.tvTabCertificate);
        setCertificateMode(false);
        loadPackages();
    }

    /**
     * Leaves category unchanged and loads the certificate instead of a package list.
     */
    private void onCertificateTabClick(View v) {
        VoiceUtil.setSoundSource(this, 2131820556);
        updateTabStyles(dataBinding.tvTabCertificate, dataBinding.tvTabAi, dataBinding.tvTabPetStamina);
        setCertificateMode(true);
        viewModel.loadLevelCertificate();
    }

    /**
     * Tapping the certificate dialog's action opens the recharge dialog and dismisses the
     * certificate dialog.
     */
    private void onCertificateClick(View v) {
        VoiceUtil.setSoundSource(this, 2131820556);
        CertificateDialog packagePetStaminaDialog = new CertificateDialog();
        packagePetStaminaDialog.setOnCertificateListener(() -> {
            openRecharge(packagePetStaminaDialog);
        });
        packagePetStaminaDialog.show(getSupportFragmentManager(), "CertificateDialog");
    }

    /**
     * The recharge dialog is shown before the certificate dialog is dismissed.
     */
    private void openRecharge(CertificateDialog packagePetStaminaDialog) {
        RechargeDialog rechargeDialog = new RechargeDialog();
        rechargeDialog.show(getSupportFragmentManager(), "RechargeDialog");
        packagePetStaminaDialog.dismiss();
    }

    private void onBackClick(View v) {
        VoiceUtil.setSoundSource(this, 2131820556);
        finish();
    }

    /**
     * The certificate text fills in the user's nickname and the level name. The record date is
     * formatted as yyyy-MM-dd by GoUtils.
     */
    public final void showCertificate(LevelCertificateBean bean) {
        if (bean == null || bean.data == null) {
            return;
        }
        dataBinding.tvCertificateNo.setText(bean.data.certificateNo);
        dataBinding.tvCertificateContent.setText(String.format("经认证，授予   %s   云枰   %s   称号", InfoManager.getInstance().getUserInformation().nickname, bean.data.levelName));
        dataBinding.tvCertificateDate.setText(GoUtils.formatDate(bean.data.recordTime.date, "yyyy-MM-dd"));
        dataBinding.tvSchoolName.setText(bean.data.schoolName);
        dataBinding.btnShare.setOnClickListener(v -> onShareClick(bean, v));
    }

    /**
     * Rebuilds the same certificate text, number and date for the share dialog.
     * showAllowingStateLoss lets the dialog show even after the activity's state has been saved.
     */
    private void onShareClick(LevelCertificateBean bean, View v) {
        VoiceUtil.setSoundSource(this, 2131820556);
        ShareCertificateDialog shareCertificateDialog = new ShareCertificateDialog();
        shareCertificateDialog.setCertificateInfo(String.format("经认证，授予   %s   云枰   %s   称号", InfoManager.getInstance().getUserInformation().nickname, bean.data.levelName), bean.data.certificateNo, GoUtils.formatDate(bean.data.recordTime.date, "yyyy-MM-dd"), 2)
                .setSchoolName(bean.data.schoolName).showAllowingStateLoss(getSupportFragmentManager(), "ShareCertificateDialog");
    }

    /**
     * True swaps the entry button and grid for the certificate page. False restores them, hides
     * the page and also makes the empty-certificate text visible.
     */
    public final void setCertificateMode(boolean isCertificate) {
        if (isCertificate) {
            dataBinding.ivCertificateEntry.setVisibility(View.GONE);
            dataBinding.btnCertificate.setVisibility(View.GONE);
            dataBinding.rvPackage.setVisibility(View.GONE);
            dataBinding.layoutCertificatePage.setVisibility(View.VISIBLE);
        } else {
            dataBinding.ivCertificateEntry.setVisibility(View.VISIBLE);
            dataBinding.btnCertificate.setVisibility(View.VISIBLE);
            dataBinding.tvEmptyCertificate.setVisibility(View.VISIBLE);
            dataBinding.rvPackage.setVisibility(View.VISIBLE);
            dataBinding.layoutCertificatePage.setVisibility(View.GONE);
        }
    }
}
