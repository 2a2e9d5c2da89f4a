/*
 * Tests Home against the rule's server and supplies helpers that the other test classes call.
 * ready and load put a signed-in user with a level into InfoManager the way the splash does. home
 * builds and settles the screen, drain and next read the activities it starts, and pause waits out
 * the click guard. Each test sets server fields before calling home(), so the screen's first load
 * sees them, then checks started intents, dialogs, header views or InfoManager flags. The tests
 * cover the music hand-off to the course screen, the main buttons, the header, the robot
 * entrance's gate and module switch, the level-test result, the drawer on two screen sizes, and
 * the parents' sum asked before a top-up.
 */
package com.selsato.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.course.index.v.CourseIndexActivity;
import com.selsato.kids.main.home.m.ParentsCertificateBean;
import com.selsato.kids.main.home.v.CertificateDialog;
import com.selsato.kids.main.home.v.HomeActivity;
import com.selsato.kids.main.level.v.LevelTestMenuActivity;
import com.selsato.kids.main.person_info.v.ChooseLevelSucDialog;
import com.selsato.kids.main.setting.v.SettingActivity;
import com.selsato.kids.main.splash.vm.SplashViewModel;
import com.selsato.kids.main.square.playsquare.v.PlaySquareActivity;
import com.selsato.kids.main.store.v.StoreActivity;
import com.selsato.kids.main.store.v.dialog.RechargeDialog;
import com.selsato.kids.main.wisdom.index.v.WisdomActivity;
import com.selsato.kids.utils.MapUtil;
import com.selsato.kids.view.dialog.InformDialog;
import com.selsato.standin.server.StandInServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** Home: the header, the robot entrance's level gate, the level test's result, the drawer and the parental gate; each main button opens its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class HomeTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    /** A signed-in user with a level, whose start data the splash has loaded (as before Home opens). */
    static String ready(StandInServer server, String phone) {
        // The phone signs in as 小明, and the returned user code goes through load with level 10;
        // the code is returned again for later server calls.
        return load(server, Session.signIn(server, phone, "小明"));
    }

    /** Gives the signed-in user a level and loads the start data as the splash does. */
    static String load(StandInServer server, String me) {
        return load(server, me, 10);
    }

    /**
     * Sets the level on the server and resets the local level to -1 so an old value cannot satisfy
     * the wait. It then runs the splash's start-data load and waits until the local level equals
     * the one given. Level 0 works too, since -1 differs from it.
     */
    static String load(StandInServer server, String me, int level) {
        server.setUserField(me, "level", level);
        InfoManager.getInstance().getUserInformation().level = -1;
        new SplashViewModel(RuntimeEnvironment.getApplication()).loadInitialInformation(null);
        assertTrue(Session.settle(() -> InfoManager.getInstance().getUserInformation().level == level));
        return me;
    }

    /** Home as the splash opens it, settled, with the screens it opened on its own taken off. */
    static HomeActivity home() {
        // Robolectric's setup runs the screen through create, start and resume.
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        // The condition never holds, so settle runs for its whole wait and its false result is
        // ignored; this only lets the screen's own loading finish before the test looks at it.
        Session.settle(() -> false);
        return a;
    }

    /**
     * Pops recorded intents until none is left, so later getNextStartedActivity calls see only
     * what the test's own clicks start.
     */
    static HomeActivity drain(HomeActivity a) {
        while (shadowOf(a).getNextStartedActivity() != null) ;
        return a;
    }

    /**
     * Waits until some intent has been recorded, then takes it. Returns its class name, or null if
     * none came by the end of the wait.
     */
    static String next(HomeActivity a) {
        Session.settle(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /**
     * Wraps the sleep so callers need not handle the checked exception.
     */
    static void pause() {
        try { Thread.sleep(550); } catch (InterruptedException e) { throw new RuntimeException(e); } // past the quick-click guard
    }

    @Test
    public void homeMusicPlaysAndPausesWhenACourseScreenPlaysItsOwn() {
        ready(standIn.server, "13050000021");
        HomeActivity a = home();
        // Home's player is set to play once setup has run.
        assertTrue(a.player.getPlayWhenReady());
        a.dataBinding.courseButton.performClick();
        Intent course = shadowOf(a).getNextStartedActivity();
        // Building the course screen from Home's intent starts that screen's player, and Home's
        // player then has playWhenReady false.
        CourseIndexActivity c = Robolectric.buildActivity(CourseIndexActivity.class, course).setup().get();
        assertTrue(c.player.getPlayWhenReady());
        assertFalse(a.player.getPlayWhenReady());
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        ready(standIn.server, "13700000011");
        HomeActivity a = home();
        drain(a);
        // Buttons and expected screens are paired by index.
        View[] buttons = {a.dataBinding.wisdomButton, a.dataBinding.playSquareButton, a.dataBinding.courseButton, a.dataBinding.settingButton};
        Class<?>[] screens = {WisdomActivity.class, PlaySquareActivity.class, CourseIndexActivity.class, SettingActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void headerShowsTheUserTheVipBadgeAndInviteStatusFromTheServer() {
        String me = ready(standIn.server, "13050000101");
        // These server fields are set before home() so the first load reads them. invitePlay is
        // set true locally, so the wait below passes only after the server's inviteAble 0 has
        // cleared it.
        standIn.server.setVip(me, true);
        standIn.server.setUserField(me, "points", 1234);
        standIn.server.setUserField(me, "inviteAble", 0);
        InfoManager.getInstance().getSettingInfo().invitePlay = true;
        HomeActivity a = home();
        assertTrue(Session.settle(() -> !InfoManager.getInstance().getSettingInfo().invitePlay)); // the invite status from the server
        com.selsato.kids.main.home.v.PlayerInfoView header = a.dataBinding.userInfoView;
        assertEquals("小明", header.binding.thirdText.getText().toString());
        // The level label is the name MapUtil gives level 10, the level load set.
        assertEquals(MapUtil.getLevelNameMap(10), header.binding.levelView.getText().toString());
        ImageView vip = header.binding.secondImage;
        // The VIP badge is identified by the resource its drawable was created from.
        assertTrue(Session.settle(() -> shadowOf(vip.getDrawable()).getCreatedFromResId() == R.mipmap.icon_is_vip));
        assertTrue(InfoManager.getInstance().getUserInformation().vipFlag);
        // The server's points value 1234 is shown with a thousands separator.
        assertEquals("1,234", a.dataBinding.tvPoints.getText().toString());
    }

    @Test
    public void robotEntranceNeedsALevelFirst() {
        // This loads level 0 instead of ready's 10.
        HomeTest.load(standIn.server, Session.signIn(standIn.server, "13050000103", "小明"), 0);
        HomeActivity a = home();
        assertEquals(LevelTestMenuActivity.class.getName(), next(a)); // level 0: the level test opens at once
        assertEquals(View.VISIBLE, a.dataBinding.robotEntrance.getVisibility());
        // With level 0, clicking the entrance shows the gate and starts nothing.
        a.dataBinding.robotEntrance.performClick();
        InformDialog gate = Session.dialog(a, InformDialog.class);
        assertEquals("需要先完成段位测试\n才能使用此功能", gate.dataBinding.secondLabel.getText().toString());
        assertNull(shadowOf(a).getNextStartedActivity());
        // The gate's second text leads to the level test.
        gate.dataBinding.secondText.performClick();
        assertEquals(LevelTestMenuActivity.class.getName(), next(a));
    }

    @Test
    public void robotEntranceStaysHiddenWhileItsModuleIsOff() {
        ready(standIn.server, "13050000104");
        // The module is switched off on the server before home(), so the entrance is invisible
        // after the first load.
        standIn.server.setModuleStatus("KIDS_SENSE_ROBOT", 0);
        HomeActivity a = home();
        assertEquals(View.INVISIBLE, a.dataBinding.robotEntrance.getVisibility());
    }

    @Test
    public void levelTestResultShowsTheChosenLevel() {
        HomeTest.load(standIn.server, Session.signIn(standIn.server, "13050000105", "小明"), 0);
        HomeActivity a = home();
        Intent test = shadowOf(a).getNextStartedActivity(); // level 0: the level test opens at once
        assertEquals(LevelTestMenuActivity.class.getName(), test.getComponent().getClassName());
        // A cancelled result shows no dialog.
        shadowOf(a).receiveResult(test, android.app.Activity.RESULT_CANCELED, null);
        assertNull(Session.dialog(a, ChooseLevelSucDialog.class));
        InfoManager.getInstance().getUserInformation().level = 350; // as the level test leaves it
        // With the result code passed here, the dialog appears and names level 350 through
        // MapUtil.
        shadowOf(a).receiveResult(test, 20240829, null);
        ChooseLevelSucDialog done = Session.dialog(a, ChooseLevelSucDialog.class);
        assertEquals(MapUtil.getLevelNameMap(350), done.level);
    }

    @Test
    public void moreDrawerOpensAndItsEntriesOpenTheirScreens() {
        ready(standIn.server, "13050000106");
        HomeActivity a = home();
        drain(a);
        // firstImage opens the drawer; while it is open, secondImage shows and the settings flag
        // homeShowMoreOperation stays true.
        a.dataBinding.moreMenuView.binding.firstImage.performClick();
        assertTrue(Session.settle(() -> a.dataBinding.moreMenuView.binding.secondImage.getVisibility() == View.VISIBLE));
        assertTrue(InfoManager.getInstance().getSettingInfo().homeShowMoreOperation);
        RecyclerView list = a.dataBinding.moreMenuView.binding.recyclerView;
        // The wait is needed because the list binds its rows only after the drawer opens.
        assertTrue(Session.settle(() -> list.findViewHolderForAdapterPosition(4) != null));
        list.findViewHolderForAdapterPosition(4).itemView.performClick(); // 商城
        assertEquals(StoreActivity.class.getName(), next(a));
        // secondImage closes the drawer and clears the flag.
        a.dataBinding.moreMenuView.binding.secondImage.performClick();
        assertTrue(Session.settle(() -> a.dataBinding.moreMenuView.binding.firstImage.getVisibility() == View.VISIBLE));
        assertFalse(InfoManager.getInstance().getSettingInfo().homeShowMoreOperation);
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land-mdpi")
    public void openDrawerOnAPhoneLeavesTheTopButtonsFree() {
        ready(standIn.server, "13050000109");
        HomeActivity a = home();
        assertEquals(0, a.dataBinding.moreMenuView.binding.recyclerView.getHeight()); // closed: the list takes no room
        a.dataBinding.moreMenuView.binding.firstImage.performClick();
        assertTrue(Session.settle(() -> a.dataBinding.moreMenuView.binding.secondImage.getVisibility() == View.VISIBLE));
        // When open, the drawer lies below the setting button and inside the window.
        assertTrue(a.dataBinding.moreMenuView.getTop() >= a.dataBinding.settingButton.getBottom());
        assertTrue(a.dataBinding.moreMenuView.getBottom() <= a.getWindow().getDecorView().getHeight());
    }

    @Test
    public void topUpNeedsTheParentsSumFirst() {
        ready(standIn.server, "13050000108");
        HomeActivity a = home();
        a.dataBinding.certificateButton.performClick();
        CertificateDialog gate = Session.dialog(a, CertificateDialog.class);
        // The answer is looked up in the same certificate.json the dialog reads, by matching the
        // asked text to a key; if no key matches, answer keeps its last value.
        String asked = gate.dataBinding.textView2.getText().toString();
        int answer = 0;
        for (ParentsCertificateBean q : ParentsCertificateBean.getParentsCertificateList(a, "certificate.json")) if (q.key.equals(asked)) answer = q.value;
        // answer + 1 is always a wrong sum.
        gate.dataBinding.editText.setText(String.valueOf(answer + 1));
        gate.dataBinding.textView.performClick();
        assertFalse(asked.equals(gate.dataBinding.textView2.getText().toString())); // a wrong sum asks another one
        assertNull(a.getSupportFragmentManager().findFragmentByTag("RechargeDialog"));
        // The new question is looked up the same way and answered correctly, which opens the
        // recharge dialog.
        asked = gate.dataBinding.textView2.getText().toString();
        for (ParentsCertificateBean q : ParentsCertificateBean.getParentsCertificateList(a, "certificate.json")) if (q.key.equals(asked)) answer = q.value;
        gate.dataBinding.editText.setText(String.valueOf(answer));
        gate.dataBinding.textView.performClick();
        assertNotNull(Session.dialog(a, RechargeDialog.class));
    }
}
