/*
 * Drives the practice screens end to end under Robolectric, against the server held by the rule,
 * on a fixed 960×540 landscape screen. Each test signs in with its own phone number and reaches
 * the practice hub through hub(). It then opens a sub-screen with open(), which clicks the real
 * button and builds the activity from the intent that click started. Asynchronous loads are
 * awaited by Session.settle polling a condition, and idle advances the main looper clock past
 * think times and the quick-click guard. Assertions check both on-screen text and what the server
 * recorded, such as submitted answers and saved config.
 */
package com.selsato.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.selsato.kids.main.home.v.HomeActivity;
import com.selsato.kids.main.wisdom.exercise.v.ExerciseActivity;
import com.selsato.kids.main.wisdom.exercise.v.ExerciseSettingDialog;
import com.selsato.kids.main.wisdom.exercise.v.ExplainBtnView;
import com.selsato.kids.main.wisdom.exercise.v.QuestionResultDialog;
import com.selsato.kids.main.wisdom.homework.m.ExerciseEntity;
import com.selsato.kids.main.wisdom.train.v.TrainDetailActivity;
import com.selsato.kids.main.wisdom.train.v.TrainExerciseActivity;
import com.selsato.kids.main.wisdom.train.v.TrainSecondDialog;
import com.selsato.kids.main.wisdom.index.v.WisdomSettingDialog;
import com.selsato.kids.main.wisdom.homework.v.HomeworkIndexActivity;
import com.selsato.kids.main.wisdom.index.v.WisdomActivity;
import com.selsato.kids.main.wisdom.index.m.WisdomEntity;
import com.selsato.kids.main.wisdom.index.m.WisdomRemoteDataSource;
import com.selsato.kids.main.wisdom.notebook.v.NotebookActivity;
import com.selsato.kids.main.wisdom.train.v.TrainActivity;
import com.selsato.standin.server.StandInServer;

import androidx.recyclerview.widget.RecyclerView;

