/*
 * Drives the splash screen's sign-in form under Robolectric against a server the rule starts for
 * each test, then checks both what the app shows and what the server recorded. Each test launches
 * the splash through LauncherTest, waits for the form, types into its data-bound fields and taps.
 * The click helper clears the toast shadow first and waits for either a toast or a started
 * activity, so a test can read the outcome right after a tap. Robolectric only records the
 * activities an app starts, so a test that must inspect the home screen builds HomeActivity itself
 * from the recorded intent. InfoManager is a singleton that outlives a single test, so setUp
 * clears it before seeding the shared user.
 */
package com.selsato.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.home.v.HomeActivity;
import com.selsato.kids.main.splash.v.SplashActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The splash's sign-in form against the stand-in: password, SMS code, register, forgotten password, country code, errors. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class SignInTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Before
    public void setUp() {
        // Without this clear, a sign-in from an earlier test in the same process would leave
        // getIsLogin true before anything is typed.
        InfoManager.getInstance().clear();
        LauncherTest.agreed();
        // The server keys users by "9986-" plus the phone. That is the name the form sends when no
        // country code is picked, which the tests that type only "13800000001" rely on.
        standIn.server.addUser("9986-13800000001", Session.PASSWORD, "小明");
        standIn.server.joinSchool("9986-13800000001", "阳光围棋学校");
        // phoneAndPasswordReachHomeWithTheUsersHeader expects this balance of 500 and this school
        // in the home header.
        standIn.server.setBalance("9986-13800000001", 500);
    }

    /** Fills the password form of a shown splash, ticks the agreement and taps sign-in. */
    static void fill(SplashActivity splash, String phone, String password) {
        // The result of this wait is not asserted, so a form that never shows only surfaces later,
        // as a failed check in the caller.
        Session.settle(() -> splash.dataBinding.layoutForm.isShown());
        splash.dataBinding.etPhone.setText(phone);
        splash.dataBinding.etPassword.editText.setText(password);
        splash.dataBinding.cbAgreement.setChecked(true);
        // Ticking the agreement is needed first:
        // emptyFieldsAndABadPasswordAreRefusedBeforeAnythingIsSent shows that an unticked box is
        // refused with read_user before the phone is even checked.
        click(splash, splash.dataBinding.btnLogin);
    }

    /** Taps a view; returns the toast it caused, if any. */
    static String click(SplashActivity splash, View v) {
        // Clearing the shadow stops a toast from an earlier tap being taken for this one. If the
        // tap shows nothing, the method returns null.
        ShadowToast.reset();
        v.performClick();
        // peekNextStartedActivity leaves the intent queued, so callers can still take it with
        // getNextStartedActivity after this returns.
        Session.settle(() -> ShadowToast.getTextOfLatestToast() != null || shadowOf(splash).peekNextStartedActivity() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** A control a user can see and tap: shown, bigger than a dot, inside the window. */
    static void tappable(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View window = v.getRootView();
        // Sizes and positions are raw pixels, and under this class's mdpi qualifier one pixel is
        // one dp, so the limit is 20 dp. The bound is the root view: a view 40 pixels wide at x
        // 930 in a 960-pixel root fails, because 930 + 40 > 960.
        assertTrue(v.isShown() && v.getWidth() >= 20 && v.getHeight() >= 20 && at[0] >= 0 && at[1] >= 0
                && at[0] + v.getWidth() <= window.getWidth() && at[1] + v.getHeight() <= window.getHeight());
    }

    /**
     * Signs the seeded user in with the given password. Returns the splash so the caller can read
     * the intent or toast it left.
     */
    private Activity signIn(String password) {
        SplashActivity splash = LauncherTest.launch();
        fill(splash, "13800000001", password);
        return splash;
    }

    /** Sends the SMS code for the phone in the form and types the code the stand-in sent. */
    private void typeSmsCode(SplashActivity splash, String phone) {
        splash.dataBinding.etPhone.setText(phone);
        splash.dataBinding.btnSendCode.performClick();
        // The server keeps the code it sent under the user name, so the first wait asserts that
        // the send reached it. The second wait needs the send button's label to end with "s".
        assertTrue(Session.settle(() -> standIn.server.smsCode("9986-" + phone) != null));
        assertTrue(Session.settle(() -> splash.dataBinding.btnSendCode.getText().toString().endsWith("s")));
        // The code is read back from the server, so the test works with whatever code the server
        // generated.
        splash.dataBinding.etCode.setText(standIn.server.smsCode("9986-" + phone));
    }

    @Test
    public void phoneAndPasswordReachHomeWithTheUsersHeader() throws Exception {
        Intent home = shadowOf(signIn(Session.PASSWORD)).getNextStartedActivity();
        assertNotNull(home);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // startActivity is only recorded here, so HomeActivity is created from that intent to
        // check what it shows after setup.
        Activity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        TextView balance = activity.findViewById(R.id.tv_balance);
        TextView school = activity.findViewById(R.id.tv_school_name);
        // Both values are waited for in one condition, so neither check passes before the other
        // field has filled.
        assertTrue(Session.settle(() -> "500".equals(balance.getText().toString())
                && "阳光围棋学校".equals(school.getText().toString())));
        assertTrue(InfoManager.getInstance().getIsLogin());
        assertEquals("小明", InfoManager.getInstance().getSelfInfoBean().nickName);
    }

    @Test
    public void wrongPasswordShowsTheErrorAndStaysOnTheForm() throws Exception {
        Activity splash = signIn("wrong99");
        // A null next intent means no screen was started, and the toast holds the app's text for
        // that server error.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(splash.getString(R.string.error_6005), ShadowToast.getTextOfLatestToast());
        assertTrue(!InfoManager.getInstance().getIsLogin());
    }

    @Test
    public void emptyFieldsAndABadPasswordAreRefusedBeforeAnythingIsSent() {
        SplashActivity s = LauncherTest.launch();
        Session.settle(() -> s.dataBinding.layoutForm.isShown());
        // Each tap reports only the first check that fails, in this order: no agreement gives
        // read_user, then an empty phone gives input_phone, then an empty password gives
        // input_password.
        assertEquals(s.getString(R.string.read_user), click(s, s.dataBinding.btnLogin));
        s.dataBinding.cbAgreement.setChecked(true);
        assertEquals(s.getString(R.string.input_phone), click(s, s.dataBinding.btnLogin));
        s.dataBinding.etPhone.setText("13800000001");
        assertEquals(s.getString(R.string.input_password), click(s, s.dataBinding.btnLogin));

        s.dataBinding.btnForgetPassword.performClick();
        s.dataBinding.etCode.setText("123456");
        // In the reset form, a code alone still fails on the missing new password.
        assertEquals(s.getString(R.string.input_password), click(s, s.dataBinding.btnResetPasswordSubmit));
        s.dataBinding.etNewPassword.editText.setText("123456");
        // "123456" is refused with password_help. "abc1234" passes that check, so only its
        // mismatch with "abc1235" is reported, as sure_password.
        assertEquals(s.getString(R.string.password_help), click(s, s.dataBinding.btnResetPasswordSubmit));
        s.dataBinding.etNewPassword.editText.setText("abc1234");
        s.dataBinding.etConfirmPassword.editText.setText("abc1235");
        assertEquals(s.getString(R.string.sure_password), click(s, s.dataBinding.btnResetPasswordSubmit));
        // The server still holds the seeded password, which shows that none of the refused taps
        // reset it.
        assertEquals(Session.PASSWORD, standIn.server.user("9986-13800000001").get("password").getAsString());
    }

    @Test
    public void smsCodeSignsIn() {
        SplashActivity s = LauncherTest.launch();
        Session.settle(() -> s.dataBinding.layoutForm.isShown());
        // performClick alone would succeed even on a hidden or off-screen view, so tappable first
        // checks that a finger could reach the switch.
        tappable(s.dataBinding.ivSwitchLoginMode);
        s.dataBinding.ivSwitchLoginMode.performClick(); // code instead of password
        assertTrue(Session.settle(() -> s.dataBinding.etCode.isShown() && !s.dataBinding.etPassword.isShown()));
        tappable(s.dataBinding.btnSendCode);
        typeSmsCode(s, "13800000001");
        s.dataBinding.cbAgreement.setChecked(true);
        click(s, s.dataBinding.btnLogin);
        assertEquals(HomeActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        assertEquals("小明", InfoManager.getInstance().getSelfInfoBean().nickName);
    }

    @Test
    public void registerWithACodeSetsThePasswordAndSignsIn() {
        SplashActivity s = LauncherTest.launch();
        Session.settle(() -> s.dataBinding.layoutForm.isShown());
        // 13050000003 is not seeded, so this path creates the account. The code-login layout shows
        // the code and new-password fields and hides the plain sign-in button.
        s.dataBinding.btnSmsLogin.performClick();
        assertEquals(View.VISIBLE, s.dataBinding.layoutSmsLogin.getVisibility());
        assertTrue(Session.settle(() -> s.dataBinding.etCode.isShown() && s.dataBinding.etNewPassword.isShown() && !s.dataBinding.btnLogin.isShown()));
        typeSmsCode(s, "13050000003");
        s.dataBinding.etNewPassword.editText.setText("pass1234");
        s.dataBinding.etConfirmPassword.editText.setText("pass1234");
        s.dataBinding.cbAgreement.setChecked(true);
        click(s, s.dataBinding.btnSetPassword);
        assertEquals(HomeActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        // A non-null login with the new password shows the server stored it. The selsato number
        // kept by InfoManager is the userCode the server gave the new account.
        assertNotNull(standIn.server.login("9986-13050000003", "pass1234"));
        assertEquals(standIn.server.user("9986-13050000003").get("userCode").getAsString(), InfoManager.getInstance().getSelsatoNum());
    }

    @Test
    public void forgottenPasswordIsResetWithACode() {
        SplashActivity s = LauncherTest.launch();
        Session.settle(() -> s.dataBinding.layoutForm.isShown());
        s.dataBinding.btnForgetPassword.performClick();
        // The title confirms the form is in reset mode before the code is requested.
        assertEquals("新密码", s.dataBinding.tvPasswordTitle.getText().toString());
        typeSmsCode(s, "13800000001");
        s.dataBinding.etNewPassword.editText.setText("new12345");
        s.dataBinding.etConfirmPassword.editText.setText("new12345");
        assertEquals(s.getString(R.string.modify_success), click(s, s.dataBinding.btnResetPasswordSubmit));
        // After a successful reset, the form returns to the sign-in layout and the server accepts
        // only the new password.
        assertEquals(View.VISIBLE, s.dataBinding.layoutLogin.getVisibility());
        assertNotNull(standIn.server.login("9986-13800000001", "new12345"));
    }

    @Test
    public void pickedCountryCodeIsUsedForSignIn() {
        // This user exists only under the "99852-" name, so the sign-in succeeds only if the
        // picked code replaces the default "9986-" prefix.
        standIn.server.addUser("99852-13050000004", Session.PASSWORD, "小港");
        SplashActivity s = LauncherTest.launch();
        Session.settle(() -> s.dataBinding.layoutForm.isShown());
        tappable(s.dataBinding.layoutCountryCode);
        s.dataBinding.layoutCountryCode.performClick();
        assertTrue(s.countryCodePopup.isShowing());
        // The popup is exactly as wide as the phone row it drops from.
        assertEquals(s.dataBinding.layoutPhone.getWidth(), s.countryCodePopup.getWidth());
        RecyclerView list = s.countryCodePopup.getContentView().findViewById(R.id.rv_area);
        // The list in the popup is measured and laid out by hand so its view holders exist.
        // findViewHolderForAdapterPosition returns null for rows that have not been laid out, and
        // 400 by 800 pixels leaves room for position 1.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
        list.findViewHolderForAdapterPosition(1).itemView.performClick(); // 中国香港
        assertEquals("+852", s.dataBinding.tvCountryCode.getText().toString());
        fill(s, "13050000004", Session.PASSWORD);
        assertEquals(HomeActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        // InfoManager keeps the full "99852-" user name, matching the seeded account.
        assertEquals("99852-13050000004", InfoManager.getInstance().getUserName());
    }
}
