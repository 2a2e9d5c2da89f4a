package com.selsato.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.selsato.kids.Session.dialog;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selsato.kids.databinding.LayoutReportHeaderViewBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.kifu.v.KifuActivity;
import com.selsato.kids.main.kifu.v.KifuListActivity;
import com.selsato.kids.main.pvp.v.ToolsTipsDialog;
import com.selsato.kids.main.report.v.BuyReportDialog;
import com.selsato.kids.main.report.v.GenerateReportDialog;
import com.selsato.kids.main.report.v.PrintReportTypeDialog;
import com.selsato.kids.main.report.v.report_tool.ReportTool;
import com.selsato.kids.main.report.v.ReportActivity;
import com.selsato.kids.utils.OriginUtil;
import com.selsato.kids.view.AreaDetailView;
import com.selsato.kids.view.chess_tools_view.ChessTools;
import com.selsato.standin.server.StandInServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The game report of a game played on the stand-in: buy or use a ticket, follow the analysis, charts, tools, PDF. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class ReportTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    /** Plays a 9x9 area-scoring game against the AI on the stand-in as the AI game screen does; returns the game's room. */
    static long play(StandInServer server, String me, String moves, String result) throws Exception {
        JsonObject room = Session.post(server, "api/social/gameroom/ai/invite/config?user_code=" + me + "&user_group=99", "application/json",
                "{\"rule\":\"chinese\",\"boardSize\":9,\"komi\":\"7.5\",\"handicap\":\"0\",\"stone\":0,\"backMoveFlag\":false,\"gameRound\":1,"
                        + "\"startMoveNum\":0,\"gameroomId\":0,\"gameType\":\"902\",\"mainTime\":600000,\"countdownTime\":30000,\"countdownNum\":3,"
                        + "\"guess\":0,\"blackLevel\":10,\"blackUserCode\":\"" + me + "\",\"whiteLevel\":10,\"whiteUserCode\":\"AI350\"}").getAsJsonObject("data");
        long game = room.get("wsGameId").getAsLong();
        Session.post(server, "api/social/wsgame/genmove/" + game, "application/json", "{\"situation\":\"" + moves + "\"}");
        Session.post(server, "api/social/wsgame/end/" + game + "?game_result=" + java.net.URLEncoder.encode(result, "UTF-8"), "application/json", "{}");
        return game;
    }

    /** Opens the records list from Home, the first record, and its report from the review's tool bar. */
    static ReportActivity openReport(float balance) throws Exception {
        KifuListActivity list = KifuTest.records(balance);
        KifuActivity k = KifuTest.review(list);
        assertTrue(Session.settle(() -> k.gameController.getMoveTotal() > 0));
        KifuTest.clickTool(k.dataBinding.chessToolsView, ChessTools.Report);
        ReportActivity r = Robolectric.buildActivity(ReportActivity.class, shadowOf(k).getNextStartedActivity()).setup().get();
        assertTrue(Session.settle(() -> r.gameMeta != null && r.storeItem != null));
        return r;
    }

    @Test
    public void boughtReportIsAnalysedAndCharted() throws Exception {
        String me = HomeTest.ready(standIn.server, "13100000011");
        play(standIn.server, me, "40,30,50,31,58,22,49,39", "B+R");
        standIn.server.setBalance(me, 0);
        ReportActivity r = openReport(0);
        assertTrue(LearnTest.texts(r.dataBinding.headerView), LearnTest.texts(r.dataBinding.headerView).contains("小明"));
        assertEquals(View.VISIBLE, r.dataBinding.scaleTextView.getVisibility());
        // no ticket and no diamonds: the offer to buy one says so and cannot be taken
        Thread.sleep(550);
        r.dataBinding.scaleTextView.performClick();
        BuyReportDialog buy = dialog(r, BuyReportDialog.class);
        assertTrue(Session.settle(() -> buy.dataBinding.messageText.getText().toString().contains("20")));
        assertEquals(View.VISIBLE, buy.dataBinding.insufficientText.getVisibility());
        assertFalse(buy.dataBinding.confirmButton.isEnabled());
        buy.dataBinding.closeButton.performClick();
        standIn.server.setBalance(me, 50);
        Thread.sleep(550);
        r.dataBinding.scaleTextView.performClick();
        Session.settle(() -> r.getSupportFragmentManager().findFragmentByTag("") != buy);
        BuyReportDialog buy2 = dialog(r, BuyReportDialog.class);
        assertTrue(Session.settle(() -> buy2.dataBinding.messageText.getText().toString().contains("20") && buy2.dataBinding.confirmButton.isEnabled()));
        Thread.sleep(550);
        buy2.dataBinding.confirmButton.performClick();
        // bought for 20 diamonds and spent at once on the analysis, which the screen follows until it is finished
        assertTrue(Session.settle(() -> r.gameMeta.analyzeStatus == 1));
        assertEquals(30, standIn.server.user(me).get("balance").getAsInt());
        assertTrue(Session.settle(() -> r.gameMeta.analyzeStatus == 2));
        // the win-rate line shows black's chance after each move as the stand-in's engine gave it
        JsonObject rep = Session.get(standIn.server, "api/engine/games/report/" + InfoManager.getInstance().getUserName() + "/" + r.gameId
                + "?game_id=" + r.gameId + "&start_move_num=0&best_flag=1").getAsJsonObject("data");
        JsonArray data = rep.getAsJsonArray("reportData");
        List<? extends Entry> line = ((LineData) r.dataBinding.standardReportView.binding.lineChart.getData()).set(0).values;
        assertEquals(8, data.size());
        for (int i = 0; i < data.size(); i++) {
            double v = data.get(i).getAsJsonObject().getAsJsonObject("data").get("value").getAsDouble();
            assertEquals((i % 2 == 0 ? 1 - v : v) * 100, line.get(i).y, 0.01);
        }
        // every move is graded, the last one too: the level bars count all 8, the pie's details one side's 4
        BarData bars = (BarData) r.dataBinding.standardReportView.binding.customBarChart.getData();
        float graded = 0;
        for (int s = 0; s < 2; s++) for (Entry e : bars.set(s).values) graded += e.y;
        assertEquals(8, graded, 0);
        Thread.sleep(550);
        r.dataBinding.simpleReportView.binding.H.performClick();
        Matcher counts = Pattern.compile("(\\d+)手").matcher(LearnTest.texts(shadowOf(r.getApplication()).getLatestPopupWindow().getContentView()));
        int side = 0;
        while (counts.find()) side += Integer.parseInt(counts.group(1));
        assertEquals(4, side);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void ticketReportToolsAndPdf() throws Exception {
        String me = HomeTest.ready(standIn.server, "13100000012");
        play(standIn.server, me, "40,30,50,31,58", "B+R");
        standIn.server.setBalance(me, 500);
        Session.post(standIn.server, "api/social/kids/item/purchase/240", "application/x-www-form-urlencoded", "id=240");
        ReportActivity r = openReport(480);
        // with a ticket: generate at once
        Thread.sleep(550);
        r.dataBinding.scaleTextView.performClick();
        GenerateReportDialog gen = dialog(r, GenerateReportDialog.class);
        Thread.sleep(550);
        gen.dataBinding.confirmButton.performClick();
        assertTrue(Session.settle(() -> r.gameMeta.analyzeStatus == 2));
        // simple and standard views
        r.dataBinding.toolView.items.get(ReportTool.SimpleMode).getRoot().performClick();
        assertEquals(View.VISIBLE, r.dataBinding.standardReportView.getVisibility());
        assertEquals(5, r.goGame.boardStones.size());
        r.dataBinding.toolView.items.get(ReportTool.SimpleMode).getRoot().performClick();
        assertEquals(View.VISIBLE, r.dataBinding.simpleReportView.getVisibility());
        assertEquals(View.INVISIBLE, r.dataBinding.standardReportView.getVisibility());
        // the first recommendation is a move for the side to play next, so black's chance in its text sides with the header's
        String best = r.dataBinding.simpleReportView.binding.F.getText().toString();
        float header = Float.parseFloat(r.dataBinding.headerView.binding.scoreText.getText().toString().replace("%", ""));
        assertEquals(best + " / " + header, header > 50, Float.parseFloat(best.replaceAll(".*黑胜率([0-9.]+)%.*", "$1")) > 50);
        // the area of the position from the report
        r.dataBinding.toolView.items.get(ReportTool.Area).getRoot().performClick();
        assertTrue(Session.settle(() -> r.goGame.heatMarksActive));
        // print: the server's PDF saved and handed to a share chooser
        r.dataBinding.toolView.items.get(ReportTool.Print).getRoot().performClick();
        assertTrue(Session.settle(() -> r.getSupportFragmentManager().findFragmentByTag("PrintReportTypeDialog") != null));
        PrintReportTypeDialog print = (PrintReportTypeDialog) r.getSupportFragmentManager().findFragmentByTag("PrintReportTypeDialog");
        print.dataBinding.optionLayoutThree.performClick();
        print.dataBinding.titleText.performClick();
        assertTrue(Session.settle(() -> shadowOf(r).peekNextStartedActivity() != null));
        Intent chooser = shadowOf(r).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        File pdf = new File(r.getFilesDir(), r.viewModel.getPdfPath().getValue());
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));
        // a move tried on the board (the first tap leaves the area view): the engine's branches there, as the branch tool reads them
        LearnTest.tap(r.dataBinding.boardView, 0, 0);
        LearnTest.tap(r.dataBinding.boardView, 0, 0);
        assertTrue(Session.settle(() -> r.dismantleData != null));
        assertEquals(3, OriginUtil.parseMapForBean(OriginUtil.ergodicTreeMap(r.dismantleData, "", 9), 3).size());
        // the header's names stand clear of their captures; the move count's colour reads on the art behind it
        LayoutReportHeaderViewBinding h = r.dataBinding.headerView.binding;
        assertFalse(Rect.intersects(PlaySquareTest.onScreen(h.subtitleText), PlaySquareTest.onScreen(h.titleText)));
        assertFalse(Rect.intersects(PlaySquareTest.onScreen(h.nameText), PlaySquareTest.onScreen(h.dateText)));
        TextView count = r.dataBinding.progressView.binding.percentText;
        assertTrue(SocialTest.contrast(count) >= 4.5);
        // the paid area of the tried position: its panel lies beside the board, its words and both rates shown in full
        r.dataBinding.toolView.items.get(ReportTool.Area).getRoot().performClick();
        ToolsTipsDialog tip = dialog(r, ToolsTipsDialog.class);
        assertTrue(Session.settle(() -> tip.dataBinding.originalPriceText.isEnabled()));
        Thread.sleep(550);
        tip.dataBinding.originalPriceText.performClick();
        AreaDetailView area = r.dataBinding.areaDetailView;
        assertTrue(Session.settle(() -> area.isShown()));
        assertTrue(area.getLeft() >= r.dataBinding.boardView.getRight());
        wideEnough(area.binding.header, area.binding.secondText, area.binding.thirdText);
    }

    /** Each text is wide enough for its words on one line. */
    static void wideEnough(TextView... texts) {
        for (TextView t : texts) {
            assertTrue(t.getText() + " in " + t.getWidth(), t.getWidth() >= t.getPaint().measureText(t.getText().toString()) + t.getTotalPaddingLeft() + t.getTotalPaddingRight());
        }
    }
}
