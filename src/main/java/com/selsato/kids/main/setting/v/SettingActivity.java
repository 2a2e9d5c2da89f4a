/*
 * Runs a settings screen with four tabs. The tabs swap four content fragments inside
 * R.id.layout_content, and the screen also plays a background track, animates four switch toggles
 * and closes on a button. initViewData creates all four fragments once, adds only the
 * system-settings fragment and records it in currentFragment. Each tab change hides
 * currentFragment, shows or adds the chosen fragment, then makes that fragment the new
 * currentFragment. The switch handlers only slide and reskin their own switch and store nothing,
 * while tab taps and the close button also play a click sound through VoiceUtil.
 */
package com.selsato.kids.main.setting.v;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivitySettingBinding;
import com.selsato.kids.main.setting.vm.SettingViewModel;
import com.selsato.kids.utils.voice.VoiceUtil;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 设置页面
 */
public class SettingActivity extends CustomBindingModelActivity<ActivitySettingBinding, SettingViewModel> {
    /**
     * The fragment now visible in layout_content; every tab switch hides it first, so it must be
     * reassigned after each switch or the previous fragment would stay visible.
     */
    public Fragment currentFragment;
    /**
     * Cached from getSupportFragmentManager in initViewData and null before that call.
     */
    public FragmentManager fragmentManager;
    /**
     * All four fragment fields are built once in initViewData and reused on every tab switch, so a
     * fragment keeps its state when hidden instead of being rebuilt.
     */
    public SystemSettingFragment systemSettingFragment;
    public MyAccountFragment myAccountFragment;
    public MySchoolCardFragment mySchoolCardFragment;
    public AboutUsFragment aboutUsFragment;

