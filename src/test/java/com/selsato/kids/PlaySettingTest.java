package com.selsato.kids;

import static com.selsato.kids.PlaySquareTest.child;
import static com.selsato.kids.PlaySquareTest.openSquare;
import static com.selsato.kids.Session.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;
import com.selsato.kids.main.pve.v.PveActivity;
import com.selsato.kids.main.pve.v.PveMenuActivity;
import com.selsato.kids.main.pvp.v.PvpActivity;
import com.selsato.kids.main.square.playlist.v.PlayRoomListActivity;
import com.selsato.kids.main.square.playlist.v.PlayerListFragment;
import com.selsato.kids.main.square.playsquare.v.PlaySquareActivity;
import com.selsato.kids.main.square.setting.v.PlaySettingActivity;
import com.selsato.standin.server.StandInServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/** Setting up a game: the AI casual game from the AI menu, and rules agreed with an invited player. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class PlaySettingTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    /** POST a JSON body to a stand-in path as another registered user. */
    static JsonObject postAs(StandInServer server, String login, String path, String json) {
        // Signs the other user in on each call for a fresh token, sends it as a bearer header and
        // writes the JSON body. Reading the input stream sends the request, and an error status
        // makes HttpURLConnection throw, which comes out as a RuntimeException so callers need no
        // throws clause.
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + "/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Authorization", "bearer " + server.login(login, Session.PASSWORD));
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes("UTF-8"));
            try (InputStreamReader r = new InputStreamReader(c.getInputStream(), "UTF-8")) {
                return com.google.gson.JsonParser.parseReader(r).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Home -> play square -> AI menu (9路围空) -> game setting -> start: the AI casual game. */
    static PveActivity openCasualGame(StandInServer server, String phone) {
        String me = Session.signIn(server, phone, "小明");
        server.setBalance(me, 500); // diamonds for the game's paid tools
        HomeTest.load(server, me);
        PveTest.userSettings();
        PlaySquareActivity square = openSquare(server);
        square.dataBinding.scaleImageFirst.performClick();
        PveMenuActivity menu = next(square, PveMenuActivity.class);
        menu.dataBinding.fifthScaleImage.performClick(); // 9路围空
        PlaySettingActivity setting = next(menu, PlaySettingActivity.class);
        setting.dataBinding.textView13.performClick(); // start
        PveActivity game = next(setting, PveActivity.class);
        // The condition never holds, so this only lets the new game screen's pending work run for
        // settle's whole wait; the result is ignored.
        Session.settle(() -> false);
        return game;
    }

    @Test
    public void aiCasualGameStartsWithTheChosenRule() {
        PveActivity game = openCasualGame(standIn.server, "13090000041");
        JsonObject config = room(standIn.server, (int) game.gameRoomId).getAsJsonObject("gameMetaDto");
        assertEquals("900", config.get("gameType").getAsString());
        assertEquals(9, config.get("boardSize").getAsInt());
        assertEquals("chinese", config.get("rule").getAsString());
        assertEquals(600000, config.get("mainTime").getAsLong()); // the default clock: 10 min, then 3 x 30 s
        assertEquals(30000, config.get("countdownTime").getAsLong());
        assertEquals(3, config.get("countdownNum").getAsInt());
        assertEquals(9, game.dataBinding.boardView.getBoardSize());
    }

    @Test
    public void invitedPlayerAcceptsTheRulesAndTheGameOpens() {
        // Bob gets level 10 so he can be listed and invited.
        String bob = standIn.server.addUser("9986-13090000052", Session.PASSWORD, "小虎");
        standIn.server.setUserField(bob, "level", 10);
        String me = Session.signIn(standIn.server, "13090000051", "小明");
        HomeTest.load(standIn.server, me);
        PlaySquareActivity square = openSquare(standIn.server);
        square.dataBinding.scaleImageSecond.performClick();
        PlayRoomListActivity rooms = next(square, PlayRoomListActivity.class);
        // Checking this button switches the room list to its players tab.
        rooms.dataBinding.guideline3.setChecked(true);
        PlayerListFragment players = rooms.playerListFragment;
        // Only Bob is listed, so his row is position 0.
        assertTrue(Session.settle(() -> players.adapter.getItemCount() == 1));
        child(players.dataBinding.recyclerView, 0, R.id.llInvite).performClick();
        PlaySettingActivity setting = next(rooms, PlaySettingActivity.class); // opened by the websocket's room-created message
        assertEquals("ER0", setting.roomType);
        // Bob logs into the room with role 10 through his own token, as his app would.
        postAs(standIn.server, "9986-13090000052", "api/social/gameroom/login/" + setting.roomId, "{\"user_role\":10}"); // Bob enters the room
        // The rules are only sent once the setting screen reports itself connected.
        assertTrue(Session.settle(() -> setting.connected));
        setting.dataBinding.textView3.performClick(); // send the rules
        assertTrue(Session.settle(() -> standIn.server.user(bob) != null && room(standIn.server, setting.roomId).get("gameroomStatus").getAsInt() == 20));
        // Bob accepting the config is what moves the app on to the game screen.
        postAs(standIn.server, "9986-13090000052", "api/social/gameroom/game/config/accept/" + setting.roomId, "{}");
        PvpActivity game = next(setting, PvpActivity.class);
        assertEquals(setting.roomId, game.gameRoomId);
        // The board on screen matches the size stored in the room's config.
        assertEquals(room(standIn.server, setting.roomId).getAsJsonObject("gameMetaDto").get("boardSize").getAsInt(), game.dataBinding.boardView.getBoardSize());
    }

    /**
     * Wraps the checked exception, so test methods without a throws clause, and the settle
     * condition in the invite test, can call it.
     */
    static JsonObject room(StandInServer server, int id) {
        try {
            return Session.get(server, "api/social/gameroom/info/" + id).getAsJsonObject("data");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
