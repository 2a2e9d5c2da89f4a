/*
 * Runs the app's entry screen: a timed loading bar, then an optional upgrade prompt, privacy and
 * permission consent, and either token auto-login or a login form that also covers SMS login,
 * registration and password reset. Control moves through LiveData callbacks: version info leads to
 * proceedAfterPrivacy, then checkLoginStatus, then handleCheckToken or showLoginForm, and any
 * successful login calls startLoading. startLoading starts splashTimer and the initial data load,
 * and the timer opens HomeActivity when it finishes. splashTimer is held at a fixed point until
 * the load callback sets ready and resumes it. selfInfo is the shared user record that the login
 * paths update and the form reads from.
 */
package com.selsato.kids.main.splash.v;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.selsato.b_applib.log.GxyLogger;
import com.selsato.kids.KidsApplication;
import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.base.WebViewActivity;
import com.selsato.kids.databinding.ActivitySplashBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.information.bean.SelfInfoBean;
import com.selsato.kids.main.home.v.HomeActivity;
import com.selsato.kids.main.setting.m.VersionInfoEntity;
import com.selsato.kids.main.setting.v.UpgradeDialog;
import com.selsato.kids.main.splash.m.CheckTokenEntity;
import com.selsato.kids.main.splash.m.LoadingTipsBean;
import com.selsato.kids.main.splash.m.LoginEntity;
import com.selsato.kids.main.splash.vm.SplashViewModel;
import com.selsato.kids.network.GxyHeaderInterceptor;
import com.selsato.kids.network.entity.StringEntity;
import com.selsato.kids.utils.ClickableSpanMethod;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.SelsatoClickSpan;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.utils.ProjectUtil;
import com.selsato.kids.view.dialog.InformDialog;
import com.selsato.kids.view.dialog.TitleTextDialog;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

import timer.CountDownTimerExt;

/**
 * 闪屏界面
 */
@SuppressLint("CustomSplashScreen")
public class SplashActivity extends CustomBindingModelActivity<ActivitySplashBinding, SplashViewModel> {

    /**
     * 最小展示ms数
     */
    public final int splashDelay = 2000;
    /**
     * 初始数据加载完成标志位
     */
    public boolean ready = false;
    /**
     * Drives the loading bar over splashDelay ms. It is created in initViewData and started only
     * by startLoading.
     */
    public CountDownTimerExt splashTimer;
    /**
     * Created on the first tap of the country-code row and reused after that.
     */
    public CountryCodePopup countryCodePopup;
    /**
     * 本地信息
     */
    public SelfInfoBean selfInfo;

    /**
     * Random index into the tips list, picked once per screen creation.
     */
    public int tipIndex;

    /**
     * Tip shown in tvTips. It is kept so the chosen entry is still available after initViewData
     * returns.
     */
    public LoadingTipsBean loadingTip;

    /**
     * Holds the last retry dialog so showRetryDialog can dismiss it before showing a new one.
     */
    public InformDialog retryDialog;

    /**
     * Countdown for the resend button of the SMS code. It is cancelled before a new one starts and
     * again in onDestroy.
     */
    private CountDownTimer codeTimer;

    /**
     * Guards the form-only observers, because showLoginForm can run more than once.
     */
    private boolean formObserversAdded;

