package com.selsato.kids;

import static com.selsato.kids.Session.dialog;
import static com.selsato.kids.Session.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import com.selsato.kids.main.home.v.HomeActivity;
import com.selsato.kids.main.pvp.v.PvpActivity;
import com.selsato.kids.main.square.PlayProvider;
import com.selsato.kids.main.square.player.v.PlayerInfoActivity;
import com.selsato.kids.main.square.playlist.v.PlayRoomListActivity;
import com.selsato.kids.main.square.playlist.v.PlayerListFragment;
import com.selsato.kids.main.square.playlist.v.PlayingListFragment;
import com.selsato.kids.main.square.playsquare.v.PlayModeDialog;
import com.selsato.kids.main.square.playsquare.v.PlaySquareActivity;
import com.selsato.kids.main.square.rank.v.RankActivity;
import com.selsato.kids.view.dialog.InformDialog;
import com.selsato.standin.server.StandInServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

/** The play square and the screens it opens: player card, modes, rooms and players, a profile, rankings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class PlaySquareTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    /** Home (websocket connected) -> play square, for the signed-in user whose start data is loaded. */
    static PlaySquareActivity openSquare(StandInServer server) {
        // Built with an explicit intent, so the home screen starts as it would after sign-in, with
        // the signed-in user's start data already loaded.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        // Lets home's start-up work run, then throws away every activity it started meanwhile, so
        // the next call finds the play square and not something home opened on its own.
        Session.settle(() -> false);
        while (shadowOf(home).getNextStartedActivity() != null) ;
        home.dataBinding.playSquareButton.performClick();
        PlaySquareActivity square = next(home, PlaySquareActivity.class);
        Session.settle(() -> false);
        return square;
    }

    /** GET a stand-in path as another registered user. */
    static JsonObject asUser(StandInServer server, String login, String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + "/" + path).openConnection();
            // Signs in as the given user for a token and sends the GET with it; an error status
            // throws and comes out as a RuntimeException.
            c.setRequestProperty("Authorization", "bearer " + server.login(login, Session.PASSWORD));
            try (InputStreamReader r = new InputStreamReader(c.getInputStream(), "UTF-8")) {
                return JsonParser.parseReader(r).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Measures and lays out the list at 960 by 540 pixels, the test configuration's screen at
     * mdpi, so its rows exist even when the list was never drawn. An id of 0 returns the whole
     * row, and any other id returns that view inside the row.
     */
    static View child(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 960, 540);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is shown", h);
        return id == 0 ? h.itemView : h.itemView.findViewById(id);
    }

    @Test
    public void squareShowsCardGamesLeftModesByLevelAndGatesLevelZero() {
        String me = Session.signIn(standIn.server, "13090000011", "小明");
        HomeTest.load(standIn.server, me);
        PlaySquareActivity square = openSquare(standIn.server);
        assertEquals("小明", square.dataBinding.playerInfoView.binding.thirdText.getText().toString());
        // A new user has 10 AI games left.
        assertEquals("10", square.dataBinding.pveTimeView.binding.labelText.getText().toString());
        square.dataBinding.scaleImageFourth.performClick();
        PlayModeDialog modes = dialog(square, PlayModeDialog.class);
        assertEquals(View.VISIBLE, modes.dataBinding.modeContainer.getVisibility()); // level 10: 9路吃3子 only
        assertEquals(PlayProvider.PlayMode.SIZE_9_C_3, modes.selectedMode);
        modes.dismissAllowingStateLoss();

        // Raising the level in the shared user info is enough to make the dialog offer three
        // modes.
        com.selsato.kids.information.InfoManager.getInstance().getUserInformation().level = 250;
        square.dataBinding.scaleImageFourth.performClick();
        Session.settle(() -> false);
        // The first dialog may still sit in the fragment manager, so the new one is picked as the
        // PlayModeDialog that is not it.
        PlayModeDialog three = (PlayModeDialog) square.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PlayModeDialog && f != modes).findFirst().orElse(null);
        assertNotNull(three);
        assertEquals(View.VISIBLE, three.dataBinding.chooseModeView.getVisibility());
        assertEquals(PlayProvider.PlayMode.SIZE_9, three.selectedMode); // 13吃5, [9围空], 13围空
        assertEquals("9路围空", ((android.widget.TextView) three.dataBinding.chooseModeView.centerGroup.getChildAt(1)).getText().toString()); // each card carries its word
        three.dismissAllowingStateLoss();

        // At level 0 the AI entry shows a dialog asking for the level test instead of starting a
        // screen.
        com.selsato.kids.information.InfoManager.getInstance().getUserInformation().level = 0;
        square.dataBinding.scaleImageFirst.performClick();
        InformDialog gate = dialog(square, InformDialog.class);
        assertNotNull("level 0 is asked to take the level test first", gate);
        assertNull(shadowOf(square).getNextStartedActivity());
    }

    @Test
    public void rankingListsShowTheUsersRank() {
        String me = Session.signIn(standIn.server, "13090000021", "小明");
        HomeTest.load(standIn.server, me);
        // With 3 wins set, the user's ranking row shows the name, rank 1 and the count 3.
        standIn.server.setUserField(me, "winNum", 3);
        PlaySquareActivity square = openSquare(standIn.server);
        square.dataBinding.scaleImageThird.performClick();
        RankActivity rank = next(square, RankActivity.class);
        assertTrue(Session.settle(() -> "小明".equals(rank.playNumRankFragment.dataBinding.text_first.getText().toString())));
        assertEquals("1", rank.playNumRankFragment.dataBinding.text_second.getText().toString());
        assertEquals("3", rank.playNumRankFragment.dataBinding.text_third.getText().toString());
        assertTrue(Session.settle(() -> rank.dataBinding.clickScaleImage.getVisibility() == View.VISIBLE)); // an award to claim
        rank.dataBinding.clickScaleImage.performClick();
        assertTrue(Session.settle(() -> standIn.server.user(me).get("points").getAsInt() == 100)); // the award, to a new user's 0
    }

    /** Bob and Ann play a live game on the stand-in; the signed-in user opens the room list from the square. */
    static PlayRoomListActivity roomsWithALiveGame(StandInServer server, String myPhone) {
        String bob = server.addUser("9986-13090000032", Session.PASSWORD, "小虎");
        String ann = server.addUser("9986-13090000033", Session.PASSWORD, "小兰");
        server.setUserField(bob, "level", 10);
        server.setUserField(ann, "level", 10);
        // Two quick matches on the same 9-line board with Chinese rules, which the tests below
        // expect to produce one live game.
        server.quickMatch(bob, 9, "chinese");
        server.quickMatch(ann, 9, "chinese");
        String me = Session.signIn(server, myPhone, "小明");
        HomeTest.load(server, me);
        PlaySquareActivity square = openSquare(server);
        square.dataBinding.scaleImageSecond.performClick();
        return next(square, PlayRoomListActivity.class);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void roomAndPlayerListsWatchAndBefriend() {
        PlayRoomListActivity rooms = roomsWithALiveGame(standIn.server, "13090000031");
        PlayingListFragment playing = rooms.playingListFragment;
        assertTrue(Session.settle(() -> playing.adapter.getItemCount() == 1));
        // Id 0 makes child return the whole row, whose click opens the game as a watcher.
        child(playing.dataBinding.recyclerView, 0, 0).performClick();
        PvpActivity watch = next(rooms, PvpActivity.class);
        assertTrue(watch.isWatcher);
        // Plays point 40 as the black player found in the game record, so the move reaches the
        // watcher from the server as a live player's move would.
        standIn.server.playMove(standIn.server.game(watch.wsGameId).get("blackUserCode").getAsString(), watch.wsGameId, 40);
        assertTrue(Session.settle(() -> "40".equals(watch.gameLogic.getFullSequence()))); // the watcher sees the move

        rooms.dataBinding.guideline3.setChecked(true); // the players tab
        PlayerListFragment players = rooms.playerListFragment;
        // Bob and Ann are both listed; the signed-in user is not.
        assertTrue(Session.settle(() -> players.adapter.getItemCount() == 2));
        rooms.dataBinding.imageView2.performClick(); // the filter popup, its rows shown
        RecyclerView filters = rooms.filterPopup.getContentView().findViewById(R.id.rv_players_filter);
        // Lays out the filter rows once, so the check below sees rows that were already shown, not
        // ones built after the change.
        Session.row(filters, 2);
        rooms.filterPopup.updateFilter("好友"); // the shown rows follow a new selection
        // After the filter changes to 好友, row 2 must take the selected background colour.
        assertTrue(Session.settle(() -> ((android.graphics.drawable.ColorDrawable) Session.row(filters, 2).getBackground()).getColor() == 0xFFEAF2FF));
        rooms.filterPopup.dismiss();
        // 4.5 is the WCAG minimum contrast ratio for normal text.
        for (int i = 0; i < 2; i++) assertTrue(SocialTest.contrast((android.widget.TextView) child(players.dataBinding.recyclerView, i, R.id.tv_state)) >= 4.5); // 离线 reads on either row
        child(players.dataBinding.recyclerView, 0, R.id.llBuddy).performClick();
        // The request is checked from Bob's side, through his own notices.
        assertTrue(Session.settle(() -> asUser(standIn.server, "9986-13090000032", "api/social/kids/buddy/request/notice").toString().contains("小明")));
    }

    @Test
    public void playerProfileShowsTheCardAndWatchesTheirGame() throws Exception {
        PlayRoomListActivity rooms = roomsWithALiveGame(standIn.server, "13090000035");
        SocialTest.online(standIn.server, "9986-13090000032"); // Bob's app is connected while he plays
        String bob = standIn.server.user("9986-13090000032").get("userCode").getAsString();
        // Stores a finished game on a 9-line board, with the user as black and Bob as white, won
        // by white on resignation, so Bob's profile has a record to show.
        Session.post(standIn.server, "api/engine/games", "application/x-www-form-urlencoded", "black_user_code="
                + com.selsato.kids.information.InfoManager.getInstance().getSelsatoNum() + "&white_user_code=" + bob + "&game_result=W%2BR&board_size=9&game_type=980&move_num=10");
        rooms.dataBinding.guideline3.setChecked(true);
        PlayerListFragment players = rooms.playerListFragment;
        assertTrue(Session.settle(() -> players.adapter.getItemCount() == 2));
        // Clicks the row's own item view, which opens the player's profile instead of inviting or
        // befriending.
        child(players.dataBinding.recyclerView, 0, R.id.itemId).performClick();
        PlayerInfoActivity profile = next(rooms, PlayerInfoActivity.class);
        // 对弈 shows because Bob is online and in the live game.
        assertTrue(Session.settle(() -> "对弈".equals(profile.dataBinding.statusLabel.getText().toString())));
        assertEquals("小虎", profile.dataBinding.tenthLabel.getText().toString());
        assertTrue(Session.settle(() -> profile.dataBinding.recyclerView.getAdapter() != null)); // Bob's records: the game he won as white
        assertEquals("胜", ((android.widget.TextView) Session.row(profile.dataBinding.recyclerView, 0).findViewById(R.id.text_third)).getText().toString());
        profile.dataBinding.ninthLayout.performClick(); // watch the game Bob is playing
        PvpActivity watch = next(profile, PvpActivity.class);
        assertTrue(watch.isWatcher);
    }

    /** A view's rect on screen (translation, scale and tilt included). */
    static android.graphics.Rect onScreen(View card) {
        // getHitRect gives the rect in the parent's coordinates with translation, scale and
        // rotation applied; adding the parent's screen location turns it into screen coordinates.
        android.graphics.Rect r = new android.graphics.Rect();
        card.getHitRect(r);
        int[] p = new int[2];
        ((View) card.getParent()).getLocationOnScreen(p);
        r.offset(p[0], p[1]);
        return r;
    }

    @Test
    public void threeModeCardsComeBackToTheirPlacesAfterTaps() {
        String me = Session.signIn(standIn.server, "13090000012", "小明");
        HomeTest.load(standIn.server, me);
        PlaySquareActivity square = openSquare(standIn.server);
        com.selsato.kids.information.InfoManager.getInstance().getUserInformation().level = 230; // 9吃3, [13吃5], 9围空
        square.dataBinding.scaleImageFourth.performClick();
        PlayModeDialog modes = dialog(square, PlayModeDialog.class);
        com.selsato.kids.main.square.playsquare.v.ChooseModeView cards = modes.dataBinding.chooseModeView;
        // Lets the dialog's opening animation finish before the starting places are recorded.
        Session.settle(() -> false);
        android.graphics.Rect box = onScreen(cards);
        // Recorded once; after every tap each card must come back to these places.
        android.graphics.Rect[] places = {onScreen(cards.leftGroup), onScreen(cards.centerGroup), onScreen(cards.rightGroup)};
        float[] xs = {cards.leftGroup.getX(), cards.centerGroup.getX(), cards.rightGroup.getX()};
        // Eight taps alternate between the left card, 9吃3, and the right card, 13吃5, so each tap
        // swaps which mode sits in the middle.
        for (int tap = 0; tap < 8; tap++) {
            PlayProvider.PlayMode chosen = tap % 2 == 0 ? PlayProvider.PlayMode.SIZE_9_C_3 : PlayProvider.PlayMode.SIZE_13_C_5;
            (chosen == PlayProvider.PlayMode.SIZE_9_C_3 ? cards.leftGroup : cards.rightGroup).getChildAt(0).performClick(); // left, then right
            // One second of main-looper time lets the swap animation run to its end before the
            // checks.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            assertEquals(chosen, modes.selectedMode);
            assertEquals(chosen, cards.centerGroup.getTag()); // the chosen card is the middle one
            assertEquals(1f, cards.centerGroup.getScaleX(), 0.01f);
            assertEquals(0f, cards.centerGroup.getRotation(), 0.01f);
            View[] now = {cards.leftGroup, cards.centerGroup, cards.rightGroup};
            for (int i = 0; i < 3; i++) {
                android.graphics.Rect r = onScreen(now[i]);
                // Screen rects may differ by up to 2 pixels, while the X positions below must
                // match exactly, so small offsets cannot build up over taps.
                assertTrue("slot " + i + " " + r + " back at " + places[i], Math.abs(r.left - places[i].left) <= 2 && Math.abs(r.top - places[i].top) <= 2
                        && Math.abs(r.right - places[i].right) <= 2 && Math.abs(r.bottom - places[i].bottom) <= 2);
                assertEquals("slot " + i + " after tap " + tap, xs[i], now[i].getX(), 0f); // no drift
                assertTrue("slot " + i + " " + r + " inside " + box, box.contains(r));
            }
        }
    }
}
