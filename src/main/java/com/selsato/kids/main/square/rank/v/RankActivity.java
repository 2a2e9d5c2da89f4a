/*
 * Hosts three rank lists as fragments in tabContent, switches between them with a tab group, and
 * shows the current user's own rank and a reward button below. A "RANK_USER_ITEM" event on the
 * "RANK_EVENT" channel that carries a UserRankBean.DataBean calls showRankData. showRankData
 * stores that rank, fills the header and footer, and asks the view model whether an unclaimed
 * bonus exists. The view model's bonus LiveData sets whether the reward button is visible, and its
 * award LiveData opens RankAwardDialog. observeViewModel is called at the start of initViewData,
 * before any listener that makes a request is set.
 */
package com.selsato.kids.main.square.rank.v;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selsato.b_applib.databus.LiveDataBus;
import com.selsato.b_applib.image.ImageLoaderUtils;
import com.selsato.b_applib.log.GxyLogger;
import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityRankBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.information.bean.PetBean;
import com.selsato.kids.main.square.rank.m.RankAwardEntity;
import com.selsato.kids.main.square.rank.m.UserRankBean;
import com.selsato.kids.main.square.rank.vm.RankViewModel;
import com.selsato.kids.network.entity.BooleanEntity;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.dialog.ProgressDialog;