    @Override
    public void initViewData() {
        super.initViewData();
        // selfInfo must be set before anything below reads it, including the agreement checkbox
        // check and the later login callbacks.
        selfInfo = InfoManager.getInstance().getSelfInfoBean();

        ArrayList<LoadingTipsBean> loadingTipsBeanList = LoadingTipsBean.getLoadingTipsBeanList(this, "loading_tips.json");
        // nextInt(size) gives 0 to size-1. An empty tips list would make nextInt throw, so the
        // asset needs at least one entry.
        tipIndex = new Random().nextInt(loadingTipsBeanList.size());
        loadingTip = loadingTipsBeanList.get(tipIndex);
        dataBinding.tvTips.setText(loadingTip.value);

        // A saved account means the user agreed before, so the agreement box starts ticked.
        if (!TextUtils.isEmpty(selfInfo.account)) {
            dataBinding.cbAgreement.setChecked(true);
        }

        // Total 2000 ms with a 20 ms tick interval, so the bar and text refresh about 50 times per
        // second.
        splashTimer = new CountDownTimerExt(splashDelay, 20) {
            @Override
            public void onFinish() {
                // Reached only when the timer runs out, after any pause has been resumed by
                // onSplashReady.
                startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                finish();
            }

            @Override
            public void onTick(long v) {
                // value is splashDelay minus the tick argument. For example, an argument of 500
                // gives value 1500 and a = 100*1500/2000 = 75.
                long value = splashDelay - v;
                int a = (int) (100 * value / splashDelay);
                Log.d("CountDownTimerExt", "value: " + value + "   百分之 ： " + a);
                dataBinding.tvProgress.setText(String.format(Locale.CHINA, "正在加载 %d%% ...", a));
                dataBinding.progressLoading.setProgress(a);
                // Holds the bar at about 75% until the initial load reports back, so the home
                // screen never opens before data is ready. onSplashReady clears this hold.
                if (value >= 1500 && !ready) {
                    Log.i("CountDownTimerExt", "pause ");
                    splashTimer.pause();
                }
            }
        };

        // Both login results end in startLoading on success or showLoginForm on failure (null
        // entity).
        viewModel.getCheckTokenLiveData().observe(this, this::handleCheckToken);
        viewModel.getLoginLiveData().observe(this, this::handleLogin);

        // Sets ready and resumes the timer that onTick paused.
        viewModel.getLoadInitialLiveData().observe(this, this::onSplashReady);

        // The request is sent before the observer is attached. LiveData still hands its latest
        // value to an observer once the activity is started, so the result is not lost.
        viewModel.loadVersionInfo();
        viewModel.getVersionInfoLiveData().observe(this, this::handleVersionInfo);

        // The flag is cleared and written back before the dialog is shown, so the notice appears
        // only once per event.
        if (InfoManager.getInstance().getRuntimeInfo().multiLogin) {
            InfoManager.getInstance().getRuntimeInfo().multiLogin = false;
            InfoManager.getInstance().writeRuntimeInfo();
            new InformDialog()
                    .setMessage("此账号已在另一台设备上登录")
                    .hideCancelButton()
                    .showAllowingStateLoss(getSupportFragmentManager(), "InformDialog");
        }
    }

    @Override
    public void initData() {
        // Phones keep the images from the layout, and pads switch to the horizontal artwork.
        if (!DeviceUtils.isPad(this)) {
            return;
        }

        dataBinding.ivBackground.setImageResource(R.drawable.img_hor_pre);
        dataBinding.ivIcon.setImageResource(R.drawable.icon_hor_pre);

    }

    /**
     * A non-null entity means the stored token was accepted. null sends the user to manual login.
     */
    private void handleCheckToken(CheckTokenEntity checkTokenEntity) {
        if (checkTokenEntity != null) {
            //自动登录
            selfInfo.selsatoNum = checkTokenEntity.usercode;
            selfInfo.userName = checkTokenEntity.username;
            selfInfo.isLogin = true;
            selfInfo.nickName = checkTokenEntity.nickname;
            // Persisting here keeps the refreshed names and login state across restarts.
            InfoManager.getInstance().writeSelfInfoBean();

            // The stored token goes into the shared request header before startLoading fires
            // requests that need it.
            GxyHeaderInterceptor.token = selfInfo.token;
            startLoading();
        } else {
            showLoginForm();
        }
    }

