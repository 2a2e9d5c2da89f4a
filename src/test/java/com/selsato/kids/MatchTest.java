package com.selsato.kids;

import static org.junit.Assert.*;

import com.google.gson.JsonObject;
import com.selsato.kids.main.match.vm.MatchPlayerViewModel;
import com.selsato.kids.main.square.PlayProvider;
import com.selsato.kids.websocket.WebSocketManager;
import com.selsato.kids.websocket.bean.GameRoomInfoDtoBean;
import com.selsato.kids.websocket.bean.WsGameGenMoveBean;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Live play over the websocket: quick match between two users, the room, and a move pushed to the app. */
@RunWith(RobolectricTestRunner.class)
public class MatchTest {
    /** The screen the match request is bound to. */
    public static class Host extends RxAppCompatActivity {
    }

    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void quickMatchThenOpponentMoveArrives() throws Exception {
        String bob = standIn.server.addUser("9986-13900000002", Session.PASSWORD, "小虎");
        String me = Session.signIn(standIn.server, "13900000001", "小明");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        WebSocketManager ws = WebSocketManager.getInstance();
        List<Object> got = new ArrayList<>();
        ws.getMatchedSuccessLiveData().observe(host, got::add);
        ws.getMatchGameRoomInfoLiveData().observe(host, got::add);
        ws.getWsGameGenMoveLiveData().observe(host, got::add);
        ws.connectWebSocket();
        assertTrue(Session.settle(() -> {
            try {
                return Session.get(standIn.server, "api/social/gamezone/user/" + me).getAsJsonObject("data").get("appConnectionStatus").getAsInt() == 1;
            } catch (Exception e) { return false; }
        }));
        new MatchPlayerViewModel(RuntimeEnvironment.getApplication()).fastMatch(host, PlayProvider.buildTasteJson("chinese", 9, "7.5", "0", "982"));
        assertTrue(Session.settle(() -> standIn.server.user(me).get("appUserStatus").getAsInt() == 30));
        standIn.server.quickMatch(bob, 9, "chinese");
        assertTrue(Session.settle(() -> got.contains(true)));

        ws.getRoomList();
        assertTrue(Session.settle(() -> got.get(got.size() - 1) instanceof GameRoomInfoDtoBean));
        GameRoomInfoDtoBean room = (GameRoomInfoDtoBean) got.get(got.size() - 1);
        assertEquals(me, room.inviterUserCode);
        assertEquals(bob, room.inviteeUserCode);
        assertTrue(room.wsGameId > 0);

        ws.subscribeWsGame(String.valueOf(room.wsGameId));
        JsonObject game = standIn.server.game(room.wsGameId);
        String black = game.get("blackUserCode").getAsString();
        Thread.sleep(300); // lets the SUBSCRIBE reach the stand-in
        standIn.server.playMove(black, room.wsGameId, 40);
        assertTrue(Session.settle(() -> got.get(got.size() - 1) instanceof WsGameGenMoveBean));
        WsGameGenMoveBean move = (WsGameGenMoveBean) got.get(got.size() - 1);
        assertEquals(room.wsGameId, move.data.wsGameId);
        assertTrue(move.data.situation, move.data.situation.contains("40"));
    }
}
