/*
 * Robolectric tests of live play between the test user and a second server user, BOB: quick
 * matching from the play square, moves over the websocket, an opponent going offline, counting,
 * undo, draw, rematch and resignation. The static helpers chain. openMatching registers both users
 * and enters matching, matchWithBob has the server quick-match BOB and waits until the game is
 * started and ready on both the server and the app, and exchangeMoves and tool then act on the
 * running PvpActivity. BOB's side is driven through server calls (playMove, postAs) and the user's
 * side through taps on the app's views. Each step waits with Session.settle until both sides
 * agree.
 */
package com.selsato.kids;

import static com.selsato.kids.PlaySettingTest.postAs;
import static com.selsato.kids.PlaySquareTest.child;
import static com.selsato.kids.PlaySquareTest.openSquare;
import static com.selsato.kids.Session.dialog;
import static com.selsato.kids.Session.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;

import com.google.gson.JsonObject;
import com.selsato.kids.main.match.v.MatchPlayerActivity;
import com.selsato.kids.main.pvp.v.PvpActivity;
import com.selsato.kids.main.pvp.v.PvpResultDialog;
import com.selsato.kids.main.square.playsquare.v.PlayModeDialog;
import com.selsato.kids.main.square.playsquare.v.PlaySquareActivity;
import com.selsato.kids.view.chess_tools_view.BaseChessToolsView;
import com.selsato.kids.view.dialog.InformDialog;
import com.selsato.standin.server.StandInServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.selsato.kids.view.chess_tools_view.ChessTools;

