/*
 * Draws a square Go board. onMeasure sizes the view and derives squareSize, then onDraw paints the
 * background and grid in drawBoardLines and the stones from stoneData in drawStones.
 * drawBoardLines leaves the canvas shifted by -0.4 squares, and drawStones places stones against
 * that shift, so the two must run in that order on the same canvas. applyScale can zoom the whole
 * drawing around an edge pivot, and the setters store new state and request a redraw. When no
 * theme has been set, a default cartoon theme is built on first draw.
 */
package com.selsato.kids.view.board.boardview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.selsato.goboard.theme.basetheme.StoneThemeName;

import cache.BitmapCache;

import boardtheme.GoTheme;

import stonetheme.StoneImageProvider;

import app.theme.CartoonTheme;

public class DisplayBoardView extends View {
    //棋盘大小
    public int boardSize = 19;
    //棋盘格子的尺寸
    public float squareSize;
    //棋盘数据
    public int[][] stoneData;
    public boolean hideBoardBackground = false;
    public GoTheme goTheme;
    public Paint paint;
    public float scaleX, scaleY;
    public int position;
    public float scalePivotX, scalePivotY;
    /**
     * Set by applyScale to the inverse of the drawing scale around the same pivot.
     */
    public Matrix scaleMatrix;
    /**
     * When set, drawBoardLines moves the matching pivot to the view's current width or height at
     * draw time.
     */
    public boolean scaleXEnabled, scaleYEnabled;
    /**
     * Turned on by applyScale; no shown code turns it off again.
     */
    public boolean scaled = false;
    /**
     * Both stone providers are assigned only in ensureGoTheme, and only on the path where goTheme
     * was still null.
     */
    public StoneImageProvider blackStoneTheme;
    public StoneImageProvider whiteStoneTheme;

    public int blackColor;
    public int whiteColor;

    //未设置主题时使用默认主题
    public final void ensureGoTheme() {
        if (goTheme == null) {
            // The bitmap cache is sized from a sixteenth of the runtime's maximum heap.
            BitmapCache bitmapCache = new BitmapCache(getContext(), (int) (Runtime.getRuntime().maxMemory() / 16));
            goTheme = new CartoonTheme(bitmapCache);
            // 获取黑白子主题
            blackStoneTheme = goTheme.stoneImages.get(StoneThemeName.BLACK_STONE_THEME_CODE);
            whiteStoneTheme = goTheme.stoneImages.get(StoneThemeName.WHITE_STONE_THEME_CODE);
        }
    }