import callback.DataCallback;
import strings.KidsStrings;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Practice (修行): the hub, daily practice judged on the board, the settings dialogs and the teacher's explanation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class PracticeTest {
    /**
     * Every test reaches the server through standIn.server, and the distinct phone numbers per
     * test keep their users apart.
     */
    @Rule
    public StandInRule standIn = new StandInRule();

    /** Clicks a button and starts the screen it opened, as the app does. */
    static <T extends Activity> T open(Activity from, View button, Class<T> cls) {
        button.performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity returns null when nothing was started, so a click that starts no
        // screen fails on the next call. A click that starts a different screen fails this
        // class-name check.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // Building from the captured intent keeps its extras. setup() runs create, start, resume
        // and the first layout, so bindings and views are ready on return.
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** Home, then the practice hub, as a signed-in user with a level. */
    static WisdomActivity hub(StandInServer server, String phone) {
        return hub(server, phone, false);
    }

    /** The practice hub, for a user who is (or is not) an institution (school) member. */
    static WisdomActivity hub(StandInServer server, String phone, boolean schoolVip) {
        String me = Session.signIn(server, phone, "小明");
        // Membership is set on the server before Home is loaded, so whatever Home reads already
        // carries it.
        server.setSchoolVip(me, schoolVip);
        HomeTest.load(server, me);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        // The condition is never true, so this call only gives Home's pending startup work time to
        // run, and its result is ignored.
        Session.settle(() -> false);
        while (shadowOf(home).getNextStartedActivity() != null) ;
        return open(home, home.dataBinding.wisdomButton, WisdomActivity.class);
    }

    /** Waits out the app's quick-click guard (real clock). */
    static void idle(long ms) {
        // Advances the paused main looper's clock by ms and runs every message due in that window,
        // so delayed callbacks and SystemClock-based checks see the time pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void hubOpensItsFourParts() {
        WisdomActivity w = hub(standIn.server, "13080000001");
        // Parallel arrays: the tile at each index must start the screen class at the same index.
        View[] items = {w.dataBinding.itemOne, w.dataBinding.itemTwo, w.dataBinding.itemFour, w.dataBinding.itemFive};
        Class<?>[] screens = {ExerciseActivity.class, HomeworkIndexActivity.class, NotebookActivity.class, TrainActivity.class};
        for (int i = 0; i < items.length; i++) {
            items[i].performClick();
            // getNextStartedActivity removes the intent it returns, so each click is checked at
            // once and the next iteration sees only its own start.
            assertEquals(screens[i].getName(), shadowOf(w).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void dailyPracticeJudgesAWrongThenTheRightMove() {
        WisdomActivity w = hub(standIn.server, "13080000002");
        String me = InfoManager().getSelfInfoBean().selsatoNum;
        // Mode 2 is also what the third entry of the placement popup stores, as
        // playSettingsChangePlacementVolumeAndCoordinates asserts.
        InfoManager().getSettingInfo().playPlaceMode = 2;
        ExerciseActivity a = open(w, w.dataBinding.itemOne, ExerciseActivity.class);
        assertTrue(Session.settle(() -> a.currentExercise != null));
        assertTrue(a.dataBinding.infoView.getText().toString().trim().startsWith("黑先，"));
        // thinkTime goes to idle as milliseconds; the extra second puts the clock clearly past it
        // before the first tap.
        idle(a.currentExercise.thinkTime + 1000);
        int[] right = LearnTest.solution(a.currentExercise.exerciseContent);
        // Point 0,0 is expected to be a wrong move for the served problem, and the error status
        // must show without waiting.
        LearnTest.tap(a.boardView, 0, 0);
        assertEquals("本题回答错误\n", a.dataBinding.statusText.getText().toString());
        // Clears the quick-click guard so the second tap, the correct move from
        // LearnTest.solution, is not ignored.
        idle(2500);
        LearnTest.tap(a.boardView, right[0], right[1]);
        assertTrue(Session.settle(() -> "本题回答正确\n".equals(a.dataBinding.statusText.getText().toString())));
        // Answers reach the server asynchronously. The recorded answer at index 0 must then carry
        // this exercise's id and correct=true.
        assertTrue(Session.settle(() -> !standIn.server.answers(me).isEmpty()));
        JsonObject an = standIn.server.answers(me).get(0);
        assertEquals(a.currentExercise.exerciseId, an.get("exerciseId").getAsInt());
        assertTrue(an.get("correct").getAsBoolean());
    }

    @Test
    public void unlimitedAnswerTimeSubmitsTheTimeTheAnswerTook() throws Exception {
        WisdomActivity w = hub(standIn.server, "13080000007");
        String me = InfoManager().getSelfInfoBean().selsatoNum;
        // The config is changed on the server before the exercise screen opens, so the screen
        // loads unlimited times (-1) and answerTimeLeft stays -1 instead of counting down.
        Session.post(standIn.server, "api/social/kids/config/update", "application/json", "{\"answerTime\":-1,\"thinkTime\":-1}");
        InfoManager().getSettingInfo().playPlaceMode = 2;
        ExerciseActivity a = open(w, w.dataBinding.itemOne, ExerciseActivity.class);
        assertTrue(Session.settle(() -> a.currentExercise != null));
        assertEquals(-1, a.answerTimeLeft);
        idle(2500);
        int[] right = LearnTest.solution(a.currentExercise.exerciseContent);
        LearnTest.tap(a.boardView, right[0], right[1]);
        assertTrue(Session.settle(() -> !standIn.server.answers(me).isEmpty()));
        int took = standIn.server.answers(me).get(0).get("answerDuration").getAsInt();
        // With no countdown, the submitted duration must still cover the 2500 ms idled before the
        // tap; the failure message shows the measured value.
        assertTrue(took + " ms", took >= 2500);
    }

    @Test
    public void practiceSettingsAreSavedAndPickTheNextProblem() throws Exception {
        WisdomActivity w = hub(standIn.server, "13080000003");
        String me = InfoManager().getSelfInfoBean().selsatoNum;
        ExerciseActivity a = open(w, w.dataBinding.itemOne, ExerciseActivity.class);
        assertTrue(Session.settle(() -> a.currentExercise != null));
        // Here the retry button opens the practice-settings dialog. The short idle lets the
        // fragment transaction run before the lookup by tag.
        a.dataBinding.retryButton.performClick();
        idle(100);
        WisdomSettingDialog d = (WisdomSettingDialog) a.getSupportFragmentManager().findFragmentByTag("WisdomSettingDialog");
        // Buttons are clicked only after the dialog's config has loaded into it.
        assertTrue(Session.settle(() -> d.exerciseConfig != null));
        // After the two level clicks, the saved categoryIds must be exactly [40] and the next
        // problem must come from category 死活.
        d.dataBinding.levelGroup.buttons.get(0).performClick();
        d.dataBinding.levelGroup.buttons.get(2).performClick();
        // The first week button is expected to save answerCount 1.
        d.dataBinding.weekGroup.buttons.get(0).performClick();
        d.dataBinding.backButton.performClick();
        // Going back both saves and loads a new problem. The wait holds until the dialog is
        // removed and the current exercise belongs to 死活.
        assertTrue(Session.settle(() -> !d.isAdded() && "死活".equals(a.currentExercise.fatherCategory)));
        // Reads the config back through the server's info endpoint, proving the values were
        // persisted and not only held in the dialog.
        JsonObject cfg = Session.get(standIn.server, "api/social/kids/config/info/" + me).getAsJsonObject("data");
        assertEquals(1, cfg.get("answerCount").getAsInt());
        assertEquals("[40]", cfg.get("categoryIds").toString());
    }

    @Test
    public void playSettingsChangePlacementVolumeAndCoordinates() {
        WisdomActivity w = hub(standIn.server, "13080000004");
        ExerciseActivity a = open(w, w.dataBinding.itemOne, ExerciseActivity.class);
        a.dataBinding.settingButton.performClick();
        idle(100);
        ExerciseSettingDialog d = (ExerciseSettingDialog) a.getSupportFragmentManager().findFragmentByTag("ExerciseSettingDialog");
        // Clicking the title shows placeModePopup. Its list is searched in the popup's own content
        // view because a popup is not part of the dialog's view tree.
        d.dataBinding.titleText.performClick();
        RecyclerView modes = d.placeModePopup.getContentView().findViewById(R.id.recyclerViw);
        idle(100);
        // The idle lets the popup list lay out position 2. Its label, KidsStrings entry 2, must
        // then become the dialog title.
        modes.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(KidsStrings.getStrings().get(2), d.dataBinding.titleText.getText().toString());
        d.dataBinding.checkBox.performClick();
        long t = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at x 0 is expected to put the seek bar at its minimum, giving
        // volume 0 and the label "0%".
        d.dataBinding.seekBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(2, InfoManager().getSettingInfo().playPlaceMode);
        assertTrue(InfoManager().getSettingInfo().showCoordinate);
        assertEquals(0, InfoManager().getSettingInfo().soundVolume);
        assertEquals("0%", d.dataBinding.textView.getText().toString());
        // The open board must pick up the coordinate setting immediately, not only the stored
        // setting.
        assertTrue(a.boardView.showCoordLabel);
    }

    @Test
    public void teacherExplanationIsWatchedOrRequested() {
        WisdomActivity w = hub(standIn.server, "13080000005");
        ExerciseActivity a = open(w, w.dataBinding.itemOne, ExerciseActivity.class);
        ExplainBtnView explain = a.dataBinding.explainBtnView;
        // A new user starts with 3 of 3 free explanations; watching one must drop the count to 2/3
        // once the board is shown.
        assertTrue(Session.settle(() -> "免费(3/3)".equals(explain.binding.firstText.getText().toString())));
        assertEquals("观看讲解", explain.binding.secondText.getText().toString());
        explain.performClick();
        assertTrue(Session.settle(() -> a.explainBoard.getVisibility() == View.VISIBLE && "免费(2/3)".equals(explain.binding.firstText.getText().toString())));
        assertEquals(View.VISIBLE, a.dataBinding.explainLayout.getVisibility());
        HomeTest.pause();
        // Clicking the overlay layout hides the explanation board again.
        a.dataBinding.explainLayout.performClick();
        assertEquals(View.GONE, a.explainBoard.getVisibility());
        a.dataBinding.refreshButton.performClick();
        // After a refresh the button must switch from watching (观看讲解) to requesting (申请讲解).
        // Clicking it then opens a TitleInformDialog instead of playing.
        assertTrue(Session.settle(() -> "申请讲解".equals(explain.binding.secondText.getText().toString())));
        HomeTest.pause();
        explain.performClick();
        assertTrue(Session.settle(() -> a.getSupportFragmentManager().findFragmentByTag("TitleInformDialog") != null));
    }

    @Test
    public void specialTrainingGoesFromCategoriesToAListAndSolvesAProblem() {
        WisdomActivity w = hub(standIn.server, "13080000006");
        String me = InfoManager().getSelfInfoBean().selsatoNum;
        TrainActivity t = open(w, w.dataBinding.itemFive, TrainActivity.class);
        // Waiting for row 2 ensures the category list has loaded before the first row is clicked.
        assertTrue(Session.settle(() -> t.dataBinding.trainList.findViewHolderForAdapterPosition(2) != null));
        t.dataBinding.trainList.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(Session.settle(() -> t.getSupportFragmentManager().findFragmentByTag("TrainSecondDialog") != null));
        TrainSecondDialog second = (TrainSecondDialog) t.getSupportFragmentManager().findFragmentByTag("TrainSecondDialog");
        idle(100);
        assertEquals("吃子入门", second.adapter.getItem(0).name);
        second.dataBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(t).getNextStartedActivity();
        // The title extra joins the path with '>': 专项训练, the clicked category 吃子, then the clicked
        // subcategory.
        assertEquals("专项训练>吃子>吃子入门", next.getStringExtra("title"));
        TrainDetailActivity detail = Robolectric.buildActivity(TrainDetailActivity.class, next).setup().get();
        // The detail list loads asynchronously; the header is expected to read 1/2 once it has
        // items.
        assertTrue(Session.settle(() -> detail.adapter.getItemCount() > 0));
        assertEquals("1/2", detail.dataBinding.secondText.getText().toString());
        ExerciseEntity.ExerciseBean first = detail.adapter.getItem(0);
        assertEquals(1, first.categoryId);
        TrainExerciseActivity a = open(detail, detail.dataBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView, TrainExerciseActivity.class);
        idle(first.thinkTime + 1000);
        int[] right = LearnTest.solution(first.exerciseContent);
        InfoManager().getSettingInfo().playPlaceMode = 2;
        LearnTest.tap(a.boardView, right[0], right[1]);
        // Training shows its verdict in a QuestionResultDialog, not in status text; result() stays
        // null until that dialog is bound.
        assertTrue(Session.settle(() -> "答对啦".equals(result(a))));
        assertTrue(Session.settle(() -> !standIn.server.answers(me).isEmpty()));
        assertEquals(first.exerciseId, standIn.server.answers(me).get(0).get("exerciseId").getAsInt());
        assertTrue(standIn.server.answers(me).get(0).get("correct").getAsBoolean());
    }

    @Test
    public void theUsersPracticeInfoIsFetched() {
        // Only a sign-in is needed: no screen is built, and the data source is called directly.
        Session.signIn(standIn.server, "13080000008", "小明");
        // The callback may run later, so the result goes into a one-element array the anonymous
        // class can write and settle can poll.
        WisdomEntity[] got = {null};
        new WisdomRemoteDataSource().getWisdom(InfoManager().getSelsatoNum(),
                new DataCallback<WisdomEntity>() {
                    public void onTaskLoaded(WisdomEntity e) { got[0] = e; }
                    // Any failure callback fails the test with the code and message it received.
                    public void onDataNotAvailable(int code, String msg) { fail(code + " " + msg); }
                });
        assertTrue(Session.settle(() -> got[0] != null));
        assertEquals(0, got[0].code);
    }

    /** The text of the result popup an exercise screen shows, or null. */
    static String result(androidx.fragment.app.FragmentActivity a) {
        // Looked up by tag on the given activity, so any exercise screen that shows this dialog
        // can be passed.
        QuestionResultDialog d = (QuestionResultDialog) a.getSupportFragmentManager().findFragmentByTag("QuestionResultDialog");
        // Returns null both before the dialog is added and before its binding exists, so settle
        // can poll it safely from the start.
        return d == null || d.dataBinding == null ? null : d.dataBinding.questionText.getText().toString();
    }

    /**
     * Named like the class so call sites read InfoManager().…, it returns the singleton from
     * getInstance(). Settings changed through it are therefore the ones every screen in the test
     * reads.
     */
    static com.selsato.kids.information.InfoManager InfoManager() {
        return com.selsato.kids.information.InfoManager.getInstance();
    }
}
