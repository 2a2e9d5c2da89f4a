/*
 * Runs the store screen: four tab views pick a store category, the view model loads that
 * category's items into a four-column grid, and tapping an item opens a dialog chosen by the
 * current tab. `currentType` is the shared state that links the tab handlers, `highlightTab`
 * (which restyles the tabs and then requests the list) and `onItemClick`. The `from` intent extra
 * can preselect the avatars or pet stamina tab. The balance is requested once at start and again
 * whenever a `REFRESH_BALANCE` event arrives; each result updates both the header and
 * `InfoManager`.
 */
package com.selsato.kids.main.store.v;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.databus.LiveDataBus;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityStoreBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.home.v.CertificateDialog;
import com.selsato.kids.main.store.m.BalanceEntity;
import com.selsato.kids.main.store.m.StoreEntity;
import com.selsato.kids.main.store.v.adapter.StoreAdapter;
import com.selsato.kids.main.store.v.dialog.RechargeDialog;
import com.selsato.kids.main.store.v.dialog.StoreAiDialog;
import com.selsato.kids.main.store.v.dialog.StoreAvatarsDialog;
import com.selsato.kids.main.store.v.dialog.StorePetStaminaDialog;
import com.selsato.kids.main.store.vm.StoreViewModel;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.decoration.RecyclerViewSpacing;

import java.text.DecimalFormat;
import java.util.List;

public class StoreActivity extends CustomBindingModelActivity<ActivityStoreBinding, StoreViewModel> {
    /**
     * Grid adapter created in `initViewData`; `updateList` feeds it whatever list the view model
     * posts.
     */
    public StoreAdapter adapter;
    /**
     * Category of the selected tab. The tab handlers set it to `"ai"`, `"avatars"`, `"pet"` or
     * `"petStamina"`; it is read both when requesting the store list and when choosing the dialog
     * for a tapped item.
     */
    public String currentType = "ai";

