/*
 * Turns touches on a BoardView into gestures and forwards down, move and up events to a
 * PlacingPiecesListener. Each down event records the start point and resets the mode; each move
 * compares the current point with that start and, beyond 150 px on one axis, sets a direction.
 * Once a horizontal mode is set, vertical checks are skipped until the next down event, and the
 * reverse also holds.
 */
package com.selsato.kids.main.pvp.v;

import android.annotation.SuppressLint;
import android.view.MotionEvent;

import com.selsato.kids.view.board.boardview.BoardView;

public class SlideModeProcess {

    public enum SlideMode {
        MODE_NONE, //没有模式
        MODE_LEFT_TO_RIGHT,//左边滑动到右边
        MODE_RIGHT_TO_LEFT,//右边滑动到左边
        MODE_TOP_TO_BOTTOM,//顶部滑动到底部
        MODE_BOTTOM_TO_TOP,//底部滑动到顶部
    }

    /**
     * While this is null, every touch is consumed and none is reported.
     */
    public PlacingPiecesListener listener;

    public float downX = 0.0f;//滑动起点x
    public float downY = 0.0f;//滑动起点y
    public float moveX = 0.0f;//滑动终点x  不是一直在变化到最后就是终点
    public float moveY = 0.0f;//滑动终点y
    public SlideMode slideMode = SlideMode.MODE_NONE;

    /**
     * Setting the listener here replaces any touch listener already on the board. Events that fall
     * outside the board's coordinates are consumed unreported, so an up event released off the
     * board never reaches onTouchUp.
     */
    @SuppressLint("ClickableViewAccessibility")
    public SlideModeProcess(BoardView boardView) {
        boardView.setOnTouchListener((view, event) -> {
            if (boardView.getCoordAt(event.getX(), event.getY()) == null) {
                return true;
            }

            if (listener == null) {
                return true;
            }

            // While isPlacementBlocked returns true, every gesture is consumed and none is
            // reported.
            if (listener.isPlacementBlocked()) {
                return true;
            }

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    slideMode = SlideMode.MODE_NONE;
                    listener.onTouchDown(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                    moveX = event.getX();
                    moveY = event.getY();
                    // mh is the vertical offset and mv the horizontal one, both measured from the
                    // down point.
                    float mh = moveY - downY;
                    float mv = moveX - downX;

                    // The horizontal check runs first, so it wins when both axes pass 150 on the
                    // same event: a down at (100,100) and a move to (300,400) gives
                    // MODE_LEFT_TO_RIGHT. The mode can still flip between left and right if the
                    // finger crosses back past -150.
                    if (slideMode != SlideMode.MODE_TOP_TO_BOTTOM && slideMode != SlideMode.MODE_BOTTOM_TO_TOP) {
                        if (mv > 150) {
                            slideMode = SlideMode.MODE_LEFT_TO_RIGHT;
                        } else if (mv < -150) {
                            slideMode = SlideMode.MODE_RIGHT_TO_LEFT;
                        }
                    }

                    if (slideMode != SlideMode.MODE_RIGHT_TO_LEFT && slideMode != SlideMode.MODE_LEFT_TO_RIGHT) {
                        if (mh > 150) {
                            // slideMode改变为从顶部滑动到底部
                            slideMode = SlideMode.MODE_TOP_TO_BOTTOM;
                        } else if (mh < -150) {
                            // slideMode改变为从底部滑动到顶部
                            slideMode = SlideMode.MODE_BOTTOM_TO_TOP;
                        }
                    }
                    // Only x values are passed on a move; the y position is not reported.
                    listener.onTouchMove(event.getX(), downX, slideMode);
                    break;
                case MotionEvent.ACTION_UP:
                    moveX = event.getX();
                    moveY = event.getY();
                    // The second argument is the current y, even though the interface names it
                    // downX.
                    listener.onTouchUp(event.getX(), event.getY(), slideMode);
                    break;
            }
            return true;
        });
    }

    public void setOnPlacingPiecesListener(PlacingPiecesListener listener) {
        this.listener = listener;
    }

    public interface PlacingPiecesListener {

        /**
         * Receives the down point's x and y, even though the parameters are named moveX and downX.
         */
        void onTouchDown(float moveX, float downX);

        void onTouchUp(float moveX, float downX, SlideMode slideMode);

        boolean isPlacementBlocked();

        void onTouchMove(float moveX, float downX, SlideMode slideMode);

    }

}
