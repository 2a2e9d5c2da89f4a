package app.board;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.square.PlayProvider;
import com.selsato.kids.main.wisdom.exercise.m.ExplanationEntity;
import com.selsato.kids.view.ChessInfoView;
import com.selsato.kids.view.PlayerInfoView;
import com.selsato.kids.view.board.ExplainAudio;
import com.selsato.kids.view.board.boardview.BoardView;
import com.selsato.kids.view.board.boardview.ExplainBoardView;
import com.selsato.kids.websocket.bean.GameConfigVoBean;
import com.selsato.kids.websocket.bean.GameRoomInfoDtoBean;
import com.selsato.kids.websocket.bean.GameStateBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import countdown.CountdownListener;

/** Board-side rules the game screens show: move formats, result texts and rank labels, the player clocks, the narrated board. */
@RunWith(RobolectricTestRunner.class)
public class BoardViewsTest {
    static final String ME = "13060000001", AI = "13060000002";

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idle();
        for (long t = 0; t < ms; t += 10) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    static String text(PlayerInfoView p) {
        return p.binding.personInfoProgress.getText().toString();
    }

    @Test
    public void movesResultsAndRanks() {
        // exam upload (index -> SGF letters, -1 a pass), report option labels and back, engine groups
        assertEquals("aaiitt", MoveCodec.encodeCoords("0,80,-1", 9));
        assertEquals("D16:pass", MoveCodec.formatPositions("60,x", 19));
        assertEquals("60,-1", MoveCodec.convertSeparated("D16:pass", 19));
        assertEquals("0,80", MoveCodec.convertMoves("A9,J1", 9));
        assertEquals("0,zt,-1", MoveCodec.convertGroups("A9:zt:pass", 9));

        // result lines as the record list and result dialogs build them (area scores halved to stones)
        GameResultFormatter f = new GameResultFormatter();
        assertEquals("黑胜1又3/4子", f.formatScore(PlayProvider.halveKomi("B+3.5")));
        assertEquals("白胜3子", f.formatScore(PlayProvider.halveKomi("W+6")));
        assertEquals("白胜1/4子", f.formatScore(PlayProvider.halveKomi("W+0.5")));
        assertEquals("黑中盘胜", f.formatScore(PlayProvider.halveKomi("B+R")));
        assertEquals("黑超时负", f.formatScore("W+T"));
        assertEquals("和棋", f.formatScore("D+0"));
        assertEquals("白吃3子胜", f.getResultText("W+3"));
        assertEquals("和棋", f.getResultText("D+0")); // a capture-rule draw as the server sends it

        // rank labels on the player panels, with the badge of their band
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChessInfoView v = new ChessInfoView(a);
        v.setLevels(360, 800);
        assertEquals("10k", v.binding.blackPlayerView.binding.personInfoLevel.getText().toString());
        assertEquals(2131690271, shadowOf(v.binding.blackPlayerView.binding.personInfoLevel.getBackground()).getCreatedFromResId());
        assertEquals("1d", v.binding.whitePlayerView.binding.personInfoLevel.getText().toString());
        v.setLevels(0, 1600);
        assertEquals("", v.binding.blackPlayerView.binding.personInfoLevel.getText().toString());
        assertEquals("9d", v.binding.whitePlayerView.binding.personInfoLevel.getText().toString());
    }

