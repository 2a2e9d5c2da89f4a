package com.selsato.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.pve.v.PveActivity;
import com.selsato.kids.main.square.PlayProvider;
import com.selsato.kids.main.square.playsquare.v.PlaySquareActivity;
import com.selsato.kids.view.board.boardview.BoardView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The play square's AI game (9x9 territory): the game opens and a stone the user taps gets the stand-in AI's reply. */
@RunWith(RobolectricTestRunner.class)
public class PveTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    static void tap(BoardView board, float x, float y) {
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void userMoveGetsTheAiReply() {
        HomeTest.ready(standIn.server, "13700000021");
        InfoManager.getInstance().getSettingInfo().playPlaceMode = 2;
        InfoManager.getInstance().writeSettingInfo();
        PlaySquareActivity square = Robolectric.buildActivity(PlaySquareActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlaySquareActivity.class)).setup().get();
        square.createGame(PlayProvider.getPlayModesForElo(300).get(0));
        assertTrue(Session.settle(() -> shadowOf(square).peekNextStartedActivity() != null));
        Intent game = shadowOf(square).getNextStartedActivity();
        assertEquals(PveActivity.class.getName(), game.getComponent().getClassName());
        assertNotNull(game.getSerializableExtra("GAME_ROOM_INFO"));
        PveActivity a = Robolectric.buildActivity(PveActivity.class, game).setup().get();
        Session.settle(() -> false);
        BoardView board = a.dataBinding.boardView;
        int before = a.gameLogic.getMoveTotal();
        float s = board.getSquareSize();
        for (int i = 2; i < board.getBoardSize() && a.gameLogic.getMoveTotal() == before; i++) {
            tap(board, (i + 1.25f) * s, (i + 1.25f) * s);
        }
        assertEquals(before + 1, a.gameLogic.getMoveTotal());
        assertTrue(Session.settle(() -> a.gameLogic.getMoveTotal() == before + 2));
        assertEquals(a.gameLogic.getFullSequence(), standIn.server.game(a.wsGameId).get("situation").getAsString());
    }
}
