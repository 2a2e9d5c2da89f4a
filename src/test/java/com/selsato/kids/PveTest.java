package com.selsato.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.selsato.kids.Session.dialog;
import static com.selsato.kids.Session.next;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.board.GoBoardController;


import com.selsato.kids.databinding.ViewAreaDetailBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.home.v.HomeActivity;
import com.selsato.kids.main.pet.v.PetActivity;
import com.selsato.kids.main.pve.v.PlaySettingDialog;
import com.selsato.kids.main.pve.v.PveActivity;
import com.selsato.kids.main.pve.v.PveMenuActivity;
import com.selsato.kids.main.pve.v.PveResultDialog;
import com.selsato.kids.main.pvp.v.ToolsTipsDialog;
import com.selsato.kids.view.chess_tools_view.ChessTools;
import com.selsato.kids.view.dialog.InformDialog;
import com.selsato.kids.main.square.PlayProvider;
import com.selsato.kids.main.square.playsquare.v.PlayModeDialog;
import com.selsato.kids.main.square.playsquare.v.PlaySquareActivity;
import com.selsato.kids.view.PlaceMode1View;
import com.selsato.kids.main.square.setting.v.PlaySettingActivity;
import com.selsato.kids.view.board.boardview.BoardView;
import com.selsato.standin.server.StandInServer;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Games against the AI, opened from home through the play square as the user does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class PveTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    /** The user's settings: stones placed on tap, the fastest AI. */
    static void userSettings() {
        // Both fields are changed in memory first and then persisted by writeSettingInfo, and each
        // caller does this before any game screen opens.
        InfoManager.getInstance().getSettingInfo().playPlaceMode = 2;
        InfoManager.getInstance().getSettingInfo().playAiSpeed = 8;
        InfoManager.getInstance().writeSettingInfo();
    }

    /** Home -> play square -> play mode (AI, the one mode of the user's level) -> the AI game. */
    static PveActivity openAiGame(StandInServer server, String phone, int level, PlayProvider.PlayMode mode) {
        HomeTest.ready(server, phone);
        // The level is set on the server and in the cached user info alike, so that the play
        // square and its mode dialog agree on the user's level.
        server.setUserField(InfoManager.getInstance().getSelsatoNum(), "level", level);
        InfoManager.getInstance().getUserInformation().level = level;
        userSettings();
        PlaySquareActivity square = PlaySquareTest.openSquare(server);
        square.dataBinding.scaleImageFourth.performClick();
        PlayModeDialog modes = dialog(square, PlayModeDialog.class);
        // The mode dialog preselects the one mode for the level, so a wrong level fails here
        // rather than in the game.
        assertEquals(mode, modes.selectedMode);
        modes.dataBinding.closeButton.performClick();
        PveActivity a = next(square, PveActivity.class);
        // The condition never holds, so settle cannot return early; its result is ignored and it
        // only lets queued work run.
        Session.settle(() -> false);
        return a;
    }

    /** Taps the first empty point from index `from`; true when the user's move went onto the board. */
    static boolean playFirstEmpty(PveActivity a, int from) {
        BoardView board = a.dataBinding.boardView;
        // before is the move total prior to any tap; only a rise of exactly one counts as the
        // user's move being accepted.
        int n = board.getBoardSize(), before = a.gameLogic.getMoveTotal();
        for (int i = 0; i < n * n; i++) {
            // Points are scanned in row-major order, wrapping past the last point; on a 9x9 board
            // with from 70, i=0 gives p=70 at (7,7) and i=11 gives p=0 at (0,0).
            int p = (from + i) % (n * n), x = p % n, y = p / n;
            if (a.gameLogic.getStoneValue(x, y) != 0) continue;
            LearnTest.tap(board, x, y);
            // A tap the game refuses leaves the total unchanged, so the scan moves on to the next
            // empty point; false means no empty point took a stone.
            if (a.gameLogic.getMoveTotal() == before + 1) return true;
        }
        return false;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void captureGamePlayedToItsEndThenRematch() {
        // Level 10 opens the 9x9 capture mode; openAiGame asserts that the mode dialog picked it.
        PveActivity a = openAiGame(standIn.server, "13090000001", 10, PlayProvider.PlayMode.SIZE_9_C_3);
        // 4.5 is the WCAG contrast ratio for normal text; SocialTest.contrast measures the badge's
        // text against its background.
        assertTrue(SocialTest.contrast(a.dataBinding.chessInfoView.binding.blackPlayerView.binding.personInfoLevel) >= 4.5); // the level reads on its badge
        assertTrue(SocialTest.contrast(a.dataBinding.chessInfoView.binding.whitePlayerView.binding.personInfoLevel) >= 4.5);
        assertEquals(4, a.gameLogic.getMoveCount()); // the standard capture start: a twisted cross
        // The first game's id is kept so the rematch can be recognised by a changed wsGameId.
        long firstGame = a.wsGameId;
        // At most 40 user turns are played; the loop stops early once the result dialog appears or
        // settle gives up waiting for the user's turn.
        for (int turn = 0; turn < 40 && a.resultDialog == null; turn++) {
            if (!Session.settle(() -> a.isMyTurn || a.resultDialog != null)) break;
            if (a.resultDialog != null) break;
            int total = a.gameLogic.getMoveTotal();
            // Starting the scan at 7 * turn spreads the taps over the board, so turn 3 begins at
            // point 21 rather than always at the corner.
            assertTrue(playFirstEmpty(a, 7 * turn));
            // One turn is the user's stone plus the AI's reply, hence total + 2, unless that stone
            // ended the game.
            assertTrue(Session.settle(() -> a.gameLogic.getMoveTotal() == total + 2 || a.resultDialog != null));
        }
        PveResultDialog result = dialog(a, PveResultDialog.class);
        assertNotNull("the game ended with the result dialog", result);
        String end = standIn.server.game(firstGame).get("gameResult").getAsString();
        // Accepted results are either colour winning by a single digit from 3 to 9 or the literal
        // R+R.
        assertTrue(end, end.matches("[BW]\\+[3-9]|R\\+R"));
        // The result dialog's move count must equal the board's final move total.
        assertEquals("共" + a.gameLogic.getMoveTotal() + "手", result.dataBinding.detailText.getText().toString());
        // the level badge reads and stands above the share bar; the close tile carries its word
        assertTrue(Session.settle(() -> worded(result.dataBinding.clickImage, "关闭")));
        assertTrue(SocialTest.contrast(result.dataBinding.levelView) >= 4.5);
        // The badge's bottom edge may touch the footer's top edge but not go below it.
        assertTrue(result.dataBinding.levelView.getBottom() <= result.dataBinding.layoutFooter.getTop());
        result.playLottieAnimation(); // the award's loading animation plays below the move count
        assertTrue(Session.settle(() -> result.dataBinding.lottieAnimation.getHeight() > 0 && result.dataBinding.lottieAnimation.getTop() >= result.dataBinding.detailText.getBottom()));
        // labelText is the rematch control, so a new game must start on the same activity.
        result.dataBinding.labelText.performClick(); // 再来一局
        assertTrue(Session.settle(() -> a.wsGameId != firstGame));
        // The new game on the server has no result yet.
        assertFalse(standIn.server.game(a.wsGameId).has("gameResult"));
        assertFalse(a.gameOver);
        assertNotEquals(firstGame, a.wsGameId);
    }

    @Test
    public void optionToolWithNoUsesLeftOpensItsBuyTip() {
        PveActivity a = PlaySettingTest.openCasualGame(standIn.server, "13090000005");
        assertTrue(Session.settle(() -> a.isMyTurn));
        MatchTest.tool(a.dataBinding.chessToolsView, ChessTools.Option); // the stand-in answers 7003
        ToolsTipsDialog tip = dialog(a, ToolsTipsDialog.class);
        assertNotNull(tip);
        // With no uses left the buy tip shows instead, so the tool's label marks stay off.
        assertFalse(a.gameLogic.labelMarksActive);
        // the enabled 购买 reads on its colour, which is told apart from the disabled one
        TextView buy = tip.dataBinding.originalPriceText;
        // The enabled button's fill is read from its GradientDrawable and compared with the fill
        // of the disabled-button drawable.
        int on = ((GradientDrawable) buy.getBackground()).getColor().getDefaultColor();
        int off = ((GradientDrawable) a.getDrawable(R.drawable.background_disable_button)).getColor().getDefaultColor();
        assertTrue(buy.isEnabled() && ColorUtils.calculateContrast(buy.getCurrentTextColor(), on) >= 4.5);
        assertNotEquals(on, off);
    }

    @Test
    public void areaToolWithTooFewDiamondsToastsItsMessage() {
        PveActivity a = PlaySettingTest.openCasualGame(standIn.server, "13090000004");
        // A balance of 10 is below the tool's price, so pressing buy must fail with a toast.
        standIn.server.setBalance(InfoManager.getInstance().getSelsatoNum(), 10);
        MatchTest.tool(a.dataBinding.chessToolsView, ChessTools.Area);
        dialog(a, ToolsTipsDialog.class).dataBinding.originalPriceText.performClick();
        assertTrue(Session.settle(() -> ShadowToast.getLatestToast().getView() != null));
        android.widget.TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("余额不足", message.getText().toString()); // utilcode's own toast finds its text view
    }

    @Test
    public void aiGameToolsArePaidThenPassAndResign() {
        PveActivity a = PlaySettingTest.openCasualGame(standIn.server, "13090000003");
        String me = InfoManager.getInstance().getSelsatoNum();
        assertTrue(Session.settle(() -> a.isMyTurn));
        a.dataBinding.settingButton.performClick(); // the in-game settings open (their seek bars inflate)
        PlaySettingDialog settings = dialog(a, PlaySettingDialog.class);
        assertNotNull(settings.dataBinding);
        settings.dismissAllowingStateLoss();
        // Advancing the main looper by three seconds lets the user's clock run before the first
        // move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the user thinks: the user's clock runs
        int total = a.gameLogic.getMoveTotal();
        assertTrue(playFirstEmpty(a, 20));
        assertTrue(Session.settle(() -> a.gameLogic.getMoveTotal() == total + 2));
        // The key is chosen from myColor, 1 reading whiteRemainTime and any other value
        // blackRemainTime.
        long left = standIn.server.game(a.wsGameId).get(a.myColor == 1 ? "whiteRemainTime" : "blackRemainTime").getAsLong();
        // Of the 600000 ms main time, more than 0 and less than 100000 ms must have been spent.
        assertTrue(left + " of 10 min", left < 600000 && left > 500000); // the clock the moves carry to the stand-in
        // the territory tool costs an item: none owned -> the buy tip; buying spends 80 diamonds for 100 uses
        MatchTest.tool(a.dataBinding.chessToolsView, ChessTools.Area);
        ToolsTipsDialog tip = dialog(a, ToolsTipsDialog.class);
        assertNotNull("no items: the buy tip", tip);
        tip.dataBinding.originalPriceText.performClick();
        // The purchase is checked on the server: the balance settles at 420 once the 80 diamonds
        // are spent.
        assertTrue(Session.settle(() -> standIn.server.user(me).get("balance").getAsInt() == 420));
        assertTrue(Session.settle(() -> a.gameLogic.heatMarksActive)); // once bought, the tool runs again by itself
        MatchTest.tool(a.dataBinding.chessToolsView, ChessTools.Area);
        // undo (back-move) is paid too: none owned -> its buy tip, the board stays
        int moves = a.gameLogic.getMoveTotal();
        MatchTest.tool(a.dataBinding.chessToolsView, ChessTools.BackMove);
        // The back-move tip is a second ToolsTipsDialog, told apart from the area tip by identity.
        assertTrue(Session.settle(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ToolsTipsDialog && f != tip)));
        // Without a back-move item the board keeps all its moves.
        assertEquals(moves, a.gameLogic.getMoveTotal());
        // pass: the AI passes back; with the position unsettled play goes on
        MatchTest.tool(a.dataBinding.chessToolsView, ChessTools.PassMove);
        // secondText confirms the pass.
        dialog(a, InformDialog.class).dataBinding.secondText.performClick();
        // The stored move sequence ending in -1 is read as the AI's answering pass.
        assertTrue(Session.settle(() -> standIn.server.game(a.wsGameId).get("situation").getAsString().endsWith("-1")));
        // resign ends the game with the result dialog
        assertTrue(Session.settle(() -> a.isMyTurn));
        // The pass dialog is kept so the resign prompt can be told apart from it as a new
        // informDialog.
        InformDialog pass = dialog(a, InformDialog.class);
        MatchTest.tool(a.dataBinding.chessToolsView, ChessTools.GG);
        assertTrue(Session.settle(() -> a.informDialog != pass && a.informDialog != null && a.informDialog.dataBinding != null));
        a.informDialog.dataBinding.secondText.performClick(); // 是否认输？ -> yes
        assertNotNull(dialog(a, PveResultDialog.class));
        // Resigning hands the win to the other side, so the expected result follows from myColor.
        assertEquals(a.myColor == 1 ? "B+R" : "W+R", standIn.server.game(a.wsGameId).get("gameResult").getAsString());
    }

    /** The in-game settings: 落子方式 -> 确认落子, the mode that shows the placement pad. */
    static void chooseConfirmPlacing(FragmentActivity a, View settingButton) {
        settingButton.performClick();
        PlaySettingDialog settings = dialog(a, PlaySettingDialog.class);
        // Clicking the title opens the mode popup whose list holds the placing modes.
        settings.dataBinding.titleText.performClick();
        RecyclerView modes = settings.playModePopup.getContentView().findViewById(R.id.recyclerViw);
        // The popup's RecyclerView binds its rows on a later layout pass, so row 1 is waited for
        // before it is clicked.
        assertTrue(Session.settle(() -> modes.findViewHolderForAdapterPosition(1) != null));
        modes.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("确认落子", settings.dataBinding.titleText.getText().toString());
        settings.dismissAllowingStateLoss();
        // settle with a never-true condition lets the dialog's dismissal finish before the caller
        // taps the board.
        Session.settle(() -> false);
    }

    /** A tap at the board's left edge previews; 左 stays on the board, 下 右 上 move it one point each; 确定 plays it there. */
    static void padMovesThePendingStone(GoBoardController game, BoardView board, PlaceMode1View pad) {
        // The loop finds the first row y where (0,y), (0,y+1), (1,y) and (1,y+1) are all empty, so
        // every arrow step lands on an empty point; if (0,0) holds a stone, y=1 is tried next.
        int y = 0;
        while (game.getStoneValue(0, y) != 0 || game.getStoneValue(0, y + 1) != 0 || game.getStoneValue(1, y + 1) != 0 || game.getStoneValue(1, y) != 0) y++;
        // In confirm-placing mode a tap only previews the stone and shows the pad.
        LearnTest.tap(board, 0, y);
        assertEquals(View.VISIBLE, pad.getVisibility());
        // Left at column 0 has nowhere to go, so the pending stone stays at x=0.
        pad.binding.secondImage.performClick(); // 左
        pad.binding.firstImage.performClick(); // 下
        assertEquals(0, game.getPendingStone().stoneCoord.x);
        assertEquals(y + 1, game.getPendingStone().stoneCoord.y);
        // Right then up brings the stone from (0,y+1) to (1,y).
        pad.binding.thirdImage.performClick(); // 右
        pad.binding.fourthImage.performClick(); // 上
        assertEquals(1, game.getPendingStone().stoneCoord.x);
        assertEquals(y, game.getPendingStone().stoneCoord.y);
        int total = game.getMoveTotal();
        // Confirming plays exactly one stone at the pending point, and the first preview point
        // stays empty.
        pad.binding.textView.performClick(); // 确定
        assertEquals(total + 1, game.getMoveTotal());
        assertNotEquals(0, game.getStoneValue(1, y));
        assertEquals(0, game.getStoneValue(0, y));
    }

    @Test
    public void placementPadArrowsMoveThePendingStoneThenItIsPlayed() {
        PveActivity a = PlaySettingTest.openCasualGame(standIn.server, "13090000006");
        assertTrue(Session.settle(() -> a.isMyTurn));
        chooseConfirmPlacing(a, a.dataBinding.settingButton);
        padMovesThePendingStone(a.gameLogic, a.dataBinding.boardView, a.dataBinding.placeMode1View);
    }

    @Test
    public void areaPanelNamesTheSideThatLeadsByOnePoint() {
        // The user is signed in directly and given 500 diamonds, enough to buy the area tool
        // later.
        String me = Session.signIn(standIn.server, "13090000007", "小明");
        standIn.server.setBalance(me, 500);
        HomeTest.load(standIn.server, me);
        userSettings();
        PlaySquareActivity square = PlaySquareTest.openSquare(standIn.server);
        // The first tile leads to the AI menu rather than the play mode dialog.
        square.dataBinding.scaleImageFirst.performClick();
        PveMenuActivity menu = next(square, PveMenuActivity.class);
        menu.dataBinding.fifthScaleImage.performClick(); // 9路围空, komi 7
        PlaySettingActivity setting = next(menu, PlaySettingActivity.class);
        setting.dataBinding.radioButton1.performClick(); // 执黑
        // textView13 starts the game with black chosen.
        setting.dataBinding.textView13.performClick();
        PveActivity a = next(setting, PveActivity.class);
        // the AI answers these the same way each time: after 12 moves black's area is 14, white's 6
        for (int p : new int[]{20, 28, 36, 4, 11, 3}) {
            assertTrue(Session.settle(() -> a.isMyTurn));
            int total = a.gameLogic.getMoveTotal();
            LearnTest.tap(a.dataBinding.boardView, p % 9, p / 9);
            assertTrue(Session.settle(() -> a.gameLogic.getMoveTotal() == total + 2));
        }
        MatchTest.tool(a.dataBinding.chessToolsView, ChessTools.Area);
        // Buying the tool makes it run on the current position, which fills the area panel.
        dialog(a, ToolsTipsDialog.class).dataBinding.originalPriceText.performClick(); // bought, the tool runs
        ViewAreaDetailBinding panel = a.dataBinding.areaDetailView.binding;
        assertTrue(Session.settle(() -> panel.header.getText().length() > 0));
        assertEquals("54.2%", panel.secondText.getText().toString()); // black's share
        // With areas 14 and 6, black is 8 ahead on the board, and subtracting the komi of 7 leaves
        // black 1.0 ahead.
        assertEquals("黑领先1.0目", panel.header.getText().toString());
    }

    @Test
    public void petGameResultGoesBackToThePetPark() throws Exception {
        String me = Session.signIn(standIn.server, "13090000008", "小明");
        // The points are given before the claim request, which adopts pet 101 for the user.
        standIn.server.setUserField(me, "points", 1000);
        Session.post(standIn.server, "api/social/kids/pet/claim/101", "application/x-www-form-urlencoded", "pet_name=%E5%B0%8F%E7%81%AB");
        HomeTest.load(standIn.server, me);
        userSettings();
        HomeActivity home = HomeTest.drain(HomeTest.home());
        home.dataBinding.petView.performClick();
        PetActivity park = next(home, PetActivity.class);
        // Both the play rule and the pet must have loaded before the play buttons are pressed.
        assertTrue(Session.settle(() -> park.playRule != null && park.petBean != null));
        park.dataBinding.petBtnView.binding.playBtn.performClick();
        // The play button comes first; the start button then opens the AI game.
        park.dataBinding.petBtnView.binding.playStartBtn.performClick();
        PveActivity a = next(park, PveActivity.class);
        assertTrue(Session.settle(() -> a.isMyTurn));
        MatchTest.tool(a.dataBinding.chessToolsView, ChessTools.GG);
        assertTrue(Session.settle(() -> a.informDialog != null && a.informDialog.dataBinding != null));
        a.informDialog.dataBinding.secondText.performClick(); // 是否认输？ -> yes
        PveResultDialog result = dialog(a, PveResultDialog.class);
        // A game started from the pet park offers a return to the park instead of a rematch.
        assertEquals("回到乐园", result.dataBinding.timeText.getText().toString());
        result.dataBinding.timeText.performClick();
        next(a, PetActivity.class);
        // Going back to the park finishes the game activity.
        assertTrue(a.isFinishing());
    }

    @Test
    public void aiMoveWhoseSubmissionFailedIsSentAgainOnRetry() {
        PveActivity a = PlaySettingTest.openCasualGame(standIn.server, "13090000009");
        assertTrue(Session.settle(() -> a.isMyTurn));
        // Speed 6 delays the AI's move, which leaves time to make the genmove request fail.
        InfoManager.getInstance().getSettingInfo().playAiSpeed = 6; // the AI thinks a moment (0.2 to 2 s)
        int total = a.gameLogic.getMoveTotal();
        assertTrue(playFirstEmpty(a, 20));
        // The server's sequence gaining one comma-separated move shows that the user's move
        // arrived before the failure is armed.
        assertTrue(Session.settle(() -> standIn.server.game(a.wsGameId).get("situation").getAsString().split(",").length == total + 1));
        standIn.server.failOnce("api/social/wsgame/genmove/" + a.wsGameId); // the AI's move is sent next: it fails once
        // The dialog shown before is kept, so only a newly shown error dialog counts.
        InformDialog before = a.informDialog;
        assertTrue(Session.settle(() -> a.informDialog != before && a.informDialog != null && a.informDialog.dataBinding != null));
        a.informDialog.dataBinding.secondText.performClick(); // 网络请求失败 -> 重试
        assertTrue(Session.settle(() -> a.gameLogic.getMoveTotal() == total + 2));
        String situation = standIn.server.game(a.wsGameId).get("situation").getAsString();
        assertEquals(total + 2, situation.split(",").length);
        // After the retry the board's full sequence equals the server's stored sequence, which
        // holds exactly one AI move.
        assertEquals(situation, a.gameLogic.getFullSequence());
    }

    @Test
    public void aiMoveIsAskedForOnTheMainThread() throws Exception {
        PveActivity a = PlaySettingTest.openCasualGame(standIn.server, "13090000010");
        assertTrue(Session.settle(() -> a.isMyTurn));
        InfoManager.getInstance().getSettingInfo().playAiSpeed = 6; // the AI thinks a moment (0.2 to 2 s)
        // The timer reference is kept so that scheduling the AI's move shows up as a changed
        // aiTimer.
        java.util.Timer before = a.aiTimer;
        int total = a.gameLogic.getMoveTotal();
        assertTrue(playFirstEmpty(a, 20));
        assertTrue(Session.settle(() -> a.aiTimer != before)); // the user's move is in: the AI's is scheduled
        // Sleeping blocks the test thread, which under Robolectric is the main thread, so no
        // main-thread work runs during the AI's delay.
        Thread.sleep(3000); // the main thread is busy past the AI's delay: the game state stays as the user's move left it
        com.selsato.kids.websocket.bean.GameConfigVoBean meta = a.gameRoomInfo.gameMetaDto;
        // The player to move must still be the opponent of userCode: black's code unless the user
        // is black, then white's.
        assertEquals(a.userCode.equals(meta.blackUserCode) ? meta.whiteUserCode : meta.blackUserCode, meta.gameState.currentPlayer);
        assertTrue(Session.settle(() -> a.gameLogic.getMoveTotal() == total + 2));
    }

    /** True when a shown text with the word lies on the tile. */
    static boolean worded(View tile, String word) {
        // Only the tile's siblings are searched, so their bounds and the tile's share the parent's
        // coordinates.
        ViewGroup parent = (ViewGroup) tile.getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            // A sibling counts when it is a shown TextView whose text equals the word and whose
            // bounds lie wholly inside the tile's rectangle.
            if (v instanceof TextView && v.isShown() && word.contentEquals(((TextView) v).getText())
                    && new Rect(tile.getLeft(), tile.getTop(), tile.getRight(), tile.getBottom()).contains(v.getLeft(), v.getTop(), v.getRight(), v.getBottom())) return true;
        }
        return false;
    }
}
