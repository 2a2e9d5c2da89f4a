/*
 * Drives the homework and notebook screens from the practice hub against the rule's server. index
 * and openFirst lead from the hub to the homework list and into its first set, each time waiting
 * for the first row to be bound. The tests check the plan dialog that makes own homework for a
 * user without school membership, a set's header, count and PDF share, answering an exercise and
 * the record it leaves, and the notebook's wrong answer and its redo. Answers are checked both on
 * screen and by reading the server's records back through its API or its answers list.
 */
package com.selsato.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.wisdom.homework.v.HomeworkExerciseActivity;
import com.selsato.kids.main.wisdom.homework.v.HomeworkIndexActivity;
import com.selsato.kids.main.wisdom.homework.v.HomeworkListActivity;
import com.selsato.kids.main.wisdom.index.v.WisdomActivity;
import com.selsato.kids.main.wisdom.index.v.WisdomSettingDialog;
import com.selsato.kids.main.wisdom.notebook.v.NotebookActivity;
import com.selsato.kids.main.wisdom.notebook.v.NotebookExerciseActivity;
import com.selsato.kids.view.dialog.ProgressDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Homework (作业): the list and plan, one set's grid and PDF, and doing it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class HomeworkTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    /** The homework screen from the practice hub, with its list shown. */
    HomeworkIndexActivity index(String phone, boolean schoolVip) {
        // The membership flag is passed to the hub, and itemTwo opens homework; the first bound
        // row shows that the list has loaded.
        WisdomActivity w = PracticeTest.hub(standIn.server, phone, schoolVip);
        HomeworkIndexActivity h = PracticeTest.open(w, w.dataBinding.itemTwo, HomeworkIndexActivity.class);
        assertTrue(Session.settle(() -> h.dataBinding.homeworkRecycler.findViewHolderForAdapterPosition(0) != null));
        return h;
    }

    /** The set the first homework card opens. */
    static HomeworkListActivity openFirst(HomeworkIndexActivity h) {
        // The first card must start a screen, so the caller needs a set that opens: one for a
        // school member, or a plan's own homework.
        h.dataBinding.homeworkRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(h).getNextStartedActivity();
        assertNotNull(next);
        HomeworkListActivity l = Robolectric.buildActivity(HomeworkListActivity.class, next).setup().get();
        assertTrue(Session.settle(() -> l.dataBinding.rvExercises.findViewHolderForAdapterPosition(0) != null));
        return l;
    }

    @Test
    public void aPlanMakesOwnHomeworkThatOpensWithoutSchoolMembership() {
        // Without membership the plan starts off, and the first card shows TitleInformDialog
        // without starting any screen.
        HomeworkIndexActivity h = index("13080000011", false);
        assertEquals("作业计划(关闭)", h.dataBinding.planTitleText.getText().toString());
        h.dataBinding.homeworkRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        PracticeTest.idle(100);
        assertNotNull(h.getSupportFragmentManager().findFragmentByTag("TitleInformDialog"));
        assertEquals(null, shadowOf(h).getNextStartedActivity());
        h.dataBinding.workPlanButton.performClick();
        PracticeTest.idle(100);
        WisdomSettingDialog d = (WisdomSettingDialog) h.getSupportFragmentManager().findFragmentByTag("WisdomSettingDialog");
        // The first length button turns the plan on; closing with back adds a second card, the
        // plan's own set of 5 exercises, at the top of the list.
        d.dataBinding.lengthGroup.buttons.get(0).performClick();
        d.dataBinding.backButton.performClick();
        assertTrue(Session.settle(() -> "作业计划(开启)".equals(h.dataBinding.planTitleText.getText().toString()) && h.adapter.getItemCount() == 2));
        assertEquals("修行计划", h.adapter.getItem(0).name);
        assertEquals(5, h.adapter.getItem(0).exerciseSize);
        // The plan's own set opens even without membership.
        HomeworkListActivity l = openFirst(h);
        assertEquals("作业要求：1次作答机会，作答时间10分钟，思考时间10秒", l.dataBinding.tvCommand.getText().toString());
    }

    @Test
    public void aSetShowsItsExercisesAndSharesThemAsPdf() {
        HomeworkListActivity l = openFirst(index("13080000012", true));
        assertEquals("每日练习", l.dataBinding.tvTitle.getText().toString());
        // A single page holds all 5 exercises.
        assertEquals("1/1", l.dataBinding.tvPage.getText().toString());
        assertEquals(5, l.adapter.getItemCount());
        // The stand-in answers only once the loading popup shows, as on a device where the download takes longer than a frame.
        synchronized (standIn.server.st) {
            // While the test holds the server's lock, the click and a 100 ms idle run before any
            // reply, so the popup is seen mid-download. The lock is released before the test waits
            // for the share.
            l.dataBinding.btnPrint.performClick();
            PracticeTest.idle(100);
            assertTrue(ProgressDialog.isShowing());
        }
        assertTrue(Session.settle(() -> shadowOf(l).peekNextStartedActivity() != null));
        // The share is a chooser wrapping an application/pdf intent; the file is written in the
        // app's files dir, named from the title and collectionId.
        Intent chooser = shadowOf(l).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        java.io.File pdf = new java.io.File(l.getFilesDir(), "每日练习_" + l.collectionId + ".pdf");
        assertTrue(pdf.length() > 0);
    }

    @Test
    public void doingTheHomeworkJudgesAndRecordsEachAnswer() throws Exception {
        HomeworkListActivity l = openFirst(index("13080000013", true));
        // The user code from InfoManager keys the server's answer records.
        String me = InfoManager.getInstance().getSelfInfoBean().selsatoNum;
        InfoManager.getInstance().getSettingInfo().playPlaceMode = 2;
        // The second row is opened, and the exercise screen must show that same exercise.
        HomeworkExerciseActivity a = PracticeTest.open(l, l.dataBinding.rvExercises.findViewHolderForAdapterPosition(1).itemView, HomeworkExerciseActivity.class);
        assertEquals(l.adapter.getItem(1).exerciseId, a.currentExercise.exerciseId);
        // Idling past the think time plus one second makes the tap come after the think time has
        // run out.
        PracticeTest.idle(a.currentExercise.thinkTime + 1000);
        // The tap goes to the first point of the solution read from the exercise content.
        int[] right = LearnTest.solution(a.currentExercise.exerciseContent);
        LearnTest.tap(a.boardView, right[0], right[1]);
        assertTrue(Session.settle(() -> "本题回答正确\n".equals(a.dataBinding.statusText.getText().toString())));
        assertTrue(Session.settle(() -> !standIn.server.answers(me).isEmpty()));
        JsonObject an = standIn.server.answers(me).get(0);
        assertEquals(l.collectionId, an.get("collectionId").getAsInt());
        assertTrue(an.get("correct").getAsBoolean());
        // The set's card then reports one answered exercise; answerStatus is compared with 10 as
        // the server returns it.
        JsonObject list = Session.get(standIn.server, "api/social/kids/exercise/collection/user/list?user_code=" + me + "&page=0&size=6");
        JsonObject card = list.getAsJsonObject("data").getAsJsonArray("content").get(0).getAsJsonObject();
        assertEquals(1, card.get("answerExerciseCount").getAsInt());
        assertEquals(10, card.get("answerStatus").getAsInt());
    }

    @Test
    public void theNotebookListsAWrongAnswerAndItsRedoCorrectsIt() throws Exception {
        WisdomActivity w = PracticeTest.hub(standIn.server, "13080000014");
        String me = InfoManager.getInstance().getSelfInfoBean().selsatoNum;
        // A wrong answer to exercise 103 with collectionId 0 is posted directly, so the notebook
        // has exactly one entry.
        Session.post(standIn.server, "api/social/kids/exercise/user/answer", "application/json",
                "{\"exerciseId\":103,\"collectionId\":0,\"correct\":false,\"userAnswer\":\"0\",\"answerDuration\":9000}");
        NotebookActivity n = PracticeTest.open(w, w.dataBinding.itemFour, NotebookActivity.class);
        assertTrue(Session.settle(() -> n.dataBinding.notebookList.findViewHolderForAdapterPosition(0) != null));
        assertEquals(1, n.adapter.getItemCount());
        NotebookExerciseActivity a = PracticeTest.open(n, n.dataBinding.notebookList.findViewHolderForAdapterPosition(0).itemView, NotebookExerciseActivity.class);
        assertEquals(103, a.exercise.exerciseId);
        // Opening the entry marks it read on the server.
        assertTrue(Session.settle(() -> notes(me, "").get(0).getAsJsonObject().get("readFlag").getAsBoolean()));
        InfoManager.getInstance().getSettingInfo().playPlaceMode = 2;
        int[] right = LearnTest.solution(a.exercise.exerciseContent);
        a.dataBinding.valueTextO.performClick();
        standIn.server.failOnce("api/social/kids/user/answer/note/submit"); // a redo whose record is not saved says so
        LearnTest.tap(a.boardView, right[0], right[1]);
        assertTrue(Session.settle(() -> "答对啦".equals(PracticeTest.result(a))));
        assertTrue(Session.settle(() -> "服务暂不可用".equals(ShadowToast.getTextOfLatestToast())));
        // The failed submit leaves no entry with status 1; the second try, which records one,
        // repeats the same click and tap.
        assertTrue(notes(me, "&status=1").isEmpty());
        a.dataBinding.valueTextO.performClick();
        LearnTest.tap(a.boardView, right[0], right[1]);
        assertTrue(Session.settle(() -> notes(me, "&status=1").size() == 1));
    }

    /** The stand-in's notebook entries of the user, with extra query parameters. */
    com.google.gson.JsonArray notes(String me, String query) {
        // Errors are rethrown unchecked so the lambdas passed to settle can call this.
        try {
            return Session.get(standIn.server, "api/social/kids/user/answer/note/list?page=0&size=6&user_code=" + me + query)
                    .getAsJsonObject("data").getAsJsonArray("content");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