/** Live play: quick match from the play square with another user, and the live game over the websocket. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class MatchTest {
    /**
     * BOB is the login the second user is registered and signed in under; bobsCode looks up that
     * user's userCode from it.
     */
    static final String BOB = "9986-13090000062";

    /**
     * A new rule, and so a new server, is made for each test, which is why every test registers
     * its users again.
     */
    @Rule
    public StandInRule standIn = new StandInRule();

    /** Play square -> play mode (toggled to a person) -> matching, with Bob registered. */
    static MatchPlayerActivity openMatching(StandInServer server, String myPhone, int level) {
        // BOB is given level 10 so he is there to be paired before the user starts matching.
        String bob = server.addUser(BOB, Session.PASSWORD, "小虎");
        server.setUserField(bob, "level", 10);
        String me = Session.signIn(server, myPhone, "小明");
        HomeTest.load(server, me);
        server.setUserField(me, "level", level);
        // The level goes both to the server and to InfoManager's cached user info, because
        // HomeTest.load already loaded the user before the change.
        com.selsato.kids.information.InfoManager.getInstance().getUserInformation().level = level;
        PlaySquareActivity square = openSquare(server);
        square.dataBinding.scaleImageFourth.performClick();
        PlayModeDialog modes = dialog(square, PlayModeDialog.class);
        // The mode dialog starts on playing the AI; this tile switches it to playing a person, and
        // closing the dialog starts matching.
        modes.dataBinding.eighthImage.performClick(); // AI -> person
        modes.dataBinding.closeButton.performClick();
        MatchPlayerActivity matching = next(square, MatchPlayerActivity.class);
        // The helper returns only once the server shows appUserStatus 30 for the user, so callers
        // start from that server state.
        assertTrue(Session.settle(() -> server.user(me).get("appUserStatus").getAsInt() == 30));
        return matching;
    }

    /** Matching; Bob asks for the same mode; the game opens. */
    static PvpActivity matchWithBob(StandInServer server, String myPhone, int level, String rule) {
        MatchPlayerActivity matching = openMatching(server, myPhone, level);
        // BOB is queued with board size 9 and the caller's rule, which pairs him with the user
        // already matching.
        server.quickMatch(bobsCode(server), 9, rule);
        PvpActivity game = next(matching, PvpActivity.class);
        assertTrue(Session.settle(() -> game.gameStarted));
        // BOB's ready is posted only after the app reports the game started; the server's
        // gameStatus must then reach 20.
        postAs(server, BOB, "api/social/wsgame/ready/" + game.wsGameId, "{}");
        assertTrue(Session.settle(() -> server.game(game.wsGameId).get("gameStatus").getAsInt() == 20));
        // and the ready state's push has reached the app: a late one would take the first move back
        assertTrue(Session.settle(() -> game.gameRoomInfo.gameMetaDto.gameState != null && game.gameRoomInfo.gameMetaDto.gameState.gameStatus >= 20));
        return game;
    }

    /**
     * Finds the adapter item for the given tool, waits for it to be enabled and clicks the first
     * child of that item's view; the settle result is ignored, so a tool that never enables is
     * still clicked, and a tool not in the adapter fails the test.
     */
    static void tool(BaseChessToolsView tools, ChessTools t) {
        for (int i = 0; i < tools.adapter.getItemCount(); i++) {
            if (tools.adapter.getItem(i).tool == t) {
                chesstools.ChessToolItem item = tools.adapter.getItem(i);
                Session.settle(() -> item.enabled);
                child(tools, i, 0).performClick();
                return;
            }
        }
        fail("no tool " + t);
    }

    static String bobsCode(StandInServer server) {
        return server.user(BOB).get("userCode").getAsString();
    }

    /** The user's move reaches the stand-in game (and Bob's socket); Bob's move reaches the user's board. */
    static void exchangeMoves(StandInServer server, PvpActivity game) {
        String bob = bobsCode(server);
        // If BOB holds black he moves first at point 20, and the app must show that move before
        // the user may tap.
        if (bob.equals(server.game(game.wsGameId).get("blackUserCode").getAsString())) {
            server.playMove(bob, game.wsGameId, 20);
            assertTrue(Session.settle(() -> game.gameLogic.getMoveTotal() == 1));
        }
        // Points are numbered row * 9 + column, so the tap at column 4, row 4 is point 4 * 9 + 4 =
        // 40, which the server's situation string must end with.
        int mine = game.gameLogic.getMoveTotal();
        LearnTest.tap(game.dataBinding.boardView, 4, 4);
        assertTrue(Session.settle(() -> server.game(game.wsGameId).get("situation").getAsString().endsWith("40")));
        server.playMove(bob, game.wsGameId, 60);
        // After BOB answers at 60, the app holds its earlier count plus two moves, and its full
        // sequence must equal the server's situation string exactly.
        assertTrue(Session.settle(() -> game.gameLogic.getMoveTotal() == mine + 2));
        assertEquals(server.game(game.wsGameId).get("situation").getAsString(), game.gameLogic.getFullSequence());
    }

    @Test
    public void matchedButThePlayersFailToLoadClosesTheMatching() throws Exception {
        MatchPlayerActivity matching = openMatching(standIn.server, "13090000111", 10);
        standIn.server.quickMatch(bobsCode(standIn.server), 9, "capture");
        String me = com.selsato.kids.information.InfoManager.getInstance().getSelsatoNum();
        // The room id is read from the first entry of the user's room list; failOnce then makes
        // the next request for that room's player list fail.
        long room = Session.get(standIn.server, "api/social/gameroom/user/" + me).getAsJsonArray("data").get(0)
                .getAsJsonObject().getAsJsonObject("gameMetaDto").get("gameroomId").getAsLong();
        standIn.server.failOnce("api/social/gameroom/player/list/" + room);
        // The room info loads before the failing player list, and the matching screen must still
        // close.
        assertTrue(Session.settle(() -> matching.gameRoomInfo != null));
        assertTrue(Session.settle(matching::isFinishing));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void quickMatchThenMovesCrossTheWebsocket() {
        PvpActivity game = matchWithBob(standIn.server, "13090000061", 10, "capture"); // level 10: 9路吃3子
        // 4.5:1 is the WCAG contrast minimum for normal text, applied to both level badges.
        assertTrue(SocialTest.contrast(game.dataBinding.chessInfoView.binding.blackPlayerView.binding.personInfoLevel) >= 4.5); // levels read on their badges
        assertTrue(SocialTest.contrast(game.dataBinding.chessInfoView.binding.whitePlayerView.binding.personInfoLevel) >= 4.5);
        JsonObject state = standIn.server.game(game.wsGameId);
        assertEquals("capture", PlaySettingTest.room(standIn.server, (int) game.gameRoomId).getAsJsonObject("gameMetaDto").get("rule").getAsString());
        assertTrue(state.toString(), state.get("gameStatus").getAsInt() >= 20);
        exchangeMoves(standIn.server, game);
        // one more move, then Bob resigns: the winner's result has its level badge reading above the share bar, the share words
        // reading on it; the close tile has its word
        int moves = game.gameLogic.getMoveTotal();
        LearnTest.tap(game.dataBinding.boardView, 1, 7);
        assertTrue(Session.settle(() -> game.gameLogic.getMoveTotal() == moves + 1));
        // The result is URL-encoded ("%2B" is "+") and always names the user's colour as the
        // winner: myColor 1 gives "W+R", so BOB's resignation leaves the user the winner.
        postAs(standIn.server, BOB, "api/social/wsgame/end/" + game.wsGameId + "?game_result=" + (game.myColor == 1 ? "W%2BR" : "B%2BR"), "{}");
        PvpResultDialog result = dialog(game, PvpResultDialog.class);
        assertTrue(Session.settle(() -> PveTest.worded(result.dataBinding.clickScaleImage, "关闭")));
        assertTrue(SocialTest.contrast(result.dataBinding.levelView) >= 4.5);
        assertEquals("分享精彩对局,\n传递胜利喜悦！", result.dataBinding.textViewSecond.getText().toString());
        assertTrue(SocialTest.contrast(result.dataBinding.textViewSecond) >= 4.5);
        // The level badge must end above the share bar, so the two do not overlap.
        assertTrue(result.dataBinding.levelView.getBottom() <= result.dataBinding.bottomLayout.getTop());
    }

    @Test
    public void opponentOfflineRunsTheOfflineClock() throws Exception {
        PvpActivity game = matchWithBob(standIn.server, "13090000081", 10, "capture");
        // The test opens its own websocket as BOB and sends a STOMP CONNECT frame (headers, blank
        // line and NUL terminator) carrying his login token.
        okhttp3.WebSocket bob = new okhttp3.OkHttpClient().newWebSocket(new okhttp3.Request.Builder()
                .url("ws://127.0.0.1:" + standIn.server.getPort() + "/ws").build(), new okhttp3.WebSocketListener() {});
        bob.send("CONNECT\naccept-version:1.2\nAuthorization:bearer " + standIn.server.login(BOB, Session.PASSWORD) + "\n\n\0");
        assertTrue(Session.settle(() -> standIn.server.user(BOB).get("appConnectionStatus").getAsInt() == 1));
        boolean bobBlack = bobsCode(standIn.server).equals(standIn.server.game(game.wsGameId).get("blackUserCode").getAsString());
        // If BOB is white, the user plays black's first move at point 40, so it is BOB's turn and
        // his clock is the running one.
        if (!bobBlack) LearnTest.tap(game.dataBinding.boardView, 4, 4); // Bob to move: his clock is the one that runs
        assertTrue(Session.settle(() -> standIn.server.game(game.wsGameId).get("situation").getAsString().equals(bobBlack ? "" : "40")));
        // Closing BOB's socket with normal closure 1000 must turn his panel to Offline with its
        // clock group shown.
        bob.close(1000, "gone");
        com.selsato.kids.databinding.ViewChessInfoBinding panels = game.dataBinding.chessInfoView.binding;
        com.selsato.kids.view.PlayerInfoView bobsPanel = bobBlack ? panels.blackPlayerView : panels.whitePlayerView;
        assertTrue(Session.settle(() -> bobsPanel.getCurrentNetStatus() == com.selsato.kids.view.PlayerInfoView.NetStatus.Offline));
        assertEquals(View.VISIBLE, bobsPanel.binding.personInfoGroup.getVisibility());
        // The panel shows minutes and seconds, so "00:" is prefixed to parse a full time; "00:58"
        // becomes 00:00:58, that is 58 seconds.
        java.util.function.IntSupplier left = () -> java.time.LocalTime.parse("00:" + bobsPanel.binding.personInfoText2.getText()).toSecondOfDay();
        int shown = left.getAsInt(); // read once it shows: ticks may have run since the message came
        assertTrue(shown + " s", shown > 50 && shown <= 60); // 60 s sent, read as ms
        // Idling the main looper for three seconds should lower the shown time by three, give or
        // take one.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals(3, shown - left.getAsInt(), 1); // ticks come a frame late (every 1015 ms): give or take one
    }

    @Test
    public void countMarksGoWhenPlayGoesOn() {
        PvpActivity game = matchWithBob(standIn.server, "13090000091", 250, "chinese");
        String bob = bobsCode(standIn.server);
        // Bob closes the corner point 0 with stones at 1 and 9; the user plays in the middle
        int[] mine = {40, 49};
        boolean bobFirst = bob.equals(standIn.server.game(game.wsGameId).get("blackUserCode").getAsString());
        // Even moves are black's; when BOB is black he plays 1, 9, 80 on moves 0, 2, 4 and the
        // user plays 40, 49 between, five moves in all. When the user is black he plays 40, 49 on
        // moves 0 and 2, BOB plays 1 and 9, and the loop stops after move 3 since the user has no
        // third point.
        for (int move = 0; move < 5; move++) {
            int n = move;
            if ((move % 2 == 0) == bobFirst) standIn.server.playMove(bob, game.wsGameId, new int[] {1, 9, 80}[move / 2]);
            else LearnTest.tap(game.dataBinding.boardView, mine[move / 2] % 9, mine[move / 2] / 9);
            // Each move must show in both the app's count and the server's comma-separated
            // situation before the next one is made.
            assertTrue(Session.settle(() -> game.gameLogic.getMoveTotal() == n + 1
                    && standIn.server.game(game.wsGameId).get("situation").getAsString().split(",").length == n + 1));
            if (move == 3 && !bobFirst) break;
        }
        tool(game.dataBinding.chessToolsView, ChessTools.Counting);
        assertTrue(Session.settle(() -> standIn.server.game(game.wsGameId).get("gameActionType").getAsInt() == 3));
        postAs(standIn.server, BOB, "api/social/wsgame/action/accept/" + game.wsGameId, "{\"action_type\":3}");
        // Accepting the count fills the score marks without ending the game; the user's next move
        // at column 2, row 6 must clear them.
        assertTrue(Session.settle(() -> !game.gameLogic.scoreStones.isEmpty()));
        assertFalse(game.gameOver);
        int moves = game.gameLogic.getMoveTotal();
        LearnTest.tap(game.dataBinding.boardView, 2, 6);
        assertTrue(Session.settle(() -> game.gameLogic.getMoveTotal() == moves + 1));
        assertTrue(game.gameLogic.scoreStones.isEmpty());
    }

    @Test
    public void countMarksOnAnOddMoveTakeTheOwnersColour() {
        PvpActivity game = matchWithBob(standIn.server, "13090000101", 250, "chinese");
        String bob = bobsCode(standIn.server);
        boolean bobBlack = bob.equals(standIn.server.game(game.wsGameId).get("blackUserCode").getAsString());
        // Bob closes the corner point 0 with stones at 1 and 9, the user plays in the middle, until an odd move
        int[] mine = {40, 49, 58}, his = {1, 9};
        // The loop runs until BOB has played both stones and an odd number of moves is on the
        // board. BOB black: 1, 40, 9, three moves. User black: 40, 1, 49, 9, then 58, five moves.
        for (int move = 0, m = 0, h = 0; h < 2 || move % 2 == 0; move++) {
            int n = move;
            if ((move % 2 == 0) == bobBlack) standIn.server.playMove(bob, game.wsGameId, his[h++]);
            else LearnTest.tap(game.dataBinding.boardView, mine[m] % 9, mine[m++] / 9);
            assertTrue(Session.settle(() -> standIn.server.game(game.wsGameId).get("situation").getAsString().split(",").length == n + 1
                    && game.gameLogic.getMoveTotal() == n + 1));
        }
        postAs(standIn.server, BOB, "api/social/wsgame/action/" + game.wsGameId, "{\"action_type\":3}"); // Bob asks to count
        // The user accepts BOB's count request through the dialog's second text.
        dialog(game, InformDialog.class).dataBinding.secondText.performClick();
        assertTrue(Session.settle(() -> !game.gameLogic.scoreStones.isEmpty()));
        // the stones are their own side's (no mark); the open middle is unsettled; the closed corner is Bob's
        com.selsato.kids.view.board.stone.Stone corner = game.gameLogic.scoreStones.get(0);
        // Only the corner point 0 is closed off, so exactly one mark is expected, at 0,0 and in
        // BOB's colour value: 1 when he is black, -1 when he is white.
        assertEquals(1, game.gameLogic.scoreStones.size());
        assertEquals("0,0," + (bobBlack ? 1 : -1), corner.stoneCoord.x + "," + corner.stoneCoord.y + "," + corner.mStoneColor);
    }

    @Test
    public void liveGameUndoCountDrawRematchAndResign() {
        PvpActivity game = matchWithBob(standIn.server, "13090000071", 250, "chinese"); // level 250: 9路围空 by default
        exchangeMoves(standIn.server, game);
        int moves = game.gameLogic.getMoveTotal();
        // undo: asked by the user, accepted by Bob; both boards go back
        tool(game.dataBinding.chessToolsView, ChessTools.BackMove);
        // The server records the user's undo request as gameActionType 1; after BOB accepts, the
        // app's move count must drop below its value before the undo.
        assertTrue(Session.settle(() -> standIn.server.game(game.wsGameId).get("gameActionType").getAsInt() == 1));
        postAs(standIn.server, BOB, "api/social/wsgame/action/accept/" + game.wsGameId, "{\"action_type\":1}");
        assertTrue(Session.settle(() -> game.gameLogic.getMoveTotal() < moves));
        // count: asked by the user, refused by Bob
        tool(game.dataBinding.chessToolsView, ChessTools.Counting);
        assertTrue(Session.settle(() -> standIn.server.game(game.wsGameId).get("gameActionType").getAsInt() == 3));
        postAs(standIn.server, BOB, "api/social/wsgame/action/reject/" + game.wsGameId, "{\"action_type\":3}");
        // The key is built from the user's own colour, for example "whiteRemainJudgeRejectNum"
        // when myColor is 1, and must read 2 after BOB's refusal.
        String side = game.myColor == 1 ? "white" : "black";
        assertEquals(2, standIn.server.game(game.wsGameId).get(side + "RemainJudgeRejectNum").getAsInt());
        // draw: asked by Bob, accepted by the user -> the game ends in a draw with the result dialog
        postAs(standIn.server, BOB, "api/social/wsgame/action/" + game.wsGameId, "{\"action_type\":2}");
        InformDialog ask = dialog(game, InformDialog.class);
        assertNotNull(ask);
        ask.dataBinding.secondText.performClick();
        assertTrue(Session.settle(() -> game.gameOver));
        PvpResultDialog result = dialog(game, PvpResultDialog.class);
        assertNotNull(result);
        result.startWuluAnimation(); // the award's loading animation plays below the move count
        // The animation counts as placed once it has a height and its top is at or below the
        // move-count text's bottom.
        assertTrue(Session.settle(() -> result.dataBinding.lottieView.getHeight() > 0 && result.dataBinding.lottieView.getTop() >= result.dataBinding.textSixth.getBottom()));
        assertEquals("D+0", standIn.server.game(game.wsGameId).get("gameResult").getAsString());
        // rematch in the same room: the user asks, Bob accepts, a new game starts
        long first = game.wsGameId;
        result.dataBinding.textSecond.performClick();
        postAs(standIn.server, BOB, "api/social/gameroom/game/renew/accept/" + game.gameRoomId, "{}");
        assertTrue(Session.settle(() -> game.wsGameId != first && game.gameStarted));
        // resign
        tool(game.dataBinding.chessToolsView, ChessTools.GG);
        InformDialog confirm = dialog(game, InformDialog.class);
        confirm.dataBinding.secondText.performClick();
        assertTrue(Session.settle(() -> game.gameOver));
        String end = standIn.server.game(game.wsGameId).get("gameResult").getAsString();
        // Resigning gives the win to the other colour: myColor 1 yields "B+R", otherwise "W+R".
        assertEquals(game.myColor == 1 ? "B+R" : "W+R", end);
        assertNotEquals(first, game.wsGameId);
    }
}
