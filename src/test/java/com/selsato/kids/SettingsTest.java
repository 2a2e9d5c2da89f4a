package com.selsato.kids;

import static org.junit.Assert.*;

import androidx.fragment.app.FragmentActivity;

import com.selsato.kids.main.setting.v.ChangePsdDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Account settings: changing the password, with its input rules and the server's check of the old one. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    ChangePsdDialog dialog;

    static void sleep() {
        try { Thread.sleep(550); } catch (InterruptedException e) { throw new RuntimeException(e); }
    }

    String submit(String old, String neu, String again) {
        dialog.dataBinding.passwordThird.editText.setText(old);
        dialog.dataBinding.passwordSecond.editText.setText(neu);
        dialog.dataBinding.passwordFirst.editText.setText(again);
        ShadowToast.reset();
        sleep(); // past the 500 ms quick-click guard
        dialog.dataBinding.confirmButton.performClick();
        Session.settle(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void changePassword() {
        Session.signIn(standIn.server, "13600000001", "小明");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        dialog = new ChangePsdDialog();
        dialog.showAllowingStateLoss(host.getSupportFragmentManager(), "ChangePsdDialog");
        assertTrue(Session.settle(() -> dialog.dataBinding != null));
        assertEquals("请输入旧密码", submit("", "abc1234", "abc1234"));
        assertEquals("请输入不少于6位的新密码", submit(Session.PASSWORD, "ab1", "ab1"));
        assertEquals("两次输入密码不一致", submit(Session.PASSWORD, "abc1234", "abc1235"));
        assertEquals("密码由字母和数字组成", submit(Session.PASSWORD, "1234567", "1234567"));
        assertEquals("原密码错误", submit("wrong99", "abc1234", "abc1234"));
        assertEquals("重置密码成功", submit(Session.PASSWORD, "abc1234", "abc1234"));
        assertNotNull(standIn.server.login("9986-13600000001", "abc1234"));
    }
}
