/*
 * Tests the app's start-up path from the launcher intent. launch() builds SplashActivity from the
 * package's launch intent, and agreed() stores privacy consent in InfoManager's settings so the
 * splash skips the privacy dialog. reachesHome() waits for the splash to start HomeActivity.
 * InfoManager is a process-wide singleton, so tests that need a first run call clear() before
 * launching, and each test sets its server or stored state before the splash is built. Dialogs are
 * found by their fragment tags through Session.dialog.
 */
package com.selsato.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static com.selsato.kids.Session.dialog;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;


import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.home.v.HomeActivity;
import com.selsato.kids.main.splash.v.PrivacyDialog;
import com.selsato.kids.main.splash.v.SplashActivity;
import com.selsato.kids.view.dialog.InformDialog;
import com.selsato.kids.view.dialog.TitleTextDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The app's start: splash, privacy consent, automatic sign-in, the multi-login notice and the start-up data load. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class LauncherTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    /** The splash as the launcher intent starts it. */
    static SplashActivity launch() {
        // The launch intent comes from the package manager, so these tests start the splash
        // exactly as the manifest's launcher entry does.
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    static void agreed() {
        // The flag must be written out as well as set, because the splash reads the stored setting
        // info.
        InfoManager.getInstance().getSettingInfo().agreePrivacy = true;
        InfoManager.getInstance().writeSettingInfo();
    }

    /** Waits for the splash to open Home; returns the progress text it showed last. */
    static String reachesHome(SplashActivity a) {
        // peekNextStartedActivity leaves the intent in place; the following get consumes it, so a
        // second reachesHome on the same splash needs another start.
        assertTrue(Session.settle(() -> shadowOf(a).peekNextStartedActivity() != null));
        assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The progress text is read after Home has started, giving the last value the splash
        // showed.
        return a.dataBinding.tvProgress.getText().toString();
    }

    @Test
    public void launcherIntentOpensTheSplashWithItsTipAndSignInForm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest must name KidsApplication as the application class.
        assertTrue(app instanceof KidsApplication);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        agreed();
        Activity activity = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        for (int i = 0; i < 20; i++) {
            // Twenty idle steps of 100 ms move the main looper's clock forward 2 s, so the
            // splash's delayed work runs before the checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertFalse(((TextView) activity.findViewById(R.id.tvTips)).getText().toString().isEmpty());
        View phone = activity.findViewById(R.id.etPhone);
        View login = activity.findViewById(R.id.btnLogin);
        assertTrue(Session.settle(phone::isShown)); // the form shows once the version check has answered
        SignInTest.tappable(phone);
        SignInTest.tappable(login);
        // The progress text stays hidden while the sign-in form shows.
        assertFalse(activity.findViewById(R.id.tvProgress).isShown());
    }

    @Test
    public void privacyDisagreeAsksAgainAgreeGoesOnThroughTheDeviceInfoConsent() {
        // Clearing stored state makes the splash treat this as a first run and show the privacy
        // dialog.
        InfoManager.getInstance().clear();
        SplashActivity a = launch();
        PrivacyDialog privacy = dialog(a, "PrivacyDialog");
        privacy.dataBinding.btnDisagree.performClick();
        // Disagreeing does not quit at once: a second dialog, tagged "privacy", asks again.
        TitleTextDialog again = dialog(a, "privacy");
        assertTrue(again.dataBinding.contentText.getText().toString().contains("如果你仍不同意本隐私协议"));
        again.dataBinding.noteText.performClick(); // 退出应用
        assertTrue(a.isFinishing());
        // Quitting leaves the consent flag false, so the next launch shows the privacy dialog
        // again.
        assertFalse(InfoManager.getInstance().getSettingInfo().agreePrivacy);

        SplashActivity b = launch();
        ((PrivacyDialog) dialog(b, "PrivacyDialog")).dataBinding.btnAgree.performClick();
        TitleTextDialog consent = dialog(b, "Permission");
        // Agreeing leads to a second consent, the device-information permission notice.
        assertEquals("权限提示", consent.dataBinding.actionText.getText().toString());
        consent.dataBinding.titleText.performClick(); // 同意并继续
        assertTrue(Session.settle(() -> b.dataBinding.layoutForm.isShown()));
        assertTrue(InfoManager.getInstance().getSettingInfo().agreePrivacy);
        // After consent the application's API handle is created, which the share features use.
        assertTrue(KidsApplication.getWxApi() != null);
    }

    @Test
    public void storedTokenSignsInAutomaticallyAndIsRefreshedWhenExpired() {
        String me = Session.signIn(standIn.server, "13050000001", "小明");
        agreed();
        // replaceAll("\\D", "") keeps only the digits, so "正在加载 99% ..." becomes 99, which must be
        // at least 90.
        assertTrue(Integer.parseInt(reachesHome(launch()).replaceAll("\\D", "")) >= 90); // "正在加载 99% ..."

        InfoManager.getInstance().clear(); // signed out: sign in through the form, which stores a refresh token
        agreed();
        SplashActivity a = launch();
        SignInTest.fill(a, "13050000001", Session.PASSWORD);
        reachesHome(a);
        // The token stored by the form sign-in is kept so the relaunch can be checked for a new
        // one.
        String old = InfoManager.getInstance().getAccessToken();
        // The server invalidates this user's tokens, so the next launch can only sign in by
        // refreshing.
        standIn.server.expireTokens(me);
        reachesHome(launch());
        // A different access token after the relaunch shows the refresh ran, and the user number
        // shows it is still the same account.
        assertNotEquals(old, InfoManager.getInstance().getAccessToken());
        assertEquals(me, InfoManager.getInstance().getSelsatoNum());
    }

    @Test
    public void signedInOnAnotherDeviceShowsTheNotice() throws Exception {
        String me = HomeTest.ready(standIn.server, "13050000003");
        agreed();
        HomeTest.home();
        String other = standIn.server.login("9986-13050000003", Session.PASSWORD); // the same account on another device
        // Posting the other device's token to the multi-login endpoint makes the server notify
        // this client.
        Session.post(standIn.server, "api/social/wsuser/multi/" + me, "application/json", "{\"accessToken\":\"" + other + "\"}");
        assertTrue(Session.settle(() -> !InfoManager.getInstance().getIsLogin()));
        // The signed-out app starts the splash from the application context, so the intent is read
        // from the application's shadow rather than an activity's.
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        SplashActivity a = Robolectric.buildActivity(SplashActivity.class, restart).setup().get();
        InformDialog notice = dialog(a, "InformDialog");
        assertEquals("此账号已在另一台设备上登录", notice.dataBinding.firstLabel.getText().toString());
        // Once the notice is shown, the multiLogin runtime flag is reset, so it appears only once.
        assertFalse(InfoManager.getInstance().getRuntimeInfo().multiLogin);
        assertTrue(Session.settle(() -> a.dataBinding.layoutForm.isShown())); // the start goes on under it
    }

    @Test
    public void startUpDataLoadOffersARetryWhenItFails() {
        HomeTest.ready(standIn.server, "13050000002");
        agreed();
        // Only the first request to that path fails, so the retry below succeeds.
        standIn.server.failOnce("api/engine/ai/player/list");
        SplashActivity a = launch();
        // Both fields are checked because the dialog's binding is set only once its view exists,
        // and the label is read from it.
        assertTrue(Session.settle(() -> a.retryDialog != null && a.retryDialog.dataBinding != null));
        assertEquals("网络请求失败", a.retryDialog.dataBinding.secondLabel.getText().toString());
        // Home must not start while the start-up data has failed to load.
        assertTrue(shadowOf(a).peekNextStartedActivity() == null);
        a.retryDialog.dataBinding.secondText.performClick(); // 重试
        reachesHome(a);
        // The retry reloads the user information, which carries the level as the server holds it.
        assertEquals(10, InfoManager.getInstance().getUserInformation().level);
    }
}
