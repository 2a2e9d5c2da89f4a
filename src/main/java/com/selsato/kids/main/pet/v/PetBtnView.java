/*
 * Builds a bar of four tab buttons (feed, train, play, profile) that open one panel at a time, and
 * forwards user actions to a single OnPetBtnClickListener. Every tab click runs the same toggle
 * sequence: resetBtnType hides the open panel and returns currentType to NONE, the listener hears
 * onTabHidden, then showBtnType opens the new panel and the listener hears onTabShown. List data
 * arrives through setData, which hands it to the adapter of whichever tab is current. Pet stamina
 * and mood, points and balance are read from InfoManager at click time to decide whether training
 * or a battle may start. The play panel's text and start button are filled by showGameRule.
 */
package com.selsato.kids.main.pet.v;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.kids.databinding.ViewPetBtnBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.information.bean.PetBean;
import com.selsato.kids.main.pet.m.PetPlayRule;
import com.selsato.kids.main.pet.v.adapter.PetToolsFeedAdapter;
import com.selsato.kids.main.pet.v.adapter.PetToolsProfileAdapter;
import com.selsato.kids.main.pet.v.adapter.PetToolsTrainAdapter;
import com.selsato.kids.main.pve.m.PvePlayerBean;
import com.selsato.kids.main.square.PlayProvider;
import com.selsato.kids.main.store.m.StoreEntity;
import com.selsato.kids.main.store.v.StoreActivity;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.decoration.RecyclerViewSpacing;

import app.board.GoUtils;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Pet tab bar with feed, train, play and profile tabs; each tab toggles its own panel.
 */
public class PetBtnView extends ConstraintLayout {
    /**
     * Inflated in initViews and attached to this layout; every panel, button and recycler view is
     * reached through it, so no init method may run before it is set.
     */
    public ViewPetBtnBinding binding;

    /**
     * The one open tab, or NONE when every panel is hidden; resetBtnType sets it back to NONE, and
     * each tab handler sets it before opening its panel.
     */
    public BtnType currentType = BtnType.NONE;
    /**
     * Receives every tab and action event; while it is null the tab buttons do nothing, because
     * each tab handler returns before toggling.
     */
    public OnPetBtnClickListener listener;

    /**
     * Item click handler for the train grid: reveals the detail panel and start button, marks the
     * tapped position as selected, then fills the texts from the selected item's details.
     */
    private void showTrainItemDetail(@NonNull BaseQuickAdapter<StoreEntity.StoreBean, ?> adapter, @NonNull View view, int position) {
        binding.trainDetailLayout.setVisibility(VISIBLE);
        binding.trainStartBtn.setVisibility(VISIBLE);
        trainAdapter.selectItem(position);

        StoreEntity.StoreBean item = trainAdapter.getSelectedItem();
        // If the adapter yields no selected item, the panel stays visible with whatever text it
        // showed before.
        if (item == null) return;
        binding.trainDetailText.setText(item.itemDetail.detail);
        binding.trainTimeText.setText(String.format(Locale.CHINA, "%d分钟", item.itemDetail.time));
        binding.trainStaminaText.setText(String.format(Locale.CHINA, "体力%d，", item.itemDetail.stamina));
        binding.trainMoodText.setText(String.format(Locale.CHINA, "心情%d，", item.itemDetail.mood));
        // payType 1 picks one price icon; any other payType, including 2, gets the other.
        binding.trainPriceIcon.setImageResource(item.payType == 1 ? 2131690013 : 2131689995);
        binding.trainPriceText.setText(String.valueOf(item.discountPrice));
    }

    /**
     * Start-button handler for the train panel; the checks run in order and the first failure
     * shows a toast and stops, so only a pet whose stamina and mood are both at least 60 reaches
     * the price checks.
     */
    private void onTrainClick(View view) {
        VoiceUtil.setSoundSource(getContext(), 2131820556);

        // Example: stamina 59 with mood 80 stops here; stamina 60 with mood 59 stops at the mood
        // check instead.
        if (InfoManager.getInstance().getPetBean().stamina < 60) {
            GxyToastUtils.showToast("宠物体力不足，要吃饱了才有力气学习哦！");
        } else if (InfoManager.getInstance().getPetBean().mood < 60) {
            GxyToastUtils.showToast("宠物心情有些低落，没有心思学习。");
        } else {
            if (trainAdapter.getSelectedItem() == null) return;
            // The price is compared with points for payType 1 and with balance for payType 2; e.g.
            // a price of 50 against 40 points fails. A payType other than 1 or 2 skips both checks
            // and goes straight to onTrainStart.
            if (trainAdapter.getSelectedItem().payType == 1 && trainAdapter.getSelectedItem().discountPrice > InfoManager.getInstance().getPoints()) {
                GxyToastUtils.showToast("星光币不够");
            } else if (trainAdapter.getSelectedItem().payType == 2 && trainAdapter.getSelectedItem().discountPrice > InfoManager.getInstance().getBalance()) {
                GxyToastUtils.showToast("钻石不够");
            } else {
                if (listener != null) listener.onTrainStart(trainAdapter.getSelectedItem());
            }
        }
    }

