package com.selsato.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.kifu.v.KifuListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** The kifu list shows a game the user finished against the AI and the stand-in saved. */
@RunWith(RobolectricTestRunner.class)
public class KifuTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    JsonObject post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + standIn.server.getPort() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", InfoManager.getInstance().getToken());
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream o = c.getOutputStream()) { o.write(json.getBytes("UTF-8")); }
        try (InputStreamReader r = new InputStreamReader(c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream(), "UTF-8")) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    @Test
    public void finishedAiGameIsListed() throws Exception {
        String me = HomeTest.ready(standIn.server, "13700000051");
        JsonObject room = post("api/social/gameroom/ai/invite/config?user_code=" + me + "&user_group=99",
                "{\"rule\":\"chinese\",\"boardSize\":9,\"komi\":\"7.5\",\"handicap\":\"0\",\"stone\":0,\"backMoveFlag\":false,\"gameRound\":1,"
                        + "\"startMoveNum\":0,\"gameroomId\":0,\"gameType\":\"902\",\"mainTime\":600000,\"countdownTime\":30000,\"countdownNum\":3,"
                        + "\"guess\":0,\"blackLevel\":10,\"blackUserCode\":\"" + me + "\",\"whiteLevel\":10,\"whiteUserCode\":\"AI1\"}").getAsJsonObject("data");
        long game = room.get("wsGameId").getAsLong();
        standIn.server.playMove(me, game, 40);
        post("api/social/wsgame/end/" + game + "?game_result=B%2BR", "{}");
        KifuListActivity a = Robolectric.buildActivity(KifuListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KifuListActivity.class)).setup().get();
        RecyclerView list = a.dataBinding.recyclerView;
        assertTrue(Session.settle(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null));
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(LearnTest.texts(list.findViewHolderForAdapterPosition(0).itemView), LearnTest.texts(list.findViewHolderForAdapterPosition(0).itemView).contains("小明"));
    }
}
