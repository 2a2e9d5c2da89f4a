/*
 * Shows a full-screen detail sheet for a pet item; setStoreItem must be called before initData.
 * initData fills in the name, icon and owned count, an effect line, and a vertical list of
 * voice-over entries taken from the item's detail. The effect line reports mood when mood is
 * positive and otherwise stamina when that is positive. The close icon dismisses the dialog.
 */
package com.selsato.kids.main.store.v.dialog;

import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.image.ImageLoaderUtils;
import com.selsato.b_applib.ui.dialog.BaseMvvmDialog;
import com.selsato.kids.databinding.DialogPackagePetStaminaBinding;
import com.selsato.kids.main.store.m.StoreEntity;
import com.selsato.kids.main.store.v.adapter.StoreDialogueAdapter;
import com.selsato.kids.main.store.vm.StoreViewModel;
import com.selsato.kids.view.decoration.RecyclerViewSpacing;

import java.util.Locale;

public class PackagePetStaminaDialog extends BaseMvvmDialog<DialogPackagePetStaminaBinding, StoreViewModel> {
    public StoreEntity.StoreBean storeItem;

    public void setStoreItem(StoreEntity.StoreBean storeItem) {
        this.storeItem = storeItem;
    }

    //界面轮廓获取
    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams layoutParams) {
        // A defaultWidth of -1 means full screen width; the height is always the full screen
        // height.
        if (defaultWidth == -1) {
            layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        } else {
            layoutParams.width = defaultWidth;
        }
        layoutParams.height = getResources().getDisplayMetrics().heightPixels;
        layoutParams.gravity = defaultGravity;
        layoutParams.windowAnimations = defaultAnimation;
        return layoutParams;
    }

    @Override
    public void initData() {
        if (storeItem == null) {
            return;
        }
        dataBinding.textThird.setText(storeItem.itemName);
        // The list uses a vertical LinearLayoutManager backed by StoreDialogueAdapter, and its
        // entries come from storeItem.itemDetail.voiceOver through submitList.
        BaseQuickAdapter<StoreEntity.VoiceOver, RecyclerView.ViewHolder> adapter = new StoreDialogueAdapter();
        dataBinding.petList.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerViewSpacing spaceItem = new RecyclerViewSpacing(0, 10, 0);
        dataBinding.petList.addItemDecoration(spaceItem);
        dataBinding.petList.setAdapter(adapter);
        adapter.submitList(storeItem.itemDetail.voiceOver);

        // Mood takes priority: an item with mood 5 and stamina 3 shows only the mood +5 line. If
        // both are zero or less, textSecond keeps its layout text.
        if (storeItem.mood > 0) {
            dataBinding.textSecond.setText(String.format(Locale.CHINA, "“%s”仅在宠物乐园使用\n效果：心情+%d", storeItem.itemName, storeItem.mood));
        } else if (storeItem.stamina > 0) {
            dataBinding.textSecond.setText(String.format(Locale.CHINA, "“%s”仅在宠物乐园使用\n效果：体力+%d", storeItem.itemName, storeItem.stamina));
        }
        ImageLoaderUtils.loadImageView(requireContext(), storeItem.itemUrl, dataBinding.badgeImage);
        // Shows the owned count with Locale.CHINA digits, e.g. userItemNum 2 gives the prefix
        // followed by 2.
        dataBinding.textFirst.setText(String.format(Locale.CHINA, "已拥有：%d", storeItem.userItemNum));

        dataBinding.iconImage.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        // Tolerates state loss, so a tap after the state has been saved still closes the dialog.
        dismissAllowingStateLoss();
    }
}
