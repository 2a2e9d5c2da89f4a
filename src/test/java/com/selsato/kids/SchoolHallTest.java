/*
 * Drives the school hall screen under Robolectric against the server held by the rule. Each test
 * signs a user in through Session and can first make that user a card holder and school member on
 * the server. It then opens the hall from the home screen and clicks through dialogs, looked up by
 * fragment tag. Session.settle waits for the background calls, and each test checks both the views
 * and the server's record of the user. The scenarios are a user with no card who contacts a school
 * and activates a card, a member who reads notices, accepts an invitation, switches and quits, and
 * a member list with search.
 */
package com.selsato.kids;

import static com.selsato.kids.Session.row;
import static org.junit.Assert.*;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.person_info.v.TimeAreaSelectDialog;
import com.selsato.kids.main.school.hall.v.ActivateCardDialog;
import com.selsato.kids.main.school.hall.v.ContactSchoolDialog;
import com.selsato.kids.main.school.hall.v.ContactSucDialog;
import com.selsato.kids.main.school.hall.v.InviteListDialog;
import com.selsato.kids.main.school.hall.v.NoticeDetailsDialog;
import com.selsato.kids.main.school.hall.v.NoticeListDialog;
import com.selsato.kids.main.school.hall.v.SchoolHallActivity;
import com.selsato.kids.main.school.hall.v.SchoolListAdapter;
import com.selsato.kids.main.school.hall.v.SchoolListDialog;
import com.selsato.kids.main.school.member.v.SchoolMemberActivity;
import com.selsato.kids.view.dialog.TitleInformDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The school hall from the home screen: without a card (contact a school, activate one), with a school (notices, invitations, switch and quit), and its members. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class SchoolHallTest {
    /**
     * The rule supplies standIn.server, which every helper and assertion here talks to.
     */
    @Rule
    public StandInRule standIn = new StandInRule();

    /**
     * The signed-in user's code, set by hall and used to read this user's record back from the
     * server.
     */
    String me;

    /**
     * The server state is set before fromHome runs, so the hall sees the school membership on its
     * first load.
     */
    SchoolHallActivity hall(String phone, boolean member) {
        me = Session.signIn(standIn.server, phone, "小明");
        if (member) {
            standIn.server.setSchoolVip(me, true);
            standIn.server.joinSchool(me, "示例围棋学校");
        }
        return StoreTest.fromHome(standIn.server, me, h -> h.dataBinding.schoolHallButton.performClick(), SchoolHallActivity.class);
    }

    @Test
    public void withoutACardContactASchoolAndActivateOne() {
        SchoolHallActivity a = hall("13120000101", false);
        FragmentManager fm = a.getSupportFragmentManager();
        // The tip is a Spanned with a link, and its first ClickableSpan is invoked directly
        // because performClick on the TextView would not reach a span.
        Spanned tip = (Spanned) a.dataBinding.secondButtonImage.getText();
        assertTrue(tip.toString().startsWith("你还没有开通机构功能"));
        tip.getSpans(0, tip.length(), ClickableSpan.class)[0].onClick(a.dataBinding.secondButtonImage);
        ContactSchoolDialog c = Session.dialog(fm, "ContactSchoolDialog");
        HomeTest.pause();
        // Submitting the empty form must stop at the name check and show nameError.
        c.dataBinding.submitButton.performClick();
        assertEquals(View.VISIBLE, c.dataBinding.nameError.getVisibility());
        c.dataBinding.nameInput.setText("小明妈妈");
        c.dataBinding.phoneInput.setText("13120000101");
        c.dataBinding.addressInput.setText("中心路2号");
        HomeTest.pause();
        c.dataBinding.areaText.performClick();
        TimeAreaSelectDialog area = Session.dialog(fm, "TimeAreaSelectDialog");
        // Here decrementButton closes the area picker with its current choice, which fills
        // areaText.
        area.dataBinding.decrementButton.performClick();
        assertFalse(c.dataBinding.areaText.getText().toString().isEmpty());
        HomeTest.pause();
        c.dataBinding.submitButton.performClick();
        ContactSucDialog suc = Session.dialog(fm, "ContactSucDialog");
        assertTrue(Session.settle(() -> suc.dataBinding.closeButton.isShown()));
        // The area text must be followed directly by the address, so the lead stores the two
        // joined with no separator.
        assertTrue(standIn.server.leads().get(0).toString().contains(c.dataBinding.areaText.getText() + "中心路2号"));

        // The card is registered only now, so the activation below has a code that matches.
        standIn.server.addCard("CARD-0001", "机构年卡");
        HomeTest.pause();
        a.dataBinding.sixthButtonImage.performClick();
        ActivateCardDialog d = Session.dialog(fm, "ActivateCardDialog");
        d.dataBinding.codeInput.setText("WRONG");
        HomeTest.pause();
        d.dataBinding.activateButton.performClick();
        // The error dialog is shown inside the activation dialog, so it is looked up in that
        // dialog's child fragment manager.
        TitleInformDialog err = Session.dialog(d.getChildFragmentManager(), "TitleInformDialog");
        assertEquals("卡密无效或已使用", err.dataBinding.confirmText.getText().toString());
        d.dataBinding.codeInput.setText("CARD-0001");
        HomeTest.pause();
        // The toast record is cleared so that the latest toast can only come from this activation.
        ShadowToast.reset();
        d.dataBinding.activateButton.performClick();
        assertTrue(Session.settle(() -> "激活成功".equals(ShadowToast.getTextOfLatestToast())));
        // A successful activation must update both the local user information and the server flag,
        // and the hall then shows its list layout.
        assertTrue(InfoManager.getInstance().getUserInformation().schoolVipFlag);
        assertTrue(standIn.server.user(me).get("schoolVipFlag").getAsBoolean());
        assertTrue(Session.settle(() -> a.dataBinding.listLayout.getVisibility() == View.VISIBLE));
    }

    @Test
    public void mySchoolNoticesInvitationsSwitchAndQuit() {
        SchoolHallActivity a = hall("13120000102", true);
        FragmentManager fm = a.getSupportFragmentManager();
        // For a member, firstStrokeText holds the current school's name and nameText shows the
        // newest notice title after a fixed prefix.
        assertTrue(Session.settle(() -> "示例围棋学校".equals(a.dataBinding.firstStrokeText.getText().toString())));
        assertTrue(Session.settle(() -> a.dataBinding.nameText.getText().toString().equals("最新公告：示例围棋学校开学通知")));
        // fifthIconImage marks an unread notice, and it must turn GONE once a notice has been
        // opened and the list closed.
        assertEquals(View.VISIBLE, a.dataBinding.fifthIconImage.getVisibility());
        // notices: the list, then one notice in full, which marks it read
        a.dataBinding.fourthButtonImage.performClick();
        NoticeListDialog notices = Session.dialog(fm, "NoticeListDialog");
        row(notices.dataBinding.recyclerView, 0).findViewById(R.id.content_lay).performClick();
        // The notice detail opens inside the list dialog's child fragment manager.
        NoticeDetailsDialog detail = Session.dialog(notices.getChildFragmentManager(), "NoticeDetailsDialog");
        assertTrue(Session.settle(() -> "本周六上午九点开课，请准时到校。".equals(detail.dataBinding.contentText.getText().toString())));
        notices.dismissAllowingStateLoss();
        assertTrue(Session.settle(() -> a.dataBinding.fifthIconImage.getVisibility() == View.GONE));
        // invitations: accepting one joins that school
        assertEquals(View.VISIBLE, a.dataBinding.thirdIconImage.getVisibility());
        HomeTest.pause();
        a.dataBinding.fourthIconImage.performClick();
        InviteListDialog invites = Session.dialog(fm, "InviteListDialog");
        HomeTest.pause();
        // The textSecond view in an invitation row accepts it, which adds the second school and
        // makes it the user's current school on the server.
        row(invites.dataBinding.inviteList, 0).findViewById(R.id.textSecond).performClick();
        assertTrue(Session.settle(() -> standIn.server.user(me).getAsJsonArray("schools").size() == 2));
        assertEquals("星光棋院", standIn.server.user(me).get("schoolName").getAsString());
        invites.dismissAllowingStateLoss();
        assertTrue(Session.settle(() -> "星光棋院".equals(a.dataBinding.firstStrokeText.getText().toString())));
        // switch back to the first school, then quit the second
        a.dataBinding.rightPanel.performClick();
        SchoolListDialog schools = Session.dialog(fm, "SchoolListDialog");
        RecyclerView list = schools.dataBinding.listRecycler;
        // The test waits for the count and for row 1 to be laid out before either row is looked
        // up.
        assertTrue(Session.settle(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null));
        // The adapter's order of schools is not fixed, so the row is found by name: if item 0 is
        // the other school, first is 1 and second is 0.
        int first = ((SchoolListAdapter) list.getAdapter()).getItem(0).schoolName.equals("示例围棋学校") ? 0 : 1, second = 1 - first;
        row(list, first).findViewById(R.id.clickSwitch).performClick();
        assertTrue(Session.settle(() -> "示例围棋学校".equals(standIn.server.user(me).get("schoolName").getAsString())));
        HomeTest.pause();
        // Quitting asks for confirmation in a TitleInformDialog that names the school, and its
        // titleText view is the confirm action.
        row(list, second).findViewById(R.id.clickQuitSelf).performClick();
        TitleInformDialog confirm = Session.dialog(fm, "TitleInformDialog");
        assertEquals("是否退出星光棋院", confirm.dataBinding.confirmText.getText().toString());
        confirm.dataBinding.titleText.performClick();
        // After the quit, the server's school list and the open adapter must both drop to one
        // entry.
        assertTrue(Session.settle(() -> standIn.server.user(me).getAsJsonArray("schools").size() == 1 && list.getAdapter().getItemCount() == 1));
    }

    @Test
    public void schoolMembers() {
        // A second user joins the same school first, so the member list has two entries.
        String other = Session.signIn(standIn.server, "13120000103", "小红");
        standIn.server.joinSchool(other, "示例围棋学校");
        SchoolHallActivity a = hall("13120000104", true);
        // The test waits until the hall has loaded its current school before it opens the members
        // screen.
        assertTrue(Session.settle(() -> a.currentSchool != null));
        a.dataBinding.thirdButtonImage.performClick();
        SchoolMemberActivity m = Session.next(a, SchoolMemberActivity.class);
        RecyclerView list = m.dataBinding.memberList;
        assertTrue(Session.settle(() -> list.getAdapter().getItemCount() == 2));
        // The search input filters the members by nickname, so typing the other user's name leaves
        // one row.
        m.dataBinding.searchInput.setText("小红");
        assertTrue(Session.settle(() -> list.getAdapter().getItemCount() == 1));
    }
}