    @Override
    public void initData() {
        // Only pad devices get the adjustments below; on other devices the layout stays as
        // inflated.
        if (!DeviceUtils.isPad(this)) return;
        dataBinding.searchIcon.setImageResource(2131689684);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) dataBinding.footerLayout.getLayoutParams();
        params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        params.height = 0;
        // The `"h,"` prefix makes the height follow the full-parent width at 16:9. For example, a
        // width of 1600 px gives a height of 900 px. This only works because the height was set to
        // 0 (match constraint) on the line above.
        params.dimensionRatio = "h,16:9";
        dataBinding.footerLayout.setLayoutParams(params);
    }

    @Override
    public void initViewData() {
        super.initViewData();

        // Tab and back listeners are attached before the adapter exists. The adapter is only
        // needed later, when a tab click leads to data being submitted.
        bindClickListeners();

        adapter = new StoreAdapter(this);

        adapter.setOnItemClickListener(this::onItemClick);
        dataBinding.shareIcon.setOnClickListener(this::showCertificate);

        dataBinding.itemList.setLayoutManager(new GridLayoutManager(this, 4));
        RecyclerViewSpacing spacing = new RecyclerViewSpacing(30.0f, 10.0f, 0.0f);
        dataBinding.itemList.addItemDecoration(spacing);
        dataBinding.itemList.setAdapter(adapter);
        // Both observers are registered before any request is sent below, so the first results are
        // never missed.
        viewModel.getBalanceLiveData().observe(this, this::updateBalance);
        viewModel.getStoreListLiveData().observe(this, this::updateList);

        // With no `from` extra, or any other value, the screen starts on `"ai"` and requests it
        // directly without restyling the tabs. The two preselect branches go through
        // `highlightTab`, which performs the request itself.
        if (getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equals("avatars")) {
            currentType = "avatars";
            highlightTab(dataBinding.labelText, dataBinding.titleText, dataBinding.detailText, dataBinding.countText);
        } else if (getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equals("petStamina")) {
            currentType = "petStamina";
            highlightTab(dataBinding.countText, dataBinding.titleText, dataBinding.labelText, dataBinding.detailText);
        } else {
            viewModel.requestStore(currentType);
        }

        // Runs whichever tab was chosen. It uses the user name from `InfoManager`.
        viewModel.requestBalance(InfoManager.getInstance().getUserName());

        // The event's string payload is ignored; any `REFRESH_BALANCE` event simply triggers a new
        // balance request.
        LiveDataBus.observeEvent(this, "REFRESH_BALANCE", String.class, this::onBalanceRefresh);
    }

    public final void bindClickListeners() {
        dataBinding.titleText.setOnClickListener(this::onAiTabClick);
        dataBinding.labelText.setOnClickListener(this::onAvatarsTabClick);
        dataBinding.detailText.setOnClickListener(this::onPetTabClick);
        dataBinding.countText.setOnClickListener(this::onPetStaminaTabClick);
        dataBinding.moreIcon.setOnClickListener(this::onBackClick);
    }

    /**
     * Chooses the dialog from `currentType`, not from the item's own type. The same item can
     * therefore open different dialogs depending on the selected tab.
     */
    private void onItemClick(BaseQuickAdapter<StoreEntity.StoreBean, ?> adapter, View view, int position) {
        StoreEntity.StoreBean item = adapter.getItem(position);
        if (item == null)
            return;

        // Converts the tab string to a number first. `"petTraining"` maps to 4, and unknown
        // strings stay -1. Neither value has a case in the second switch, so no sound plays and no
        // dialog opens for them.
        int code = -1;
        switch (currentType) {
            case "ai":
                code = 0;
                break;
            case "pet":
                code = 1;
                break;
            case "avatars":
                code = 2;
                break;
            case "petStamina":
                code = 3;
                break;
            case "petTraining":
                code = 4;
                break;
        }

        switch (code) {
            case 0:
                VoiceUtil.setSoundSource(this, 2131820556);
                StoreAiDialog storeAiDialog = new StoreAiDialog();
                storeAiDialog.setItem(item);
                storeAiDialog.show(getSupportFragmentManager(), "StoreAiDialog");
                break;
            case 1:
            case 2:
                VoiceUtil.setSoundSource(this, 2131820556);
                StoreAvatarsDialog storeAvatarsDialog = new StoreAvatarsDialog();
                storeAvatarsDialog.setItem(item);
                storeAvatarsDialog.show(getSupportFragmentManager(), "StoreAvatarsDialog");
                break;
            case 3:
                VoiceUtil.setSoundSource(this, 2131820556);
                // Mood items mark their lines as type 1, stamina items as type 2
                if (item.itemDetail != null && !CollectionUtils.isEmpty(item.itemDetail.voiceOver)) {
                    for (int i = 0; i < item.itemDetail.voiceOver.size(); i++) {
                        // `mood` is tested first, so an item with both `mood` and `stamina` above
                        // zero gets type 1. If both are zero or less, the types stay unchanged.
                        // The item itself is modified, so the new types remain on the adapter's
                        // copy.
                        if (item.mood > 0) {
                            item.itemDetail.voiceOver.get(i).type = 1;
                        } else if (item.stamina > 0) {
                            item.itemDetail.voiceOver.get(i).type = 2;
                        }
                    }
                }

                StorePetStaminaDialog storePetStaminaDialog = new StorePetStaminaDialog();
                storePetStaminaDialog.setStore(item);
                storePetStaminaDialog.show(getSupportFragmentManager(), "StorePetStaminaDialog");
                break;
        }
    }

    /**
     * Shows the recharge dialog first and then dismisses the certificate dialog that triggered it.
     */
    private void openRecharge(CertificateDialog certificateDialog) {
        RechargeDialog rechargeDialog = new RechargeDialog();
        rechargeDialog.show(getSupportFragmentManager(), "RechargeDialog");
        certificateDialog.dismiss();
    }

    private void showCertificate(View view) {
        VoiceUtil.setSoundSource(this, 2131820556);
        CertificateDialog certificateDialog = new CertificateDialog();
        // The listener captures the dialog so that `openRecharge` can close the exact instance
        // that fired it.
        certificateDialog.setOnCertificateListener(() -> openRecharge(certificateDialog));
        certificateDialog.show(getSupportFragmentManager(), "CertificateDialog");
    }

    private void updateBalance(BalanceEntity.BalanceBean bean) {
        // Groups digits in threes; for example, 1234567 becomes "1,234,567" when the default
        // locale groups with commas. Points go to `subtitleText` and balance to `priceText`.
        DecimalFormat df = new DecimalFormat("#,###");
        dataBinding.subtitleText.setText(df.format(bean.points));
        dataBinding.priceText.setText(df.format(bean.balance));

        // Caches the latest figures in `InfoManager` so that other code reading it sees the same
        // values shown here.
        InfoManager.getInstance().setBalance(bean.balance);
        InfoManager.getInstance().setPoints(bean.points);
    }

    private void updateList(List<StoreEntity.StoreBean> list) {
        adapter.submitList(list);
    }

    private void onBalanceRefresh(String s) {
        viewModel.requestBalance(InfoManager.getInstance().getUserName());
    }

    private void onBackClick(View view) {
        VoiceUtil.setSoundSource(this, 2131820556);
        finish();
    }

    private void onAiTabClick(View view) {
        VoiceUtil.setSoundSource(this, 2131820556);
        currentType = "ai";
        highlightTab(dataBinding.titleText, dataBinding.labelText, dataBinding.detailText, dataBinding.countText);
    }

    private void onAvatarsTabClick(View view) {
        VoiceUtil.setSoundSource(this, 2131820556);
        currentType = "avatars";
        highlightTab(dataBinding.labelText, dataBinding.titleText, dataBinding.detailText, dataBinding.countText);
    }

    private void onPetTabClick(View view) {
        VoiceUtil.setSoundSource(this, 2131820556);
        currentType = "pet";
        highlightTab(dataBinding.detailText, dataBinding.labelText, dataBinding.titleText, dataBinding.countText);
    }

    private void onPetStaminaTabClick(View view) {
        VoiceUtil.setSoundSource(this, 2131820556);
        currentType = "petStamina";
        highlightTab(dataBinding.countText, dataBinding.titleText, dataBinding.labelText, dataBinding.detailText);
    }

    /**
     * Restyles the four tabs, with the first argument enlarged and highlighted and the other three
     * shrunk and dimmed. It then requests the store list for `currentType`, so every caller must
     * set `currentType` before calling. Each caller passes all four tab views exactly once.
     */
    public final void highlightTab(AppCompatTextView activeTab, AppCompatTextView inactiveTab1, AppCompatTextView inactiveTab2, AppCompatTextView inactiveTab3) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) activeTab.getLayoutParams();
        // The active tab takes 19% of the parent's width and 13.5% of its height. Each inactive
        // tab takes 16.5% and 10.7%.
        layoutParams.matchConstraintPercentWidth = 0.19f;
        layoutParams.matchConstraintPercentHeight = 0.135f;
        activeTab.setLayoutParams(layoutParams);
        activeTab.setBackgroundResource(2131689875);
        activeTab.setTextColor(Color.parseColor("#ffffff"));

        layoutParams = (ConstraintLayout.LayoutParams) inactiveTab1.getLayoutParams();
        layoutParams.matchConstraintPercentWidth = 0.165f;
        layoutParams.matchConstraintPercentHeight = 0.107f;
        inactiveTab1.setLayoutParams(layoutParams);
        inactiveTab1.setBackgroundResource(2131689566);
        inactiveTab1.setTextColor(Color.parseColor("#BE816C"));

        layoutParams = (ConstraintLayout.LayoutParams) inactiveTab2.getLayoutParams();
        layoutParams.matchConstraintPercentWidth = 0.165f;
        layoutParams.matchConstraintPercentHeight = 0.107f;
        inactiveTab2.setLayoutParams(layoutParams);
        inactiveTab2.setBackgroundResource(2131689566);
        inactiveTab2.setTextColor(Color.parseColor("#BE816C"));

        layoutParams = (ConstraintLayout.LayoutParams) inactiveTab3.getLayoutParams();
        layoutParams.matchConstraintPercentWidth = 0.165f;
        layoutParams.matchConstraintPercentHeight = 0.107f;
        inactiveTab3.setLayoutParams(layoutParams);
        inactiveTab3.setBackgroundResource(2131689566);
        inactiveTab3.setTextColor(Color.parseColor("#BE816C"));

        // Loading happens here rather than in the tab handlers, so highlighting a tab and loading
        // its data always happen together.
        viewModel.requestStore(currentType);
    }
}
