package com.selsato.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.home.v.HomeActivity;
import com.selsato.kids.main.splash.v.SplashActivity;
import com.selsato.kids.view.PasswordView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Sign-in with a phone and password from the app's start, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Before
    public void setUp() {
        InfoManager.getInstance().clear();
        InfoManager.getInstance().getSettingInfo().agreePrivacy = true;
        InfoManager.getInstance().writeSettingInfo();
        standIn.server.addUser("9986-13800000001", Session.PASSWORD, "小明");
        standIn.server.joinSchool("9986-13800000001", "阳光围棋学校");
    }

    private Activity signIn(String password) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Session.settle(() -> false);
        ((TextView) splash.findViewById(R.id.etPhone)).setText("13800000001");
        ((PasswordView) splash.findViewById(R.id.etPassword)).editText.setText(password);
        ((android.widget.CheckBox) splash.findViewById(R.id.cbAgreement)).setChecked(true);
        splash.findViewById(R.id.btnLogin).performClick();
        Session.settle(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return splash;
    }

    @Test
    public void phoneAndPasswordReachHomeWithTheUsersHeader() throws Exception {
        Intent home = shadowOf(signIn(Session.PASSWORD)).getNextStartedActivity();
        assertNotNull(home);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        TextView balance = activity.findViewById(R.id.tv_balance);
        TextView school = activity.findViewById(R.id.tv_school_name);
        assertTrue(Session.settle(() -> "500".equals(balance.getText().toString())
                && "阳光围棋学校".equals(school.getText().toString())));
        assertTrue(InfoManager.getInstance().getIsLogin());
        assertEquals("小明", InfoManager.getInstance().getSelfInfoBean().nickName);
    }

    @Test
    public void wrongPasswordShowsTheErrorAndStaysOnTheForm() throws Exception {
        Activity splash = signIn("wrong99");
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(splash.getString(R.string.error_6005), ShadowToast.getTextOfLatestToast());
        assertTrue(!InfoManager.getInstance().getIsLogin());
    }
}
