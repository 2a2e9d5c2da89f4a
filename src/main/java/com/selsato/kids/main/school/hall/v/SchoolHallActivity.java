package com.selsato.kids.main.school.hall.v;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.selsato.kids.KidsApplication;
import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivitySchoolHallBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.school.hall.m.NoticeListEntity;
import com.selsato.kids.main.school.hall.m.SchoolListEntity;
import com.selsato.kids.main.school.hall.m.UserSchoolEntity;
import com.selsato.kids.main.school.hall.vm.SchoolHallViewModel;
import com.selsato.kids.main.school.member.v.SchoolMemberActivity;
import com.selsato.kids.utils.ClickableSpanMethod;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.SelsatoClickSpan;
import com.selsato.kids.utils.SpannableStringUtils;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.dialog.ProgressDialog;

import app.board.GoUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * School hall screen. With the school VIP flag it loads the user's school, unread invites and the
 * school list. Without the flag it only shows a tip on how to get the feature.
 */
public class SchoolHallActivity extends CustomBindingModelActivity<ActivitySchoolHallBinding, SchoolHallViewModel> {

    public UserSchoolEntity.DataBean currentSchool;

    private void onBackClick(View view) {
        VoiceUtil.setSoundSource(this, R.raw.button);
        finish();
    }

    private void onSchoolListClick(View view) {
        VoiceUtil.setSoundSource(this, R.raw.button);
        SchoolListDialog dialog = new SchoolListDialog();
        // Switching school can change everything on screen, so dismissing the dialog reloads all
        // three sources.
        dialog.setOnDismissListener(this::reloadAll);
        dialog.showAllowingStateLoss(getSupportFragmentManager(), "SchoolListDialog");
    }

    private void onActivateCardClick(View view) {
        if (GoUtils.isQuickClick()) return;

        VoiceUtil.setSoundSource(this, R.raw.button);
        ActivateCardDialog activateCardDialog = new ActivateCardDialog();
        // Activating a card can grant the school feature, so the listener reloads everything.
        activateCardDialog.setListener(this::reloadAll);
        activateCardDialog.showAllowingStateLoss(getSupportFragmentManager(), "ActivateCardDialog");
    }

    private void setSchoolLabelVisible(Boolean hasUnreadNotice) {
        // The LiveData value may be null, which counts as no unread notices.
        if (hasUnreadNotice != null && hasUnreadNotice) {
            dataBinding.fifthIconImage.setVisibility(View.VISIBLE);
        } else {
            dataBinding.fifthIconImage.setVisibility(View.GONE);
        }
    }

    private void showLatestNotice(NoticeListEntity.NoticeBean latestNotice) {
        if (latestNotice != null) {
            dataBinding.leftPanel.setVisibility(View.VISIBLE);
            dataBinding.giftImage.setVisibility(View.VISIBLE);

            dataBinding.nameText.setSelected(true);
            dataBinding.nameText.setText("最新公告：" + latestNotice.topic);
        } else {
            // The panel stays visible even when there is no notice; only the gift icon and the
            // text are cleared.
            dataBinding.leftPanel.setVisibility(View.VISIBLE);
            dataBinding.giftImage.setVisibility(View.GONE);

            dataBinding.nameText.setText("");
        }
    }

    private void onInviteClick(View view) {
        if (GoUtils.isQuickClick()) return;

        VoiceUtil.setSoundSource(this, R.raw.button);
        showInviteDialog();
    }

    private void onInviteOtherClick(View view) {
        if (GoUtils.isQuickClick()) return;

        VoiceUtil.setSoundSource(this, R.raw.button);
        showInviteDialog();
    }

    public static void onNoOpClick(View view) {
    }


    /**
     * Both icons follow the single unread-invite flag. Null counts as no unread invites.
     */
    private void setPanelVisible(Boolean hasUnreadInvite) {
        if (hasUnreadInvite != null && hasUnreadInvite) {
            dataBinding.thirdIconImage.setVisibility(View.VISIBLE);
            dataBinding.firstIconImage.setVisibility(View.VISIBLE);
        } else {
            dataBinding.thirdIconImage.setVisibility(View.GONE);
            dataBinding.firstIconImage.setVisibility(View.GONE);
        }
    }


    private void updateSchoolListVisibility(SchoolListEntity schoolListEntity) {
        // The school switcher panel is shown only when at least one school is listed.
        if (schoolListEntity == null || schoolListEntity.data == null || schoolListEntity.data.isEmpty()) {
            dataBinding.rightPanel.setVisibility(View.GONE);

            return;
        }

        dataBinding.rightPanel.setVisibility(View.VISIBLE);
    }

