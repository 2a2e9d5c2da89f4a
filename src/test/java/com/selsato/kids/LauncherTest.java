package com.selsato.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.selsato.kids.main.splash.v.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The app starts from its manifest's launcher intent: the splash screen with its sign-in form. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void launcherIntentOpensTheSplashWithItsSignInForm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof KidsApplication);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        View phone = activity.findViewById(R.id.etPhone);
        View login = activity.findViewById(R.id.btnLogin);
        assertTrue(phone.isShown());
        assertTrue(login.isShown());
    }
}
