/*
 * A screen that shows the account profile held by InfoManager and lets the user edit it. Most taps
 * open a dialog or activity, or call a view-model update. Update results come back through four
 * LiveData observers. Each observer writes the change into InfoManager's user information,
 * persists it, and redraws the screen through refreshUserInfo. A gender change also reloads the
 * whole profile from the server. That reload re-resolves the user and pet avatars and posts bus
 * events so other screens can refresh.
 */
package com.selsato.kids.main.setting.v;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.selsato.b_applib.databus.LiveDataBus;
import com.selsato.b_applib.image.ImageLoaderUtils;
import com.selsato.b_applib.log.GxyLogger;
import com.selsato.b_applib.ui.fragment.BaseBindingModelFragment;
import com.selsato.kids.R;
import com.selsato.kids.databinding.FragmentMyAccountBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.information.bean.PetBean;
import com.selsato.kids.information.bean.UserInformationBean;
import com.selsato.kids.main.person_info.v.TimeAreaSelectDialog;
import com.selsato.kids.main.setting.vm.SettingViewModel;
import com.selsato.kids.main.splash.m.UserInformationEntity;
import com.selsato.kids.main.splash.vm.SplashViewModel;
import com.selsato.kids.main.vip.v.VipActivity;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.utils.LogoutUtil;
import com.selsato.kids.utils.MapUtil;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.dialog.ProgressDialog;
import com.selsato.kids.view.dialog.TitleInformDialog;
import com.selsato.kids.view.picker.AreaBean;
import com.selsato.kids.view.picker.DateBean;
import com.selsato.kids.websocket.bean.DateTimeBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.board.GoUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MyAccountFragment extends BaseBindingModelFragment<FragmentMyAccountBinding, SettingViewModel> {

    private void refreshNickName() {
        dataBinding.fourteenthText.setText(InfoManager.getInstance().getUserInformation().nickname);
    }

    private void onNickNameClick(View view) {
        // After the nickname dialog closes, only the nickname text is redrawn from InfoManager,
        // not the whole profile.
        new ChangeNickNameDialog().setDismissListener(() -> refreshNickName()).showAllowingStateLoss(requireActivity().getSupportFragmentManager(), "ChangeNickNameDialog");
    }

    public static void onPendingFeatureClick(View view) {
        if (GoUtils.isQuickClick()) {
            return;
        }
        GxyToastUtils.showToast("待实现");
    }

    private void onLogoutClick(View view) {
        if (GoUtils.isQuickClick()) return;
        VoiceUtil.setSoundSource(requireActivity(), R.raw.popup);
        TitleInformDialog titleInformDialog = new TitleInformDialog();
        // Logout runs only when the user confirms; the popup sound plays before the dialog
        // appears.
        titleInformDialog.setMessage("是否退出登录").setConfirmListener(() -> LogoutUtil.logOut()).showAllowingStateLoss(requireActivity().getSupportFragmentManager(), "TitleInformDialog");
    }

    private void onUnregisterClick(View view) {
        if (GoUtils.isQuickClick()) return;
        startActivity(new Intent(requireActivity(), UnregisterAccountActivity.class));
    }

    private void onVipClick(View view) {
        if (GoUtils.isQuickClick()) {
            return;
        }
        startActivity(new Intent(requireActivity(), VipActivity.class));
    }

    private void onChangePasswordClick(View view) {
        new ChangePsdDialog().showAllowingStateLoss(requireActivity().getSupportFragmentManager(), "ChangePsdDialog");
    }

    private void updateArea(AreaBean areaBean) {
        viewModel.updateAddress(InfoManager.getInstance().getUserName(), areaBean);
    }

    private void onAreaClick(View view) {
        if (GoUtils.isQuickClick()) {
            return;
        }
        // Mode 0 opens the area picker; the chosen AreaBean goes to updateAddress, and the result
        // comes back in onAreaChanged.
        new TimeAreaSelectDialog().setMode(0).setOnAreaSelectListener(this::updateArea).setAnimation(0).showAllowingStateLoss(requireActivity().getSupportFragmentManager(), "TimeAreaSelectDialog");
    }

    private void onCopySelsatoNumClick(View view) {
        if (GoUtils.isQuickClick()) {
            return;
        }
        VoiceUtil.setSoundSource(requireActivity(), R.raw.popup);
        ClipboardManager clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The Selsato number is copied as plain text with a fixed clip label.
        ClipData clip = ClipData.newPlainText("label", InfoManager.getInstance().getSelsatoNum());
        clipboard.setPrimaryClip(clip);
        GxyToastUtils.showToast("文本已复制到剪贴板");
    }

    private void onGenderClick(View view) {
        if (GoUtils.isQuickClick()) {
            return;
        }
        // The progress dialog shown here is hidden in onGenderChanged.
        ProgressDialog.show(requireActivity());
        int genderNum;
        // Toggles between gender 1 and 2; any stored value other than 1, including 0, becomes 1.
        if (InfoManager.getInstance().getUserInformation().gender == 1) {
            genderNum = 2;
        } else {
            genderNum = 1;
        }
        viewModel.updateGender(InfoManager.getInstance().getUserName(), genderNum);
    }

    private void onBirthdayPicked(DateBean dateBean) {
        Calendar idate = Calendar.getInstance();
        // DateBean months are 1-based and Calendar months 0-based, so a picked month 3 is set as
        // Calendar month 2.
        idate.set(dateBean.year, dateBean.month - 1, dateBean.day);
        // set(year, month, day) leaves the time fields as they were, so the formatted string
        // carries the current time of day after the picked date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String start = sdf.format(idate.getTime());
        GxyLogger.i("TAG", "" + dateBean.year + " " + dateBean.month + " " + dateBean.day + "\n" + start);
        viewModel.updateBirthday(InfoManager.getInstance().getUserName(), start, dateBean);
    }

    private void onBirthdayClick(View view) {
        if (GoUtils.isQuickClick()) {
            return;
        }
        // Mode 1 opens the date picker, starting at the stored birthday or today when none is
        // stored.
        new TimeAreaSelectDialog().setMode(1).setOnDateSelectListener(this::onBirthdayPicked).setInitialDate(getBirthdayDate(InfoManager.getInstance().getUserInformation())).setAnimation(0).showAllowingStateLoss(requireActivity().getSupportFragmentManager(), "TimeAreaSelectDialog");
    }

    private void onGenderChanged(Integer gender) {
        ProgressDialog.hide();
        if (null != gender) {
            GxyToastUtils.showToast("修改成功");
            InfoManager.getInstance().getUserInformation().gender = gender;
            InfoManager.getInstance().writeUserInformation();
            // A second progress dialog covers the profile reload, and onProfileUpdated hides it.
            ProgressDialog.show(requireActivity());
            viewModel.loadUserInfo(InfoManager.getInstance().getSelsatoNum());
        }
    }

    private void onProfileUpdated(UserInformationEntity userInformationEntity) {
        ProgressDialog.hide();
        if (null != userInformationEntity) {
            PetBean entity = InfoManager.getInstance().getPetBean();
            // The pet avatar is re-resolved from the resource list only when the user has a pet;
            // the user avatar is re-resolved every time.
            if (entity.hasPet) {
                entity.resource = SplashViewModel.findStoreBean(userInformationEntity.data.petAvatarId, InfoManager.getInstance().getResList());
                InfoManager.getInstance().writePetBean();
            }
            InfoManager.getInstance().getUserInformation().resource = SplashViewModel.findStoreBean(userInformationEntity.data.avatarId, InfoManager.getInstance().getResList());
            InfoManager.getInstance().writeUserInformation();
            refreshUserInfo();
            // Both events carry an empty payload; they only signal other observers that the
            // profiles changed.
            LiveDataBus.postEvent("PERSON_CHANGE_PROFILE", new Object());
            LiveDataBus.postEvent("PET_CHANGE_PROFILE", new Object());
        }
    }

    private void onBirthdayChanged(DateBean birthday) {
        if (null != birthday) {
            GxyToastUtils.showToast("修改成功");
            UserInformationBean userInformationBean = InfoManager.getInstance().getUserInformation();
            // A missing birthday object, or one without a date, is replaced by a fresh
            // DateTimeBean before its date fields are written.
            if (null == userInformationBean.birthday || null == userInformationBean.birthday.date) {
                userInformationBean.birthday = new DateTimeBean();
            }
            userInformationBean.birthday.date.year = birthday.year;
            userInformationBean.birthday.date.month = birthday.month;
            userInformationBean.birthday.date.day = birthday.day;
            InfoManager.getInstance().writeUserInformation();
            refreshUserInfo();
        }
    }

    private void onAreaChanged(AreaBean area) {
        if (null != area) {
            UserInformationBean userInformationBean = InfoManager.getInstance().getUserInformation();
            userInformationBean.province = area.provinceName;
            userInformationBean.city = area.cityName;
            InfoManager.getInstance().writeUserInformation();
            refreshUserInfo();
        }
    }

    @SuppressLint("SetTextI18n")
    public final void refreshUserInfo() {
        dataBinding.ninthText.setText(InfoManager.getInstance().getSelsatoNum() + "");
        dataBinding.levelView.setText(MapUtil.getLevelNameMap(InfoManager.getInstance().getUserInformation().level));
        UserInformationBean userInformationBean = InfoManager.getInstance().getUserInformation();
        dataBinding.fourteenthText.setText(userInformationBean.nickname);
        dataBinding.sixteenthText.setText(maskAccount(InfoManager.getInstance().getSelfInfoBean().account));
        // Province and city are joined with a single space.
        dataBinding.firstText.setText(userInformationBean.province + " " + userInformationBean.city);
        // Gender 1 shows the male label and boy image; every other value shows the female label
        // and girl image.
        dataBinding.seventhText.setText(userInformationBean.gender == 1 ? "男" : "女");
        dataBinding.imageView.setImageResource(userInformationBean.gender == 1 ? R.mipmap.my_account_boy : R.mipmap.my_account_girl);
        // The age is written only for a stored birthday with a nonzero year; otherwise the age
        // text keeps its layout value.
        if (null != userInformationBean.birthday && null != userInformationBean.birthday.date && 0 != userInformationBean.birthday.date.year) {
            dataBinding.thirdText.setText(GoUtils.yearsBetween(userInformationBean.birthday.date.year, userInformationBean.birthday.date.month, userInformationBean.birthday.date.day) + "岁");
        }
        // The avatar is loaded only when a resource has been resolved; otherwise the image view is
        // left unchanged.
        if (userInformationBean.resource != null)
            ImageLoaderUtils.loadImageView(requireActivity(), userInformationBean.resource.itemDetail.circularPhoto, dataBinding.firstImage);
    }

    public void initViewData() {
        // Observers are registered before refreshUserInfo draws the first state.
        observeViewModel();
        dataBinding.sixthImage.setOnClickListener(this::onNickNameClick);
        dataBinding.eighthImage.setOnClickListener(this::onVipClick);
        dataBinding.fifthText.setOnClickListener(this::onChangePasswordClick);
        dataBinding.thirdImage.setOnClickListener(this::onAreaClick);
        dataBinding.clickScaleImage.setOnClickListener(this::onCopySelsatoNumClick);
        dataBinding.fifthImage.setOnClickListener(this::onGenderClick);
        dataBinding.fourthImage.setOnClickListener(this::onBirthdayClick);
        dataBinding.seventhImage.setOnClickListener(MyAccountFragment::onPendingFeatureClick);
        dataBinding.twelfthText.setOnClickListener(this::onLogoutClick);
        dataBinding.sixthText.setOnClickListener(this::onUnregisterClick);
        refreshUserInfo();
    }

    public void onResume() {
        super.onResume();
        UserInformationBean userInformationBean = InfoManager.getInstance().getUserInformation();
        // Runs on each resume, so returning from VipActivity shows the current VIP flag.
        dataBinding.eighthImage.setImageResource(userInformationBean.vipFlag ? R.mipmap.vipped : R.mipmap.to_vip);
        ViewGroup.LayoutParams layoutParams = dataBinding.eighthImage.getLayoutParams();
        // The icon width depends on the flag: 36.5 dp when VIP and 53 dp when not, converted to
        // pixels through AutoSizeUtils.
        layoutParams.width = AutoSizeUtils.dp2px(requireActivity(), userInformationBean.vipFlag ? 36.5f : 53f);
        dataBinding.eighthImage.setLayoutParams(layoutParams);
    }

    public final void observeViewModel() {
        viewModel.getGender().observe(this, this::onGenderChanged);
        viewModel.getUserInfo().observe(this, this::onProfileUpdated);
        viewModel.getBirthday().observe(this, this::onBirthdayChanged);
        viewModel.getAddress().observe(this, this::onAreaChanged);
    }

    public DateBean getBirthdayDate(UserInformationBean userInformationBean) {
        DateBean dateBean;
        if (null != userInformationBean.birthday && null != userInformationBean.birthday.date && 0 != userInformationBean.birthday.date.year) {
            dateBean = new DateBean(userInformationBean.birthday.date.year, userInformationBean.birthday.date.month, userInformationBean.birthday.date.day);
        } else {
            // Falls back to today; MONTH gets 1 added so the DateBean stays 1-based, matching what
            // onBirthdayPicked expects.
            dateBean = new DateBean(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        }
        return dateBean;
    }

    // Hides the 4th to 7th characters of the account
    public final String maskAccount(String account) {
        // Empty, null and short accounts are returned unchanged, since substring(7) needs at least
        // eight characters.
        if (TextUtils.isEmpty(account) || account.length() <= 7) {
            return account;
        }
        // For example, "13812345678" becomes "138****5678".
        return account.substring(0, 3) + "****" + account.substring(7);
    }
}
