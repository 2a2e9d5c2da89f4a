/*
 * Drives the lab screens end to end against the rule's server. Two games are played and the first
 * one is given a report. Home's lab button then leads to LabActivity, whose three links are
 * checked in turn, and the intent from the last link builds AiLabActivity. On that screen the test
 * checks the report list, the grade summary under each rule tab (recomputing the percentage from
 * the server's recent-report data), the membership gate on opening a report, and the
 * recommendation and all-records buttons. Each assertion reads state left by the click before it,
 * so the steps must run in this order.
 */
package com.selsato.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.ailab.v.AiLabActivity;
import com.selsato.kids.main.ailab.v.LabActivity;
import com.selsato.kids.main.exam.v.ExamMenuActivity;
import com.selsato.kids.main.home.v.HomeActivity;
import com.selsato.kids.main.kifu.v.KifuListActivity;
import com.selsato.kids.main.report.v.ReportActivity;
import com.selsato.kids.main.subject.index.v.SubjectIndexActivity;
import com.selsato.kids.view.dialog.TitleInformDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.text.DecimalFormat;

/** The AI lab: proverb and links, the grades of my recent moves by rule, my reports and the records recommended for one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class AiLabTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void labShowsGradesReportsAndRecommendations() throws Exception {
        // ready signs in, sets level 10 and loads the start data; the returned code names this
        // user in every server call below.
        String me = HomeTest.ready(standIn.server, "13100000021");
        // The first game has seven moves and ends B+R; it is the one given a report. The second
        // has four moves and is the one recommended at the end.
        ReportTest.play(standIn.server, me, "40,30,50,31,58,22,49", "B+R");
        ReportTest.play(standIn.server, me, "40,41,50,31", "W+R");
        // a report generated (with a bought ticket) for the first game
        String first = Session.get(standIn.server, "api/engine/games/search/user_code/" + me + "?key=&game_type=9&page=0&size=20")
                .getAsJsonObject("data").getAsJsonArray("gameMetaList").get(1).getAsJsonObject().get("id").getAsString();
        // The balance is set before the purchase so item 240 can be bought; the report call with
        // report_id 6 then spends it on the game taken from index 1 of the search.
        standIn.server.setBalance(me, 20);
        Session.post(standIn.server, "api/social/kids/item/purchase/240", "application/x-www-form-urlencoded", "id=240");
        Session.post(standIn.server, "api/engine/games/report", "application/x-www-form-urlencoded", "game_id=" + first + "&report_id=6");

        // Home starts screens on its own when it opens, so the loop drains them; after that, the
        // next started activity is the one the lab button starts.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        while (shadowOf(home).getNextStartedActivity() != null) ;
        home.dataBinding.labButton.performClick();
        // The lab is built from the intent Home recorded, so it gets whatever extras the button
        // put there.
        LabActivity lab = Robolectric.buildActivity(LabActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertFalse(lab.dataBinding.textView.getText().toString().isEmpty());
        // Links and screens are paired by index, in the order three, one, two. The loop leaves
        // next holding the AiLabActivity intent that is built below.
        View[] links = {lab.dataBinding.scaleImageViewThree, lab.dataBinding.scaleImageViewOne, lab.dataBinding.scaleImageViewTwo};
        Class<?>[] screens = {SubjectIndexActivity.class, ExamMenuActivity.class, AiLabActivity.class};
        Intent next = null;
        for (int i = 0; i < links.length; i++) {
            // Each click waits 550 ms so the guard between quick clicks lets it through.
            Thread.sleep(550);
            links[i].performClick();
            next = shadowOf(lab).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
        AiLabActivity a = Robolectric.buildActivity(AiLabActivity.class, next).setup().get();
        RecyclerView list = a.dataBinding.recyclerView;
        // my reports: the analysed first game
        assertTrue(Session.settle(() -> list.getAdapter().getItemCount() == 1));
        // capture games: none, so every grade is 0%; area games: the shares the stand-in's engine gave my moves
        assertTrue(Session.settle(() -> a.dataBinding.textView2.getText().toString().equals(a.getString(R.string.last_game, 10, 0, 0))));
        // Under the first tab, with no capture games, the best-move share is 0%.
        assertEquals("最佳0%", a.dataBinding.opLevelView1.binding.opLevelText.getText().toString());
        Thread.sleep(150);
        // The sleep spaces this click from the one before it; type view 1 switches to the area
        // rule, whose summary fills last_game with 10, 1, 1.
        a.dataBinding.switchTypeView.typeViews.get(1).performClick();
        assertTrue(Session.settle(() -> a.dataBinding.textView2.getText().toString().equals(a.getString(R.string.last_game, 10, 1, 1))));
        // This fetches the same recent-report data the screen shows, for the chinese rule and
        // keyed by InfoManager's user name, so the expected share is recomputed here rather than
        // fixed.
        JsonObject recent = Session.get(standIn.server, "api/engine/games/report/recent/" + InfoManager.getInstance().getUserName() + "?rule=chinese").getAsJsonObject("data");
        // total adds the count of every level, and best adds only the level 0 count.
        int total = 0, best = 0;
        for (JsonElement e : recent.getAsJsonArray("levelList")) {
            total += e.getAsJsonObject().get("count").getAsInt();
            if (e.getAsJsonObject().get("level").getAsInt() == 0) best += e.getAsJsonObject().get("count").getAsInt();
        }
        assertEquals(6, total); // my 4 + 2 moves as black
        // DecimalFormat "#" prints no decimals and rounds: with best 4 of total 6 the share is
        // 66.67, so the label reads 最佳67%.
        assertEquals("最佳" + new DecimalFormat("#").format(best * 100f / total) + "%", a.dataBinding.opLevelView1.binding.opLevelText.getText().toString());
        // The pie chart has one entry per level in levelList.
        assertEquals(recent.getAsJsonArray("levelList").size(), a.dataBinding.pieChart.getData().entryCount());
        // opening a report needs the school membership
        Thread.sleep(550);
        // The first row's item layout is tapped; without school membership the gate dialog opens
        // and no report screen is started.
        KifuTest.item(list, 0, R.id.layout_item1).performClick();
        assertTrue(Session.settle(() -> a.getSupportFragmentManager().findFragmentByTag("TitleInformDialog") instanceof TitleInformDialog));
        assertNull(shadowOf(a).getNextStartedActivity());
        // Membership is set on the server, and load re-reads the start data so the app sees it;
        // the same row then opens the report.
        standIn.server.setSchoolVip(me, true);
        HomeTest.load(standIn.server, me);
        Thread.sleep(550);
        KifuTest.item(list, 0, R.id.layout_item1).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), open.getComponent().getClassName());
        // The report screen receives the reported game's id in its GAME_ID extra.
        assertEquals(first, open.getStringExtra("GAME_ID"));
        // records to have a report made for: the second game; "all" opens my records
        Thread.sleep(150);
        // The second button switches the list to the records recommended for a report; the only
        // one is the second game, shown with 4 moves.
        a.dataBinding.clickScaleTextView2.performClick();
        assertTrue(Session.settle(() -> list.getAdapter().getItemCount() == 1 && LearnTest.texts(list).contains("|4手|")));
        // The third button goes straight to the record list screen.
        a.dataBinding.clickScaleTextView3.performClick();
        assertEquals(KifuListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
