/*
 * Drives the settings screen under Robolectric against the server held by the rule. The open
 * helper signs a user in, opens settings from the home screen and stores the activity in a field
 * that the tab, tap and submit helpers share. Each test changes something through the UI and then
 * checks the toast it produced, the locally stored settings or user information, and the server's
 * user record. Clicks go through tap, which pauses, clears the toast record and waits for the next
 * toast. The last test starts the app from the splash screen instead, with a newer version set on
 * the server.
 */
package com.selsato.kids;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.kids.information.InfoManager;
import com.selsato.kids.information.bean.SettingInfoBean;
import com.selsato.kids.main.person_info.v.TimeAreaSelectDialog;
import com.selsato.kids.main.setting.v.CardRecordListDialog;
import com.selsato.kids.main.setting.v.ChangeNickNameDialog;
import com.selsato.kids.main.setting.v.ChangePsdDialog;
import com.selsato.kids.main.setting.v.ExchangeSucActivity;
import com.selsato.kids.main.setting.v.ForgetPwdDialog;
import com.selsato.kids.main.setting.v.SettingActivity;
import com.selsato.kids.main.setting.v.UnregisterAccountActivity;
import com.selsato.kids.main.setting.v.UnregisterAccountDialog;
import com.selsato.kids.main.setting.v.UpgradeDialog;
import com.selsato.kids.main.splash.v.SplashActivity;
import com.selsato.kids.view.SettingSeekBar;
import com.selsato.kids.view.dialog.TitleInformDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Settings from the home screen: system, invite switch, account, school card, about, deleting the account; the upgrade dialog at start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class SettingsTest {
    /**
     * The rule supplies standIn.server, which every test talks to.
     */
    @Rule
    public StandInRule standIn = new StandInRule();

    /**
     * The user code from the last open, used to read this user's record from the server.
     */
    String me;
    /**
     * The settings activity from the last open, shared by tab, submit and every test.
     */
    SettingActivity a;

    SettingActivity open(String phone) {
        me = Session.signIn(standIn.server, phone, "小明");
        // This runs after signIn because Session.use clears InfoManager, and setting it earlier
        // would lose the account.
        InfoManager.getInstance().getSelfInfoBean().account = phone;
        a = StoreTest.fromHome(standIn.server, me, h -> h.dataBinding.settingButton.performClick(), SettingActivity.class);
        // The assertion message records whether the system tab fragment was added, its view and
        // every fragment, so a failed wait shows how far the setup got.
        assertTrue(a.systemSettingFragment.isAdded() + " " + a.systemSettingFragment.getView() + " " + a.getSupportFragmentManager().getFragments(), Session.settle(() -> a.systemSettingFragment.dataBinding != null));
        return a;
    }

    void tab(int id) {
        a.dataBinding.tabGroup.check(id);
        // The condition is already true, so settle idles the main looper for a single 100 ms step
        // and returns, which lets the tab switch take effect.
        Session.settle(() -> true);
    }

    /** Taps a view after the quick-click guard and returns the next toast. */
    static String tap(View v) {
        // The pause keeps the screen's quick-click guard from ignoring this click.
        HomeTest.pause();
        // After the reset, a non-null latest toast can only come from this click. If none appears
        // within about 6 s, null is returned.
        ShadowToast.reset();
        v.performClick();
        Session.settle(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    static void drag(SettingSeekBar bar, float fraction) {
        // The touch x is the bar's progress width times the fraction plus 15 dp. At the mdpi
        // density of 1 and fraction 0.5, that is half the width plus 15 px. A fraction of 2 lands
        // past the end.
        float x = bar.progressWidth * fraction + bar.getResources().getDisplayMetrics().density * 15;
        // Only one ACTION_MOVE is sent, with no down or up event, so the bar has to update its
        // value on a move alone.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, 5, 0));
    }

    @Test
    public void systemSettingsAreKept() {
        open("13120000201");
        var s = a.systemSettingFragment.dataBinding;
        // A zero width would mean the bar has not been laid out, and every drag would fall on the
        // fixed offset.
        assertTrue(s.seekBarFirst.progressWidth > 0);
        // Dragging past the end must leave the AI speed at 8, as asserted below, while 0.5 must
        // give a music volume between 40 and 60 and 0 must give a sound volume of zero.
        drag(s.seekBarFirst, 2f);
        drag(s.seekBarSecond, 0.5f);
        drag(s.seekBarThird, 0f);
        s.secondCheckBox.performClick();
        // Clicking valueText opens placeModePopup, and row 2 is picked once it is laid out.
        s.valueText.performClick();
        RecyclerView modes = a.systemSettingFragment.placeModePopup.getContentView().findViewById(R.id.recyclerViw);
        assertTrue(Session.settle(() -> modes.findViewHolderForAdapterPosition(2) != null));
        modes.findViewHolderForAdapterPosition(2).itemView.performClick();
        SettingInfoBean set = InfoManager.getInstance().getSettingInfo();
        assertEquals(8, set.playAiSpeed);
        assertTrue(set.musicVolume > 40 && set.musicVolume < 60);
        // Each volume label is the stored integer followed by a percent sign, so it must match the
        // setting exactly.
        assertEquals(set.musicVolume + "%", s.titleText.getText().toString());
        assertEquals(0, set.soundVolume);
        assertEquals("0%", s.summaryText.getText().toString());
        assertEquals(s.secondCheckBox.isChecked(), set.showCoordinate);
        assertEquals(2, set.playPlaceMode);
        assertEquals(strings.KidsStrings.getStrings().get(2), s.valueText.getText().toString());
    }

    @Test
    public void inviteSwitchIsSentToTheServer() {
        open("13120000202");
        var s = a.systemSettingFragment.dataBinding;
        // The starting state is read first, so the test works with either default: if the box was
        // checked, the server must end with 0 and invitePlay with false.
        boolean before = s.firstCheckBox.isChecked();
        s.firstCheckBox.performClick();
        int want = before ? 0 : 1;
        assertTrue(Session.settle(() -> standIn.server.user(me).get("inviteAble").getAsInt() == want));
        assertTrue(Session.settle(() -> InfoManager.getInstance().getSettingInfo().invitePlay == !before));
    }

    @Test
    public void nicknameWithItsErrorCodes() {
        // A second user takes the nickname used in the duplicate case, and that user's phone
        // number is the value for the already-registered case.
        Session.signIn(standIn.server, "13120000203", "小红");
        open("13120000204");
        tab(R.id.tab_my_btn);
        FragmentManager fm = a.getSupportFragmentManager();
        a.myAccountFragment.dataBinding.sixthImage.performClick();
        ChangeNickNameDialog d = Session.dialog(fm, "ChangeNickNameDialog");
        // Each pair is an input and the toast it must produce. The first four cases are each
        // rejected for a different reason, and only the last one saves.
        String[][] cases = {{"小", "昵称不允许太短或太长"}, {"小红", "该昵称不可用，换一个吧"}, {"小明!", "昵称不可以包含非法字符"},
                {"13120000203", "该手机号已经注册，请直接登录"}, {"明明", "昵称已更新"}};
        for (String[] c : cases) {
            d.dataBinding.nickNameInput.setText(c[0]);
            // The input is the assertion message, so a failure names the case.
            assertEquals(c[0], c[1], tap(d.dataBinding.confirmButton));
        }
        assertEquals("明明", standIn.server.user(me).get("nickname").getAsString());
        // The account tab must show the new nickname once the update is done.
        assertTrue(Session.settle(() -> "明明".equals(a.myAccountFragment.dataBinding.fourteenthText.getText().toString())));
    }

    @Test
    public void genderBirthdayAndArea() {
        open("13120000205");
        tab(R.id.tab_my_btn);
        var acc = a.myAccountFragment.dataBinding;
        FragmentManager fm = a.getSupportFragmentManager();
        // For a new account, tapping fifthImage sets the gender to 男, shown in seventhText and
        // stored as 1 on the server.
        assertEquals("修改成功", tap(acc.fifthImage));
        assertTrue(Session.settle(() -> "男".equals(acc.seventhText.getText().toString())));
        assertEquals(1, standIn.server.user(me).get("gender").getAsInt());
        HomeTest.pause();
        acc.fourthImage.performClick();
        TimeAreaSelectDialog date = Session.dialog(fm, "TimeAreaSelectDialog");
        // In this use of the dialog, hourPicker holds the year. It is set 92 steps above its
        // minimum, decrementButton confirms it, and the picked year is compared with the server's
        // birthday year.
        date.dataBinding.hourPicker.setValue(date.dataBinding.hourPicker.getMinValue() + 92);
        assertEquals("修改成功", tap(date.dataBinding.decrementButton));
        int year = date.dataBinding.hourPicker.getValue();
        assertEquals(year, standIn.server.user(me).getAsJsonObject("birthday").getAsJsonObject("date").get("year").getAsInt());
        assertTrue(acc.thirdText.getText().toString().endsWith("岁"));
        // The date dialog and the area dialog share a tag, so the test waits for the first to
        // close, or Session.dialog could return it again.
        Session.settle(() -> fm.findFragmentByTag("TimeAreaSelectDialog") == null);
        HomeTest.pause();
        acc.thirdImage.performClick();
        TimeAreaSelectDialog area = Session.dialog(fm, "TimeAreaSelectDialog");
        // Confirming the default area must store a non-empty province, and firstText must show the
        // province and city separated by one space.
        area.dataBinding.decrementButton.performClick();
        assertTrue(Session.settle(() -> !standIn.server.user(me).get("province").getAsString().isEmpty()));
        String where = standIn.server.user(me).get("province").getAsString() + " " + standIn.server.user(me).get("city").getAsString();
        assertTrue(Session.settle(() -> where.equals(acc.firstText.getText().toString())));
    }

    /**
     * The dialog that submit fills in, set by changePassword before submit is called.
     */
    ChangePsdDialog psd;

    String submit(String old, String neu, String again) {
        // passwordThird holds the old password, passwordSecond the new one and passwordFirst the
        // repeat.
        psd.dataBinding.passwordThird.editText.setText(old);
        psd.dataBinding.passwordSecond.editText.setText(neu);
        psd.dataBinding.passwordFirst.editText.setText(again);
        return tap(psd.dataBinding.confirmButton);
    }

    @Test
    public void changePassword() {
        open("13120000206");
        tab(R.id.tab_my_btn);
        a.myAccountFragment.dataBinding.fifthText.performClick();
        psd = Session.dialog(a.getSupportFragmentManager(), "ChangePsdDialog");
        // Each case breaks one rule with the others met: a missing old password, a new password
        // under 6 characters, a mismatched repeat, digits only, and then a wrong old password,
        // which is only caught after the local checks pass.
        assertEquals("请输入旧密码", submit("", "abc1234", "abc1234"));
        assertEquals("请输入不少于6位的新密码", submit(Session.PASSWORD, "ab1", "ab1"));
        assertEquals("两次输入密码不一致", submit(Session.PASSWORD, "abc1234", "abc1235"));
        assertEquals("密码由字母和数字组成", submit(Session.PASSWORD, "1234567", "1234567"));
        assertEquals("原密码错误", submit("wrong99", "abc1234", "abc1234"));
        assertEquals("重置密码成功", submit(Session.PASSWORD, "abc1234", "abc1234"));
        // The server must now accept the new password for this login name.
        assertNotNull(standIn.server.login("9986-13120000206", "abc1234"));
    }

    @Test
    public void resetPasswordWithAnSmsCode() {
        open("13120000207");
        tab(R.id.tab_my_btn);
        a.myAccountFragment.dataBinding.fifthText.performClick();
        ChangePsdDialog change = Session.dialog(a.getSupportFragmentManager(), "ChangePsdDialog");
        // The reset dialog opens from the change dialog but is looked up in the activity's
        // fragment manager.
        change.dataBinding.messageText.performClick();
        ForgetPwdDialog f = Session.dialog(a.getSupportFragmentManager(), "ForgetPwdDialog");
        // Clicking textView1 requests an SMS code, which the server records for this login name.
        f.dataBinding.textView1.performClick();
        assertTrue(Session.settle(() -> standIn.server.smsCode("9986-13120000207") != null));
        f.dataBinding.passwordView2.editText.setText("new4321");
        f.dataBinding.passwordView1.editText.setText("new4321");
        // The wrong code is chosen so that it can never equal the real one: 111111 if the real
        // code is 000000, otherwise 000000.
        f.dataBinding.inputEdit.setText("000000".equals(standIn.server.smsCode("9986-13120000207")) ? "111111" : "000000");
        assertEquals("验证码错误", tap(f.dataBinding.scaleImageView2));
        f.dataBinding.inputEdit.setText(standIn.server.smsCode("9986-13120000207"));
        // The success text is compared with the app's string resource.
        assertEquals(a.getString(R.string.New_password_is_valid), tap(f.dataBinding.scaleImageView2));
        assertNotNull(standIn.server.login("9986-13120000207", "new4321"));
    }

    @Test
    public void signOut() {
        open("13120000208");
        tab(R.id.tab_my_btn);
        HomeTest.pause();
        a.myAccountFragment.dataBinding.twelfthText.performClick();
        TitleInformDialog d = Session.dialog(a.getSupportFragmentManager(), "TitleInformDialog");
        assertEquals("是否退出登录", d.dataBinding.confirmText.getText().toString());
        // Confirming through titleText must clear the login flag and the refresh token.
        d.dataBinding.titleText.performClick();
        assertFalse(InfoManager.getInstance().getSelfInfoBean().isLogin);
        // the tokens are forgotten (the screens are then closed and the launcher started through blankj's activity list)
        assertNull(InfoManager.getInstance().getSelfInfoBean().refreshToken);
    }

    @Test
    public void schoolCardActivationAndRecords() {
        open("13120000209");
        // The card must exist on the server before its code is submitted on the card tab.
        standIn.server.addCard("CARD-0002", "机构年卡");
        tab(R.id.tab_card_btn);
        var card = a.mySchoolCardFragment.dataBinding;
        card.editText.setText("CARD-0002");
        HomeTest.pause();
        card.firstScaleTextView.performClick();
        // A successful exchange starts ExchangeSucActivity and passes the card's name in the
        // CARD_NAME extra.
        assertTrue(Session.settle(() -> shadowOf(a).peekNextStartedActivity() != null));
        Intent suc = shadowOf(a).getNextStartedActivity();
        assertEquals(ExchangeSucActivity.class.getName(), suc.getComponent().getClassName());
        assertEquals("机构年卡", suc.getStringExtra("CARD_NAME"));
        assertTrue(standIn.server.user(me).get("schoolVipFlag").getAsBoolean());
        HomeTest.pause();
        card.secondScaleTextView.performClick();
        // The records dialog belongs to the card fragment's child fragment manager and must list
        // the one activation.
        CardRecordListDialog records = Session.dialog(a.mySchoolCardFragment.getChildFragmentManager(), "CardRecordListDialog");
        RecyclerView list = records.dataBinding.recyclerView;
        assertTrue(Session.settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
    }

    @Test
    public void aboutVersionAgreementPrivacyAndRegistry() {
        open("13120000210");
        tab(R.id.tab_about_btn);
        var about = a.aboutUsFragment.dataBinding;
        // The version check reports that the app is current until the server is given a higher
        // version, after which the toast names that version.
        assertEquals("已是最新版本", tap(about.constraintLayout2));
        standIn.server.setLatestVersion("9.9.9", "");
        assertEquals("最新版本: 9.9.9, 请前往应用商店更新", tap(about.constraintLayout2));
        // The agreement and privacy entries each start a web view screen and pass the page address
        // in WEB_VIEW_URL.
        about.imageView1.performClick();
        assertEquals("https://app.example/static/agreement", shadowOf(a).getNextStartedActivity().getStringExtra("WEB_VIEW_URL"));
        about.guideline2.performClick();
        assertEquals("https://app.example/static/privacy", shadowOf(a).getNextStartedActivity().getStringExtra("WEB_VIEW_URL"));
        // the registry link opens in a browser, when the device has one
        Spanned link = (Spanned) about.guideline4.getText();
        ClickableSpan span = link.getSpans(0, link.length(), ClickableSpan.class)[0];
        // The clickable span must begin at character 5 of the registry text.
        assertEquals(5, link.getSpanStart(span));
        span.onClick(about.guideline4);
        // With no app able to open an https view intent, the click starts nothing, and
        // getNextStartedActivity also consumes the record.
        assertNull(shadowOf(a).getNextStartedActivity());
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        // A browser activity with an https VIEW filter is registered, so the second click must
        // start a view intent for the registry page.
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(browser, web);
        span.onClick(about.guideline4);
        assertEquals("https://beian.miit.gov.cn/", shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void deleteTheAccountWithAnSmsCode() {
        open("13120000211");
        tab(R.id.tab_my_btn);
        HomeTest.pause();
        a.myAccountFragment.dataBinding.sixthText.performClick();
        UnregisterAccountActivity u = Session.next(a, UnregisterAccountActivity.class);
        // Continuing is refused with a toast until the notice checkbox is checked.
        assertEquals("请阅读并同意注销须知", tap(u.dataBinding.constraintLayout6));
        u.dataBinding.CoordChecker.setChecked(true);
        HomeTest.pause();
        u.dataBinding.constraintLayout6.performClick();
        UnregisterAccountDialog d = Session.dialog(u.getSupportFragmentManager(), "UnregisterAccountDialog");
        HomeTest.pause();
        // Clicking submitText requests an SMS code, and the code read from the server is entered
        // before confirming.
        d.dataBinding.submitText.performClick();
        assertTrue(Session.settle(() -> standIn.server.smsCode("9986-13120000211") != null));
        d.dataBinding.inputText.setText(standIn.server.smsCode("9986-13120000211"));
        assertEquals("注销成功", tap(d.dataBinding.confirmImage));
        // After deletion, reading the user from the server must throw, and the local login flag
        // must be cleared.
        assertThrows(RuntimeException.class, () -> standIn.server.user(me));
        assertFalse(InfoManager.getInstance().getSelfInfoBean().isLogin);
    }

    @Test
    public void upgradeDialogAtStart() {
        InfoManager.getInstance().clear();
        LauncherTest.agreed();
        // The newer version is set before launch so that the splash screen's check finds it.
        standIn.server.setLatestVersion("9.9.9", "");
        SplashActivity splash = LauncherTest.launch();
        UpgradeDialog d = Session.dialog(splash.getSupportFragmentManager(), "UpgradeDialog");
        assertEquals("9.9.9", d.dataBinding.textViewThree.getText().toString());
        assertEquals("知道了", d.dataBinding.textViewOne.getText().toString());
        // The dialog shows the version and 知道了, and it keeps textViewFive hidden here.
        assertEquals(View.GONE, d.dataBinding.textViewFive.getVisibility());
        d.dataBinding.textViewOne.performClick();
        // Closing the dialog must lead to the splash screen's login form being shown.
        assertTrue(Session.settle(() -> splash.dataBinding.layoutForm.isShown()));
    }
}