import app.board.GoUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class RankActivity extends CustomBindingModelActivity<ActivityRankBinding, RankViewModel> {
    /**
     * The three fragments are created once in initFragment and reused; after that they are only
     * hidden, shown or added to tabContent.
     */
    public PlayNumRankFragment playNumRankFragment;
    public SkilledRankFragment skilledRankFragment;
    public NetWinRankFragment netWinRankFragment;
    public FragmentManager fragmentManager;
    /**
     * The fragment now on screen. Each tab switch hides it first, so it must always point at a
     * fragment that was added.
     */
    public Fragment currentFragment;

    // 排行榜数据，用来领取奖励
    public UserRankBean.DataBean currentRankData;

    @Override
    public void initData() {
        // Everything below applies only on tablets; phones keep the layout as inflated.
        if (!DeviceUtils.isPad(this)) {
            return;
        }
        dataBinding.backImage.setImageResource(2131689727);

        // 修改榜单height
        final ConstraintLayout.LayoutParams paramsLayout = (ConstraintLayout.LayoutParams) dataBinding.rankListLayout.getLayoutParams();
        paramsLayout.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        // With width MATCH_PARENT and height 0, the "h,16:9" ratio makes ConstraintLayout derive
        // the height from the width. For example, a list 1600 px wide gets 1600 × 9 / 16 = 900 px
        // of height.
        paramsLayout.height = 0;
        paramsLayout.dimensionRatio = "h,16:9";
        dataBinding.rankListLayout.setLayoutParams(paramsLayout);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void initViewData() {
        super.initViewData();
        // Registers the bonus and award observers before the click listeners below can call
        // requestBonusExists or requestRankAward.
        observeViewModel();

        // 加载等待动画
        if (InfoManager.getInstance().getUserInformation().resource != null) {
            dataBinding.lottieAnimation.setAnimationFromUrl(InfoManager.getInstance().getUserInformation().resource.itemDetail.waiting);
            dataBinding.lottieAnimation.playAnimation();

            ImageLoaderUtils.loadImageView(this, InfoManager.getInstance().getUserInformation().resource.itemDetail.background, dataBinding.shareImage);
        }

        PetBean petBean = InfoManager.getInstance().getPetBean();
        // The pet view is shown only when the user has a pet, and its click callback does nothing.
        if (petBean != null && petBean.hasPet) {
            dataBinding.petView.updateView(petBean, false, false, v -> {

            });
        } else {
            dataBinding.petView.setVisibility(View.GONE);
        }

        // 初始化排行榜界面
        initFragment();

        // Tab 1 shows the net-win list, tab 2 the play-count list and tab 3 the skilled list. The
        // month/week group is visible for the first two tabs only.
        dataBinding.tabGroup.setOnCheckedChangeListener((group, checkedId) -> {
            VoiceUtil.setSoundSource(RankActivity.this, R.raw.btn_click);
            switch (checkedId) {
                case R.id.radioTab1:
                    if (netWinRankFragment.isAdded()) {
                        fragmentManager.beginTransaction().hide(currentFragment).show(netWinRankFragment).commitAllowingStateLoss();
                    } else {
                        // If the fragment is not added yet, it is first removed in a separate
                        // transaction. It is then added to tabContent while the current one is
                        // hidden. commitAllowingStateLoss lets the switch go through even after
                        // the state has been saved.
                        fragmentManager.beginTransaction().remove(netWinRankFragment).commit();
                        fragmentManager.beginTransaction().hide(currentFragment).add(R.id.tabContent, netWinRankFragment).commitAllowingStateLoss();
                    }
                    // Set after the transaction so that the next switch hides this fragment.
                    currentFragment = netWinRankFragment;

                    dataBinding.rankGroup.setVisibility(View.VISIBLE);
                    GxyLogger.i("TAG","net_win");
                    break;

                case R.id.radioTab2:
                    if (playNumRankFragment.isAdded()) {
                        fragmentManager.beginTransaction().hide(currentFragment).show(playNumRankFragment).commitAllowingStateLoss();
                    } else {
                        fragmentManager.beginTransaction().remove(playNumRankFragment).commit();
                        fragmentManager.beginTransaction().hide(currentFragment).add(R.id.tabContent, playNumRankFragment).commitAllowingStateLoss();
                    }
                    currentFragment = playNumRankFragment;

                    dataBinding.rankGroup.setVisibility(View.VISIBLE);
                    GxyLogger.i("TAG","play_num");
                    break;

                case R.id.radioTab3:

                    if (skilledRankFragment.isAdded()) {
                        fragmentManager.beginTransaction().hide(currentFragment).show(skilledRankFragment).commitAllowingStateLoss();
                    } else {
                        fragmentManager.beginTransaction().remove(skilledRankFragment).commit();
                        fragmentManager.beginTransaction().hide(currentFragment).add(R.id.tabContent, skilledRankFragment).commitAllowingStateLoss();
                    }
                    currentFragment = skilledRankFragment;

                    // The skilled list has no month/week choice, so the time group is hidden; tabs
                    // 1 and 2 make it visible again.
                    dataBinding.rankGroup.setVisibility(View.GONE);

                    GxyLogger.i("TAG","skilled");
                    break;
            }
        });
        // 用来控制箭头显隐埋
        dataBinding.radioTab3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // When checked, the arrow grows from 0.6 to full scale in 170 ms. When unchecked, its
            // scale is reset to 0.6 so the next check animates again. The medal and close images
            // below follow the same pattern.
            dataBinding.arrowImage.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            if (isChecked) {
                dataBinding.arrowImage.animate().scaleX(1.0f).scaleY(1.0f).setDuration(170).start();
            } else {
                dataBinding.arrowImage.setScaleX(0.6f);
                dataBinding.arrowImage.setScaleY(0.6f);
            }
        });
        // 用来控制勋章显隐埋
        dataBinding.radioTab2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            dataBinding.medalImage.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            if (isChecked) {
                dataBinding.medalImage.animate().scaleX(1.0f).scaleY(1.0f).setDuration(170).start();
            } else {
                dataBinding.medalImage.setScaleX(0.6f);
                dataBinding.medalImage.setScaleY(0.6f);
            }
        });
        // 用来控制关闭显埋
        dataBinding.radioTab4.setOnCheckedChangeListener((buttonView, isChecked) -> {
            dataBinding.closeImage.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            if (isChecked) {
                dataBinding.closeImage.animate().scaleX(1.0f).scaleY(1.0f).setDuration(170).start();
            } else {
                dataBinding.closeImage.setScaleX(0.6f);
                dataBinding.closeImage.setScaleY(0.6f);
            }
        });

        // The month/week choice is posted as "RANK_EVENT_TIME_TYPE" on the same "RANK_EVENT"
        // channel this activity observes. The observer below handles only "RANK_USER_ITEM", so
        // this activity itself ignores these posts.
        dataBinding.rankGroup.setOnCheckedChangeListener((group, checkedId) -> {
            VoiceUtil.setSoundSource(RankActivity.this, R.raw.btn_click);
            switch (checkedId) {
                case R.id.radioTab6:
                    LiveDataBus.postEvent("RANK_EVENT",
                            "RANK_EVENT_TIME_TYPE",
                            "RANK_EVENT_TIME_TYPE_MONTH");
                    GxyLogger.i("TAG","month");
                    break;
                case R.id.radioTab7:
                    LiveDataBus.postEvent("RANK_EVENT",
                            "RANK_EVENT_TIME_TYPE",
                            "RANK_EVENT_TIME_TYPE_WEEK");
                    GxyLogger.i("TAG","week");
                    break;
            }
        });

        dataBinding.radioTab1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) dataBinding.radioTab1.getLayoutParams();
            // A checked side tab has no end margin and a solid background. When it is unchecked,
            // it gets a 20 dp end margin and a transparent background.
            params.setMarginEnd(AutoSizeUtils.dp2px(this, isChecked ? 0 : 20));
            dataBinding.radioTab1.setLayoutParams(params);
            dataBinding.radioTab1.setBackgroundResource(isChecked ? R.mipmap.recom_switch_left : R.mipmap.recom_switch_left_transparent);

        });
        dataBinding.radioTab5.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) dataBinding.radioTab5.getLayoutParams();
            params.setMarginEnd(AutoSizeUtils.dp2px(this, isChecked ? 0 : 20));
            dataBinding.radioTab5.setLayoutParams(params);
            dataBinding.radioTab5.setBackgroundResource(isChecked ? R.mipmap.recom_switch_right : R.mipmap.recom_switch_right_transparent);
        });

        dataBinding.avatarImage.setOnClickListener(v -> {
            VoiceUtil.setSoundSource(RankActivity.this, R.raw.btn_click);
            // Tapping avatarImage closes the screen.
            finish();
        });

        dataBinding.clickScaleImage.setOnClickListener(v -> {
            VoiceUtil.setSoundSource(RankActivity.this, R.raw.btn_click);
            // Does nothing until a rank has arrived over the event bus. The progress dialog shown
            // here is hidden in onAwardReceived.
            if (currentRankData != null) {
                ProgressDialog.show(this);
                viewModel.requestRankAward(currentRankData.rankId);
            }
        });

        // 注册排行榜事件接收
        LiveDataBus.observeEvent(this, "RANK_EVENT", (eventName, eventValue) -> {
            switch (eventName) {
                case "RANK_USER_ITEM": {
                    // Values of any other type are ignored, and event names other than
                    // "RANK_USER_ITEM" fall through the switch.
                    if (eventValue instanceof UserRankBean.DataBean) {
                        UserRankBean.DataBean data = (UserRankBean.DataBean) eventValue;
                        showRankData(data);
                        GxyLogger.i("TAG","receive rankItem");
                    }
                }
                break;
            }
        });
    }

    public final void observeViewModel() {
        // Both observers are tied to this activity's lifecycle.
        viewModel.getBonusLiveData().observe(this, this::updateRedDot);
        viewModel.getAwardLiveData().observe(this, this::onAwardReceived);
    }

    private void updateRedDot(BooleanEntity isExistUnclaimedBonus) {
        // A null response counts as "no bonus", so the reward button stays hidden.
        if (isExistUnclaimedBonus == null || !isExistUnclaimedBonus.data) {
            dataBinding.clickScaleImage.setVisibility(View.GONE);
        } else {
            dataBinding.clickScaleImage.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void showRankData(UserRankBean.DataBean dataBean) {
        if (dataBean == null) return;

        // Stored first so that the reward button and onAwardReceived both use this rank's id.
        currentRankData = dataBean;
        // 请求是否有红点
        viewModel.requestBonusExists(dataBean.rankId);
        // 标题
        dataBinding.titleText.setText(GoUtils.formatDate(dataBean.startDate, "yyyy.MM.dd")
                + "~" + GoUtils.formatDate(dataBean.endDate, "yyyy.MM.dd"));
        // title
        switch (dataBean.rankId) {
            // Ids 100 and 200 are the weekly lists and 110 and 210 the monthly ones, as
            // RankAwardDialog names them. Any other id, such as 320, leaves both labels unchanged.
            case 100:
            case 200:
                dataBinding.scoreText.setText("上周排名");
                dataBinding.rankText.setText("上周排名");
                break;
            case 110:
            case 210:
                dataBinding.scoreText.setText("上月排名");
                dataBinding.rankText.setText("上月排名");
                break;
        }
        // Places 1 to 3 use the footer with a background for that place and hide the header. Every
        // other value shows the header with the number instead.
        switch (dataBean.selfRank.lastRankNo) {
            case 1:
                dataBinding.rankFooterLayout.setBackgroundResource(R.mipmap.bg_100_rank_bottom);
                dataBinding.rankFooterLayout.setVisibility(View.VISIBLE);
                dataBinding.rankHeaderLayout.setVisibility(View.GONE);
                break;
            case 2:
                dataBinding.rankFooterLayout.setBackgroundResource(R.mipmap.bg_200_rank_bottom);
                dataBinding.rankFooterLayout.setVisibility(View.VISIBLE);
                dataBinding.rankHeaderLayout.setVisibility(View.GONE);
                break;
            case 3:
                dataBinding.rankFooterLayout.setBackgroundResource(R.mipmap.bg_300_rank_bottom);
                dataBinding.rankFooterLayout.setVisibility(View.VISIBLE);
                dataBinding.rankHeaderLayout.setVisibility(View.GONE);
                break;
            default:
                dataBinding.rankFooterLayout.setVisibility(View.GONE);
                dataBinding.rankHeaderLayout.setVisibility(View.VISIBLE);
                dataBinding.rankHeaderLayout.setBackgroundResource(R.mipmap.bg_rank_bottom);

                // 0 and any value from 1000 up both show "999+". For example, 57 shows "57", 999
                // shows "999", and both 1000 and 0 show "999+".
                if (dataBean.selfRank.lastRankNo == 0 || dataBean.selfRank.lastRankNo >= 1000) {
                    dataBinding.nameText.setText("999+");
                } else {
                    dataBinding.nameText.setText("" + dataBean.selfRank.lastRankNo);
                }
                break;
        }
    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        // Creates all three fragments but adds only the play-count one, so it is the first list
        // shown. currentFragment must be set here because the first tab switch hides it.
        playNumRankFragment = new PlayNumRankFragment();
        netWinRankFragment = new NetWinRankFragment();
        skilledRankFragment = new SkilledRankFragment();


        fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().add(R.id.tabContent, playNumRankFragment).commitAllowingStateLoss();
        currentFragment = playNumRankFragment;
    }

    private void onAwardReceived(RankAwardEntity awardBean) {
        // Hidden before any check, so the progress dialog closes even when the result is null or
        // empty.
        ProgressDialog.hide();
        // An award count of 0 shows no dialog.
        if (awardBean == null || awardBean.data.awardCount == 0) return;

        new RankAwardDialog().setAward(awardBean.data).showAllowingStateLoss(getSupportFragmentManager(), "RankAwardDialog");

        // After a successful claim, the bonus flag is requested again so the reward button shows
        // whether any bonus is left.
        if (currentRankData != null) {
            viewModel.requestBonusExists(currentRankData.rankId);
        }
    }
}