    private void onUserSchoolLoaded(UserSchoolEntity userSchoolEntity) {
        // In this class only this callback hides the spinner that reloadAll shows, so it runs on
        // every outcome, including null.
        ProgressDialog.hide();

        // No school is bound yet, so the list layout is shown instead of school details.
        if (userSchoolEntity == null || userSchoolEntity.data == null) {
            showNoSchoolState();
            return;
        }

        currentSchool = userSchoolEntity.data;
        showSchoolInfo(currentSchool);
        // The unread flag and the latest notice both depend on the school just loaded, so they are
        // requested only after it arrives.
        viewModel.loadUnreadNotice(userSchoolEntity.data.schoolId, userSchoolEntity.data.userCode);
        viewModel.loadLatestNotice(currentSchool.schoolId);
    }

    private void reloadSchoolInfo() {
        // Called when the notice list closes. Only the unread flag is refreshed, since reading
        // notices changes nothing else on this screen.
        if (currentSchool == null) return;

        viewModel.loadUnreadNotice(currentSchool.schoolId, currentSchool.userCode);
    }

    private void onNoticeClick(View view) {
        // Ignored until the user's school has loaded.
        if (currentSchool == null) {
            return;
        }

        VoiceUtil.setSoundSource(this, R.raw.button);

        NoticeListDialog dialog = new NoticeListDialog();
        dialog.setSchoolId(currentSchool.schoolId)
                .setDismissCallback(this::reloadSchoolInfo);
        dialog.showAllowingStateLoss(getSupportFragmentManager(), "NoticeListDialog");
    }

    private void onMemberClick(View view) {
        if (currentSchool == null) return;

        VoiceUtil.setSoundSource(this, R.raw.button);

        Intent intent = new Intent(this, SchoolMemberActivity.class);
        // The key "SCHOOL_ID" must match the key SchoolMemberActivity reads.
        intent.putExtra("SCHOOL_ID", currentSchool.schoolId);
        startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    public final void observeViewModel() {
        viewModel.getUserSchool().observe(this, this::onUserSchoolLoaded);
        viewModel.hasUnreadNotice().observe(this, this::setSchoolLabelVisible);
        viewModel.getLatestNotice().observe(this, this::showLatestNotice);
        viewModel.hasUnreadInvite().observe(this, this::setPanelVisible);
        viewModel.getSchoolList().observe(this, this::updateSchoolListVisibility);
    }

    /**
     * Pad and phone use separate artwork; hasMechanism picks the home icon, otherwise the phone
     * icon.
     */
    public final void setSchoolIconByState(boolean hasMechanism) {
        if (DeviceUtils.isPad(this)) {
            dataBinding.backImage.setImageResource(hasMechanism ? R.drawable.icon_school_hall_home_pad : R.drawable.icon_school_hall_phone_pad);
        } else {
            dataBinding.backImage.setImageResource(hasMechanism ? R.drawable.icon_school_hall_home : R.drawable.icon_school_hall_phone);
        }
    }

    public final void reloadAll() {
        ProgressDialog.show(this);
        // The three loads are independent. Each result updates its own part of the screen through
        // the observers set in observeViewModel.
        viewModel.loadUserSchool(InfoManager.getInstance().getSelsatoNum());
        viewModel.loadUnreadInvite();
        viewModel.loadSchoolList();
    }

    public final void showInviteDialog() {
        InviteListDialog dialog = new InviteListDialog();
        dialog.setOnDismissListener(this::reloadAll);
        dialog.showAllowingStateLoss(getSupportFragmentManager(), "InviteListDialog");
    }

    public final void showNoSchoolState() {
        setSchoolIconByState(false);

        // INVISIBLE rather than GONE keeps the content area's space, so the surrounding layout
        // does not shift.
        dataBinding.contentLayout.setVisibility(View.INVISIBLE);
        dataBinding.petLayout.setVisibility(View.GONE);
        dataBinding.listLayout.setVisibility(View.VISIBLE);
        dataBinding.bottomLayout.setVisibility(View.GONE);
    }

    public final void showSchoolInfo(UserSchoolEntity.DataBean userSchoolEntity) {
        if (userSchoolEntity == null) return;
        setSchoolIconByState(true);

        dataBinding.contentLayout.setVisibility(View.VISIBLE);
        dataBinding.petLayout.setVisibility(View.GONE);
        dataBinding.listLayout.setVisibility(View.GONE);
        dataBinding.bottomLayout.setVisibility(View.VISIBLE);

        // Names longer than 8 characters use the second text view, so a 9-character name shows
        // secondStrokeText. Both views always get the text, so only visibility changes between
        // them.
        if (!TextUtils.isEmpty(userSchoolEntity.schoolName) && userSchoolEntity.schoolName.length() > 8) {
            dataBinding.secondStrokeText.setVisibility(View.VISIBLE);
            dataBinding.firstStrokeText.setVisibility(View.INVISIBLE);
        } else {
            dataBinding.secondStrokeText.setVisibility(View.INVISIBLE);
            dataBinding.firstStrokeText.setVisibility(View.VISIBLE);
        }

        dataBinding.secondStrokeText.setText(userSchoolEntity.schoolName);
        dataBinding.firstStrokeText.setText(userSchoolEntity.schoolName);
        // The label prefix is four characters long, matching the 0 and 4 passed with it. A label
        // of a different length would need these bounds changed.
        dataBinding.thirdLabel.setText(SpannableStringUtils.getString("学校编号   " + userSchoolEntity.schoolId, 0, 4, 15,
                ContextCompat.getColor(this, R.color.gray_2a2a2a)));
        dataBinding.secondLabel.setText(SpannableStringUtils.getString("学校地址   " + userSchoolEntity.street, 0, 4, 15,
                ContextCompat.getColor(this, R.color.gray_2a2a2a)));
        dataBinding.fifthLabel.setText(SpannableStringUtils.getString("机构会员\n剩余" + userSchoolEntity.schoolVipRemainingDay + "天", 0, 4, 17,
                ContextCompat.getColor(this, R.color.blue_2572d3)));
    }

    public final void showNoMechanismTip() {
        dataBinding.petLayout.setVisibility(View.VISIBLE);

        String message = "你还没有开通机构功能,请联系所在机构购买机构卡。之后使用激活码激活！所在机构没有机构会员卡怎么办？";

        // 使用 SpannableString 让末尾问句可点击
        SpannableString spannableString = new SpannableString(message);
        // Offset 34 is where the closing question begins; the first 34 characters run up to and
        // including "激活！". Editing the message text means moving this offset in both spans.
        spannableString.setSpan(new SelsatoClickSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (GoUtils.isQuickClick()) return;

                VoiceUtil.setSoundSource(SchoolHallActivity.this, R.raw.button);

                ContactSchoolDialog contactSchoolDialog = new ContactSchoolDialog();
                contactSchoolDialog.show(getSupportFragmentManager(), "ContactSchoolDialog");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(SchoolHallActivity.this, R.color.blue_4384E8));
            }
        }, 34, message.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Uses the same range as the click span, so the clickable question is also drawn at 22dp.
        spannableString.setSpan(new AbsoluteSizeSpan(AutoSizeUtils.dp2px(KidsApplication.instance, 22)),
                34, message.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        dataBinding.secondButtonImage.setText(spannableString);
        // Without a movement method the TextView never delivers clicks to the ClickableSpan.
        dataBinding.secondButtonImage.setMovementMethod(new ClickableSpanMethod(ContextCompat.getColor(this, R.color.gray_D6D7DB)));
    }