    public final void drawBoardLines(Canvas canvas) {
        ensureGoTheme();
        float textSize = squareSize / 2;
        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL);
        // The theme background is stretched over the whole view, not just the grid area.
        if (!hideBoardBackground) {
            Drawable background = goTheme.boardStyle.getBackground();
            background.setBounds(0, 0, getWidth(), getHeight());
            background.draw(canvas);
        }
        if (scaled) {
            if (scaleXEnabled) {
                // The pivot is taken from the size at draw time instead of the value stored by
                // applyScale, which could have been read before layout gave the view a size.
                scalePivotX = getWidth();
            }
            if (scaleYEnabled) {
                scalePivotY = getHeight();
            }
            Log.v("HomeworkListAdapter", "pos: " + position + "--boardSize: " + "--" + boardSize + "  --size--" + squareSize + " -- sx--" + scaleX + " ；sy--" + scaleY + " ；scalePX--" + scalePivotX + " ；scalePY--" + scalePivotY);
            // The scale applies to everything drawn afterwards on this canvas, stones included.
            canvas.scale(scaleX, scaleY, scalePivotX, scalePivotY);
        }
        // Moves the origin to the first intersection, 0.6 squares in; the grid then spans 0.6 +
        // (boardSize - 1) + 0.6 squares, e.g. 0.6 + 18 + 0.6 = 19.2 on a 19 board, the same
        // divisor onMeasure uses for squareSize.
        canvas.translate(squareSize * 0.6f, squareSize * 0.6f);
        // Stroke widths are divided by the horizontal zoom so lines keep their themed width after
        // canvas.scale, e.g. borderWidth 4 at scaleX 2 is drawn as 2 and doubled back to 4; a zero
        // scaleX, as left by resetStoneData, falls back to 1 instead of dividing by zero.
        float strokeScale = scaled && scaleX != 0 ? scaleX : 1f;
        // Horizontal lines start half a border width to the right of the first vertical line.
        float drawOffset = goTheme.boardStyle.borderWidth / strokeScale / 2f;
        for (int i = 0; i < boardSize; i++) {
            // The first and last lines form the border and use the border colour and width; all
            // inner lines use the line colour and width.
            if (i == 0 || i == boardSize - 1) {
                paint.setColor(goTheme.boardStyle.getBorderColor());
                paint.setStrokeWidth(goTheme.boardStyle.borderWidth / strokeScale);
            } else {
                paint.setColor(goTheme.boardStyle.getLineColor());
                paint.setStrokeWidth(goTheme.boardStyle.lineWidth / strokeScale);
            }
            canvas.drawLine(drawOffset, i * squareSize, drawOffset + squareSize * (boardSize - 1), i * squareSize, paint);// x轴线
            canvas.drawLine(i * squareSize, 0, i * squareSize, squareSize * (boardSize - 1), paint);// y轴线
        }
        // Shifts back a whole square rather than the 0.6 added, leaving the origin 0.4 squares up
        // and left of the view corner, the offset the stone bounds are computed against.
        canvas.translate(-squareSize, -squareSize);
    }

    public final void drawStones(Canvas canvas) {
        // Without board data only the grid is drawn.
        if (stoneData == null) {
            return;
        }
        for (int i = 0; i < boardSize; i++) {
            for (int j = 0; j < boardSize; j++) {
                if (stoneData[i][j] == 0) {
                    continue;
                }
                // A per-point number for pickTexture, e.g. column 2, row 3 on a 19 board gives 41,
                // so the same point and board size always pass the same number.
                int turnNumber = i * boardSize + j;
                if (stoneData[i][j] == 1) {
                    // Bounds cover 0.98 of a square centred i + 1 squares from the shifted origin,
                    // which is i + 0.6 squares from the view edge, on grid line i; with squareSize
                    // 50 and i 0 the left edge is round(25.5) = 26 and the right round(74.5) = 75.
                    Drawable drawable = blackStoneTheme.getTexture(blackStoneTheme.pickTexture(turnNumber));
                    // 设置绘图区域
                    drawable.setBounds(
                            (int) Math.round((i + 0.51) * squareSize),
                            (int) Math.round((j + 0.51) * squareSize),
                            (int) Math.round((i + 1.49) * squareSize),
                            (int) Math.round((j + 1.49) * squareSize)
                    );
                    // 绘制Drawable
                    drawable.draw(canvas);
                } else if (stoneData[i][j] == -1) {
                    // White stones use the same number and bounds as black ones, only the provider
                    // differs.
                    Drawable drawable = whiteStoneTheme.getTexture(whiteStoneTheme.pickTexture(turnNumber));
                    // 设置绘图区域
                    drawable.setBounds(
                            (int) Math.round((i + 0.51) * squareSize),
                            (int) Math.round((j + 0.51) * squareSize),
                            (int) Math.round((i + 1.49) * squareSize),
                            (int) Math.round((j + 1.49) * squareSize)
                    );
                    // 绘制Drawable
                    drawable.draw(canvas);
                }
            }
        }
    }

    public DisplayBoardView(Context context) {
        super(context);
        initPaint();
    }

    public DisplayBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public DisplayBoardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * Every constructor calls this, so paint exists before the first measure or draw.
     */
    public void initPaint() {
        paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        blackColor = 0xFFD9D6C5;
        whiteColor = 0xFF050407;
        // Clears the will-not-draw flag so the framework calls onDraw for this view.
        setWillNotDraw(false);
    }

    public void resetStoneData() {
        // Allocates an empty board at the current boardSize and zeroes the scale values; scaled
        // keeps whatever value it had.
        stoneData = new int[boardSize][boardSize];
        scalePivotX = 0;
        scalePivotY = 0;
        scaleX = 0;
        scaleY = 0;
        invalidate();
    }

    //跟据元素坐标值，设置处理参数
    public void applyScale(int key, boolean isLeft, boolean isTop, int position) {
        // Zooms so that a key-sized area fills the view: scaleX = scaleY = boardSize / (key + 1),
        // e.g. boardSize 19 and key 9 give 1.9, while key equal to boardSize gives 1. isLeft pins
        // the pivot to the right edge and isTop to the bottom edge, so that edge stays in place
        // while the drawing grows from it.
        this.position = position;
        if (!scaled) {
            scaled = true;
        }
        if (boardSize == key) {
            scaleX = 1;
            scaleY = 1;
        } else {
            scaleX = (float) boardSize / (float) (key + 1);
            scaleY = (float) boardSize / (float) (key + 1);
        }
        scalePivotX = 0;
        scalePivotY = 0;
        if (isLeft) {
            scalePivotX = getWidth();
        }
        if (isTop) {
            scalePivotY = getHeight();
        }
        scaleXEnabled = isLeft;
        scaleYEnabled = isTop;
        scaleMatrix = new Matrix();
        if (boardSize == key) {
            scaleX = 1;
            scaleY = 1;
        }
        Log.i("HomeworkListAdapter", "pos: " + position + " -- sx--" + scaleX + " ；sy--" + scaleY + " ；scalePX--" + scalePivotX + " ；scalePY--" + scalePivotY);
        // The matrix is built with the final scale and pivot, then inverted in place.
        scaleMatrix.setScale(scaleX, scaleY, scalePivotX, scalePivotY);
        scaleMatrix.invert(scaleMatrix);
        invalidate();
    }

    public int getBoardSize() {
        return boardSize;
    }

    public GoTheme getGoTheme() {
        return goTheme;
    }

    /**
     * Truncates the fractional square size.
     */
    public int getSquareSize() {
        return (int) squareSize;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBoardLines(canvas);
        drawStones(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        // A spec equal to UNSPECIFIED takes the other dimension's size as an AT_MOST limit, which
        // the branches below then turn into a square.
        if (widthMeasureSpec == MeasureSpec.UNSPECIFIED) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(heightSpecSize, MeasureSpec.AT_MOST);
            widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
            widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        }
        if (heightMeasureSpec == MeasureSpec.UNSPECIFIED) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(widthSpecSize, MeasureSpec.AT_MOST);
            heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
            heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        }

        // When both dimensions are only capped, the view takes the shorter side of the display and
        // ignores the caps; with one cap it copies the other dimension's size; otherwise it uses
        // the smaller of the two.
        if (widthSpecMode == MeasureSpec.AT_MOST && heightSpecMode == MeasureSpec.AT_MOST) {
            int minSize = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
            setMeasuredDimension(minSize, minSize);
        } else if (widthSpecMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(heightSpecSize, heightSpecSize);
        } else if (heightSpecMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSpecSize, widthSpecSize);
        } else {
            int minSize = Math.min(widthSpecSize, heightSpecSize);
            setMeasuredDimension(minSize, minSize);
        }
        // Recomputed on each measure from the current boardSize, e.g. a 1000 px square on a 19
        // board gives 1000 / 19.2 ≈ 52.08 per square.
        squareSize = (float) Math.min(getMeasuredWidth(), getMeasuredHeight()) / (float) (boardSize + 0.2f);
    }

    /**
     * 设置棋盘尺寸 {@link #boardSize}
     */
    public void setBoardSize(int boardSize) {
        // Only a change triggers a redraw; squareSize is not recomputed until the next measure or
        // setSquareSize, and stoneData is not resized.
        if (this.boardSize != boardSize) {
            this.boardSize = boardSize;
            postInvalidate();
        }
    }

    /**
     * 设置棋盘主题 {@link #goTheme}
     */
    public void setGoTheme(GoTheme goTheme) {
        if (this.goTheme != goTheme) {
            this.goTheme = goTheme;
            postInvalidate();
        }
    }

    /**
     * 不显示棋盘主题背景
     */
    public void setHideBoardBackground(boolean hideBoardBackground) {
        this.hideBoardBackground = hideBoardBackground;
        invalidate();
    }
    public void setSquareSize(int squareSize) {
        // The float field is compared with the int argument, so a fractional size from onMeasure
        // always counts as a change.
        if (this.squareSize != squareSize) {
            this.squareSize = squareSize;
            postInvalidate();
        }
    }

    /**
     * 设置棋盘数据
     *
     * @param stoneData 棋盘数据
     */
    public void setStoneData(int[][] stoneData) {
        // The array is kept by reference, so later changes by the caller show on the next redraw.
        this.stoneData = stoneData;
        invalidate();
    }
}