    @Test
    public void clocks() {
        ShadowChoreographer.setPaused(true); // frames wait for the clock, so ticks land a little late as on a device
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InfoManager.getInstance().setSelsatoNum(ME);
        ChessInfoView v = new ChessInfoView(a);
        a.setContentView(v);
        List<String> events = new ArrayList<>();
        v.setOnCountdownFinishListener(new CountdownListener() {
            public void onCountdownFinish() { events.add("lost"); }
            public void onReadTime(int n) { events.add("period" + n); }
            public void onCountdownSecond(int s) { events.add("" + s); }
            public void onCountdownWarning() { events.add("byoyomi"); }
            public void onCountdownPause() { events.add("half"); }
            public void onTip(String code) { events.add("tip" + code); }
        });
        // 3 s main time, then 2 byo-yomi periods of 3 s; I am black
        GameRoomInfoDtoBean room = new GameRoomInfoDtoBean();
        GameConfigVoBean meta = room.gameMetaDto = new GameConfigVoBean();
        meta.blackUserCode = ME;
        meta.whiteUserCode = AI;
        GameStateBean st = meta.gameState = new GameStateBean();
        st.mainTime = st.blackRemainTime = st.whiteRemainTime = 3000;
        st.countdownTime = st.blackRemainCountdownTime = st.whiteRemainCountdownTime = 3000;
        st.countdownNum = st.blackRemainCountdownNum = st.whiteRemainCountdownNum = 2;
        v.setInfoDtoBean(room);
        v.setCurrentGameStatus(ChessInfoView.GameStatus.Start);
        PlayerInfoView black = v.binding.blackPlayerView, white = v.binding.whitePlayerView;
        assertEquals("2次\n3秒", black.binding.personInfoText5.getText().toString());

        GoBoardController game = new GoBoardController();
        BoardView bv = new BoardView(a);
        bv.setBoardSize(9);
        game.reset(bv);
        v.switchTurn(game, false);
        idle(1500);
        assertEquals("00:01", text(black));
        assertTrue(game.tryPlayMove(a, bv, "40"));
        v.switchTurn(game, false);
        // white drops: its main clock stops and the offline clock runs instead
        v.setWhiteOffline(5000);
        idle(2500);
        assertEquals("00:01", text(black));
        assertEquals("00:03", text(white));
        assertEquals("00:02", white.binding.personInfoText2.getText().toString());
        // back online: the main clock goes on; when it runs out my side hears of it and its period waits
        v.resumeWhiteTurn();
        idle(3500);
        assertEquals(Arrays.asList("tip" + AI), events);
        assertEquals("3", text(white));
        assertEquals("00:02", white.binding.personInfoText2.getText().toString());
        assertTrue(game.tryPlayMove(a, bv, "41"));
        v.switchTurn(game, false);
        // my main time runs out, then each period counts its seconds (2 s of grace after) and its end is announced; the last one loses
        idle(1500 + 5000 + 5000 + 200);
        assertEquals(Arrays.asList("tip" + AI, "byoyomi", "2", "1", "0", "period2", "2", "1", "0", "lost"), events);
        assertEquals("0次\n3秒", black.binding.personInfoText5.getText().toString());
        assertEquals("3", text(white));
    }

    @Test
    public void narratedBoard() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ExplainBoardView board = new ExplainBoardView(a);
        a.setContentView(board);
        List<ExplanationEntity.DataBean> clips = new ArrayList<>();
        String[] sgf = {"(;SZ[9]AB[aa]AW[bb])", "(;SZ[9]AB[aa][cc]AW[bb][dd])"};
        for (int i = 0; i < 2; i++) {
            ExplanationEntity.DataBean b = new ExplanationEntity.DataBean();
            b.voicePath = new File("src/main/res/raw/black.wav").getAbsolutePath();
            b.duration = 1000 * (i + 1);
            b.sgf = sgf[i];
            clips.add(b);
        }
        ExplainAudio audio = new ExplainAudio(a);
        board.bindExplanation(clips, audio, new LottieAnimationView(a));
        audio.loadPlaylist(clips);
        assertEquals("/00:03", board.binding.secondText.getText().toString());
        audio.play();
        idle(10);
        assertEquals(2, board.boardController.getBoardStones().size());
        assertEquals(View.VISIBLE, board.binding.contentLayout.getVisibility());
        // seeking to the second clip (as the progress bar does) shows its position; the time counts the first clip too
        audio.seekTo(1, 500);
        idle(10);
        assertEquals(4, board.boardController.getBoardStones().size());
        assertEquals(1, board.boardController.getStoneValue(2, 2));
        assertEquals(-1, board.boardController.getStoneValue(3, 3));
        assertEquals("00:01", board.binding.firstText.getText().toString());
        audio.release();
    }
}
