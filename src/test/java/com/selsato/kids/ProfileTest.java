/*
 * Covers the "my" page, the first-time profile form and level choice, driven under Robolectric
 * against the rule's server. Tests seed server data such as games, comments, membership and user
 * fields, through direct posts or server helpers. They then load Home, reach screens through its
 * "more" menu or by building them, and wait with Session.settle. Dialogs are found by tag with
 * Session.dialog, and started screens are checked with Session.next. Assertions cover widget text,
 * the on-screen geometry of columns and badges, and what the server stored.
 */
package com.selsato.kids;

import static org.junit.Assert.*;
import static com.selsato.kids.Session.dialog;
import static com.selsato.kids.Session.next;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selsato.kids.main.home.m.MoreOperation;
import com.selsato.kids.main.home.v.HomeActivity;
import com.selsato.kids.main.level.v.LevelExerciseActivity;
import com.selsato.kids.main.level.v.LevelTestMenuActivity;
import com.selsato.kids.main.person_info.v.ChooseLevelActivity;
import com.selsato.kids.main.person_info.v.CommentDetailsDialog;
import com.selsato.kids.main.person_info.v.CommentListDialog;
import com.selsato.kids.main.person_info.v.DataDetailDialog;
import com.selsato.kids.main.person_info.v.PersonInfoActivity;
import com.selsato.kids.main.person_info.v.SetPersonInfoActivity;
import com.selsato.kids.main.person_info.v.TimeAreaSelectDialog;
import com.selsato.kids.view.dialog.InformDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** The "my" page, the first-time profile with its hand-over to the level test, and choosing a level. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class ProfileTest {
    /**
     * Each test reaches the server through standIn.server and uses its own phone number.
     */
    @Rule
    public StandInRule standIn = new StandInRule();

    /** Opens an entry of Home's "more" menu. */
    static <T extends Activity> T more(HomeActivity h, MoreOperation op, Class<T> cls) {
        RecyclerView rv = h.dataBinding.moreMenuView.binding.recyclerView;
        // The menu is expanded first so its rows get laid out. The position comes from the menu's
        // own operations list, so reordering the menu does not break the lookup.
        h.dataBinding.moreMenuView.expand();
        int pos = h.dataBinding.moreMenuView.operations.indexOf(op);
        assertTrue(Session.settle(() -> rv.findViewHolderForAdapterPosition(pos) != null));
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        // next() is expected to check that the started screen is cls and return it built.
        return next(h, cls);
    }

    /** The value's drawn text is centred within its heading's span. */
    static void assertUnder(android.widget.TextView value, android.view.View heading) {
        int[] v = new int[2], h = new int[2];
        value.getLocationOnScreen(v);
        heading.getLocationOnScreen(h);
        float centre = v[0] + value.getTotalPaddingLeft() + (value.getLayout().getLineLeft(0) + value.getLayout().getLineRight(0)) / 2;
        // Needs a laid-out TextView, since getLayout has no layout before the first layout pass.
        assertTrue(value.getText() + " at " + centre, centre >= h[0] && centre <= h[0] + heading.getWidth());
    }

    /**
     * Native graphics gives real text measurement and view positions, which the geometry checks
     * below use.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void myPageShowsWeekStatsGameRecordsAndTeacherComments() throws Exception {
        String me = Session.signIn(standIn.server, "13110000001", "小明");
        standIn.server.setSchoolVip(me, true);
        // One finished 9×9 game with the user as black and result B+R ('+' URL-encoded), so the
        // page must count one win and no loss.
        Session.post(standIn.server, "api/engine/games", "application/x-www-form-urlencoded",
                "black_user_code=" + me + "&white_user_code=K900001&game_result=B%2BR&board_size=9");
        standIn.server.addComment(me, "王老师", "本周进步很大，继续加油！");
        HomeTest.load(standIn.server, me, 500); // 5k: the opponent's level badge shows it
        PersonInfoActivity a = more(HomeTest.drain(HomeTest.home()), MoreOperation.MINE, PersonInfoActivity.class);
        // The win/loss line is filled asynchronously; the game list and the teacher comment are
        // checked once it appears.
        assertTrue(Session.settle(() -> "1胜0负".equals(a.dataBinding.textView20.getText().toString())));
        assertEquals(1, a.adapter.getItemCount());
        assertEquals("本周进步很大，继续加油！", a.dataBinding.commentTextView.getText().toString());
        assertEquals("点评老师 王老师", a.dataBinding.textView5.getText().toString());

        a.dataBinding.textView19.performClick();
        DataDetailDialog detail = dialog(a, "DataDetailDialog");
        assertEquals("对局统计", detail.dataBinding.firstText.getText().toString());
        assertEquals(1, detail.dataBinding.dataList.getAdapter().getItemCount());
        // The count and rate cells of row 0 must each be centred under their column headings.
        assertUnder(Session.row(detail.dataBinding.dataList, 0).findViewById(R.id.countText), detail.dataBinding.thirdText);
        assertUnder(Session.row(detail.dataBinding.dataList, 0).findViewById(R.id.rateText), detail.dataBinding.fourthText);
        android.widget.TextView badge = Session.row(detail.dataBinding.dataList, 0).findViewById(R.id.levelView);
        int[] b = new int[2], h = new int[2], w = {badge.getWidth(), detail.dataBinding.secondText.getWidth()};
        badge.getLocationOnScreen(b);
        detail.dataBinding.secondText.getLocationOnScreen(h);
        assertEquals("5k", badge.getText().toString());
        // The badge centre must lie within half the heading width of the heading centre. For
        // example, a heading at 200 with width 100 gives centre 250 and tolerance 50, so any badge
        // centre from 200 to 300 passes.
        assertEquals("badge centre under 对手等级", h[0] + w[1] / 2f, b[0] + w[0] / 2f, w[1] / 2f);
        badge.measure(0, 0); // unspecified: the badge's own size
        // measure(0, 0) is UNSPECIFIED in both directions, so the measured width is the badge's
        // natural width; equality means the row did not stretch it.
        assertEquals("badge width its own", badge.getMeasuredWidth(), w[0]);
        // The drawn line from padding plus lineLeft to padding plus lineRight must fit within 0 to
        // the badge width, so "5k" is not clipped.
        assertTrue("5k inside the badge", badge.getTotalPaddingLeft() + badge.getLayout().getLineLeft(0) >= 0 && badge.getTotalPaddingLeft() + badge.getLayout().getLineRight(0) <= w[0]);

        a.dataBinding.textView4.performClick();
        CommentListDialog list = dialog(a, "CommentListDialog");
        RecyclerView rows = list.dataBinding.commentList;
        assertTrue(Session.settle(() -> rows.findViewHolderForAdapterPosition(0) != null));
        // The detail opens as a child fragment of the list dialog, so it is looked up in the
        // list's child fragment manager.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.vibrate_like).performClick();
        // The result is ignored; the following assertion waits until the detail's binding exists.
        Session.settle(() -> list.getChildFragmentManager().findFragmentByTag("CommentDetailsDialog") != null);
        CommentDetailsDialog d = (CommentDetailsDialog) list.getChildFragmentManager().findFragmentByTag("CommentDetailsDialog");
        assertTrue(Session.settle(() -> d.dataBinding != null));
        assertEquals("本周进步很大，继续加油！", d.dataBinding.contentText.getText().toString());
        // The detail dialog puts two spaces between label and name, unlike the single space on the
        // page.
        assertEquals("点评老师  王老师", d.dataBinding.nameText.getText().toString());
    }

    @Test
    public void teacherCommentsNeedTheSchoolMembership() {
        // No membership is set for this user, so the comment features must stay locked.
        String me = Session.signIn(standIn.server, "13110000004", "小明");
        standIn.server.addComment(me, "王老师", "本周进步很大，继续加油！");
        HomeTest.load(standIn.server, me);
        PersonInfoActivity a = more(HomeTest.drain(HomeTest.home()), MoreOperation.MINE, PersonInfoActivity.class);
        // The expiry message must appear and the scrollable content stay hidden.
        assertTrue(Session.settle(() -> "你的机构会员已到期，暂不能使用该功能。".equals(a.dataBinding.textView32.getText().toString())));
        assertEquals(android.view.View.GONE, a.dataBinding.nestedScrollView.getVisibility());
        // Clicking comments must show a TitleInformDialog and never add the comment list.
        a.dataBinding.textView4.performClick();
        dialog(a, "TitleInformDialog");
        assertNull(a.getSupportFragmentManager().findFragmentByTag("CommentListDialog"));
    }

    @Test
    public void firstProfileIsSavedThenTheLevelTestOpens() {
        // Signs in with an empty nickname, as a first-time user would have.
        String me = Session.signIn(standIn.server, "13110000002", "");
        HomeTest.load(standIn.server, me);
        // Level 0 is set both on the server and in the locally written user data, so Home opens
        // the profile form as soon as it is created.
        standIn.server.setUserField(me, "level", 0);
        com.selsato.kids.information.InfoManager.getInstance().getUserInformation().level = 0;
        com.selsato.kids.information.InfoManager.getInstance().writeUserInformation();
        HomeActivity h = HomeTest.home();
        SetPersonInfoActivity p = next(h, SetPersonInfoActivity.class);
        p.dataBinding.editText.setText("小围棋");
        p.dataBinding.fifthImageView.performClick();
        TimeAreaSelectDialog date = dialog(p, "TimeAreaSelectDialog");
        // These pickers act as year, month and day in this dialog, as the "2016-3-8" result shows,
        // and decrementButton confirms.
        date.dataBinding.hourPicker.setValue(2016);
        date.dataBinding.secondPicker.setValue(3);
        date.dataBinding.minutePicker.setValue(8);
        date.dataBinding.decrementButton.performClick();
        assertEquals("2016-3-8", p.dataBinding.secondTextView.getText().toString());
        // Waits for the date dialog to close, since the area dialog reuses the same tag and
        // dialog() could otherwise return the old one.
        Session.settle(() -> p.getSupportFragmentManager().findFragmentByTag("TimeAreaSelectDialog") == null);
        p.dataBinding.fourthImageView.performClick();
        TimeAreaSelectDialog area = dialog(p, "TimeAreaSelectDialog");
        area.dataBinding.decrementButton.performClick();
        String picked = p.dataBinding.firstTextView.getText().toString();
        assertTrue(picked, picked.matches("[^-]+-[^-]+"));
        p.dataBinding.secondRadioButton.performClick(); // 男, then 女: the group's own buttons
        android.widget.RadioButton female = p.findViewById(R.id.rb_female);
        // The female button must be visible, belong to the form's radio group and be labelled 女
        // before it is clicked.
        assertTrue(female.isShown() && female.getParent() == p.dataBinding.radioGroup && "女".contentEquals(female.getText()));
        female.performClick();
        p.dataBinding.scaleImageView.performClick();
        // Saving must finish the form with result code 1000 once the server call returns.
        assertTrue(Session.settle(p::isFinishing));
        assertEquals(1000, shadowOf(p).getResultCode());

        JsonObject u = standIn.server.user(me);
        assertEquals("小围棋", u.get("nickname").getAsString());
        // The last gender clicked wins: 女 is stored as 2.
        assertEquals(2, u.get("gender").getAsInt());
        assertEquals(picked, u.get("province").getAsString() + "-" + u.get("city").getAsString());
        assertEquals(2016, u.getAsJsonObject("birthday").getAsJsonObject("date").get("year").getAsInt());
        assertEquals(8, u.getAsJsonObject("birthday").getAsJsonObject("date").get("day").getAsInt());

        // Returning the form's result to Home with code 1000 must make Home start the level test
        // menu next.
        shadowOf(h).receiveResult(shadowOf(h).getNextStartedActivityForResult().intent, 1000, null);
        Intent test = shadowOf(h).getNextStartedActivity();
        assertEquals(LevelTestMenuActivity.class.getName(), test.getComponent().getClassName());
    }

    @Test
    public void chooseLevelSkipsTestOrStartsIt() {
        String me = Session.signIn(standIn.server, "13110000003", "小明");
        HomeTest.load(standIn.server, me);
        LevelTestMenuActivity menu = Robolectric.buildActivity(LevelTestMenuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LevelTestMenuActivity.class)).setup().get();
        menu.dataBinding.backgroundImage.performClick();
        ChooseLevelActivity c = next(menu, ChooseLevelActivity.class);
        // Before a level is chosen, the button only shows a toast and starts nothing.
        c.dataBinding.buttonText.performClick();
        assertEquals("请选择你的段位", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        c.dataBinding.panelLayout.performClick();
        RecyclerView levels = c.dropDownPopup.getContentView().findViewById(R.id.container_popup);
        assertTrue(Session.settle(() -> levels.findViewHolderForAdapterPosition(3) != null));
        // Row 3 of the drop-down is labelled 10k once clicked.
        levels.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals("10k", c.dataBinding.hintText.getText().toString());
        HomeTest.pause();
        c.dataBinding.buttonText.performClick();
        // The confirm dialog is expected under an empty tag.
        InformDialog confirm = dialog(c, "");
        assertEquals("你的级别将设为10k", confirm.dataBinding.secondLabel.getText().toString());
        // Confirming finishes the screen and stores level 350 on both the server and the local
        // user data.
        confirm.dataBinding.secondText.performClick();
        assertTrue(Session.settle(c::isFinishing));
        assertEquals(350, standIn.server.user(me).get("level").getAsInt());
        assertEquals(350, com.selsato.kids.information.InfoManager.getInstance().getUserInformation().level);

        // A second pass uses subtitleText instead: row 7 is stored as level 800, and the level
        // exercise screen is started.
        ChooseLevelActivity c2 = Robolectric.buildActivity(ChooseLevelActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChooseLevelActivity.class)).setup().get();
        c2.dataBinding.panelLayout.performClick();
        RecyclerView levels2 = c2.dropDownPopup.getContentView().findViewById(R.id.container_popup);
        assertTrue(Session.settle(() -> levels2.findViewHolderForAdapterPosition(7) != null));
        levels2.findViewHolderForAdapterPosition(7).itemView.performClick();
        HomeTest.pause();
        c2.dataBinding.subtitleText.performClick();
        assertTrue(Session.settle(c2::isFinishing));
        assertEquals(800, standIn.server.user(me).get("level").getAsInt());
        next(c2, LevelExerciseActivity.class);
    }

    @Test
    public void recentGamesMarkTheWinTheLossAndTheDraw() throws Exception {
        String me = Session.signIn(standIn.server, "13110000005", "小明");
        standIn.server.setSchoolVip(me, true);
        // Three games with the user as black: black wins, white wins, then a draw.
        for (String result : new String[]{"B%2BR", "W%2BR", "D%2B0"}) {
            Session.post(standIn.server, "api/engine/games", "application/x-www-form-urlencoded",
                    "black_user_code=" + me + "&white_user_code=K900001&game_result=" + result + "&board_size=9");
        }
        HomeTest.load(standIn.server, me);
        PersonInfoActivity a = more(HomeTest.drain(HomeTest.home()), MoreOperation.MINE, PersonInfoActivity.class);
        // The draw is counted as neither a win nor a loss.
        assertTrue(Session.settle(() -> "1胜1负".equals(a.dataBinding.textView20.getText().toString())));
        // Rows are expected in the order the games were posted, each with the win, lose or draw
        // mark.
        int[] marks = {R.mipmap.ic_game_result_win, R.mipmap.ic_game_result_lose, R.mipmap.ic_game_result_peace};
        for (int i = 0; i < marks.length; i++) {
            // A final copy of i is needed for the lambda passed to settle.
            int pos = i;
            assertTrue(Session.settle(() -> a.dataBinding.recyclerView.findViewHolderForAdapterPosition(pos) != null));
            ImageView mark = a.dataBinding.recyclerView.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.iv);
            // getCreatedFromResId compares the resource the image's drawable was loaded from, not
            // its pixels.
            assertEquals(marks[i], shadowOf(mark.getDrawable()).getCreatedFromResId());
        }
    }
}
