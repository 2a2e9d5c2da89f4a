/*
 * Runs the pet screen: for a user without a pet it walks through choosing an egg, naming it and
 * claiming it, and for a user with a pet it shows the pet, its Go strength figures and the feed,
 * train, profile and play tabs. Every server call goes through the view model, and results come
 * back to observers registered once in initViewData. Most results end in loadPetDetail, whose
 * reply in onPetBeanLoaded writes the pet into InfoManager and redraws the screen. The play tab
 * builds a game config, asks for an AI opponent, shows the start dialog and then opens the PVE
 * screen.
 */
package com.selsato.kids.main.pet.v;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.board.NumberUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.b_applib.databus.LiveDataBus;
import com.selsato.b_applib.image.ImageLoaderUtils;
import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityPetBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.information.bean.PetBean;
import com.selsato.kids.main.home.v.CertificateDialog;
import com.selsato.kids.main.pet.m.PetPlayRule;
import com.selsato.kids.main.pet.vm.PetViewModel;
import com.selsato.kids.main.pve.m.AiInfoBean;
import com.selsato.kids.main.pve.m.PlayAvatarResource;
import com.selsato.kids.main.pve.m.PvePlayerBean;
import com.selsato.kids.main.pve.v.PveActivity;
import com.selsato.kids.main.splash.vm.SplashViewModel;
import com.selsato.kids.main.square.PlayProvider;
import com.selsato.kids.main.square.setting.v.StartGameDialog;
import com.selsato.kids.main.store.m.StoreEntity;
import com.selsato.kids.main.store.v.dialog.RechargeDialog;
import com.selsato.kids.main.vip.v.VipActivity;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.utils.RandomUtils;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.dialog.ProgressDialog;
import com.selsato.kids.view.dialog.TitleInformDialog;
import com.selsato.kids.websocket.bean.GameRoomInfoDtoBean;
import com.srwing.b_applib.launch.GetGxyLauncher;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * The pet shown on screen is kept in two places: the petBean field and the copy cached in
 * InfoManager. showPetInfo reloads the field from the cache, and onPetBeanLoaded writes the cache
 * before it calls showPetInfo.
 */
public class PetActivity extends CustomBindingModelActivity<ActivityPetBinding, PetViewModel> {
    public static final String logTag = PetActivity.class.toString() + "-test";

    /**
     * Set only by onPetRuleLoaded when a non-null rule arrives; startPlayGame does nothing while
     * this is null.
     */
    public PetPlayRule playRule;
    /**
     * Created in initViewData; openVip depends on it to start the VIP screen and get its result
     * back.
     */
    public GetGxyLauncher launcher;

    public PetBean petBean;

    /**
     * The egg the user tapped. showPetCreated, showClaimStep and onClaimPetClicked read it, so
     * they are only reachable after an egg tap has set it.
     */
    public StoreEntity.StoreBean selectedStore;

    @Override
    public void initData() {
        // Phones keep the layout as it is; only tablets get the separate background and the fixed
        // aspect ratio below.
        if (!DeviceUtils.isPad(this)) {
            return;
        }
        //平板适配背景图和布局比例
        dataBinding.ivBackground.setImageResource(2131689693);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.clContent.getLayoutParams();
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
        // With width matching the parent and height set to MATCH_CONSTRAINT, "h,16:9" makes the
        // height follow the width; for example, a width of 1600 px gives a height of 900 px.
        layoutParams.dimensionRatio = "h,16:9";
        dataBinding.clContent.setLayoutParams(layoutParams);
    }