    /**
     * A successful login updates selfInfo and stores the token through InfoManager.setToken, then
     * starts loading. A null result reopens the form.
     */
    private void handleLogin(LoginEntity loginEntity) {
        if (loginEntity != null) {
            // Credentials are saved only when "remember password" is ticked. Otherwise the earlier
            // saved values stay unless onRememberChecked cleared them.
            if (dataBinding.cbRememberPassword.isChecked()) {
                selfInfo.password = dataBinding.etPassword.getText();
                if (dataBinding.etPhone.getText() != null) {
                    selfInfo.account = dataBinding.etPhone.getText().toString();
                }
            }

            selfInfo.selsatoNum = loginEntity.usercode;
            selfInfo.userName = loginEntity.username;
            selfInfo.isLogin = true;
            selfInfo.nickName = loginEntity.nickname;
            selfInfo.refreshToken = loginEntity.refresh_token;

            // Runs before startLoading so that the initial load sends the new token.
            InfoManager.getInstance().setToken(loginEntity.token_type, loginEntity.access_token);

            startLoading();

            // Uses the values just stored in selfInfo, so it must come after setToken and the
            // field updates above.
            viewModel.notifyMultiWsUser(selfInfo.selsatoNum, selfInfo.accessToken, selfInfo.refreshToken);
        } else {
            showLoginForm();
        }
    }

    /**
     * The Boolean value is not inspected: any emission counts as ready.
     */
    private void onSplashReady(Boolean loadReady) {
        ready = true;
        splashTimer.resume();
    }

    /**
     * Every branch ends in proceedAfterPrivacy. With the upgrade dialog, that happens only when
     * the dialog's cancel listener fires.
     */
    private void handleVersionInfo(VersionInfoEntity versionInfoEntity) {
        if (versionInfoEntity != null && versionInfoEntity.data != null) {
            // The upgrade dialog is shown only when the server version is newer than the installed
            // version name. A missing body or missing data skips the upgrade step.
            if (ProjectUtil.isNewVersion(versionInfoEntity.data.version, ProjectUtil.getVersionName(this))) {
                UpgradeDialog upgradeDialog = new UpgradeDialog();
                upgradeDialog.setVersionInfo(versionInfoEntity.data);
                upgradeDialog.setCancelListener(this::proceedAfterPrivacy);
                upgradeDialog.showAllowingStateLoss(getSupportFragmentManager(), "UpgradeDialog");
            } else {
                proceedAfterPrivacy();
            }
        } else {
            proceedAfterPrivacy();
        }
    }

    /**
     * 展示登录表单
     */
    public final void showLoginForm() {
        // Hides the loading area. startLoading uses this GONE state to decide whether to fade the
        // area back in.
        dataBinding.layoutLoading.setVisibility(View.GONE);
        // The form is pre-filled only when both account and password were saved. Pre-filling also
        // ticks "remember", so the saved values are kept on the next login.
        if (!TextUtils.isEmpty(selfInfo.password) && !TextUtils.isEmpty(selfInfo.account)) {
            dataBinding.etPhone.setText(selfInfo.account);
            dataBinding.cbRememberPassword.setChecked(true);
            dataBinding.etPassword.setText(selfInfo.password);
        }

        // Fades the splash image out. The end listener then hides it and shows the logo and the
        // form.
        Animation alphaAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_out_to_in);
        alphaAnim.setInterpolator(new DecelerateInterpolator());
        alphaAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dataBinding.ivSplash.setVisibility(View.GONE);
                dataBinding.ivLogo.setVisibility(View.VISIBLE);
                dataBinding.layoutContent.setBackgroundResource(R.drawable.kuang_2);
                dataBinding.layoutForm.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        dataBinding.ivSplash.startAnimation(alphaAnim);

        //大logo
        dataBinding.ivLogo.setVisibility(View.VISIBLE);
        dataBinding.layoutContent.setBackgroundResource(R.drawable.kuang_2);
        dataBinding.layoutForm.setVisibility(View.VISIBLE);

