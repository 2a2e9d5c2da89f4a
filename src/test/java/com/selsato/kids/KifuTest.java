package com.selsato.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selsato.kids.main.kifu.v.KifuListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** The kifu list shows a game the user finished against the AI and the stand-in saved. */
@RunWith(RobolectricTestRunner.class)
public class KifuTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    JsonObject post(String path, String json) throws Exception {
        return Session.post(standIn.server, path, "application/json", json);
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
