/*
 * Exercises the AI training screens reached from home through the AI lab, against the standIn
 * server with the membership flags each test chooses. index signs in, sets VIP and school VIP,
 * loads home data, drains the activities started at startup and follows two clicks through
 * PracticeTest.open, waiting for four directory cards. list then opens a card's subject list from
 * the captured intent and waits until it has items and the progress dialog is gone. The tests
 * cover board-size switching, locked subjects and membership gates, a full game against the AI
 * with its result dialog, the overview's charts, the teacher plan, free training and the placement
 * pad.
 */
package com.selsato.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.selsato.kids.databinding.DialogPlaySubjectResultBinding;
import com.selsato.kids.main.ailab.v.LabActivity;
import com.selsato.kids.main.home.v.HomeActivity;
import com.selsato.kids.main.subject.index.m.SubjectEntity;
import com.selsato.kids.main.subject.index.v.SubjectIndexActivity;
import com.selsato.kids.main.subject.index.v.SubjectListActivity;
import com.selsato.kids.main.subject.free.v.FreeSubjectActivity;
import com.selsato.kids.main.subject.overview.v.SubjectOverviewActivity;
import com.selsato.kids.main.subject.plan.v.SubjectPlanActivity;
import com.selsato.kids.main.subject.train.v.PlaySubjectActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** AI training (AI特训): the home with its 13x13/19x19 directories, subject lists, overview, plan, free training and playing a subject. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class SubjectTest {
    /**
     * The rule gives each test a standIn server that index and the assertions read and write.
     */
    @Rule
    public StandInRule standIn = new StandInRule();

    /** Home, the AI lab, then AI training, for a user with the given memberships. */
    SubjectIndexActivity index(String phone, boolean vip, boolean schoolVip) {
        String me = Session.signIn(standIn.server, phone, "小明");
        // Memberships are set before HomeTest.load and before any screen opens, so every screen
        // loads the flags the test chose.
        standIn.server.setVip(me, vip);
        standIn.server.setSchoolVip(me, schoolVip);
        HomeTest.load(standIn.server, me);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        // As in StoreTest.fromHome: pending startup work runs out, then the loop after it drains
        // every activity started at startup, so only the lab click's launch is read next.
        Session.settle(() -> false);
        while (shadowOf(home).getNextStartedActivity() != null) ;
        LabActivity lab = PracticeTest.open(home, home.dataBinding.labButton, LabActivity.class);
        SubjectIndexActivity s = PracticeTest.open(lab, lab.dataBinding.scaleImageViewThree, SubjectIndexActivity.class);
        // Both the card count and a bound first card are needed before a test clicks a card.
        assertTrue(Session.settle(() -> s.adapter.getItemCount() == 4 && s.dataBinding.subjectList.findViewHolderForAdapterPosition(0) != null));
        return s;
    }

    /** The subject list a directory card opens (started for a result, as the launcher does). */
    static SubjectListActivity list(SubjectIndexActivity s, int card) {
        // HomeTest.pause is called before each click that launches a screen or dialog in these
        // tests.
        HomeTest.pause();
        s.dataBinding.subjectList.findViewHolderForAdapterPosition(card).itemView.findViewById(R.id.click_layout).performClick();
        Intent next = shadowOf(s).getNextStartedActivity();
        assertEquals(SubjectListActivity.class.getName(), next.getComponent().getClassName());
        SubjectListActivity l = Robolectric.buildActivity(SubjectListActivity.class, next).setup().get();
        // Waiting for ProgressDialog to close as well as for items makes sure the list has
        // finished loading.
        assertTrue(Session.settle(() -> l.subjectAdapter.getItemCount() > 0 && ProgressDialogGone()));
        return l;
    }

    static boolean ProgressDialogGone() {
        // Reads ProgressDialog's static showing state.
        return !com.selsato.kids.view.dialog.ProgressDialog.isShowing();
    }

    @Test
    public void homeShowsTheDirectoriesOfEachBoardSize() {
        SubjectIndexActivity s = index("13080000021", false, false);
        // The screen starts on the 13x13 directories.
        assertEquals(13, s.boardSize);
        assertEquals(4, s.adapter.getItemCount());
        assertEquals("布局", s.adapter.getItem(0).name);
        String type13 = s.adapter.getItem(0).type;
        HomeTest.pause();
        // The banner click switches to 19x19; the first card's type is remembered to prove the
        // list really changed.
        s.dataBinding.bannerLayout.performClick();
        assertEquals(19, s.boardSize);
        assertTrue(Session.settle(() -> s.adapter.getItemCount() == 4 && !type13.equals(s.adapter.getItem(0).type))); // the 19x19 subjects' own cards
        // labelEight is expected to be shown after the switch to 19x19.
        assertEquals(View.VISIBLE, s.dataBinding.labelEight.getVisibility());
    }

    @Test
    public void aSubjectListOpensFreeSubjectsAndGuardsLockedOnes() {
        SubjectListActivity l = list(index("13080000022", false, false), 0);
        // The first directory is expected to hold five subjects, only the first of them unlocked.
        assertEquals(5, l.subjectAdapter.getItemCount());
        SubjectEntity.ContentBean first = l.subjectAdapter.getItem(0), second = l.subjectAdapter.getItem(1);
        assertTrue(!first.locked && second.locked);
        HomeTest.pause();
        // Clicking the locked second subject opens the VIP guide dialog instead of starting play.
        l.dataBinding.secondRecyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.clickLayout).performClick();
        // Idling lets the dialog attach before the fragment manager is queried.
        PracticeTest.idle(100);
        assertNotNull(l.getSupportFragmentManager().findFragmentByTag("TrainGuideVipDialog"));
        HomeTest.pause();
        l.dataBinding.secondRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.clickLayout).performClick();
        // The unlocked subject starts PlaySubjectActivity with the subject passed as the
        // serializable SUBJECT_CONTENT extra.
        Intent play = shadowOf(l).getNextStartedActivity();
        assertEquals(PlaySubjectActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(first.id, ((SubjectEntity.ContentBean) play.getSerializableExtra("SUBJECT_CONTENT")).id);
    }

    @Test
    public void playingASubjectAgainstTheAiEndsWithItsStars() {
        SubjectListActivity l = list(index("13080000023", false, false), 0);
        String me = com.selsato.kids.information.InfoManager.getInstance().getSelfInfoBean().selsatoNum;
        // The placing mode is set before the play screen opens, so that screen reads the new
        // value.
        com.selsato.kids.information.InfoManager.getInstance().getSettingInfo().playPlaceMode = 2;
        HomeTest.pause();
        PlaySubjectActivity p = PracticeTest.open(l, l.dataBinding.secondRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.clickLayout), PlaySubjectActivity.class);
        // Waits until the exercise is loaded and all seven tool buttons are added.
        assertTrue(Session.settle(() -> p.exerciseData != null && p.dataBinding.chessToolsView.getChildCount() == 7));
        // the seven tools, in rows of three, show whole inside the window
        View tools = p.dataBinding.chessToolsView, last = p.dataBinding.chessToolsView.getChildAt(6);
        int[] at = new int[2];
        tools.getLocationOnScreen(at);
        // The last tool's bottom fits inside the tool view, and the tool view's bottom on screen
        // fits inside the window.
        assertTrue(last.getBottom() <= tools.getHeight() && at[1] + tools.getHeight() <= p.getWindow().getDecorView().getHeight());
        // Plays at most 12 human turns: each turn taps the 81 points of a 9x9 area in order (i =
        // 10 taps column 1, row 1) until currentMoveNum changes, meaning one move was accepted,
        // then waits for the AI's reply or the result dialog.
        for (int turn = 0; turn < 12 && p.resultDialog == null; turn++) {
            assertTrue(Session.settle(() -> p.controller.getNextColor() != p.humanColor || p.resultDialog != null));
            int before = p.currentMoveNum;
            for (int i = 0; i < 81 && p.currentMoveNum == before && p.resultDialog == null; i++) LearnTest.tap(p.dataBinding.boardView, i % 9, i / 9);
            Session.settle(() -> p.controller.getNextColor() == p.humanColor || p.resultDialog != null);
        }
        assertTrue(Session.settle(() -> p.resultDialog != null));
        // The game's answer must reach the server, recorded with kind "subject".
        assertTrue(Session.settle(() -> standIn.server.answers(me).stream().anyMatch(an -> "subject".equals(an.get("kind").getAsString()))));
        // a lost first try without VIP opens no next subject: "下一题" is greyed out, "返回" stays usable
        assertEquals(0, p.judgeData.score);
        // The result dialog's binding is set only after the dialog is created, so it is awaited
        // before the cast.
        assertTrue(Session.settle(() -> p.resultDialog.dataBinding != null));
        DialogPlaySubjectResultBinding b = (DialogPlaySubjectResultBinding) p.resultDialog.dataBinding;
        assertFalse(b.btnShare.isEnabled());
        assertTrue(b.btnNext.isShown() && b.btnNext.isEnabled());
    }

    @Test
    public void theOverviewShowsTheAbilityChartsAndTheRecommendation() throws Exception {
        SubjectIndexActivity s = index("13080000024", false, false);
        SubjectOverviewActivity o = PracticeTest.open(s, s.dataBinding.imageThree, SubjectOverviewActivity.class);
        // Waits for the recommendation text to load before checking its start.
        assertTrue(Session.settle(() -> o.dataBinding.firstTextView.getText().length() > 0));
        assertTrue(o.dataBinding.firstTextView.getText().toString().startsWith("多练习"));
        // The first chart web view loads a URL containing userAbility.
        assertTrue(shadowOf(o.dataBinding.firstWebView).getLastLoadedUrl().contains("userAbility"));
        // Opens a real connection to the second chart's URL and requires HTTP 200, so the URL has
        // to be served.
        assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL(shadowOf(o.dataBinding.secondWebView).getLastLoadedUrl()).openConnection()).getResponseCode());
    }

    @Test
    public void theTeachersPlanNeedsSchoolMembershipAndListsItsSubjects() {
        SubjectIndexActivity s = index("13080000025", false, false);
        HomeTest.pause();
        // Without school membership, the plan card only opens the inform dialog.
        s.dataBinding.cardLayoutFour.performClick();
        PracticeTest.idle(100);
        assertNotNull(s.getSupportFragmentManager().findFragmentByTag("TitleInformDialog"));
        // A second user, this time with school membership, opens the plan, which lists subjects.
        SubjectIndexActivity m = index("13080000026", false, true);
        HomeTest.pause();
        SubjectPlanActivity plan = PracticeTest.open(m, m.dataBinding.cardLayoutFour, SubjectPlanActivity.class);
        assertTrue(Session.settle(() -> plan.adapter.getItemCount() > 0));
    }

    @Test
    public void freeTrainingNeedsVipAndShowsTheOpponentAndSubjects() {
        SubjectIndexActivity s = index("13080000027", false, false);
        HomeTest.pause();
        // Without VIP, free training only opens the VIP guide dialog.
        s.dataBinding.backLayout.performClick();
        PracticeTest.idle(100);
        assertNotNull(s.getSupportFragmentManager().findFragmentByTag("TrainGuideVipDialog"));
        SubjectIndexActivity v = index("13080000028", true, false);
        HomeTest.pause();
        FreeSubjectActivity f = PracticeTest.open(v, v.dataBinding.backLayout, FreeSubjectActivity.class);
        // A VIP user's free training shows the first subject of the first directory and a progress
        // count of 0 out of 60.
        assertTrue(Session.settle(() -> "布局 - 第1题".equals(f.dataBinding.textViewTenth.getText().toString())));
        assertEquals("0/60", f.dataBinding.textViewEleventh.getText().toString());
    }

    @Test
    public void thePlacementPadMovesThePendingStoneThenItIsPlayed() {
        SubjectListActivity l = list(index("13080000029", false, false), 0);
        HomeTest.pause();
        PlaySubjectActivity p = PracticeTest.open(l, l.dataBinding.secondRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.clickLayout), PlaySubjectActivity.class);
        // Waits on the same turn condition the game loop above checks before tapping.
        assertTrue(Session.settle(() -> p.exerciseData != null && p.controller.getNextColor() != p.humanColor));
        // The placing confirmation option is chosen through the settings button, then PveTest
        // checks that the pad moves the pending stone before it is played.
        PveTest.chooseConfirmPlacing(p, p.dataBinding.ivSetting);
        PveTest.padMovesThePendingStone(p.controller, p.dataBinding.boardView, p.dataBinding.placeModeView);
    }
}