        // The prefix has 10 characters and each title has 8, so the full text has 27 characters.
        String agreementText = "我已经详细阅读并同意" +
                "晨光学堂用户协议" + "、" +
                "儿童隐私保护声明";
        SpannableString spannableString = new SpannableString(agreementText);
        SelsatoClickSpan userAgreementSpan = new SelsatoClickSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                Intent it = new Intent(SplashActivity.this, WebViewActivity.class);
                it.putExtra("WEB_VIEW_URL", "https://chenguang.example/static/agreement");
                startActivity(it);
            }
        };
        SelsatoClickSpan privacySpan = new SelsatoClickSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent it = new Intent(SplashActivity.this, WebViewActivity.class);
                it.putExtra("WEB_VIEW_URL", "https://chenguang.example/static/privacy");
                startActivity(it);
            }
        };
        String userAgreement = "晨光学堂用户协议";
        // The user-agreement span covers indexes 10 to 18. The privacy span starts one past the
        // "、" at 18, so it covers 19 to 27.
        int userAgreementIdx = agreementText.indexOf(userAgreement);
        int privacyIdx = agreementText.indexOf("、");
        spannableString.setSpan(userAgreementSpan, userAgreementIdx, userAgreementIdx + userAgreement.length(), SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(privacySpan, privacyIdx + 1, privacyIdx + 1 + "儿童隐私保护声明".length(), SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
        dataBinding.tvAgreement.setText(spannableString);
        // A movement method lets the spans take taps. The colour passed in is presumably used as
        // the press highlight.
        dataBinding.tvAgreement.setMovementMethod(new ClickableSpanMethod(Color.parseColor("#22080e43")));

        dataBinding.tvVersion.setText(String.format(getResources().getString(R.string.version_name), AppUtils.getAppVersionName()));


        // Listeners are set again on every call. Each setter replaces the previous listener, so
        // repeats do not stack.
        dataBinding.btnSendCode.setOnClickListener(v -> onSendLoginCodeClick(v));

        dataBinding.btnLogin.setOnClickListener(v -> onLoginClick(v));

        dataBinding.btnSetPassword.setOnClickListener(v -> onResetPasswordClick(v));

        dataBinding.layoutCountryCode.setOnClickListener(v -> toggleCountryCodePopup(v));

        dataBinding.cbRememberPassword.setOnCheckedChangeListener((buttonView, isChecked) -> onRememberChecked(buttonView, isChecked));

        dataBinding.ivSwitchLoginMode.setOnClickListener(v -> toggleLoginMode(v));

        dataBinding.btnSmsLogin.setOnClickListener(v -> showSmsLoginMode(v));
        dataBinding.btnPasswordLogin.setOnClickListener(v -> showPasswordLogin(v));

        dataBinding.btnForgetPassword.setOnClickListener(v -> showResetPasswordMode(v));
        dataBinding.btnBackToLogin.setOnClickListener(v -> onSetPasswordClick(v));
        dataBinding.btnResetPasswordSubmit.setOnClickListener(v -> onResetPasswordSubmit(v));
        // Without this flag, every repeated showLoginForm would add new observer instances, and
        // each result would run once per registration.
        if (!formObserversAdded) {
            formObserversAdded = true;
            viewModel.getSmsCodeLiveData().observe(this, this::startCodeCountdown);

            // A forget-password result sends the user back to the login layout through
            // onRegisterCodeSent.
            viewModel.getForgetPasswordLiveData().observe(this, this::onRegisterCodeSent);
            viewModel.getRegisterLiveData().observe(this, this::onRegisterResult);
        }

    }


    /**
     * The popup is built lazily on the first tap, sized to the phone row and anchored under
     * viewCountryCodeAnchor. Later taps toggle it.
     */
    private void toggleCountryCodePopup(View v) {
        if (countryCodePopup != null) {
            if (countryCodePopup.isShowing()) {
                countryCodePopup.dismiss();
            } else {
                countryCodePopup.showAsDropDown(dataBinding.viewCountryCodeAnchor);
            }
        } else {
            countryCodePopup = new CountryCodePopup(this);
            countryCodePopup.initAnimators(dataBinding.layoutCountryCode);
            countryCodePopup.setOnCodeSelectListener(code -> onCountryCodeSelected(code));
            countryCodePopup.setWidth(dataBinding.layoutPhone.getWidth());
            countryCodePopup.showAsDropDown(dataBinding.viewCountryCodeAnchor);
        }
    }

    private void onCountryCodeSelected(int code) {
        // For example, code 1 is shown as "+1". The login and reset calls later strip the "+" from
        // this text.
        dataBinding.tvCountryCode.setText(String.format(Locale.CHINA, "+%d", code));
        countryCodePopup.dismiss();
    }

    /**
     * Unticking clears the saved credentials in memory only. Nothing is written here.
     */
    private void onRememberChecked(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            selfInfo.password = "";
            selfInfo.account = "";
        }
    }

    /**
     * Swaps between the code and password inputs and clears the field being hidden, so a stale
     * credential is not sent by onLoginClick, which branches on which layout is visible.
     */
    private void toggleLoginMode(View v) {
        if (dataBinding.layoutCode.getVisibility() == View.VISIBLE) {
            dataBinding.ivTitle.setImageResource(R.drawable.icon_md);
            dataBinding.layoutCode.setVisibility(View.GONE);
            dataBinding.layoutPassword.setVisibility(View.VISIBLE);
            dataBinding.ivSwitchLoginMode.setImageResource(R.drawable.yanjing_yan);
            dataBinding.etCode.setText("");
        } else {
            dataBinding.ivTitle.setImageResource(R.drawable.icon_yzm);
            dataBinding.layoutCode.setVisibility(View.VISIBLE);
            dataBinding.layoutPassword.setVisibility(View.GONE);
            dataBinding.ivSwitchLoginMode.setImageResource(R.drawable.yanjing_kai);
            dataBinding.etPassword.setText("");
        }
    }

    /**
     * Shows the agreement row and the SMS login layout with the code input in place of the
     * password input.
     */
    private void showSmsLoginMode(View v) {
        dataBinding.cbAgreement.setVisibility(View.VISIBLE);
        dataBinding.tvAgreement.setVisibility(View.VISIBLE);
        dataBinding.ivTitle.setImageResource(R.drawable.bg_erweima);
        dataBinding.layoutSmsLogin.setVisibility(View.VISIBLE);
        dataBinding.layoutLogin.setVisibility(View.GONE);
        showCodeForm(true);
        dataBinding.layoutSmsLogin.requestLayout();
        dataBinding.layoutLogin.requestLayout();
    }

    /**
     * Shows the agreement row and the password login layout, with the password input replacing the
     * code input.
     */
    private void showPasswordLogin(View v) {
        dataBinding.cbAgreement.setVisibility(View.VISIBLE);
        dataBinding.tvAgreement.setVisibility(View.VISIBLE);
        dataBinding.ivTitle.setImageResource(R.drawable.icon_md);
        dataBinding.layoutLogin.setVisibility(View.VISIBLE);
        dataBinding.layoutSmsLogin.setVisibility(View.GONE);
        showCodeForm(false);
        dataBinding.layoutLogin.requestLayout();
        dataBinding.layoutSmsLogin.requestLayout();
    }

    /**
     * The reset layout needs the code input. The agreement row is hidden because the agreement is
     * not checked on this path.
     */
    private void showResetPasswordMode(View v) {
        dataBinding.cbAgreement.setVisibility(View.GONE);
        dataBinding.tvAgreement.setVisibility(View.GONE);
        dataBinding.layoutResetPassword.setVisibility(View.VISIBLE);
        dataBinding.layoutLogin.setVisibility(View.GONE);
        showCodeForm(true);
        dataBinding.ivTitle.setImageResource(R.drawable.icon_zh);
        dataBinding.tvPasswordTitle.setText("新密码");
        dataBinding.etNewPassword.setHintText("请输入新密码");
        dataBinding.etConfirmPassword.setHintText("请在此确认新密码");
    }

    /**
     * Returns from the reset layout to the login layout.
     */
    private void onSetPasswordClick(View v) {
        showSetPasswordMode();
    }

    /**
     * 注册与重置密码要验证码和新密码，登录时回到密码输入
     */
    private void showCodeForm(boolean show) {
        // show=true shows the code input and linearTwo and hides the password input. false does
        // the reverse.
        dataBinding.layoutCode.setVisibility(show ? View.VISIBLE : View.GONE);
        dataBinding.layoutPassword.setVisibility(show ? View.GONE : View.VISIBLE);
        dataBinding.linearTwo.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 重置密码
     */
    private void onResetPasswordSubmit(View v) {

        // Checks run in form order and stop at the first failure with a toast: phone, code, new
        // password, pattern, confirmation.
        if (dataBinding.etPhone.getText() == null) return;
        if (dataBinding.etPhone.getText().toString().length() == 0) {
            GxyToastUtils.showToast(getString(R.string.input_phone));
            return;
        }

        if (dataBinding.etCode.getText() == null) return;
        // The code must have at least 6 characters. Longer input is accepted.
        if (6 > dataBinding.etCode.getText().length()) {
            GxyToastUtils.showToast(getString(R.string.input_verification));
            return;
        }

        if (dataBinding.etNewPassword.getText() == null || dataBinding.etConfirmPassword.getText() == null) return;

        if (dataBinding.etNewPassword.getText().length() == 0) {
            GxyToastUtils.showToast(getString(R.string.input_password));
            return;
        }

        // The password must be 6 to 16 letters or digits and must not be all digits or all
        // letters. For example, "abc123" passes, while "123456" and "abcdef" fail.
        if (!dataBinding.etNewPassword.getText().matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$")) {
            GxyToastUtils.showToast(getString(R.string.password_help));
            return;
        }

        if (!dataBinding.etNewPassword.getText().equals(dataBinding.etConfirmPassword.getText())) {
            GxyToastUtils.showToast(getString(R.string.sure_password));
            return;
        }

        // The account id is "99", then the country digits, then "-" and the phone. For example,
        // "+1" and phone "5550000" give "991-5550000". Login and registration build the same form.
        viewModel.forgetPassword("99" + dataBinding.tvCountryCode.getText().toString().replace("+", "")
                        + "-" + dataBinding.etPhone.getText().toString(),
                dataBinding.etNewPassword.getText(),
                dataBinding.etCode.getText().toString());
    }

    /**
     * 开始倒计时
     */
    private void startCodeCountdown(StringEntity code) {
        //倒计时60秒
        dataBinding.btnSendCode.setClickable(false);

        // Cancelling first stops an older countdown from writing into the button after this one
        // starts.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        codeTimer = new CountDownTimer(60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left. For example, 59000 ms left shows "59s".
                dataBinding.btnSendCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Restores the original label and lets the user request a new code.
                dataBinding.btnSendCode.setText(getString(R.string.text_sms));
                dataBinding.btnSendCode.setClickable(true);
            }
        }.start();

    }

    @Override
    public void onDestroy() {
        // Stops a running countdown so its callbacks do not touch the binding after the activity
        // is destroyed.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Fed by the forget-password result. It switches back to the login layout so the user can sign
     * in with the new password.
     */
    private void onRegisterCodeSent(StringEntity forgetPassPhone) {
        showSetPasswordMode();
    }

    private void onRegisterResult(Boolean registered) {
        // After registration succeeds, logs in straight away with the same id and the new
        // password. handleLogin then continues the flow.
        if (registered) {
            GxyLogger.i("TAG", registered + " register suc");
            viewModel.login("99" + dataBinding.tvCountryCode.getText().toString().replace("+", "")
                            + "-" + dataBinding.etPhone.getText().toString(),
                    dataBinding.etNewPassword.getText(),
                    "");
        }
    }

    /**
     * 展示登录方式
     */
    public final void showSetPasswordMode() {
        // Reverses showResetPasswordMode: restores the agreement row and the login layout and puts
        // the password input back.
        dataBinding.cbAgreement.setVisibility(View.VISIBLE);
        dataBinding.tvAgreement.setVisibility(View.VISIBLE);
        dataBinding.layoutResetPassword.setVisibility(View.GONE);
        dataBinding.layoutLogin.setVisibility(View.VISIBLE);
        showCodeForm(false);
        dataBinding.ivTitle.setImageResource(R.drawable.icon_md);
        dataBinding.tvPasswordTitle.setText("设置密码");
        dataBinding.etNewPassword.setHintText("请输入密码");
        dataBinding.etConfirmPassword.setHintText("请在此确认密码");
    }

    /**
     * 发送登录验证码
     */
    private void onSendLoginCodeClick(View v) {
        // Only an empty phone field is rejected here. The 11-character minimum is enforced at
        // login or registration.
        if (TextUtils.isEmpty(dataBinding.etPhone.getText())) {
            GxyToastUtils.showToast(getString(R.string.input_phone));
            return;
        }

        // Passes "true" when the password input is showing and the set-password button is hidden.
        // In every other layout state it passes "false".
        if (dataBinding.layoutPassword.getVisibility() == View.VISIBLE && dataBinding.btnSetPassword.getVisibility() == View.GONE) {
            viewModel.sendSmsCode(dataBinding.etPhone.getText().toString(), "99" + dataBinding.tvCountryCode.getText().toString().replace("+", ""), "true");
        } else {
            viewModel.sendSmsCode(dataBinding.etPhone.getText().toString(), "99" + dataBinding.tvCountryCode.getText().toString().replace("+", ""), "false");

        }
    }

    /**
     * 登录
     */
    private void onLoginClick(View v) {

        // The agreement must be ticked before any login request is sent.
        if (!dataBinding.cbAgreement.isChecked()) {
            GxyToastUtils.showToast(getString(R.string.read_user));
            return;
        }
        if (dataBinding.etPhone.getText() == null)
            return;

        // Phones shorter than 11 characters are rejected, whatever country code is selected.
        if (dataBinding.etPhone.getText().length() < 11) {
            GxyToastUtils.showToast(getString(R.string.input_phone));
            return;
        }

        // The visible input picks the mode: the password path sends an empty code, and the code
        // path sends an empty password.
        if (dataBinding.layoutPassword.getVisibility() == View.VISIBLE) {
            //密码登录
            if (TextUtils.isEmpty(dataBinding.etPassword.getText())) {
                GxyToastUtils.showToast(getString(R.string.input_password));
                return;
            }

            viewModel.login("99" + dataBinding.tvCountryCode.getText().toString().replace("+", "")
                            + "-" + dataBinding.etPhone.getText().toString()
                    , dataBinding.etPassword.getText()
                    , "");
        } else {
            //验证码登录
            if (TextUtils.isEmpty(dataBinding.etCode.getText())) {
                GxyToastUtils.showToast(getString(2131886433));
                return;
            }

            viewModel.login("99" + dataBinding.tvCountryCode.getText().toString().replace("+", "")
                            + "-" + dataBinding.etPhone.getText().toString()
                    , ""
                    , dataBinding.etCode.getText().toString());
        }
    }

    /**
     * 重置密码 or 设置密码
     */
    private void onResetPasswordClick(View v) {

        if (!dataBinding.cbAgreement.isChecked()) {
            GxyToastUtils.showToast(getString(R.string.read_user));
            return;
        }
        if (dataBinding.etPhone.getText() == null)
            return;
        if (dataBinding.etPhone.getText().length() < 11) {
            GxyToastUtils.showToast(getString(R.string.input_phone));
            return;
        }
        if (dataBinding.etCode.getText() == null)
            return;
        if (6 > dataBinding.etCode.getText().length()) {
            GxyToastUtils.showToast(getString(R.string.input_verification));
            return;
        }

        if (dataBinding.etNewPassword.getText() == null || dataBinding.etConfirmPassword.getText() == null) return;
        if (dataBinding.etNewPassword.getText().length() == 0) {
            GxyToastUtils.showToast(getString(R.string.input_password));
            return;
        }
        if (!dataBinding.etNewPassword.getText().equals(dataBinding.etConfirmPassword.getText())) {
            GxyToastUtils.showToast(getString(R.string.sure_password));
            return;
        }

        viewModel.register("99" + dataBinding.tvCountryCode.getText().toString().replace("+", "")
                + "-" + dataBinding.etPhone.getText().toString(), dataBinding.etNewPassword.getText(), dataBinding.etCode.getText().toString());

    }

    /**
     * Consent given earlier skips the dialogs and goes straight to SDK init and the login check.
     * Otherwise the consent dialogs run first, and only onPrivacyAgreed continues.
     */
    public final void proceedAfterPrivacy() {
        if (InfoManager.getInstance().getSettingInfo().agreePrivacy) {
            KidsApplication.instance.initSdk();
            checkLoginStatus();
        } else {
            showPrivacyDialog();
        }
    }

    /**
     * A stored login is confirmed with the server through checkToken. Without one, the form is
     * shown.
     */
    public final void checkLoginStatus() {
        if (selfInfo.isLogin) {
            viewModel.checkToken(selfInfo.accessToken);
        } else {
            showLoginForm();
        }
    }

    public final void startLoading() {
        // The fade runs only when coming back from the login form. On the auto-login path the area
        // is shown without it.
        if (dataBinding.layoutLoading.getVisibility() == View.GONE) {
            Animation hideAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_in_to_out);
            dataBinding.layoutLoading.startAnimation(hideAnim);
        }
        dataBinding.layoutLoading.setVisibility(View.VISIBLE);
        // The timer and the data load start together. onTick pauses at 75% until the load emits.
        splashTimer.start();

        viewModel.loadInitialInformation(this);
    }

    public final void showPrivacyDialog() {
        PrivacyDialog privacyDialog = new PrivacyDialog();
        // "Disagree" goes to the exit prompt, and "agree" goes on to the permission notice.
        privacyDialog.setDisagreeListener(this::showPrivacyExitDialog)
                .setAgreeListener(this::onPrivacyAccepted);
        privacyDialog.showAllowingStateLoss(getSupportFragmentManager(), "PrivacyDialog");
    }

    private void onPrivacyAccepted() {
        showPermissionDialog();
    }

    /**
     * Saves the consent so later launches skip the dialogs, then continues the same way as
     * proceedAfterPrivacy's consented branch.
     */
    private void onPrivacyAgreed() {
        InfoManager.getInstance().getSettingInfo().agreePrivacy = true;
        InfoManager.getInstance().writeSettingInfo();
        KidsApplication.instance.initSdk();
        checkLoginStatus();
    }

    /**
     * The first button finishes the activity. The second persists consent and continues through
     * onPrivacyAgreed.
     */
    public final void showPermissionDialog() {
        new TitleTextDialog()
                .setMessage("我们将会获取你的设备硬件信息，用于判断账户与设备的关联关系，提高数据的安全性。")
                .setTitle("权限提示")
                .setButtonTexts("拒绝并退出应用", "同意并继续")
                .setFirstListener(this::finish)
                .setSecondListener(this::onPrivacyAgreed)
                .showAllowingStateLoss(getSupportFragmentManager(), "Permission");
    }

    /**
     * A second chance after declining: the first button exits, and the second returns to the
     * permission notice.
     */
    private void showPrivacyExitDialog() {
        new TitleTextDialog()
                .setMessage("你的信息仅用于为你提供服务，晨光学堂会坚决保障你的隐私信息安全。如果你仍不同意本隐私协议，很遗憾我们将无法为你继续提供服务")
                .setButtonTexts("退出应用", "同意并继续")
                .setFirstListener(this::finish)
                .setSecondListener(this::showPermissionDialog)
                .showAllowingStateLoss(getSupportFragmentManager(), "privacy");
    }

    /**
     * Replaces any earlier retry dialog so only one is shown. Cancel finishes the activity, and
     * confirm runs the caller's retry listener.
     */
    public void showRetryDialog(InformDialog.OnConfirmListener retryListener) {
        if (retryDialog != null) {
            retryDialog.dismissAllowingStateLoss();
        }
        retryDialog = new InformDialog()
                .setTitle("网络请求失败")
                .setButtonTexts("退出", "重试")
                .setOnCancelListener(this::finish)
                .setOnConfirmListener(retryListener);
        retryDialog.showAllowingStateLoss(getSupportFragmentManager(), "");
    }

}