    @Override
    public void initData() {
        super.initData();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void initViewData() {
        // Forces the window to fill the screen before the base class setup runs.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        super.initViewData();
        // Hands the base class player the asset path of the background track.
        initPlayer("file:///android_asset/bgm/kids_home.mp3");
        //初始化fragment
        systemSettingFragment = new SystemSettingFragment();
        myAccountFragment = new MyAccountFragment();
        mySchoolCardFragment = new MySchoolCardFragment();
        aboutUsFragment = new AboutUsFragment();
        fragmentManager = getSupportFragmentManager();
        // Only the system tab is added at start; the other three are added the first time their
        // tab is selected. commitAllowingStateLoss commits even after state is saved, at the cost
        // of the change possibly not being restored.
        fragmentManager.beginTransaction().add(R.id.layout_content, systemSettingFragment).commitAllowingStateLoss();
        // Must point at the fragment just added so the first tab switch hides it.
        currentFragment = systemSettingFragment;
        //fragment切换
        dataBinding.tabGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switchFragmentByTab(group, checkedId);
        });
        // Each switch gets its own handler because each uses its own pair of on/off drawables.
        dataBinding.firstSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> animateFirstSwitch(buttonView, isChecked));
        dataBinding.secondSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> animateSecondSwitch(buttonView, isChecked));
        dataBinding.thirdSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> animateThirdSwitch(buttonView, isChecked));
        dataBinding.fourthSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> animateFourthSwitch(buttonView, isChecked));
        //关闭设置
        dataBinding.closeButton.setOnClickListener(this::onBackClicked);
    }

    /**
     * Every case runs the same steps for a different fragment: a click sound, then either
     * hide-current-and-show if the fragment is already added, or hide-current-and-add if not, then
     * reassign currentFragment. Example: starting on system, tapping the account tab finds
     * myAccountFragment not added, so system is hidden and the account fragment added; tapping
     * system again finds it added, so the account fragment is hidden and system shown.
     */
    private void switchFragmentByTab(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.tab_system_btn: {
                VoiceUtil.setSoundSource(this, R.raw.click_default);

                if (systemSettingFragment.isAdded()) {
                    fragmentManager.beginTransaction().hide(currentFragment).show(systemSettingFragment).commitAllowingStateLoss();
                } else {
                    // The remove is committed as its own transaction ahead of the add; both are
                    // queued on the manager and run in that order.
                    fragmentManager.beginTransaction().remove(systemSettingFragment).commit();
                    fragmentManager.beginTransaction().hide(currentFragment).add(R.id.layout_content, systemSettingFragment).commitAllowingStateLoss();
                }
                currentFragment = systemSettingFragment;
                break;
            }
            case R.id.tab_my_btn: {
                VoiceUtil.setSoundSource(this, R.raw.click_default);

                if (myAccountFragment.isAdded()) {
                    fragmentManager.beginTransaction().hide(currentFragment).show(myAccountFragment).commitAllowingStateLoss();
                } else {
                    fragmentManager.beginTransaction().remove(myAccountFragment).commit();
                    fragmentManager.beginTransaction().hide(currentFragment).add(R.id.layout_content, myAccountFragment).commitAllowingStateLoss();
                }
                currentFragment = myAccountFragment;
                break;
            }
            case R.id.tab_card_btn: {
                VoiceUtil.setSoundSource(this, R.raw.click_default);

                if (mySchoolCardFragment.isAdded()) {
                    fragmentManager.beginTransaction().hide(currentFragment).show(mySchoolCardFragment).commitAllowingStateLoss();
                } else {
                    fragmentManager.beginTransaction().remove(mySchoolCardFragment).commit();
                    fragmentManager.beginTransaction().hide(currentFragment).add(R.id.layout_content, mySchoolCardFragment).commitAllowingStateLoss();
                }
                currentFragment = mySchoolCardFragment;
                break;
            }
            case R.id.tab_about_btn: {
                VoiceUtil.setSoundSource(this, R.raw.click_default);

                if (aboutUsFragment.isAdded()) {
                    fragmentManager.beginTransaction().hide(currentFragment).show(aboutUsFragment).commitAllowingStateLoss();
                } else {
                    fragmentManager.beginTransaction().remove(aboutUsFragment).commit();
                    fragmentManager.beginTransaction().hide(currentFragment).add(R.id.layout_content, aboutUsFragment).commitAllowingStateLoss();
                }
                currentFragment = aboutUsFragment;
                break;
            }
            // Unknown ids change nothing, so currentFragment still names the visible fragment.
            default:
                break;
        }
    }

    /**
     * Checked slides the switch to translationX 0 and unchecked to 19.5dp, which AutoSizeUtils
     * converts to pixels (about 39px where 1dp is 2px). The background swaps between the n
     * drawable (checked) and the f drawable (unchecked).
     */
    private void animateFirstSwitch(CompoundButton buttonView, boolean isChecked) {
        dataBinding.firstSwitch.animate().translationX(AutoSizeUtils.dp2px(this, isChecked ? 0 : 19.5f));
        dataBinding.firstSwitch.setBackgroundResource(isChecked ? R.drawable.setting_switch_n : R.drawable.setting_switch_f);
    }

    /**
     * Same slide as the first switch, but with the bt_kaiguan drawables.
     */
    private void animateSecondSwitch(CompoundButton buttonView, boolean isChecked) {
        dataBinding.secondSwitch.animate().translationX(AutoSizeUtils.dp2px(this, isChecked ? 0 : 19.5f));
        dataBinding.secondSwitch.setBackgroundResource(isChecked ? R.drawable.bt_kaiguan_n : R.drawable.bt_kaiguan_f);
    }

    /**
     * Same slide as the first switch, but with the _2 drawables.
     */
    private void animateThirdSwitch(CompoundButton buttonView, boolean isChecked) {
        dataBinding.thirdSwitch.animate().translationX(AutoSizeUtils.dp2px(this, isChecked ? 0 : 19.5f));
        dataBinding.thirdSwitch.setBackgroundResource(isChecked ? R.drawable.setting_switch_n_2 : R.drawable.setting_switch_f_2);
    }

    /**
     * Same slide as the first switch, but with the _3 drawables.
     */
    private void animateFourthSwitch(CompoundButton buttonView, boolean isChecked) {
        dataBinding.fourthSwitch.animate().translationX(AutoSizeUtils.dp2px(this, isChecked ? 0 : 19.5f));
        dataBinding.fourthSwitch.setBackgroundResource(isChecked ? R.drawable.setting_switch_n_3 : R.drawable.setting_switch_f_3);
    }

    /**
     * 退出设置界面
     */
    private void onBackClicked(View view) {
        // The click sound is requested before finish() closes the screen.
        VoiceUtil.setSoundSource(SettingActivity.this, R.raw.click_default);

        finish();
    }
}
