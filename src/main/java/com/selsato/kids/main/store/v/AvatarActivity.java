/*
 * Lets the user preview and choose an avatar from the items they own in the "avatars" package,
 * then saves that choice through PetViewModel. initViewData seeds the preview from the resource
 * stored in InfoManager's user information. It then wires up the grid and buttons and requests the
 * package list. The grid highlight comes from the stored avatarId, while selectedItem tracks the
 * avatar being previewed. Confirming sends that item's itemId. A true result writes the item back
 * into InfoManager, persists it and posts a PERSON_CHANGE_PROFILE event so other screens can
 * refresh.
 */
package com.selsato.kids.main.store.v;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.databus.LiveDataBus;
import com.selsato.b_applib.image.ImageLoaderUtils;
import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityMyAvatarsBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.pet.vm.PetViewModel;
import com.selsato.kids.main.store.m.StoreEntity;
import com.selsato.kids.main.store.v.adapter.AvatarAdapter;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.decoration.RecyclerViewSpacing;

import java.util.List;

public class AvatarActivity extends CustomBindingModelActivity<ActivityMyAvatarsBinding, PetViewModel> {
    public AvatarAdapter adapter;
    /**
     * Starts as the saved avatar and is replaced on every grid tap, so confirm sends the item
     * tapped last, which may differ from the highlighted cell until the change succeeds.
     */
    public StoreEntity.StoreBean selectedItem;

    @Override
    public void initData() {
        // Only pads change the layout. A height of 0 with "h,16:9" lets ConstraintLayout derive
        // the height from the width, so content 1600px wide gets 900px of height.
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

        // 初始化当前选中的头像
        selectedItem = InfoManager.getInstance().getUserInformation().resource;

        // Everything in this block reads nested fields, so a null itemDetail, pet bean or egg
        // resource throws here. The exception is printed and the remaining preview steps are
        // skipped, but the grid and buttons below are still set up.
        try {
            // 加载动画
            dataBinding.lottieAvatar.setAnimationFromUrl(selectedItem.itemDetail.waiting);
            dataBinding.lottieAvatar.playAnimation();

            // 加载背景图
            ImageLoaderUtils.loadImageView(AvatarActivity.this, selectedItem.itemDetail.background, dataBinding.ivAvatarBackground);

            // 加载宠物
            if (InfoManager.getInstance().getPetBean().hasPet) {
                dataBinding.petView.setVisibility(View.VISIBLE);
                dataBinding.lottieEgg.setVisibility(View.GONE);
                dataBinding.petView.updateView(InfoManager.getInstance().getPetBean(), false, false, v -> {
                });
            } else {
                // INVISIBLE rather than GONE keeps the pet view's space in the layout while the
                // egg animation shows in its place.
                dataBinding.petView.setVisibility(View.INVISIBLE);
                dataBinding.lottieEgg.setVisibility(View.VISIBLE);
                dataBinding.lottieEgg.setAnimationFromUrl(InfoManager.getInstance().getPetBean().resource.itemDetail.egg);
                dataBinding.lottieEgg.playAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 初始化RecyclerView
        adapter = new AvatarAdapter();
        // The handler reads the item through the adapter field, not through the adapter passed to
        // the listener.
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));

        RecyclerViewSpacing itemDecoration = new RecyclerViewSpacing(20f, 0, 0);
        dataBinding.rvAvatars.addItemDecoration(itemDecoration);
        dataBinding.rvAvatars.setLayoutManager(new GridLayoutManager(this, 3));
        dataBinding.rvAvatars.setAdapter(adapter);

        // 绑定事件
        dataBinding.btnConfirm.setOnClickListener(v -> onConfirmClick(v));
        dataBinding.btnStore.setOnClickListener(v -> openStore(v));
        dataBinding.ivBack.setOnClickListener(v -> onBackClick(v));

        // 观察ViewModel数据
        viewModel.getAvatarProfileResult().observe(this, this::onAvatarChanged);
        viewModel.getPackageItems().observe(this, this::onAvatarsLoaded);

        // 获取avatars数据
        viewModel.loadMyPackage("avatars");
    }

    // RecyclerView项点击事件

    private void onItemClick(@NonNull BaseQuickAdapter<StoreEntity.StoreBean, ?> baseQuickAdapter, @NonNull View view, int position) {
        // getItem can give null; selectedItem is then null, and confirm sends nothing until
        // another cell is tapped.
        StoreEntity.StoreBean item = adapter.getItem(position);
        selectedItem = item;
        if (selectedItem != null) {
            dataBinding.lottieAvatar.setAnimationFromUrl(selectedItem.itemDetail.waiting);
            dataBinding.lottieAvatar.playAnimation();
            ImageLoaderUtils.loadImageView(AvatarActivity.this, selectedItem.itemDetail.background, dataBinding.ivAvatarBackground);
        }
    }

    // 确认按钮点击事件
    private void onConfirmClick(View view) {
        VoiceUtil.setSoundSource(this, 2131820556);
        if (selectedItem != null) {
            viewModel.changeAvatarProfile(selectedItem.itemId);
        }
    }

    // 打开商店按钮点击事件
    private void openStore(View view) {
        VoiceUtil.setSoundSource(this, 2131820556);
        Intent intent = new Intent(this, StoreActivity.class).putExtra("from", "avatars");
        startActivity(intent);
    }

    // 返回按钮点击事件
    private void onBackClick(View view) {
        VoiceUtil.setSoundSource(this, 2131820556);
        finish();
    }

    // 头像变更结果处理
    private void onAvatarChanged(Boolean bool) {
        // The Boolean is unboxed here. On success the highlight moves to selectedItem, and the
        // cached user information is updated and written out. The toast appears on both outcomes.
        if (bool) {
            adapter.setSelectedId(selectedItem.itemId);
            // Rebinds every cell so the previously highlighted avatar loses its highlight.
            adapter.notifyDataSetChanged();
            InfoManager.getInstance().getUserInformation().resource = selectedItem;
            InfoManager.getInstance().getUserInformation().avatarId = selectedItem.itemId;
            InfoManager.getInstance().writeUserInformation();
            LiveDataBus.postEvent("PERSON_CHANGE_PROFILE", new Object());
        }
        GxyToastUtils.showToast(bool ? "更换成功" : "更换失败");
    }

    // 头像列表加载完成
    private void onAvatarsLoaded(List<StoreEntity.StoreBean> list) {
        // The selected id is set before the list is submitted so that cells bind with the right
        // highlight from the start.
        adapter.setSelectedId(InfoManager.getInstance().getUserInformation().avatarId);
        adapter.submitList(list);
    }
}