    @Override
    public void initData() {
        if (!DeviceUtils.isPad(this)) return;

        // This is the initial pad icon; setSchoolIconByState replaces it once the school state is
        // known.
        dataBinding.backImage.setImageResource(R.drawable.icon_school_hall_phone_pad);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.titleLayout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = 0;
        layoutParams.dimensionRatio = "h,16:9";
        dataBinding.titleLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void initViewData() {
        super.initViewData();

        // 监听 ViewModel
        observeViewModel();

        // 播放 BGM
        initPlayer("file:///android_asset/bgm/kids_school_hall.mp3");

        // 设置 animationView
        if (InfoManager.getInstance().getUserInformation().resource != null) {
            dataBinding.animationView.setAnimationFromUrl(InfoManager.getInstance().getUserInformation().resource.itemDetail.waiting);
            dataBinding.animationView.playAnimation();
        }

        // 显示 pet
        if (InfoManager.getInstance().getPetBean().hasPet) {
            dataBinding.petView.setVisibility(View.VISIBLE);
            dataBinding.petView.updateView(InfoManager.getInstance().getPetBean(),
                    false, false, null);
        }

        // 点击事件
        dataBinding.shareImage.setOnClickListener(this::onBackClick);
        dataBinding.rightPanel.setOnClickListener(this::onSchoolListClick);
        dataBinding.sixthButtonImage.setOnClickListener(this::onActivateCardClick);
        dataBinding.fourthIconImage.setOnClickListener(this::onInviteClick);
        dataBinding.secondIconImage.setOnClickListener(this::onInviteOtherClick);
        // A no-op listener still makes the panel clickable, so taps on it are consumed instead of
        // reaching the views beneath.
        dataBinding.leftPanel.setOnClickListener(SchoolHallActivity::onNoOpClick);
        dataBinding.thirdButtonImage.setOnClickListener(this::onMemberClick);
        dataBinding.fourthButtonImage.setOnClickListener(this::onNoticeClick);

        // 判断是否有机构
        boolean hasMechanism = InfoManager.getInstance().getUserInformation().schoolVipFlag;

        // Without the flag no school, invite or list load is started.
        if (hasMechanism) {
            //有机构,拉取 学校列表,用户学校
            reloadAll();
        } else {
            //无机构不显示机构功能
            showNoMechanismTip();
        }
    }
}