    /**
     * Toggles the train panel: tapping it while open closes it; otherwise the open tab is closed
     * and reported through onTabHidden before train is opened and reported through onTabShown.
     */
    private void onTrainTabClick(View view) {
        VoiceUtil.setSoundSource(getContext(), 2131820556);
        if (listener == null) return;
        if (currentType == BtnType.TRAIN) {
            resetBtnType(currentType);
            listener.onTabHidden(BtnType.TRAIN);
        } else {
            // Saved before resetBtnType because that call overwrites currentType with NONE; when
            // no tab was open, the listener receives onTabHidden(NONE).
            BtnType hiddenType = currentType;
            resetBtnType(hiddenType);
            listener.onTabHidden(hiddenType);
            currentType = BtnType.TRAIN;
            showBtnType(currentType);
            listener.onTabShown(currentType);
        }
    }

    /**
     * Game button handler; returns without notifying when GoUtils.isQuickClick reports true.
     */
    private void onGameClick(View view) {
        VoiceUtil.setSoundSource(getContext(), 2131820556);
        if (GoUtils.isQuickClick()) return;
        if (listener != null) listener.onGameStart();
    }

    /**
     * Play-panel start handler wired by showGameRule; petBean is the instance captured there, so
     * its stamina is only as current as the last showGameRule call. A battle starts for any
     * stamina above zero.
     */
    private void onBattleClick(PetBean petBean, View view) {
        VoiceUtil.setSoundSource(getContext(), 2131820556);
        if (petBean.stamina <= 0) {
            GxyToastUtils.showToast("宠物体力不足，现在没有力气下棋了");
        } else {
            if (listener != null) listener.onBattleStart();
        }
    }

    /**
     * Tapping the store hint closes the open panel without calling onTabHidden, leaving
     * currentType at NONE, then opens StoreActivity with the extra from set to petStamina.
     */
    private void onStoreClick(View view) {
        resetBtnType(currentType);
        getContext().startActivity(new Intent(getContext(), StoreActivity.class).
                putExtra("from", "petStamina"));
    }

    ///////////////////////////////////////////////////////////////////////////
    // feed tab
    ///////////////////////////////////////////////////////////////////////////
    public PetToolsFeedAdapter feedAdapter;

    /**
     * Only changes the feed selection; the item reaches the listener later, through
     * onFeedUseClick.
     */
    private void onFeedItemClick(@NonNull BaseQuickAdapter<StoreEntity.StoreBean, ?> adapter, @NonNull View view, int position) {
        feedAdapter.selectItem(position);
    }

    /**
     * Same toggle sequence as the train tab, applied to the feed panel.
     */
    private void onFeedTabClick(View view) {
        VoiceUtil.setSoundSource(getContext(), 2131820556);
        if (listener == null) return;
        if (currentType == BtnType.FEED) {
            resetBtnType(currentType);
            listener.onTabHidden(BtnType.FEED);
        } else {
            BtnType hiddenType = currentType;
            resetBtnType(hiddenType);
            listener.onTabHidden(hiddenType);
            currentType = BtnType.FEED;
            showBtnType(currentType);
            listener.onTabShown(currentType);
        }
    }

    /**
     * Forwards the feed adapter's current selection as it is, also while setData has dimmed the
     * button for an empty list.
     */
    private void onFeedUseClick(View view) {
        VoiceUtil.setSoundSource(getContext(), 2131820556);
        if (listener != null) listener.onFeedSelected(feedAdapter.getSelectedItem());
    }

