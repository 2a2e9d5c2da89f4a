/*
 * Hosts a 19x19 Go board driven by a GoBoardController. It runs a scripted series of move and
 * setup calls on the board, logging the controller's state after each one. Touches on the board
 * are passed to the controller as move attempts. It also plays an explanation audio, wires the two
 * arrow buttons and starts a repeating timer. That timer is cancelled in onDestroy.
 */
package com.selsato.kids.main.person_info.v;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.selsato.b_applib.log.GxyLogger;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityEstimateLevelBinding;
import com.selsato.kids.main.person_info.vm.SetPersonInfoViewModel;
import com.selsato.kids.view.board.ExplainAudio;
import com.selsato.kids.view.board.stone.StoneCoord;

import java.util.Timer;
import java.util.TimerTask;

import app.board.GoBoardController;

import app.theme.CartoonTheme;

import cache.BitmapCache;

public class EstimateLevelActivity extends CustomBindingModelActivity<ActivityEstimateLevelBinding, SetPersonInfoViewModel> {
    public GoBoardController game;
    private Timer timer;

    /**
     * Runs for every touch event without filtering by action. It converts the touch point to a
     * board coordinate string and marks the coordinate only when tryPlayMove reports success.
     */
    private boolean onBoardTouch(View v, MotionEvent event) {
        StoneCoord coord = dataBinding.boardView.getCoordAt(event.getX(), event.getY());
        boolean consumed = game.tryPlayMove(this, dataBinding.boardView, game.getCoordString(coord.x, coord.y));
        if (consumed) {
            dataBinding.boardView.setHighlightLabelCoord(coord);
        }
        // Returning false leaves the event unconsumed, so the board view's own touch handling
        // still runs.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initViewData() {
        game = new GoBoardController();
        // The board size is set before reset so that the controller resets against a 19x19 board.
        dataBinding.boardView.setBoardSize(19);
        game.reset(dataBinding.boardView);

        // One sixteenth of the maximum heap from maxMemory, so a 256 MB limit gives 16 MB for the
        // bitmap cache.
        int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 16);
        dataBinding.boardView.setGoTheme(new CartoonTheme(new BitmapCache(this, cacheSize)));
        game.setPreviewActive(true);
        dataBinding.boardView.setOnTouchListener(this::onBoardTouch);
        playSampleMoves();
        initEvents();
    }
    /**
     * Calls playMoves, playSequence, applyStoneSetup, playSequence again and jumpToMove to index
     * 11, in that order. After each call it logs the current index, the territory owner for 1 and
     * -1, and the three sequence strings, so each step's effect can be compared.
     */
    public void playSampleMoves() {
        String loadedMoves = "1,2,3,4,5,6";
        game.playMoves(this, dataBinding.boardView, loadedMoves);
        GxyLogger.i("TAG",game.getCurrentIndex() + " " + game.getTerritoryOwner(1) + " " + game.getTerritoryOwner(-1) + "\n" + game.getSequence() + "\n" + game.getCurrentSequence() + "\n" +game.getFullSequence());
        String appendedMoves = "19,20,21,22,23,24,25";
        game.playSequence(this, dataBinding.boardView, appendedMoves);
        GxyLogger.i("TAG",game.getCurrentIndex() + " " + game.getTerritoryOwner(1) + " " + game.getTerritoryOwner(-1) + "\n" + game.getSequence() + "\n" + game.getCurrentSequence() + "\n" +game.getFullSequence());
        String placedMoves = "100,101,102";
        game.applyStoneSetup(this, dataBinding.boardView, placedMoves);
        GxyLogger.i("TAG",game.getCurrentIndex() + " " + game.getTerritoryOwner(1) + " " + game.getTerritoryOwner(-1) + "\n" + game.getSequence() + "\n" + game.getCurrentSequence() + "\n" +game.getFullSequence());
        String moreMoves = "103,104,105,106";
        game.playSequence(this, dataBinding.boardView, moreMoves);
        GxyLogger.i("TAG",game.getCurrentIndex() + " " + game.getTerritoryOwner(1) + " " + game.getTerritoryOwner(-1) + "\n" + game.getSequence() + "\n" + game.getCurrentSequence() + "\n" +game.getFullSequence());
        game.jumpToMove(dataBinding.boardView, 11, true);
        GxyLogger.i("TAG",game.getCurrentIndex() + " " + game.getTerritoryOwner(1) + " " + game.getTerritoryOwner(-1) + "\n" + game.getSequence() + "\n" + game.getCurrentSequence() + "\n" +game.getFullSequence());
    }

    public final void initEvents() {


        // 讲解音频
        new ExplainAudio(this).play();

        dataBinding.leftArrow.setOnClickListener(EstimateLevelActivity::onLeftClick);
        dataBinding.rightArrow.setOnClickListener(EstimateLevelActivity::onRightClick);


        timer = new Timer();
        // The first run comes after 3000 ms and then repeats every 1000 ms on the Timer's
        // background thread. runOnUiThread moves tick onto the main thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                runOnUiThread(EstimateLevelActivity::tick);
            }
        }, 3000, 1000);
    }

    @Override
    public void onDestroy() {
        // Cancelling stops further runs after the activity is gone, and clearing the field makes a
        // repeated call a no-op.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    private static void tick() {

    }

    public static void onLeftClick(View v) {

    }

    public static void onRightClick(View v) {

    }
}