    @Override
    public void initViewData() {
        super.initViewData();
        initPlayer("file:///android_asset/bgm/kids_pet.mp3");
        launcher = new GetGxyLauncher(this);
        //金币和元宝
        DecimalFormat dft = new DecimalFormat("#,###");
        // The "#,###" pattern adds grouping separators with no decimals, so 1234567 is shown as
        // "1,234,567".
        dataBinding.tvPoints.setText(dft.format(InfoManager.getInstance().getPoints()));
        dataBinding.tvBalance.setText(dft.format(InfoManager.getInstance().getBalance()));
        //返回键
        dataBinding.ivBack.setOnClickListener(this::onBackClicked);
        //证书
        dataBinding.ivCertificate.setOnClickListener(this::onCertificateClicked);
        //根据petBean 是否存在设置显示不同的视图
        viewModel.getPetDetail().observe(this, this::onPetBeanLoaded);
        // This branch is decided once, from the cached pet bean, when the screen is built.
        // The pet tab listener and its observers are registered in either case.
        if (InfoManager.getInstance().getPetBean().hasPet) {//已有宠物
            showPetInfo();
            randomizeBias(0.25f, 0.8f, 0.5f, 1.0f);
        }
            // Registered whether or not the user has a pet, so a pet claimed later on this screen
            // can use the tabs without the screen being rebuilt.
            viewModel.getFeedResult().observe(this, this::onPetActionDone);
            dataBinding.petBtnView.setOnPetBtnClickListener(new PetBtnView.OnPetBtnClickListener() {
                @Override
                public void onTabShown(PetBtnView.BtnType btnType) {
                    //不规则背景图调整
                    randomizeBias(0.35f, 0.35f, 0.7f, 0.7f);
                    hideMenu();
                    switch (btnType) {
                        case FEED:
                            //加载背包喂养道具
                            viewModel.loadMyPackage("petStamina");
                            // Each tab loads a different backpack category, and the items come
                            // back through getPackageItems into onPetListChanged.
                            break;
                        case TRAIN:
                            //加载背包训练道具
                            viewModel.loadMyPackage("petTraining");
                            break;
                        case PROFILE:
                            //加载背包形象道具
                            viewModel.loadMyPackage("pet");
                            break;
                        case PLAY:
                            dataBinding.petBtnView.showGameRule(petBean, playRule);
                            break;
                    }
                }

                @Override
                public void onTabHidden(PetBtnView.BtnType btnType) {
                    randomizeBias(0.25f, 0.8f, 0.5f, 1.0f);
                }

                @Override
                public void onFeedSelected(StoreEntity.StoreBean selectedBean) {
                    if (selectedBean == null) return;
                    //喂养
                    viewModel.feedPet(selectedBean.itemId);
                }

                // Training items are sent through the same feedPet request as food, and the reply
                // arrives at onPetActionDone in both cases.
                @Override
                public void onTrainStart(StoreEntity.StoreBean selectedBean) {
                    //训练道具
                    viewModel.feedPet(selectedBean.itemId);
                }

                @Override
                public void onProfileSelected(StoreEntity.StoreBean selectedBean) {
                    if (selectedBean == null) return;
                    //使用形象道具
                    viewModel.changePetProfile(selectedBean.itemId);
                }

                @Override
                public void onBattleStart() {
                    startPlayGame();
                }

                @Override
                public void onGameStart() {
                    showTrainConfirm();
                }
            });
            viewModel.getPackageItems().observe(this, this::onPetListChanged);
            viewModel.getPetProfileResult().observe(this, this::refreshData);
        // The egg-claim flow is wired up only when the cached pet bean says there is no pet.
        if (!InfoManager.getInstance().getPetBean().hasPet) {
            dataBinding.petView.setVisibility(View.GONE);
            dataBinding.petBtnView.setVisibility(View.GONE);
            //选中蛋的动画结束后展示
            dataBinding.lottieSelectedEgg.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    showPetCreated();
                }
            });
            //加载宠物蛋列表
            viewModel.getPetEggs().observe(this, this::onEggListLoaded);
            //领养结果观察
            viewModel.getClaimResult().observe(this, this::onRaiseResult);
            //领养的开始按钮
            dataBinding.btnStart.setOnClickListener(this::onStartClicked);
            viewModel.loadPetEggs();
        }
        //加载游戏规则
        viewModel.getPlayRule().observe(this, this::onPlayRuleLoaded);
        //游戏信息，邀请AI成功
        viewModel.getRoomInfo().observe(this, this::onGameRoomInfo);
        //刷新金币和元宝
        viewModel.getBalance().observe(this, (balanceBean) -> {
            dataBinding.tvPoints.setText(dft.format(balanceBean.points));
            dataBinding.tvBalance.setText(dft.format(balanceBean.balance));
            InfoManager.getInstance().setBalance(balanceBean.balance);
            InfoManager.getInstance().setPoints(balanceBean.points);
        });
        //刷新结果
        viewModel.getRefreshResult().observe(this, this::onRefreshResult);
    }

    /**
     * Receives the reply to every loadPetDetail call. A non-null reply is marked as an owned pet,
     * and its avatar id is matched against the resource list loaded at start-up.
     */
    private void onPetBeanLoaded(PetBean bean) {
        Log.d(logTag, " InfoManager.getInstance().getResList() size : " + InfoManager.getInstance().getResList().size());
        if (bean == null) {
            Log.d(logTag, "petBean is null");
            return;
        }
        Log.d(logTag, "petBean is not null");
        petBean = bean;
        // Marked here because the detail reply itself is only taken to mean the user owns a pet;
        // the flag is set before the bean is written to the cache that the hasPet checks in
        // initViewData read.
        bean.hasPet = true;
        Log.d(logTag, "petBean.petAvatarsId : " + bean.petAvatarsId);
        //根据形象id匹配资源
        petBean.resource = SplashViewModel.findStoreBean(bean.petAvatarsId, InfoManager.getInstance().getResList());
        Log.d(logTag, "getPetDetailLiveData().observe: " + (petBean.resource == null ? "resource is null "
                : "resource is not null"));
        Log.d(logTag, "getPetDetailLiveData().observe: " + (petBean.resource == null || petBean.resource.itemDetail == null ? "itemDetail is null "
                : "itemDetail is not null"));
        // Without a matching resource the pet cannot be drawn (PetView.updateView reads
        // resource.itemDetail), so the cached pet and the screen are left as they are.
        if (petBean.resource == null) return;
        InfoManager.getInstance().writePetBean(petBean);
        dataBinding.petBtnView.refreshPetInfo();
        showPetInfo();
        // Notifies other screens through the app-wide bus that the pet's look may have changed.
        LiveDataBus.postEvent("PET_CHANGE_PROFILE", new Object());
    }

    /**
     * Receives the result of the train-time reset started in resetTrainTime, which is why the
     * progress dialog shown there is hidden here first.
     */
    private void onRefreshResult(Boolean success) {
        ProgressDialog.hide();
        if (success == null || !success) return;
        //请求更新当前的宠物信息
        viewModel.loadPetDetail();
    }

    private void onPetListChanged(List<StoreEntity.StoreBean> itemBeans) {
        dataBinding.petBtnView.setData(itemBeans);
    }

    /**
     * Runs after both feeding and training, whatever the result. The pet is always reloaded so its
     * stats update, and the feed list is reloaded so used-up item counts update.
     */
    private void onPetActionDone(Boolean success) {
        //刷新宠物信息
        viewModel.loadPetDetail();
        if (dataBinding.petBtnView.getCurrentType() == PetBtnView.BtnType.FEED) {
            viewModel.loadMyPackage("petStamina");
        } else if (dataBinding.petBtnView.getCurrentType() == PetBtnView.BtnType.TRAIN) {
            dataBinding.petBtnView.resetBtnType(PetBtnView.BtnType.TRAIN);
        }
    }

    private void refreshData(Boolean success) {
        //刷新宠物信息
        viewModel.loadPetDetail();
    }

    private void onStartClicked(View view) {
        showClaimStep();
    }

    /**
     * When the claim succeeds, hideStepViews removes the egg-flow views and reloads the pet; the
     * reply then shows the pet through onPetBeanLoaded.
     */
    private void onRaiseResult(Boolean success) {
        Log.d(logTag, "领养 结果 : " + success);
        if (success) {
            GxyToastUtils.showToast("领养成功");
            hideStepViews();
        }
    }

    /**
     * Receives the AI invitation reply from startPlayGame and hides its progress dialog. A null
     * reply ends here with no dialog and no game.
     */
    private void onGameRoomInfo(GameRoomInfoDtoBean roomInfo) {
        ProgressDialog.hide();
        if (roomInfo == null) return;
        dataBinding.petBtnView.resetBtnType(PetBtnView.BtnType.PLAY);
        //把自己宠物的信息填入
        PetBean petBean = InfoManager.getInstance().getPetBean();
        if (petBean != null && petBean.resource != null) {
            // The pet stands in for the opponent on screen: if the user plays black, the white
            // player's photo and name become the pet's, and the other way round. For example,
            // blackUserCode equal to the user's own number means whitePhotoFile gets the pet's
            // photo.
            if (InfoManager.getInstance().getSelsatoNum().equals(roomInfo.gameMetaDto.blackUserCode)) {//自己是黑子
                //填充图像和名称
                roomInfo.gameMetaDto.whitePhotoFile = petBean.resource.itemDetail.photo;
                roomInfo.gameMetaDto.whiteNickname = petBean.petName;
            } else {//自己是白子
                //填充图像和名称
                roomInfo.gameMetaDto.blackPhotoFile = petBean.resource.itemDetail.photo;
                roomInfo.gameMetaDto.blackNickname = petBean.petName;
            }
        }
        //填充roomInfo中的resource
        PlayAvatarResource avatarResource = new PlayAvatarResource();
        if (InfoManager.getInstance().getSelsatoNum().equals(roomInfo.gameMetaDto.blackUserCode)) {//自己是黑子
            //自己的形象资源
            avatarResource.blackResource = InfoManager.getInstance().getUserInformation().resource;
            //宠物的道具
            avatarResource.blackPetResource = InfoManager.getInstance().getPetBean().resource;
        } else if (InfoManager.getInstance().getSelsatoNum().equals(roomInfo.gameMetaDto.whiteUserCode)) {//自己是白子
            avatarResource.whiteResource = InfoManager.getInstance().getUserInformation().resource;
            //宠物的道具
            avatarResource.whitePetResource = InfoManager.getInstance().getPetBean().resource;
        }
        //显示先手弹窗, 等待用户确认后再去PVE页面
        new StartGameDialog().setAvatarResource(avatarResource)
                .setRoomInfo(roomInfo)
                .setDismissListener(() -> startPveGame(roomInfo))
                .showAllowingStateLoss(getSupportFragmentManager(), "StartGameDialog");
    }

    private void startPveGame(GameRoomInfoDtoBean roomInfo) {
        Intent intent = new Intent(PetActivity.this, PveActivity.class);
        intent.putExtra("GAME_ROOM_INFO", roomInfo);
        startActivity(intent);
    }

    private void onPlayRuleLoaded(PetPlayRule rule) {
        ProgressDialog.hide();
        if (rule == null) return;
        this.playRule = rule;
    }

    private void onEggListLoaded(List<StoreEntity.StoreBean> storeBeans) {
        // An empty or null list leaves both eggs and the arrow animations unset.
        if (CollectionUtils.isEmpty(storeBeans)) return;
        //只取101和102两个蛋
        StoreEntity.StoreBean egg1 = findStoreItem(101, storeBeans);
        // An egg is shown and made tappable only when its item exists and has an egg animation
        // URL; a missing egg stays blank but the rest still runs.
        if (egg1 != null && egg1.itemDetail != null && !TextUtils.isEmpty(egg1.itemDetail.egg)) {
            dataBinding.lottieEggOne.setAnimationFromUrl(egg1.itemDetail.egg);
            dataBinding.lottieEggOne.setOnClickListener(v -> onEggOneSelected(egg1, v));
        }
        StoreEntity.StoreBean egg2 = findStoreItem(102, storeBeans);
        if (egg2 != null && egg2.itemDetail != null && !TextUtils.isEmpty(egg2.itemDetail.egg)) {
            dataBinding.lottieEggTwo.setAnimationFromUrl(egg2.itemDetail.egg);
            dataBinding.lottieEggTwo.setOnClickListener(v -> onEggTwoSelected(egg2, v));
        }
        dataBinding.lottieEggOne.playAnimation();
        dataBinding.lottieEggTwo.playAnimation();
        dataBinding.lottieArrowOne.setAnimationFromUrl("https://cdn.example/kids/pet/arrows.json");
        dataBinding.lottieArrowOne.playAnimation();
        dataBinding.lottieArrowTwo.setAnimationFromUrl("https://cdn.example/kids/pet/arrows.json");
        dataBinding.lottieArrowTwo.playAnimation();
    }

    private void onEggOneSelected(StoreEntity.StoreBean storeBean, View view) {
        VoiceUtil.setSoundSource(this, 2131820556);
        selectedStore = storeBean;
        showSelectedEgg(storeBean);
    }

    private void onEggTwoSelected(StoreEntity.StoreBean storeBean, View view) {
        VoiceUtil.setSoundSource(this, 2131820556);
        selectedStore = storeBean;
        showSelectedEgg(storeBean);
    }

    /**
     * Goes through the whole list without stopping early, so when several items share the id the
     * last one wins; it returns null when none match.
     */
    public final StoreEntity.StoreBean findStoreItem(int itemId, List<StoreEntity.StoreBean> storeBeans) {
        StoreEntity.StoreBean retBean = null;
        for (StoreEntity.StoreBean storeBean : storeBeans) {
            if (storeBean.itemId == itemId) {
                retBean = storeBean;
            }
        }
        return retBean;
    }

    public final void showSelectedEgg(StoreEntity.StoreBean selected) {
        //展示
        dataBinding.layoutSelectEgg.setVisibility(View.VISIBLE);
        dataBinding.lottieSelectedEgg.setVisibility(View.VISIBLE);
        dataBinding.lottieSelectedEgg.clearAnimation();
        dataBinding.lottieSelectedEgg.setAnimationFromUrl(selected.itemDetail.selectEgg);
        dataBinding.lottieSelectedEgg.playAnimation();
        // Both eggs are disabled while the chosen one animates so that a second tap cannot replace
        // selectedStore mid-flow; onCancelClaim turns them back on.
        dataBinding.lottieEggTwo.setEnabled(false);
        dataBinding.lottieEggOne.setEnabled(false);
    }

    public final void showPetCreated() {
        dataBinding.lottieSelectedEgg.setVisibility(View.GONE);
        //展示出来蛋
        dataBinding.ivEgg.setImageResource(selectedStore.itemId == 101 ? 2131690386 : 2131690380);
        dataBinding.layoutEggCreated.setVisibility(View.VISIBLE);
    }

    /**
     * Reached from the start button shown by showPetCreated. It hides the hatched egg and shows
     * the naming form with the chosen pet's photo.
     */
    public final void showClaimStep() {
        ImageLoaderUtils.loadImageView(PetActivity.this, selectedStore.itemDetail.photo, dataBinding.ivPetPhoto);
        dataBinding.layoutEggCreated.setVisibility(View.GONE);
        dataBinding.layoutClaim.setVisibility(View.VISIBLE);
        dataBinding.btnClaim.setOnClickListener(this::onClaimPetClicked);
        dataBinding.btnCancel.setOnClickListener(this::onCancelClaim);
    }

    /**
     * Hides the claim form and the selected-egg layer and turns the eggs back on so another can be
     * picked. The hatched-egg view was already hidden in showClaimStep.
     */
    private void onCancelClaim(View view) {
        dataBinding.layoutClaim.setVisibility(View.GONE);
        dataBinding.layoutSelectEgg.setVisibility(View.GONE);
        dataBinding.lottieEggTwo.setEnabled(true);
        dataBinding.lottieEggOne.setEnabled(true);
    }

    private void onClaimPetClicked(View view) {
        VoiceUtil.setSoundSource(this, 2131820556);
        // A blank name stops here with a toast and no request. Otherwise the egg's item id is sent
        // as a string together with the typed name.
        if (TextUtils.isEmpty(Objects.requireNonNull(dataBinding.etPetName.getText()).toString())) {
            GxyToastUtils.showToast("请输入宠物的名字");
            return;
        }
        Log.d(logTag, "领养 claimPet ");
        //领养宠物
        viewModel.claimPet(String.valueOf(selectedStore.itemId), dataBinding.etPetName.getText().toString());
    }

    public final void hideStepViews() {
        Log.d(logTag, "showStep3 ");
        // The pet is requested before the egg views are hidden; its reply later makes the pet view
        // and tabs visible in showPetInfo.
        viewModel.loadPetDetail();
        dataBinding.layoutSelectEgg.setVisibility(View.GONE);
        dataBinding.layoutClaim.setVisibility(View.GONE);
        dataBinding.layoutNoPet.setVisibility(View.GONE);
        dataBinding.lottieEggOne.setVisibility(View.GONE);
        dataBinding.lottieEggTwo.setVisibility(View.GONE);
        dataBinding.lottieArrowOne.setVisibility(View.GONE);
        dataBinding.lottieArrowTwo.setVisibility(View.GONE);
    }

    /**
     * Pet detail, play rules and balance are fetched again on every resume, which also refreshes
     * the screen after returning from the PVE or VIP screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        //重新拉取宠物信息
        viewModel.loadPetDetail();
        //加载游戏规则
        viewModel.loadPlayRule();
        //加载最新的元宝信息
        viewModel.loadBalance(InfoManager.getInstance().getUserName());
    }

    /**
     * Moves background_image inside clContent by choosing random bias values between the given
     * bounds: ah to bh horizontally and av to bv vertically. For example, (0.25, 0.8, 0.5, 1.0)
     * puts the image somewhere from left of centre to right and from the middle to the bottom.
     * Bias only has an effect on a view constrained on both sides.
     */
    public final void randomizeBias(float ah, float bh, float av, float bv) {
        // 创建 ConstraintSet 对象
        ConstraintSet constraintSet = new ConstraintSet();

        // 克隆当前 ConstraintLayout 的约束配置
        constraintSet.clone(dataBinding.clContent);

        // 修改水平偏差值
        constraintSet.setHorizontalBias(R.id.background_image, RandomUtils.generateRandomFloat(ah, bh));

        // 修改垂直偏差值
        constraintSet.setVerticalBias(R.id.background_image, RandomUtils.generateRandomFloat(av, bv));

        // 应用修改后的约束配置
        constraintSet.applyTo(dataBinding.clContent);
    }

    public final void showPetInfo() {
        petBean = InfoManager.getInstance().getPetBean();
        Log.d(logTag, "loadPet.petBean : " + petBean.toString());
        dataBinding.layoutNoPet.setVisibility(View.GONE);
        dataBinding.tvPetName.setText(!TextUtils.isEmpty(petBean.petName) ? petBean.petName : "");
        //此为综合围棋棋力
        dataBinding.tvPetElo.setText(String.format(Locale.CHINA, "综合棋力：%s\n布局：%d（%s）\n中盘：%d（%s）\n官子：%d（%s）", petBean.avgElo, petBean.openingGame, petBean.openingGameElo, petBean.middleGame, petBean.middleGameElo, petBean.endingGame, petBean.endingGameElo));
        dataBinding.petBtnView.setVisibility(View.VISIBLE);
        dataBinding.petView.setVisibility(View.VISIBLE);
        //点击事件
        dataBinding.petView.updateView(petBean, true, true, this::toggleMenu);
    }

    public final void showTrainConfirm() {
        // VIP users are asked whether to reset their remaining training time; other users get a
        // guide dialog that leads to the VIP screen.
        if (InfoManager.getInstance().getUserInformation().vipFlag) {
            //显示时间重置确认框
            new TitleInformDialog()
                    .setMessage("是否重置剩余训练时间？")
                    .setConfirmListener(this::resetTrainTime)
                    .showAllowingStateLoss(getSupportFragmentManager(), "TitleInformDialog");
        } else {
            //显示vip引导弹窗
            new TrainGuideVipDialog()
                    .setListener(this::openVip)
                    .showAllowingStateLoss(getSupportFragmentManager(), "TrainGuideVipDialog");
        }
    }

    private void openVip() {
        launcher.launch(this, VipActivity.class,null, this::onVipResult);
    }

    private void onVipResult(ActivityResult result) {
        //vip页面返回
        if (result == null) return;
        // The VIP tag is refreshed only when the VIP screen returns this specific result code and
        // the cached user information now carries the VIP flag.
        if (result.getResultCode() == 20240001 && InfoManager.getInstance().getUserInformation().vipFlag) {
            //更新vip标签
            dataBinding.petBtnView.updateVipIcon();
        }
    }

    private void resetTrainTime() {
        ProgressDialog.show(this);
        //调重置训练时间的接口
        viewModel.refreshMinutes(InfoManager.getInstance().getSelsatoNum());
    }

    private void toggleMenu(View view) {
        VoiceUtil.setSoundSource(this, 2131820556);
        if (dataBinding.layoutMenu.getVisibility() == View.VISIBLE) {
            hideMenu();
        } else {
            dataBinding.layoutMenu.setVisibility(View.VISIBLE);
        }
    }

    public final void hideMenu() {
        // Called on every tab show, so it checks visibility first and does nothing when the menu
        // is already closed.
        if (dataBinding.layoutMenu.getVisibility() == View.VISIBLE) {
            dataBinding.layoutMenu.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the game config for an AI match from the "all" section of the play rules, gives the
     * user a random colour, shows a progress dialog and sends the invitation. The reply comes back
     * in onGameRoomInfo.
     */
    @SuppressLint("NonConstantResourceId")
    public final void startPlayGame() {
        if (playRule == null) return;
        PvePlayerBean.DataBean all = playRule.data.all;
        String my = InfoManager.getInstance().getSelsatoNum();

        JSONObject jsonObject = new JSONObject();
        // 拆分用时配置
        String[] parts = PlayProvider.splitConfig(all.timing);
        // 主时间单位为分钟
        jsonObject.put("mainTime", Integer.parseInt(parts[0]) * 60 * 1000);
        //返回的读秒时间单位为秒
        jsonObject.put("countdownTime", Integer.parseInt(parts[1]) * 1000);
        // 将读秒手数转换为整数并设置
        jsonObject.put("countdownNum", Integer.parseInt(parts[2]));
        // 处理规则集、棋盘大小和让子
        PlayProvider.PlayMode playMode = PlayProvider.selectPlayMode(all.ruleSet, all.boardSize);
        jsonObject.put("rule", playMode.rule); // 规则集
        jsonObject.put("boardSize", playMode.size); // 棋盘大小
        jsonObject.put("komi", playMode.komi); // 贴目
        jsonObject.put("handicap", playMode.handicap); // 让子
        jsonObject.put("stone", 0);
        jsonObject.put("backMoveFlag", false);
        jsonObject.put("gameRound", 1);
        //吃子规则需要设置初始局面类型
        if ("capture".equals(playMode.rule)) {
            jsonObject.put("startSituationType", "standard");
        }
        // The number of starting stones comes from the rule, board size and handicap; the handicap
        // is stored as a string and is parsed here.
        int stoneNum = PlayProvider.countHandicapStones(playMode.rule, playMode.size, Integer.parseInt(playMode.handicap), "standard");
        jsonObject.put("startMoveNum", stoneNum);
        jsonObject.put("gameroomId", 0);
        jsonObject.put("gameType", "904");
        //Ai的数据
        AiInfoBean.DataBean ai = PlayProvider.findAiForScore(all.eloScore);
        // When no AI matches the rule's elo score, the method returns before the progress dialog
        // is shown, so nothing is left spinning.
        if (ai == null) {
            return;
        }
        String blackUserCode;
        String whiteUserCode;
        int blackLevel;
        int whiteLevel;
        //决定我执黑还是执白
        boolean myBlack = NumberUtils.randomBoolean();
        if (myBlack) {
            //黑子是自己
            blackUserCode = my;
            //黑子的棋力
            blackLevel = InfoManager.getInstance().getUserInformation().level;
            //白子是对手
            whiteUserCode = ai.userCode;
            //白子的棋力
            whiteLevel = ai.eloScore;
        } else {
            //黑子是对手
            blackUserCode = ai.userCode;
            //黑子的棋力
            blackLevel = ai.eloScore;
            //白子是自己
            whiteUserCode = my;
            //白子的棋力
            whiteLevel = InfoManager.getInstance().getUserInformation().level;
        }
        jsonObject.put("guess", 0);
        jsonObject.put("blackLevel", blackLevel);
        jsonObject.put("blackUserCode", blackUserCode);
        jsonObject.put("whiteLevel", whiteLevel);
        jsonObject.put("whiteUserCode", whiteUserCode);
        ProgressDialog.show(this);
        //发起邀请Ai请求
        viewModel.inviteAi(my, jsonObject);
    }

    private void onBackClicked(View view) {
        VoiceUtil.setSoundSource(this, 2131820556);
        finish();
    }

    private void onCertificateClicked(View view) {
        VoiceUtil.setSoundSource(this, 2131820556);
        CertificateDialog dialog = new CertificateDialog();
        // Choosing recharge from the certificate dialog opens the recharge dialog first and then
        // dismisses the certificate dialog.
        dialog.setOnCertificateListener(() -> showRechargeDialog(dialog));
        dialog.show(getSupportFragmentManager(), "CertificateDialog");
    }

    private void showRechargeDialog(CertificateDialog certificateDialog) {
        RechargeDialog payDialog = new RechargeDialog();
        payDialog.show(getSupportFragmentManager(), "RechargeDialog");
        certificateDialog.dismiss();
    }
}
