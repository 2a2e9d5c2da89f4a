/*
 * Drives the game-record screens under Robolectric against the server that StandInRule starts for
 * each test. Records are created over that server's HTTP API: upload posts the same form the exam
 * screen sends, and post sends JSON. The helpers then chain the screens. records goes from Home's
 * more drawer to KifuListActivity, review opens the list's first row in KifuActivity, and buyArea
 * taps the paid area tool and buys a use in its tip. Each step waits on a Session.settle
 * condition, and the intent each screen starts is read from the starting activity's shadow and
 * built into the next activity by hand.
 */
package com.selsato.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.selsato.kids.databinding.ViewChessInfoBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.home.v.HomeActivity;
import com.selsato.kids.main.kifu.v.KifuActivity;
import com.selsato.kids.main.kifu.v.KifuListActivity;
import com.selsato.kids.main.kifu.v.ViewKifuListActivity;
import com.selsato.kids.main.pvp.v.ToolsTipsDialog;
import com.selsato.kids.view.board.boardview.BoardView;
import com.selsato.kids.view.board.stone.Stone;
import com.selsato.kids.view.chess_tools_view.BaseChessToolsView;
import com.selsato.kids.view.chess_tools_view.ChessTools;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.net.URLEncoder;


/** Game records: my list (search, type, paging), another player's list, and the review of one record. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class KifuTest {
    /**
     * Each test gets its own rule instance, and its server field is where every request and helper
     * in this class sends its calls.
     */
    @Rule
    public StandInRule standIn = new StandInRule();

    /**
     * Sends json as the body to path on the rule's server and returns the reply parsed as a JSON
     * object.
     */
    JsonObject post(String path, String json) throws Exception {
        return Session.post(standIn.server, path, "application/json", json);
    }

    /** Uploads a record as the app's exam screen does (POST api/engine/games); returns its id. */
    int upload(String black, String white, String pb, String pw, String result, String sgf) throws Exception {
        // Board size, rule, komi, game type and move count are fixed whatever the sgf holds; only
        // the players, names, result and sgf vary. These free-text values are URL-encoded as UTF-8
        // so names with non-ASCII characters and results like "B+R" reach the server intact.
        String form = "gamename=AI%E6%A8%A1%E6%8B%9F%E8%80%83&game_type=906&rule=chinese&board_size=9&komi=7.5&handicap=0&start_move_num=0"
                + "&black_user_code=" + black + "&white_user_code=" + white + "&pb=" + URLEncoder.encode(pb, "UTF-8") + "&pw=" + URLEncoder.encode(pw, "UTF-8")
                + "&black_level=10&white_level=10&move_num=4&game_result=" + URLEncoder.encode(result, "UTF-8") + "&sgf=" + URLEncoder.encode(sgf, "UTF-8");
        // The reply's "data" member is read as an int, the new game's id; a reply without it
        // throws and fails the test.
        return Session.post(standIn.server, "api/engine/games", "application/x-www-form-urlencoded", form).get("data").getAsInt();
    }

    /**
     * Fails unless the adapter grows past pos and a holder is bound at pos within the wait. It
     * does not scroll, so pos must already be among the laid-out rows (LearnTest.child scrolls
     * first). An id of 0 returns the whole row view; any other id returns the child found by
     * findViewById.
     */
    static View item(RecyclerView list, int pos, int id) {
        assertTrue(Session.settle(() -> list.getAdapter().getItemCount() > pos && list.findViewHolderForAdapterPosition(pos) != null));
        View v = list.findViewHolderForAdapterPosition(pos).itemView;
        return id == 0 ? v : v.findViewById(id);
    }

    /** Opens Home (which loads the balance) and then the records list from its "more" drawer. */
    static KifuListActivity records(float balance) {
        // setup() runs create, start and resume. The settle result is not asserted, so a balance
        // that never matches only ends the wait and does not fail here.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        Session.settle(() -> InfoManager.getInstance().getBalance() == balance);
        while (shadowOf(home).getNextStartedActivity() != null) ;
        // The empty loop above has already popped every activity Home started by itself. The next
        // started activity after these two taps is therefore the records list, which is the
        // drawer's row 2.
        home.dataBinding.moreMenuView.binding.firstImage.performClick();
        item(home.dataBinding.moreMenuView.binding.recyclerView, 2, 0).performClick();
        // The list is built from the exact intent Home produced, so its extras are the ones the
        // drawer entry sends.
        return Robolectric.buildActivity(KifuListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /**
     * The tool's row is found through the adapter's own index, so reordering the tool bar does not
     * break the tap; item still waits for that row to be bound.
     */
    static void clickTool(BaseChessToolsView tools, ChessTools tool) {
        item(tools, tools.adapter.indexOfTool(tool), 0).performClick();
    }

    @Test
    public void finishedAiGameIsListed() throws Exception {
        // HomeTest.ready signs in the given phone and returns the user code that later requests
        // name as the player.
        String me = HomeTest.ready(standIn.server, "13700000051");
        // Creates a 9x9 game against the AI as black through the room endpoint, with the same
        // config fields the client sends; the reply's "data" object carries the game id.
        JsonObject room = post("api/social/gameroom/ai/invite/config?user_code=" + me + "&user_group=99",
                "{\"rule\":\"chinese\",\"boardSize\":9,\"komi\":\"7.5\",\"handicap\":\"0\",\"stone\":0,\"backMoveFlag\":false,\"gameRound\":1,"
                        + "\"startMoveNum\":0,\"gameroomId\":0,\"gameType\":\"902\",\"mainTime\":600000,\"countdownTime\":30000,\"countdownNum\":3,"
                        + "\"guess\":0,\"blackLevel\":10,\"blackUserCode\":\"" + me + "\",\"whiteLevel\":10,\"whiteUserCode\":\"AI1\"}").getAsJsonObject("data");
        long game = room.get("wsGameId").getAsLong();
        // Has the server play in that game for this user before the game is ended.
        standIn.server.playMove(me, game, 40);
        // B%2BR is the URL-encoded result B+R, so the record is stored as a black win by
        // resignation.
        post("api/social/wsgame/end/" + game + "?game_result=B%2BR", "{}");
        // The list is opened directly, without Home, so no balance wait is needed before it loads.
        KifuListActivity a = Robolectric.buildActivity(KifuListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KifuListActivity.class)).setup().get();
        RecyclerView list = a.dataBinding.recyclerView;
        // Each assertion message is the row's collected texts, so a failure shows what the row
        // held.
        assertTrue(Session.settle(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null));
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(LearnTest.texts(list.findViewHolderForAdapterPosition(0).itemView), LearnTest.texts(list.findViewHolderForAdapterPosition(0).itemView).contains("小明"));
    }

    @Test
    public void listSearchTypeAndPaging() throws Exception {
        String me = HomeTest.ready(standIn.server, "13100000001");
        // Sixteen uploads are one more than the first page, which holds 15 rows (checked below).
        // Each white name is unique ("AI·0" to "AI·15"), so the search for "AI·7" can match only
        // one record.
        for (int i = 0; i < 16; i++) upload(me, "AI10", "小明", "AI·" + i, "B+R", "(;GM[1]SZ[9];B[ee])");
        KifuListActivity a = records(0);
        RecyclerView list = a.dataBinding.recyclerView;
        assertTrue(Session.settle(() -> list.getAdapter().getItemCount() == 15));
        // a pull at the end of the list asks for the next page
        java.lang.reflect.Field pull = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        pull.setAccessible(true);
        ((OnLoadMoreListener) pull.get(a.dataBinding.refreshLayout)).onLoadMore(a.dataBinding.refreshLayout);
        // The second page adds the one record left over: 15 + 1 = 16.
        assertTrue(Session.settle(() -> list.getAdapter().getItemCount() == 16));
        a.dataBinding.searchEditText.setText("AI·7");
        // Only the record whose white name is "AI·7" remains.
        assertTrue(Session.settle(() -> list.getAdapter().getItemCount() == 1));
        a.dataBinding.radioGroup.check(0x7f0a0578); // grading records ("5"): none
        assertTrue(Session.settle(() -> list.getAdapter().getItemCount() == 0));
    }

    @Test
    public void anotherPlayersRecords() throws Exception {
        // The other player signs in first and owns the uploaded record; the later HomeTest.ready
        // switches the session to a third user, who views that list.
        String other = Session.signIn(standIn.server, "13100000002", "小红");
        upload(other, "AI10", "小红", "AI·1", "W+R", "(;GM[1]SZ[9];B[ee])");
        HomeTest.ready(standIn.server, "13100000003");
        // The USER_CODE extra names whose records the screen lists.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ViewKifuListActivity.class).putExtra("USER_CODE", other);
        ViewKifuListActivity a = Robolectric.buildActivity(ViewKifuListActivity.class, open).setup().get();
        assertTrue(LearnTest.texts(item(a.dataBinding.recyclerView, 0, 0)).contains("小红"));
        // 小红 played black and white won: her result shows in the losing colour
        assertEquals(0xFFFB5046, ((android.widget.TextView) item(a.dataBinding.recyclerView, 0, R.id.scoreText)).getCurrentTextColor());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void reviewDrawsTheRecordAndItsTools() throws Exception {
        String me = HomeTest.ready(standIn.server, "13100000004");
        // two setup stones, then four moves: B D5, W E4, B C3, W G7 (9x9)
        upload(me, "AI10", "小明", "AI·棋手", "B+3.5", "(;GM[1]SZ[9]KM[7.5]AB[aa][ba];B[dd];W[ee];B[cc];W[gg])");
        // The balance is set before Home opens, so records(100) can wait for Home to load exactly
        // this value.
        standIn.server.setBalance(me, 100);
        KifuListActivity list = records(100);
        KifuActivity a = review(list);
        BoardView bv = a.dataBinding.boardView;
        // AB adds two black stones before any move, so the board holds 2 + 4 = 6 stones once the
        // record is loaded.
        assertTrue(Session.settle(() -> a.gameController.getBoardStones().size() == 6));
        assertTrue(Session.settle(() -> a.dataBinding.resultImage.getLeft() >= bv.getRight())); // the winner's mark leaves the board's coordinates clear
        assertTrue(LearnTest.texts(a.dataBinding.chessInfoView), LearnTest.texts(a.dataBinding.chessInfoView).contains("AI·棋手"));
        // B+3.5 by area counting is 1 3/4 stones
        assertTrue(a.dataBinding.resultText.getText().toString(), a.dataBinding.resultText.getText().toString().contains("1" + a.getString(R.string.also) + "3/4"));
        // the board view draws a black stone where the record put one
        bv.measure(View.MeasureSpec.makeMeasureSpec(450, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(450, View.MeasureSpec.EXACTLY));
        // A fixed 450x450 measure and layout gives the board real pixel positions even when its
        // activity layout has not sized it for drawing.
        bv.layout(0, 0, 450, 450);
        Bitmap bmp = Bitmap.createBitmap(450, 450, Bitmap.Config.ARGB_8888);
        bv.draw(new Canvas(bmp));
        Stone s = a.gameController.getBoardStones().get(0);
        View sv = bv.getStoneView(s);
        // The centre pixel of the stone's view is sampled; & 0xff keeps the blue channel of the
        // ARGB int, and a value under 0x40 means a dark, black stone.
        assertTrue((bmp.getPixel(sv.getLeft() + sv.getWidth() / 2, sv.getTop() + sv.getHeight() / 2) & 0xff) < 0x40);
        // slider back two moves
        a.dataBinding.controlProgressView.binding.controlProgressImage2.performClick();
        // Each tap on this control steps back one move: 6 stones become 5, then 4.
        a.dataBinding.controlProgressView.binding.controlProgressImage2.performClick();
        assertEquals(4, a.gameController.getBoardStones().size());
        // try a move by tapping the empty point (8,0)
        float sq = bv.getSquareSize(), x = 9.25f * sq, y = 1.25f * sq;
        long t = SystemClock.uptimeMillis();
        bv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The DOWN and UP events share the point and come 50 ms apart, which the board handles as
        // a tap.
        bv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertTrue(a.tryMode);
        // The tried stone joins the four left on the board, making 5.
        assertEquals(5, a.gameController.getBoardStones().size());
        // the paid area tool with no uses left offers to buy some
        ToolsTipsDialog buy = buyArea(a);
        assertTrue(Session.settle(() -> a.dataBinding.winRateView.getVisibility() == View.VISIBLE));
        // The balance set to 100 above now reads 20 on the server after the area purchase.
        assertEquals(20, standIn.server.user(me).get("balance").getAsInt());
        // the paid option tool with no uses left: the stand-in refuses (7003) and its buy tip opens
        HomeTest.pause();
        clickTool(a.dataBinding.chessToolsView, ChessTools.Option);
        // The wait looks for a ToolsTipsDialog other than the one buyArea returned, so the earlier
        // area tip cannot satisfy it.
        assertTrue(Session.settle(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ToolsTipsDialog && f != buy)));
        Thread.sleep(550);
        a.dataBinding.shareButton.performClick();
        // The share button's dialog is found by its tag once the option tip has opened.
        assertTrue(Session.settle(() -> a.getSupportFragmentManager().findFragmentByTag("ShareDialog") != null));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void areaPanelNamesTheSideThatLeads() throws Exception {
        String me = HomeTest.ready(standIn.server, "13100000005");
        // komi 7.5: after 12 moves black's area is 14, white's 6 (black leads by 0.5); a move earlier by 1.5
        upload(me, "AI10", "小明", "AI·棋手", "B+R", "(;GM[1]SZ[9]KM[7.5];B[cc];W[dd];B[bd];W[cd];B[ae];W[de];B[ea];W[ed];B[cb];W[dc];B[da];W[db])");
        standIn.server.setBalance(me, 100);
        KifuListActivity list = records(100);
        KifuActivity a = review(list);
        assertTrue(Session.settle(() -> a.gameController.getBoardStones().size() == 12));
        buyArea(a);
        android.widget.TextView header = a.dataBinding.winRateView.binding.header;
        assertTrue(Session.settle(() -> header.getText().length() > 0));
        // The header names the leading side and its margin, which must equal the 0.5 points given
        // in the comment above.
        assertEquals("黑0.5目", header.getText().toString());
        // the panel lies beside the board, clear of the players; its words and both rates show in full
        View area = a.dataBinding.winRateView;
        // Positions are read only after no layout is pending, so left and right coordinates
        // reflect the final layout.
        assertTrue(Session.settle(() -> !area.isLayoutRequested()));
        assertTrue(area.getLeft() >= a.dataBinding.boardView.getRight());
        // PlaySquareTest.onScreen gives each view's on-screen rectangle, and the panel must not
        // overlap the players' info at all.
        assertFalse(Rect.intersects(PlaySquareTest.onScreen(area), PlaySquareTest.onScreen(a.dataBinding.chessInfoView)));
        ReportTest.wideEnough(header, a.dataBinding.winRateView.binding.secondText, a.dataBinding.winRateView.binding.thirdText);
        // one move back, white to move: black leads by 1.5
        a.dataBinding.controlProgressView.binding.controlProgressImage2.performClick();
        // Stepping back a move hides the bought area result, because it applied to the earlier
        // position.
        assertEquals(View.GONE, a.dataBinding.winRateView.getVisibility());
        clickTool(a.dataBinding.chessToolsView, ChessTools.Area);
        // The wait also requires the header to change from the earlier text, so the stale 0.5
        // result cannot pass as the new one.
        assertTrue(Session.settle(() -> a.dataBinding.winRateView.getVisibility() == View.VISIBLE && !"黑0.5目".contentEquals(header.getText())));
        assertEquals("56.2%", a.dataBinding.winRateView.binding.secondText.getText().toString()); // black's share
        assertEquals("黑1.5目", header.getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void winnersBadgeLeavesTheCapturesAndLevelsRead() throws Exception {
        String me = HomeTest.ready(standIn.server, "13100000005");
        // Twelve moves, which is over the ten-move mark the later comment gives for showing the
        // winner's badge.
        upload(me, "AI10", "小明", "AI·棋手", "B+3.5", "(;GM[1]SZ[9]KM[7.5];B[dd];W[ee];B[cc];W[gg];B[cd];W[fe];B[dc];W[ge];B[ed];W[ff];B[bb];W[hh])");
        // No balance is set here, so records waits for a balance of 0.
        KifuListActivity list = records(0);
        KifuActivity a = review(list);
        ViewChessInfoBinding info = a.dataBinding.chessInfoView.binding;
        assertTrue(Session.settle(() -> info.blackWinIcon.isShown())); // more than 10 moves: the winner's badge
        // The badge must not cover the black player's first info line.
        assertFalse(Rect.intersects(PlaySquareTest.onScreen(info.blackWinIcon), PlaySquareTest.onScreen(info.blackPlayerView.binding.personInfoText1)));
        // 4.5 is the contrast ratio WCAG sets for normal-size text, checked here for both players'
        // level texts.
        assertTrue(SocialTest.contrast(info.blackPlayerView.binding.personInfoLevel) >= 4.5);
        assertTrue(SocialTest.contrast(info.whitePlayerView.binding.personInfoLevel) >= 4.5);
    }

    /** Opens the list's first record in the review screen, as its open button does. */
    static KifuActivity review(KifuListActivity list) {
        // Taps the child with the open button's id in row 0; the KifuActivity intent it starts is
        // taken from the list's shadow.
        item(list.dataBinding.recyclerView, 0, 0x7f0a041c).performClick();
        return Robolectric.buildActivity(KifuActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    /** Taps the paid area tool with no uses left and buys a use in the tip that it opens; returns the tip. */
    static ToolsTipsDialog buyArea(KifuActivity a) throws InterruptedException {
        clickTool(a.dataBinding.chessToolsView, ChessTools.Area);
        // Waits until the fragment under that tag is the tool's tip, then reads the same fragment
        // again to tap it.
        assertTrue(Session.settle(() -> a.getSupportFragmentManager().findFragmentByTag("") instanceof ToolsTipsDialog));
        ToolsTipsDialog buy = (ToolsTipsDialog) a.getSupportFragmentManager().findFragmentByTag("");
        // The price text is tapped only once it is enabled, after the tip has its price data.
        assertTrue(Session.settle(() -> buy.dataBinding.originalPriceText.isEnabled()));
        Thread.sleep(550);
        buy.dataBinding.originalPriceText.performClick();
        return buy;
    }
}