    ///////////////////////////////////////////////////////////////////////////
    // play tab
    ///////////////////////////////////////////////////////////////////////////
    private void onPlayTabClick(View view) {
        VoiceUtil.setSoundSource(getContext(), 2131820556);
        if (listener == null) return;
        // Same toggle sequence for the play panel; setData ignores PLAY, so this panel shows only
        // what showGameRule put into it.
        if (currentType == BtnType.PLAY) {
            resetBtnType(currentType);
            listener.onTabHidden(BtnType.PLAY);
        } else {
            BtnType hiddenType = currentType;
            resetBtnType(hiddenType);
            listener.onTabHidden(hiddenType);
            currentType = BtnType.PLAY;
            showBtnType(currentType);
            listener.onTabShown(currentType);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // profile tab
    ///////////////////////////////////////////////////////////////////////////
    public PetToolsProfileAdapter profileAdapter;

    /**
     * Same toggle sequence, applied to the profile panel.
     */
    private void onProfileTabClick(View view) {
        VoiceUtil.setSoundSource(getContext(), 2131820556);
        if (listener == null) return;
        if (currentType == BtnType.PROFILE) {
            resetBtnType(currentType);
            listener.onTabHidden(BtnType.PROFILE);
        } else {
            BtnType hiddenType = currentType;
            resetBtnType(hiddenType);
            listener.onTabHidden(hiddenType);
            currentType = BtnType.PROFILE;
            showBtnType(currentType);
            listener.onTabShown(currentType);
        }
    }

    /**
     * Notifies onProfileSelected only when the tapped item's itemId differs from the pet's current
     * petAvatarsId, so tapping the avatar already in use plays the sound and nothing else.
     */
    private void onProfileItemClick(@NonNull BaseQuickAdapter<StoreEntity.StoreBean, ?> adapter, @NonNull View view, int position) {
        VoiceUtil.setSoundSource(getContext(), 2131820556);
        if (listener != null && profileAdapter.getItem(position) != null) {
            int petAvatarsId = InfoManager.getInstance().getPetBean().petAvatarsId;
            StoreEntity.StoreBean storeBean = profileAdapter.getItem(position);
            Objects.requireNonNull(storeBean);
            if (petAvatarsId != storeBean.itemId) {
                listener.onProfileSelected(profileAdapter.getItem(position));
            }
        }
    }

    /**
     * Re-reads the remaining training minutes and the current avatar id from InfoManager; guarded
     * by profileAdapter, which initViews sets during construction. notifyDataSetChanged redraws
     * every profile cell so the selection mark follows the new id.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void refreshPetInfo() {
        if (profileAdapter != null) {
            binding.trainRemainingTimeText.setText(String.format(Locale.CHINA, "今日剩余训练时间：%d分钟", InfoManager.getInstance().getPetBean().remainingMinute));
            profileAdapter.setSelectedId(InfoManager.getInstance().getPetBean().petAvatarsId);
            profileAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Chooses the game button image from the user's vipFlag; initViews calls it once at
     * construction.
     */
    public void updateVipIcon() {
        boolean isVip = InfoManager.getInstance().getUserInformation().vipFlag;
        binding.gameBtn.setImageResource(isVip ? 2131690310 : 2131690309);
    }

    ///////////////////////////////////////////////////////////////////////////
    // game rule
    ///////////////////////////////////////////////////////////////////////////
    public void showGameRule(PetBean petBean, PetPlayRule petPlayRule) {
        // The rule text is rebuilt only when both the rule and its data are present; otherwise the
        // previous text stays. The button caption and click handler below are set in either case,
        // so petBean must not be null.
        if (petPlayRule != null && petPlayRule.data != null) {
            PvePlayerBean.DataBean rule = petPlayRule.data.all;
            StringBuilder sb = new StringBuilder();
            sb.append("每盘棋会提升宠物的棋力,具体提升数值根据你的表现决定。你下的越好,你的宠物提升越多,所以要认真对局哦!");
            sb.append("\n对弈规则与用时和宠物等级相关,全部为分先");
            sb.append("对局目前规则:");
            // A std ruleSet shows the board size with territory scoring, e.g. boardSize 19 gives
            // 19路围空; any other ruleSet is capture-based, showing the 9-line text for boardSize 9
            // and the 13-line text for every other size.
            if ("std".equals(rule.ruleSet)) {
                sb.append(rule.boardSize).append("路").append("围空,");
            } else if (rule.boardSize == 9) {
                sb.append("9路吃3子,");
            } else {
                sb.append("13路吃5子,");
            }

            // The three parts of the split timing are appended as minutes, seconds and a count, in
            // that order; indexes 0 to 2 are read, so the result needs at least three entries.
            String[] timeSplit = PlayProvider.splitConfig(rule.timing);
            sb.append("每方").append(timeSplit[0]).append("分钟").append(timeSplit[1]).append("秒").append(timeSplit[2]).append("次");
            binding.playRuleText.setText(sb);
        }
        // The caption shows remainingPetGameNum out of 3, e.g. 2 gives 开始对弈（2/3）.
        binding.playStartBtn.setText(String.format(Locale.CHINA, "开始对弈（%d/3）", petBean.remainingPetGameNum));
        // Replaced on each call, so the handler holds the petBean from the latest call.
        binding.playStartBtn.setOnClickListener(v -> onBattleClick(petBean, v));
    }

    ///////////////////////////////////////////////////////////////////////////
    // train section
    ///////////////////////////////////////////////////////////////////////////
    public PetToolsTrainAdapter trainAdapter;

    /**
     * NONE means no panel is open; each other value names one tab and its panel.
     */
    public enum BtnType {NONE, FEED, TRAIN, PLAY, PROFILE}

    ///////////////////////////////////////////////////////////////////////////
    // currentType
    ///////////////////////////////////////////////////////////////////////////
    public final void showBtnType(BtnType type) {
        // Highlights a tab button and shows its panel; NONE matches no case and does nothing. It
        // does not change currentType, so callers set that first.
        switch (type) {
            case TRAIN:
                // The remaining minutes are re-read on every open, so the text follows
                // InfoManager.
                binding.trainRemainingTimeText.setText(String.format(Locale.CHINA, "今日剩余训练时间：%d分钟", InfoManager.getInstance().getPetBean().remainingMinute));
                binding.trainBtnBg.setBackgroundResource(2131690297);
                binding.trainLayout.setVisibility(VISIBLE);
                // While studyFlag is set, the start button is disabled and dimmed to 0.6 alpha;
                // otherwise it is re-enabled, because the button keeps its last state across
                // opens.
                if (InfoManager.getInstance().getPetBean().studyFlag) {
                    binding.trainStartBtn.setEnabled(false);
                    binding.trainStartBtn.setAlpha(0.6f);
                } else {
                    binding.trainStartBtn.setEnabled(true);
                    binding.trainStartBtn.setAlpha(1f);
                }
                break;
            case PLAY:
                binding.playBtnBg.setBackgroundResource(2131690297);
                binding.playLayout.setVisibility(VISIBLE);
                break;
            case PROFILE:
                binding.profileBtnBg.setBackgroundResource(2131690297);
                binding.profileLayout.setVisibility(VISIBLE);
                break;
            case FEED:
                binding.feedBtnBg.setBackgroundResource(2131690297);
                binding.feedLayout.setVisibility(VISIBLE);
                break;
        }
    }

    public BtnType getCurrentType() {
        return currentType;
    }

    /**
     * Hides the given tab's panel and clears its highlight, then sets currentType to NONE whatever
     * type was passed, NONE included.
     */
    public void resetBtnType(BtnType type) {
        switch (type) {
            case FEED:
                binding.feedBtnBg.setBackground(null);
                binding.feedLayout.setVisibility(GONE);
                break;
            case TRAIN:
                // The detail panel and start button are hidden as well, so after the train panel
                // is reopened a grid item must be tapped again before training can start.
                binding.trainDetailLayout.setVisibility(GONE);
                binding.trainStartBtn.setVisibility(GONE);
                binding.trainBtnBg.setBackground(null);
                binding.trainLayout.setVisibility(GONE);
                break;
            case PLAY:
                binding.playBtnBg.setBackground(null);
                binding.playLayout.setVisibility(GONE);
                break;
            case PROFILE:
                binding.profileBtnBg.setBackground(null);
                binding.profileLayout.setVisibility(GONE);
                break;
        }
        currentType = BtnType.NONE;
    }

    /**
     * Colors the store keyword inside the hint and makes the whole hint open the store on tap. The
     * keyword is part of the built text, so indexOf finds it and the span covers exactly its
     * characters.
     */
    public final void setupStoreHint() {
        String hint = "乌鹭的背包都空了，可以陪我去" + "商店" + "挑一些吗？";
        String keyword = "商店";

        SpannableString spannable = new SpannableString(hint);
        int startIndex = hint.indexOf(keyword);
        if (startIndex >= 0) {
            int endIndex = startIndex + keyword.length();

            // 设置颜色
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#F08430"));
            spannable.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        }

        binding.storeHintText.setText(spannable);
        binding.storeHintText.setOnClickListener(this::onStoreClick);
    }

    /**
     * The feed grid uses four columns; this method also wires the feed tab, the use button and the
     * store hint.
     */
    public final void initFeedView(Context context) {
        feedAdapter = new PetToolsFeedAdapter();
        feedAdapter.setOnItemClickListener(this::onFeedItemClick);
        RecyclerViewSpacing feedSpacing = new RecyclerViewSpacing(0f, 15f, 0f);
        binding.feedRecyclerView.addItemDecoration(feedSpacing);
        binding.feedRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        binding.feedRecyclerView.setAdapter(feedAdapter);

        binding.feedBtn.setOnClickListener(this::onFeedTabClick);
        binding.feedUseBtn.setOnClickListener(this::onFeedUseClick);
        setupStoreHint();
    }

    public final void initPlayView() {
        binding.playBtn.setOnClickListener(this::onPlayTabClick);
    }

    /**
     * The profile grid uses three columns and starts with the pet's current avatar marked as
     * selected.
     */
    public final void initProfileView(Context context) {
        profileAdapter = new PetToolsProfileAdapter();
        profileAdapter.setSelectedId(InfoManager.getInstance().getPetBean().petAvatarsId);
        profileAdapter.setOnItemClickListener(this::onProfileItemClick);
        RecyclerViewSpacing profileSpacing = new RecyclerViewSpacing(0f, 15f, 0f);
        binding.profileRecyclerView.addItemDecoration(profileSpacing);
        binding.profileRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        binding.profileRecyclerView.setAdapter(profileAdapter);

        binding.profileBtn.setOnClickListener(this::onProfileTabClick);
    }

    /**
     * The train grid uses three columns; tapping an item goes to showTrainItemDetail and the start
     * button goes to onTrainClick. The game button is wired here as well.
     */
    public final void initTrainView(Context context) {
        trainAdapter = new PetToolsTrainAdapter();
        trainAdapter.setOnItemClickListener(this::showTrainItemDetail);
        binding.trainStartBtn.setOnClickListener(this::onTrainClick);
        RecyclerViewSpacing trainSpacing = new RecyclerViewSpacing(0f, 15f, 0f);
        binding.trainRecyclerView.addItemDecoration(trainSpacing);
        binding.trainRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        binding.trainRecyclerView.setAdapter(trainAdapter);
        binding.trainBtn.setOnClickListener(this::onTrainTabClick);

        binding.gameBtn.setOnClickListener(this::onGameClick);
    }

    /**
     * Runs from every constructor. The binding is inflated and attached to this view first,
     * because each init method reaches its views through it.
     */
    public final void initViews(Context context) {
        binding = ViewPetBtnBinding.inflate(LayoutInflater.from(context), this, true);

        initFeedView(context);
        initTrainView(context);
        initPlayView();
        initProfileView(context);

        updateVipIcon();
    }

    /**
     * Routes the list to the adapter of the current tab; with PLAY or NONE current, the list is
     * dropped, so it must arrive while its tab is open.
     */
    public void setData(List<StoreEntity.StoreBean> data) {
        switch (currentType) {
            case FEED:
                // An empty or null list shows the empty layout and dims the use button to 0.3
                // alpha.
                binding.feedEmptyLayout.setVisibility(CollectionUtils.isEmpty(data) ? VISIBLE : GONE);
                binding.feedUseBtn.setAlpha(CollectionUtils.isEmpty(data) ? 0.3f : 1f);
                feedAdapter.submitList(data);
                break;
            case TRAIN:
                trainAdapter.submitList(data);
                break;
            case PROFILE:
                profileAdapter.submitList(data);
                break;
        }
    }

    public void setOnPetBtnClickListener(OnPetBtnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks fired from this view; onTabHidden may receive NONE when a tab opens while no other
     * tab was open.
     */
    public interface OnPetBtnClickListener {
        void onTabHidden(BtnType type);

        void onTabShown(BtnType type);

        void onFeedSelected(StoreEntity.StoreBean item);

        void onTrainStart(StoreEntity.StoreBean item);

        void onProfileSelected(StoreEntity.StoreBean item);

        void onBattleStart();

        void onGameStart();
    }

    public PetBtnView(Context context) {
        super(context);
        initViews(context);
    }

    public PetBtnView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public PetBtnView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }
}
