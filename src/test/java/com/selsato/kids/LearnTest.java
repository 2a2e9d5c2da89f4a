/*
 * Drives the learning features under Robolectric against the rule's server: course catalogue and
 * videos, the mock exam and its certificate, the level test and the daily exercise. Most tests
 * enter through fromHome or homeWithoutLevel, which sign in, open Home and tap a button. After
 * that, each started intent is built into the next activity with Session.next and its views are
 * tapped. Some tests read or write server state directly with Session.get and post, to prepare
 * progress or check what the screens sent. tap and solution connect the board to stored problems:
 * solution reads the correct move from a problem's SGF, and tap turns a board point into touch
 * events.
 */
package com.selsato.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.selsato.kids.Session.dialog;
import static com.selsato.kids.Session.next;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selsato.kids.databinding.ActivityHomeBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.ailab.v.LabActivity;
import com.selsato.kids.main.course.index.v.CourseIndexActivity;
import com.selsato.kids.main.course.study.v.CourseDesDialog;
import com.selsato.kids.main.course.study.v.CourseVideoActivity;
import com.selsato.kids.main.course.study.v.CourseVipGuideDialog;
import com.selsato.kids.main.course.study.v.StudyActivity;
import com.selsato.kids.main.exam.v.ExamActivity;
import com.selsato.kids.main.exam.v.ExamMenuActivity;
import com.selsato.kids.main.exam.v.ExamPveResultDialog;
import com.selsato.kids.main.exam.v.ExamResultDialog;
import com.selsato.kids.main.exam.v.ShareCertificateDialog;
import com.selsato.kids.main.exam.v.ViewCertificateDialog;
import com.selsato.kids.main.home.v.HomeActivity;
import com.selsato.kids.main.level.v.LevelExerciseActivity;
import com.selsato.kids.main.level.v.LevelTestMenuActivity;
import com.selsato.kids.main.person_info.v.ChooseLevelActivity;
import com.selsato.kids.main.person_info.v.ChooseLevelSucDialog;
import com.selsato.kids.main.pve.v.PveActivity;
import com.selsato.kids.main.splash.vm.SplashViewModel;
import com.selsato.kids.main.wisdom.exercise.v.ExerciseActivity;
import com.selsato.kids.main.wisdom.index.v.WisdomActivity;
import com.selsato.kids.view.board.boardview.BoardView;
import com.selsato.kids.view.board.stone.StoneCoord;
import com.selsato.kids.view.dialog.InformDialog;
import com.selsato.kids.view.dialog.TitleInformDialog;
import com.selsato.standin.server.StandInServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Learning: video course, mock exam and certificate, level test (and practice's daily exercise), each job run from home against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class LearnTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    /** Every media source plays as a ten-minute stream (the course videos end when a test drives the player's completion). */
    @Before
    public void media() {
        // The second MediaInfo argument is the preparation delay; at 0 every player is prepared at
        // once, and videos end only when a test calls onCompletion.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
    }

    @Test
    public void practiceOpensTheDailyExercise() {
        HomeTest.ready(standIn.server, "13700000042");
        WisdomActivity w = Robolectric.buildActivity(WisdomActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WisdomActivity.class)).setup().get();
        // The first practice item starts the daily exercise screen.
        w.dataBinding.itemOne.performClick();
        Intent next = shadowOf(w).getNextStartedActivity();
        assertEquals(ExerciseActivity.class.getName(), next.getComponent().getClassName());
        ExerciseActivity a = Robolectric.buildActivity(ExerciseActivity.class, next).setup().get();
        // Waits until an exercise is loaded and the board container is shown.
        assertTrue(Session.settle(() -> a.currentExercise != null && a.dataBinding.boardContainer.getVisibility() == View.VISIBLE));
    }

    /** Signs in, opens home and clicks the given home button; returns the screen it starts. */
    static <T extends Activity> T fromHome(StandInServer server, String phone, Function<ActivityHomeBinding, View> button, Class<T> cls) {
        HomeTest.ready(server, phone);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        // The condition is never true, so this runs the full settle wait to let Home's start-up
        // requests finish; the loop below then discards every activity Home started by itself.
        Session.settle(() -> false);
        while (shadowOf(home).getNextStartedActivity() != null) ;
        button.apply(home.dataBinding).performClick();
        // Session.next builds the next started activity as the given class.
        return next(home, cls);
    }

    static View child(RecyclerView list, int position, int id) {
        // Scrolling first makes the holder exist even for rows beyond the visible part of the
        // list; the wait then covers the bind.
        list.scrollToPosition(position);
        assertTrue(Session.settle(() -> list.findViewHolderForAdapterPosition(position) != null));
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? item : item.findViewById(id);
    }

    @Test
    public void courseCatalogueOpensFreeSectionsGuidesToVipAndShowsTheDescription() throws Exception {
        CourseIndexActivity a = fromHome(standIn.server, "13070000001", b -> b.courseButton, CourseIndexActivity.class);
        RecyclerView list = a.dataBinding.courseList;
        // Seven rows: row 0 carries the course description, and each later row is the section of
        // the same number.
        assertTrue(Session.settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 7));
        assertTrue(texts(child(list, 1, R.id.course_layout)).contains("第1节"));
        child(list, 0, R.id.des_layout).performClick();
        CourseDesDialog des = dialog(a.getSupportFragmentManager(), "CourseDesDialog");
        assertEquals(1, des.dataList.size());
        // Glide loads the description image from the file host, and the host records the path it
        // served.
        assertTrue(Session.settle(() -> standIn.server.files.fetched.contains("static/course_detail.png"))); // Glide, from the asset host's path
        child(list, 3, R.id.course_layout).performClick();
        // Section 3 is locked for this user, so its row opens the VIP guide instead of the
        // section.
        assertTrue(dialog(a.getSupportFragmentManager(), "CourseVipGuideDialog") instanceof CourseVipGuideDialog);
        Thread.sleep(550);
        child(list, 2, R.id.course_layout).performClick();
        StudyActivity study = next(a, StudyActivity.class);
        // Row 2 opens section 2, whose hub holds four parts.
        assertEquals(2, study.section.section);
        assertEquals(4, study.section.partBeans.size());
    }

    /** Opens the course catalogue from home and the section at the given list position. */
    static StudyActivity hub(StandInServer server, String phone, int position) {
        return study(fromHome(server, phone, b -> b.courseButton, CourseIndexActivity.class), position);
    }

    /** Opens the section at the given list position of the course catalogue. */
    static StudyActivity study(CourseIndexActivity a, int position) {
        // Waits until the catalogue has a row at position before tapping it.
        assertTrue(Session.settle(() -> a.dataBinding.courseList.getAdapter().getItemCount() > position));
        child(a.dataBinding.courseList, position, R.id.course_layout).performClick();
        return next(a, StudyActivity.class);
    }

    @Test
    public void sectionHubUnlocksTheNextPartAfterAWatchedVideo() throws Exception {
        StudyActivity hub = hub(standIn.server, "13070000002", 1);
        assertEquals("第1章 吃子", hub.dataBinding.timeText.getText().toString());
        // Only the first part is open at first; the next part's icon is not clickable yet.
        assertTrue(hub.dataBinding.bookIcon.isClickable());
        assertFalse(hub.dataBinding.gemIcon.isClickable());
        hub.dataBinding.bookIcon.performClick();
        CourseVideoActivity video = next(hub, CourseVideoActivity.class);
        // The first part's video is part number 0.
        assertEquals(0, video.section.currentPartNo);
        // Calling onCompletion directly ends the video at once, and its end handling reports full
        // progress for row 0.
        video.dataBinding.videoView.onCompletion();
        assertTrue(Session.settle(() -> row(0).get("videoProgress").getAsInt() == 100));
        Rect exit = new Rect(), finish = new Rect();
        assertTrue(video.completeView.binding.imageView_four.getGlobalVisibleRect(exit) && video.dataBinding.fullscreenImage.getGlobalVisibleRect(finish));
        // getGlobalVisibleRect returns false for a view that is not on screen, so both must be
        // visible before their overlap is checked.
        assertFalse(Rect.intersects(exit, finish)); // 退出 of the end screen is clear of the finish button
        video.onBackPressed();
        // Robolectric does not route activity results by itself, so the video's result intent is
        // handed to the hub by hand.
        shadowOf(hub).receiveResult(new Intent(hub, CourseVideoActivity.class), 20240730, shadowOf(video).getResultIntent());
        assertTrue(hub.dataBinding.gemIcon.isClickable());
        // Only the next part unlocks; the part after it stays locked.
        assertFalse(hub.dataBinding.playIcon.isClickable());
    }

    /** Opens, from home, the first section's question video, its two earlier videos watched. */
    CourseVideoActivity questionVideo() throws Exception {
        HomeTest.ready(standIn.server, "13070000003");
        // Marks segment rows 1 and 2 as fully watched on the server before Home loads, so the
        // section's third part opens.
        for (int row = 1; row <= 2; row++) Session.post(standIn.server, "api/engine/course/media/section/progress/" + row, "application/x-www-form-urlencoded", "videoProgress=100");
        // HomeTest.drain discards the activities Home starts by itself, so the next start read is
        // the catalogue.
        HomeActivity home = HomeTest.drain(HomeTest.home());
        home.dataBinding.courseButton.performClick();
        StudyActivity hub = study(next(home, CourseIndexActivity.class), 1);
        // The play icon is open because both earlier videos are at 100, and it starts the part
        // that holds the questions.
        hub.dataBinding.playIcon.performClick();
        return next(hub, CourseVideoActivity.class);
    }

    @Test
    public void courseQuestionsJudgeAChoiceAndABoardMove() throws Exception {
        CourseVideoActivity video = questionVideo();
        assertEquals(2, video.questions.size());
        assertEquals("黑先，哪一手能吃掉白子？", video.dataBinding.titleText.getText().toString());
        // Row 1 of the choice list is the second choice, stored on the server as answer "B".
        child(video.dataBinding.chapterList, 1, 0).performClick();
        assertTrue(Session.settle(() -> "B".equals(question(0, 0).get("actualAnswer").getAsString())));
        // After the answer's feedback, the video view comes back.
        assertTrue(Session.settle(() -> video.dataBinding.videoView.getVisibility() == View.VISIBLE));
        video.dataBinding.videoView.onCompletion();
        // This button on the end screen goes on to the second question.
        video.completeView.binding.imageViewTwo.performClick();
        assertTrue(video.questions.get(1) == video.currentQuestion);
        // Point (3, 4) is the board question's correct move, and the server records the answer as
        // "correct".
        tap(video.dataBinding.boardView, 3, 4);
        assertTrue(Session.settle(() -> "correct".equals(question(0, 1).get("actualAnswer").getAsString())));
        // The section's star count goes up by 1.
        assertEquals(1, video.section.starNum);
    }

    @Test
    public void courseQuestionLeftDuringItsFeedbackStartsNoVideo() throws Exception {
        CourseVideoActivity video = questionVideo();
        child(video.dataBinding.chapterList, 1, 0).performClick();
        video.onBackPressed();
        // 2.5 s of main-looper time passes the feedback delay, so any video start scheduled for
        // afterwards would already have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(video.isFinishing());
        assertFalse(video.dataBinding.videoView.getVisibility() == View.VISIBLE);
    }

    /** The stand-in's course row (video segment) i, as the server now holds it. */
    JsonObject row(int i) {
        try {
            // The row list comes from the server's course endpoint for each call, so the result
            // reflects the latest writes. Checked exceptions are rethrown unchecked so row can be
            // used inside settle lambdas.
            return Session.get(standIn.server, "api/engine/course/media/9/section").getAsJsonArray("data").get(i).getAsJsonObject();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The question of a section's part 3, segment seg + 1 (rows: part 1, 2, 3 twice, 4). */
    JsonObject question(int section, int seg) {
        // Each section takes five rows, and part 3 starts at the third. For example, section 0,
        // segment 1 is row 0 * 5 + 2 + 1 = 3, the second part-3 row, whose first exercise is
        // returned.
        return row(section * 5 + 2 + seg).getAsJsonArray("exercises").get(0).getAsJsonObject();
    }

    /** Taps the board point (x, y) as a finger would. */
    static void tap(BoardView board, int x, int y) {
        float s = board.getSquareSize();
        // Two offsets are tried, 1.25 and 0.6 squares past the point, and only one that getCoordAt
        // maps back to (x, y) is used. For x = 3 the first try is at 4.25 squares.
        for (float f : new float[]{1.25f, 0.6f}) {
            StoneCoord c = board.getCoordAt((x + f) * s, (y + f) * s);
            if (c == null || c.x != x || c.y != y) continue;
            long t = SystemClock.uptimeMillis();
            board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, (x + f) * s, (y + f) * s, 0));
            board.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, (x + f) * s, (y + f) * s, 0));
            return;
        }
        // Reached only when neither offset lands on the requested point.
        throw new AssertionError("no pixel for " + x + "," + y);
    }

    /** Opens the mock-exam menu from home (AI lab, then the exam button) once its levels and counts have loaded. */
    static ExamMenuActivity examMenu(StandInServer server, String phone) throws Exception {
        LabActivity lab = fromHome(server, phone, b -> b.labButton, LabActivity.class);
        // A 550 ms pause comes before the tap on the lab's exam entry.
        Thread.sleep(550);
        lab.dataBinding.scaleImageViewOne.performClick();
        ExamMenuActivity m = next(lab, ExamMenuActivity.class);
        // The setting is changed after the menu opens, so it applies to the exam screens started
        // from it.
        InfoManager.getInstance().getSettingInfo().playPlaceMode = 2;
        // The menu is ready once three levels are listed and the remaining-attempt data has
        // arrived.
        assertTrue(Session.settle(() -> m.levelAdapter.getItemCount() == 3 && m.remainData != null));
        return m;
    }

    /** Starts the level at the given list position from the menu and confirms; returns the exam screen. */
    static ExamActivity startExam(ExamMenuActivity m, int level) throws Exception {
        // guideline4 is the menu's level list; the tap selects the row at the given position.
        child(m.dataBinding.guideline4, level, R.id.parent_layout).performClick();
        Thread.sleep(550);
        m.dataBinding.imageView4.performClick();
        TitleInformDialog confirm = dialog(m.getSupportFragmentManager(), "TitleInformDialog");
        confirm.dataBinding.titleText.performClick();
        // The exam starts only after the confirm answer comes back, so the wait covers that
        // request.
        assertTrue(Session.settle(() -> shadowOf(m).peekNextStartedActivity() != null));
        return next(m, ExamActivity.class);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void examMenuStartsAnAttemptWithinTheQuotaThenAsksForVip() throws Exception {
        ExamMenuActivity m = examMenu(standIn.server, "13070000004");
        assertEquals("本月剩余考试次数：1/1", m.dataBinding.remainCountText.getText().toString());
        // the white title 云弈模拟考 lies wholly on its backing
        ArrayList<View> title = new ArrayList<>();
        m.dataBinding.constraintLayout2.findViewsWithText(title, "云弈模拟考", View.FIND_VIEWS_WITH_TEXT);
        RectF back = new RectF(m.dataBinding.imageView12.getDrawable().getBounds());
        m.dataBinding.imageView12.getImageMatrix().mapRect(back);
        // The image's drawable bounds are mapped through the image matrix into view coordinates,
        // then offset by the view's left and top. This puts them in the same parent coordinates as
        // the title's left, top, right and bottom.
        back.offset(m.dataBinding.imageView12.getLeft(), m.dataBinding.imageView12.getTop());
        View t = title.get(0);
        assertTrue(back.contains(t.getLeft(), t.getTop(), t.getRight(), t.getBottom()));
        assertTrue(SocialTest.contrast((TextView) child(m.dataBinding.guideline4, 0, R.id.tvWin)) >= 4.5); // the selected level's name reads on its row
        // Level position 1 is the 13-line exam, as the menu text checked next shows.
        ExamActivity exam = startExam(m, 1);
        assertEquals("13路模拟考", m.dataBinding.imageView1.getText().toString());
        assertEquals("13路模拟考", exam.examData.examName);
        // Seven items: five problems and the two games played below.
        assertEquals(7, exam.answerItems.size());
        // Starting the attempt uses the month's single exam, so the count drops from 1/1 to 0/1.
        assertTrue(Session.settle(() -> m.dataBinding.remainCountText.getText().toString().equals("本月剩余考试次数：0/1")));
        Thread.sleep(550);
        m.dataBinding.imageView4.performClick();
        // With no attempts left, the start button opens the VIP guide instead of the exam.
        dialog(m.getSupportFragmentManager(), "TrainGuideVipDialog");
    }

    @Test
    public void mockExamJudgesBoardAnswersPlaysTheGamesAndShowsTheResult() throws Exception {
        ExamActivity exam = startExam(examMenu(standIn.server, "13070000005"), 0);
        assertTrue(Session.settle(() -> exam.dataBinding.remainingTimeText.getText().toString().startsWith("考试剩余时间   29:")));
        for (int i = 0; i < 5; i++) {
            int k = i;
            assertTrue(Session.settle(() -> exam.currentIndex == k && exam.currentExercise != null));
            int[] right = solution(exam.currentExercise.exerciseContent);
            // The first three problems get their solution move and the last two get point (0, 0),
            // so the judged answers should read right, right, right, wrong, wrong.
            if (i < 3) tap(exam.dataBinding.boardView, right[0], right[1]);
            else tap(exam.dataBinding.boardView, 0, 0);
            assertTrue(Session.settle(() -> exam.answerItems.get(k).answered != null));
            assertEquals(i < 3, exam.answerItems.get(i).answered);
        }
        for (int g = 5; g < 7; g++) {
            int k = g;
            // Items 5 and 6 are games, which are ready once a play mode is set and the tool bar
            // shows.
            assertTrue(Session.settle(() -> exam.currentIndex == k && exam.playMode != null && exam.dataBinding.chessToolsView.getVisibility() == View.VISIBLE));
            assertEquals(9, exam.dataBinding.boardView.getBoardSize());
            // Waits until the color condition holds or the opponent has moved, so the game has
            // started before the tools are used.
            assertTrue(Session.settle(() -> exam.myColor == -1 || exam.boardHelper.getMoveCount() > 0));
            if (g == 5) { // the game's rule audio, from its outside host's path
                exam.dataBinding.voiceButton.performClick();
                assertTrue(Session.settle(() -> standIn.server.files.fetched.stream().anyMatch(p -> p.startsWith("life/exercise/explanation/"))));
            }
            Thread.sleep(550);
            // The tool at row 1, confirmed with the dialog's second button, ends the game, and the
            // result message then starts with 失败.
            child(exam.dataBinding.chessToolsView, 1, 0).performClick();
            ((InformDialog) dialog(exam.getSupportFragmentManager(), "")).dataBinding.secondText.performClick();
            ExamPveResultDialog result = dialog(exam.getSupportFragmentManager(), "ExamPveResultDialog");
            assertTrue(result.message.startsWith("失败"));
            Thread.sleep(550);
            result.dataBinding.closeImage.performClick();
            // The condition is never true, so this waits the full time for the next item or the
            // final result to load.
            Session.settle(() -> false);
        }
        ExamResultDialog done = dialog(exam.getSupportFragmentManager(), "ExamResultDialog");
        // Three right answers and two lost games do not pass.
        assertFalse(done.examData.passFlag);
        // One footer child per game, two in all.
        assertEquals(2, done.dataBinding.footerLayout.getChildCount());
        assertEquals("吃子题", done.dataBinding.correctText.getText().toString());
        // a lost game's white number shows on the panel
        int panel = ((GradientDrawable) done.dataBinding.lookLayout.getBackground()).getColor().getDefaultColor();
        TextView lost = done.dataBinding.footerLayout.getChildAt(0).findViewById(R.id.circleText);
        // The required contrast is lower here, above 2, than the 3 asked of the coloured texts
        // below.
        assertTrue(ColorUtils.calculateContrast(lost.getCurrentTextColor(), panel) > 2);
        // so do the answers' orange (right) and red (wrong) numbers, the labels and the failed line
        for (TextView t : new TextView[]{(TextView) child(done.dataBinding.resultList, 0, R.id.textThree_07ec),
                (TextView) child(done.dataBinding.resultList, 3, R.id.textThree_07ec), done.dataBinding.correctText, done.dataBinding.scoreText})
            assertTrue(t.getText() + "", ColorUtils.calculateContrast(t.getCurrentTextColor(), panel) >= 3);
    }

    @Test
    public void passedExamCertificateCanBeViewedSavedAndShared() throws Exception {
        String me = HomeTest.ready(standIn.server, "13070000008");
        // Builds an unfinished exam on the server without the UI: create it, answer every exercise
        // correctly, then attach two won games.
        JsonObject exam = Session.get(standIn.server, "api/social/kids/exam/create?exam_id=1").getAsJsonObject("data");
        int id = exam.get("userExamId").getAsInt();
        for (JsonElement q : exam.getAsJsonArray("kidsExerciseList"))
            Session.post(standIn.server, "api/social/kids/exercise/user/answer", "application/json", "{\"exerciseId\":" + q.getAsJsonObject().get("exerciseId")
                    + ",\"collectionId\":" + id + ",\"answerDuration\":20000,\"correct\":true,\"userAnswer\":\"\"}");
        for (int no = 6; no <= 7; no++) {
            int game = Session.post(standIn.server, "api/engine/games", "application/x-www-form-urlencoded", "black_user_code=" + me
                    + "&white_user_code=ai150&game_result=B%2BR&game_type=906&board_size=9&rule=capture").get("data").getAsInt();
            // The games are attached as exam items 6 and 7, after the exercises.
            Session.post(standIn.server, "api/social/kids/exam/game", "application/json", "{\"userExamId\":" + id + ",\"gameId\":" + game + ",\"no\":" + no + "}");
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        Intent resumed = null;
        // Home may start other screens first, so up to 60 waits pop each started intent until one
        // is ExamActivity.
        for (int i = 0; i < 60 && resumed == null; i++) {
            Session.settle(() -> shadowOf(home).peekNextStartedActivity() != null);
            Intent n = shadowOf(home).getNextStartedActivity();
            if (n != null && ExamActivity.class.getName().equals(n.getComponent().getClassName())) resumed = n;
        }
        ExamActivity a = Robolectric.buildActivity(ExamActivity.class, resumed).setup().get();
        // The back key asks before leaving, and confirming shows the result of the resumed exam.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ((TitleInformDialog) dialog(a.getSupportFragmentManager(), "")).dataBinding.titleText.performClick();
        ExamResultDialog result = dialog(a.getSupportFragmentManager(), "ExamResultDialog");
        assertTrue(result.examData.passFlag);
        int panel = ((GradientDrawable) result.dataBinding.lookLayout.getBackground()).getColor().getDefaultColor();
        TextView won = result.dataBinding.footerLayout.getChildAt(0).findViewById(R.id.circleText);
        assertTrue(ColorUtils.calculateContrast(won.getCurrentTextColor(), panel) >= 3); // a won game's green number reads on the panel
        Thread.sleep(550);
        result.dataBinding.thirdImage.performClick();
        ViewCertificateDialog view = dialog(result.getChildFragmentManager(), "ViewCertificateDialog");
        // The certificate number is E followed by the user exam id.
        assertEquals("E" + id, view.dataBinding.textViewTwo.getText().toString());
        Thread.sleep(550);
        result.dataBinding.firstImage.performClick();
        ShareCertificateDialog share = dialog(result.getChildFragmentManager(), "ShareCertificateDialog");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Registers Album as the MediaStore provider, so the certificate save goes to it.
        Album album = Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        // Album's first insert returns the images URI with id 1, and the image bytes written to
        // that URI go to this stream.
        shadowOf(a.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), image);
        Thread.sleep(550);
        share.dataBinding.wechatLayout.performClick();
        // The toast shows that the share target app is not installed in the test environment.
        assertEquals("微信未安装", ShadowToast.getTextOfLatestToast());
        Thread.sleep(550);
        share.dataBinding.saveLayout.performClick();
        // The condition is never true, so the save gets the full wait before its toast is checked.
        Session.settle(() -> false);
        assertEquals("证书已保存到相册", ShadowToast.getTextOfLatestToast());
        // The file name starts with the certificate number, and the relative path puts it in the
        // album's folder.
        assertTrue(album.saved.get(0).getAsString(MediaStore.Images.Media.DISPLAY_NAME).startsWith("kids_certificate_E" + id + "_"));
        assertEquals("Pictures/云弈棋院", album.saved.get(0).getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        assertTrue(image.size() > 0);
    }

    /** The device's photo album for the test: keeps what is inserted (the image bytes go to a registered stream). */
    public static class Album extends ContentProvider {
        /**
         * Every ContentValues passed to insert, in order; the tests read index 0 as the
         * certificate's entry.
         */
        final List<ContentValues> saved = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) {
            saved.add(values);
            // The returned id is the count after adding, so the first insert gets id 1, the URI
            // the test registers its output stream for.
            return ContentUris.withAppendedId(uri, saved.size());
        }
        /**
         * No queries are answered; the provider only records inserts.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** A signed-in user without a level on the home screen (start data loaded as the splash does). */
    static HomeActivity homeWithoutLevel(StandInServer server, String phone) {
        Session.signIn(server, phone, "小明");
        // Loads the start-up data the way the splash does, without building the splash; the null
        // is passed as is.
        new SplashViewModel(RuntimeEnvironment.getApplication()).loadInitialInformation(null);
        // The nickname shows the data has loaded before Home is built.
        assertTrue(Session.settle(() -> "小明".equals(InfoManager.getInstance().getUserInformation().nickname)));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        Session.settle(() -> false);
        while (shadowOf(home).getNextStartedActivity() != null) ;
        // The level-test button shows only for a user without a level; the caller picks up the
        // screen it starts.
        assertEquals(View.VISIBLE, home.dataBinding.levelTestButton.getVisibility());
        home.dataBinding.levelTestButton.performClick();
        return home;
    }

    /** Picks a level from the choose-level screen's drop-down (0 = 25k, 2 = 15k). */
    static void pickLevel(ChooseLevelActivity c, int index) {
        c.dataBinding.panelLayout.performClick();
        // Tapping the panel opens the drop-down popup, and its list is found in the popup's
        // content view.
        RecyclerView levels = c.dropDownPopup.getContentView().findViewById(R.id.container_popup);
        child(levels, index, 0).performClick();
    }

    @Test
    public void levelTestMenuSetsABeginnerOrTheChosenLevel() throws Exception {
        HomeActivity home = homeWithoutLevel(standIn.server, "13070000006");
        LevelTestMenuActivity menu = next(home, LevelTestMenuActivity.class);
        // This button picks the beginner path, which a confirm dialog then applies.
        menu.dataBinding.secondButton.performClick();
        ((InformDialog) dialog(menu.getSupportFragmentManager(), "")).dataBinding.secondText.performClick();
        assertTrue(Session.settle(menu::isFinishing));
        assertEquals(150, InfoManager.getInstance().getUserInformation().level);
        // The new level is checked both in InfoManager and on the server, under the user key the
        // server uses.
        assertEquals(150, standIn.server.user("9986-13070000006").get("level").getAsInt());

        home = homeWithoutLevel(standIn.server, "13070000016");
        menu = next(home, LevelTestMenuActivity.class);
        menu.dataBinding.backgroundImage.performClick();
        ChooseLevelActivity choose = next(menu, ChooseLevelActivity.class);
        pickLevel(choose, 2);
        Thread.sleep(550);
        // This button saves the chosen level without starting a test; the confirm dialog follows.
        choose.dataBinding.buttonText.performClick();
        ((InformDialog) dialog(choose.getSupportFragmentManager(), "")).dataBinding.secondText.performClick();
        LevelTestMenuActivity m = menu;
        assertTrue(Session.settle(m::isFinishing));
        // The menu finishes with this result code, and the same code is handed to Home, since
        // Robolectric does not deliver results by itself.
        assertEquals(20240829, shadowOf(menu).getResultCode());
        shadowOf(home).receiveResult(new Intent(home, LevelTestMenuActivity.class), 20240829, null);
        ChooseLevelSucDialog done = dialog(home.getSupportFragmentManager(), "");
        // Home's success dialog names the chosen level, index 2 in the drop-down.
        assertEquals("15k", done.level);
    }

    /** Opens the level test at 15k from home through the level-test menu and choose-level. */
    static LevelExerciseActivity levelTest(StandInServer server, String phone) throws Exception {
        LevelTestMenuActivity menu = next(homeWithoutLevel(server, phone), LevelTestMenuActivity.class);
        menu.dataBinding.backgroundImage.performClick();
        ChooseLevelActivity choose = next(menu, ChooseLevelActivity.class);
        pickLevel(choose, 2);
        Thread.sleep(550);
        // Unlike buttonText, which only saves the level, subtitleText starts the level test at it.
        choose.dataBinding.subtitleText.performClick();
        // Waits for the test screen to start before building it.
        assertTrue(Session.settle(() -> shadowOf(choose).peekNextStartedActivity() != null));
        return next(choose, LevelExerciseActivity.class);
    }

    @Test
    public void levelTestBackAsksBeforeQuitting() throws Exception {
        LevelExerciseActivity test = levelTest(standIn.server, "13070000017");
        assertTrue(Session.settle(() -> test.exercise != null));
        test.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        InformDialog ask = dialog(test.getSupportFragmentManager(), "");
        assertTrue(ask.title.contains("是否放弃测试"));
        // The back key only asks; the screen stays until the second button confirms.
        assertFalse(test.isFinishing());
        ask.dataBinding.secondText.performClick();
        assertTrue(test.isFinishing());
    }

    @Test
    public void levelTestAsksAtMostTenProblemsThenStartsTheAiGameAtTheLevelItGives() throws Exception {
        LevelExerciseActivity test = levelTest(standIn.server, "13070000007");
        InfoManager.getInstance().getSettingInfo().playPlaceMode = 2;
        for (int i = 0; i < 10; i++) {
            int k = i;
            // Each of the ten problems is waited for by index before it is answered.
            assertTrue(Session.settle(() -> test.questionIndex == k && test.exercise != null));
            // Moves the main looper past the exercise's think time plus one second before tapping.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(test.exercise.thinkTime + 1000));
            int[] right = solution(test.exercise.exerciseContent);
            tap(test.dataBinding.boardView, right[0], right[1]);
            // The adapter's item k is TRUE once problem k has been judged right.
            assertTrue(Session.settle(() -> Boolean.TRUE.equals(test.adapter.getItem(k))));
            Thread.sleep(550);
            test.dataBinding.nextImage.performClick();
        }
        // After the tenth problem the result panel shows and the AI opponent's data loads.
        assertTrue(Session.settle(() -> test.dataBinding.rightLayout.getVisibility() == View.VISIBLE));
        assertTrue(Session.settle(() -> test.pvePlayerData != null));
        // All ten answers right give level 350, which the server stores and the AI game data uses
        // as its score.
        assertEquals(350, standIn.server.user("9986-13070000007").get("level").getAsInt());
        assertEquals(350, test.pvePlayerData.eloScore);
        assertTrue(Session.settle(() -> shadowOf(test).peekNextStartedActivity() != null));
        // The test then starts the AI game screen by itself.
        assertEquals(PveActivity.class.getName(), shadowOf(test).getNextStartedActivity().getComponent().getClassName());
    }

    /** The solution move {x, y} of a stand-in problem (the move marked C[T]). */
    static int[] solution(String sgf) {
        // Matches a black move followed directly by C[T]. For example, ";B[dc]C[T]" gives {'d' -
        // 'a', 'c' - 'a'} = {3, 2}. Only the first match is used, and the test fails if there is
        // none.
        Matcher m = Pattern.compile(";B\\[(\\w)(\\w)\\]C\\[T\\]").matcher(sgf);
        assertTrue(m.find());
        return new int[]{m.group(1).charAt(0) - 'a', m.group(2).charAt(0) - 'a'};
    }

    static String texts(View v) {
        // Any TextView, including buttons and edit fields, adds its text and a "|" without looking
        // inside it.
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        // Children are visited depth-first in order, so a row with texts "A" and "B" gives "A|B|".
        // Views that are neither text nor group add nothing.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }
}
