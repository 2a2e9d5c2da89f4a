package com.selsato.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.course.index.v.CourseIndexActivity;
import com.selsato.kids.main.home.v.HomeActivity;
import com.selsato.kids.main.setting.v.SettingActivity;
import com.selsato.kids.main.splash.vm.SplashViewModel;
import com.selsato.kids.main.square.playsquare.v.PlaySquareActivity;
import com.selsato.kids.main.wisdom.index.v.WisdomActivity;
import com.selsato.standin.server.StandInServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Home: each main button opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    /** A signed-in user with a level, whose start data the splash has loaded (as before Home opens). */
    static String ready(StandInServer server, String phone) {
        return load(server, Session.signIn(server, phone, "小明"));
    }

    /** Gives the signed-in user a level and loads the start data as the splash does. */
    static String load(StandInServer server, String me) {
        server.setUserField(me, "level", 10);
        new SplashViewModel(RuntimeEnvironment.getApplication()).loadInitialInformation(null);
        assertTrue(Session.settle(() -> InfoManager.getInstance().getUserInformation().level == 10));
        return me;
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        ready(standIn.server, "13700000011");
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        Session.settle(() -> false);
        while (shadowOf(a).getNextStartedActivity() != null) ;
        View[] buttons = {a.dataBinding.wisdomButton, a.dataBinding.playSquareButton, a.dataBinding.courseButton, a.dataBinding.settingButton};
        Class<?>[] screens = {WisdomActivity.class, PlaySquareActivity.class, CourseIndexActivity.class, SettingActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }
}
