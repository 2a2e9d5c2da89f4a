/*
 * Draws a square Go board as a RelativeLayout. It sizes itself square and derives squareSize, the
 * spacing between grid lines, from its measured size. In onDraw it paints the background,
 * coordinate labels, grid lines, star points and stone shadows. Stones are child StoneView objects
 * kept in stoneViews, keyed by Stone; onMeasure sizes each to one square and onLayout places them
 * from the stone's coordinate. The theme is created on first need and supplies stone images,
 * colours and widths; when scaleEnabled is set, onLayout rebuilds an inverted scale matrix that
 * getCoordAt uses to turn touch points back into board coordinates.
 */
package com.selsato.kids.view.board.boardview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.selsato.goboard.theme.basetheme.StoneThemeName;
import com.selsato.kids.view.board.stone.Stone;
import com.selsato.kids.view.board.stone.StoneCoord;
import com.selsato.kids.view.board.stone.StoneView;

import java.util.HashMap;
import java.util.Map;

import cache.BitmapCache;

import boardtheme.GoTheme;

import app.theme.StandardTheme;

import stonetheme.StoneImageProvider;

public class BoardView extends RelativeLayout {

    /**
     * Number of lines in each direction; drawing, label text, star points and the bounds check in
     * getCoordAt all read it.
     */
    public int boardSize = 19;
    /**
     * Added to each row and column index before it is turned into label text, so labels can start
     * past A and 1.
     */
    public int coordOffset = 0;
    public boolean showCoordLabel = true;
    public boolean highlightLabels = true;
    public StoneCoord highlightLabelCoord;
    /**
     * Distance between adjacent grid lines in pixels, recomputed on every onMeasure.
     */
    public float squareSize;
    public Paint paint, highlightPaint;
    public boolean hideBoardBackground = false;
    public GoTheme goTheme;
    /**
     * Every entry here is also a child view; a stone missing from this map is skipped by layout
     * and by shadow drawing even while its view is still a child.
     */
    public Map<Stone, StoneView> stoneViews = new HashMap<>();
    /**
     * Drawn stretched under each black or white stone when the theme asks for shadows; while null
     * or recycled no shadow is drawn.
     */
    public Bitmap shadowBitmap;
    public boolean scaleEnabled = false;
    public float scaleX, scaleY, pivotX, pivotY;
    public boolean useWidthAsPivotX, useHeightAsPivotY;
    public Matrix scaleMatrix;
    /**
     * Board size that renders unscaled; any other boardSize scales drawing by boardSize /
     * (baseBoardSize + 1).
     */
    public int baseBoardSize;

    /**
     * Returns the cached view for the stone, or builds one with the theme's image provider for the
     * stone's theme code, adds it as a child and caches it. Throws when the theme has no provider
     * for that code, before anything is added.
     */
    public StoneView getOrCreateStoneView(Stone stone) {
        if (!stoneViews.containsKey(stone)) {
            initGoTheme();
            StoneView stoneView = new StoneView(getContext(), stone);

            StoneImageProvider provider = goTheme.stoneImages.get(stone.mStoneThemeCode);
            if (provider == null) {
                throw new RuntimeException("主题code错误 或者主题没有实现");
            }
            stoneView.setStoneTheme(provider);
            addView(stoneView);
            stoneViews.put(stone, stoneView);
        }
        return stoneViews.get(stone);
    }

    public final void initGoTheme() {
        if (goTheme == null) {
            try {
                // Cache capped at one sixteenth of the heap limit. Any failure is swallowed,
                // leaving goTheme null, and drawBoard then draws nothing.
                BitmapCache bitmapCache = new BitmapCache(getContext(), (int) (Runtime.getRuntime().maxMemory() / 16));
                goTheme = new StandardTheme(bitmapCache);
            } catch (Throwable e) {
            }
        }
    }

    public BoardView(Context context) {
        super(context);
        initPaints();
    }

    public BoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * highlightPaint draws the highlighted lines and labels with a 2dp stroke.
     * setWillNotDraw(false) is needed because a ViewGroup otherwise skips onDraw.
     */
    public final void initPaints() {
        paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        highlightPaint = new Paint();
        highlightPaint.setDither(true);
        highlightPaint.setAntiAlias(true);
        highlightPaint.setFilterBitmap(true);
        highlightPaint.setStrokeWidth(SizeUtils.dp2px(2.0F));
        highlightPaint.setColor(Color.parseColor("#ff5de3f7"));

        setWillNotDraw(false);
    }

    /**
     * Example: baseBoardSize 19 and boardSize 9 give 9 / 20 = 0.45 on both axes; equal sizes give
     * 1. Pivots come from width or height only when the matching flag is set, otherwise pivotX and
     * pivotY keep their current values.
     */
    public final void updateScaleMatrix() {
        if(boardSize==baseBoardSize) {
            scaleX = 1;
            scaleY = 1;
        } else {
            scaleX = boardSize / (baseBoardSize + 1.0F);
            scaleY = boardSize / (baseBoardSize + 1.0F);
        }
        if (useWidthAsPivotX) {
            pivotX = getWidth();
        }
        if (useHeightAsPivotY) {
            pivotY = getHeight();
        }
        scaleMatrix = new Matrix();
        scaleMatrix.setScale(scaleX, scaleY, pivotX, pivotY);
        // Stored inverted so it maps screen points to unscaled board points; drawBoard applies the
        // forward scale with the same factors and pivot.
        scaleMatrix.invert(scaleMatrix);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // A spec of 0 is UNSPECIFIED with size 0; such a side takes the other side's size as an
        // AT_MOST limit.
        if (widthMeasureSpec == 0) {
            widthSpecMode = MeasureSpec.getMode(MeasureSpec.makeMeasureSpec(heightSpecSize, MeasureSpec.AT_MOST));
            widthSpecSize = MeasureSpec.getSize(MeasureSpec.makeMeasureSpec(heightSpecSize, MeasureSpec.AT_MOST));
        }
        if (heightMeasureSpec == 0) {
            heightSpecMode = MeasureSpec.getMode(MeasureSpec.makeMeasureSpec(widthSpecSize, MeasureSpec.AT_MOST));
            heightSpecSize = MeasureSpec.getSize(MeasureSpec.makeMeasureSpec(widthSpecSize, MeasureSpec.AT_MOST));
        }
        // Both sides open: use the shorter screen side. One side open: copy the other side's size,
        // keeping the board square. Both fixed: the smaller wins.
        if (widthSpecMode == MeasureSpec.AT_MOST && heightSpecMode == MeasureSpec.AT_MOST) {
            int size = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
            setMeasuredDimension(size, size);
        } else if (widthSpecMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(heightSpecSize, heightSpecSize);
        } else if (heightSpecMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSpecSize, widthSpecSize);
        } else {
            int size = Math.min(widthSpecSize, heightSpecSize);
            setMeasuredDimension(size, size);
        }

        int sizeWithoutPadding = Math.min(getMeasuredWidth(), getMeasuredHeight());
        if (showCoordLabel) {
            // The denominator leaves a margin for labels. Example: 1080 px and 19 lines give 1080
            // / 20.5 ≈ 52.7 with labels and 1080 / 19.2 = 56.25 without.
            squareSize = sizeWithoutPadding / (boardSize + 1.5f);
        } else {
            squareSize = sizeWithoutPadding / (boardSize + 0.2f);
        }
        // Each stone view is measured to exactly one square.
        int angleSize = MeasureSpec.makeMeasureSpec((int) squareSize, MeasureSpec.EXACTLY);
        for (StoneView stoneView : stoneViews.values()) {
            stoneView.measure(angleSize, angleSize);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        float angleSize = squareSize;

        for (StoneView stoneView : stoneViews.values()) {
            if (stoneView.getVisibility() == GONE) {
                continue;
            }

            Stone stone = stoneView.getStone();
            // The view's top-left sits half a square past coordinate × squareSize; with squareSize
            // 50, column 3 starts at round(3.5 × 50) = 175.
            int x = Math.round((stone.stoneCoord.x + 0.5f) * angleSize);
            int y = Math.round((stone.stoneCoord.y + 0.5f) * angleSize);
            int width = stoneView.getMeasuredHeight();
            int height = stoneView.getMeasuredHeight();
            stoneView.layout(x, y, x + width, y + height);
        }
        // Rebuilt after layout because the pivots may come from the laid-out width and height.
        if (scaleEnabled) {
            updateScaleMatrix();
        }
    }

    public StoneCoord getHighlightLabelCoord() {
        return highlightLabelCoord;
    }

    public int getBoardSize() {
        return boardSize;
    }

    public GoTheme getGoTheme() {
        return goTheme;
    }

    public int getSquareSize() {
        return (int) squareSize;
    }

    /**
     * Rounds the point to the nearest intersection, using the same origin drawBoard translates to
     * (1.25 squares with labels, 0.6 without), and returns null outside the board. Example with
     * labels and squareSize 50: x = 162.5 gives round((162.5 − 12.5) / 50) − 1 = 2, the third
     * line.
     */
    public StoneCoord getCoordAt(float x, float y) {
        if (scaleEnabled) {
            float[] pointInv = new float[] {x, y};
            // Requires scaleMatrix from an earlier onLayout; being the inverse, it undoes the
            // canvas scaling used in drawing.
            scaleMatrix.mapPoints(pointInv);
            x = pointInv[0];
            y = pointInv[1];
        }
        int _x = Math.round((x - squareSize / 4.0F) / squareSize) - 1;
        int _y = Math.round((y - squareSize / 4.0F) / squareSize) - 1;
        if (!showCoordLabel) {
            _x = Math.round((x + squareSize / 5.0F * 2.0F) / squareSize) - 1;
            _y = Math.round((y + squareSize / 5.0F * 2.0F) / squareSize) - 1;
        }
        if (_x < 0 || _x >= boardSize || _y < 0 || _y >= boardSize)
            return null;
        return new StoneCoord(_x, _y, boardSize);
    }

    public StoneView getStoneView(Stone stone) {
        return stoneViews.get(stone);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Shadows are drawn after the board and before children, so the stones cover them.
        super.onDraw(canvas);
        drawBoard(canvas);
        drawStoneShadows(canvas);
   }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Stops scrolling parents from taking gestures that start on the board; interception
        // itself is left to the default.
        getParent().requestDisallowInterceptTouchEvent(true);

        return super.onInterceptTouchEvent(ev);
    }

    public final void drawBoard(Canvas canvas) {
        initGoTheme();
        if (goTheme == null) {
            return;
        }

        float textSize = squareSize / 2.0f;
        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL);

        // The background fills the whole view and is drawn before scaling and translation, so it
        // is never shifted.
        if (!hideBoardBackground) {
            Drawable drawable = goTheme.boardStyle.getBackground();
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(canvas);
        }

        if (scaleEnabled) {
            canvas.scale(scaleX, scaleY, pivotX, pivotY);
        }

        // Moves the origin to the top-left intersection; every later coordinate is in squares from
        // there.
        if (showCoordLabel) {
            canvas.translate(squareSize * 1.25f, squareSize * 1.25f);
        } else {
            canvas.translate(squareSize * 0.6f, squareSize * 0.6f);
        }

        if (showCoordLabel) {
            // X Coordinates
            paint.setColor(goTheme.boardStyle.getBorderColor());
            for (int i = 0; i < boardSize; i++) {
                drawColumnLabelTop(canvas, i, coordOffset + i, paint);
            }
            for (int i = 0; i < boardSize; i++) {
                drawColumnLabelBottom(canvas, i, coordOffset + i, paint);
            }

            // Y Coordinates
            for (int i = 0; i < boardSize; i++) {
                drawRowLabelLeft(canvas, i, coordOffset + i, paint);
            }
            for (int i = 0; i < boardSize; i++) {
                drawRowLabelRight(canvas, i, coordOffset + i, paint);
            }

            // The highlighted labels are drawn again over the normal ones with highlightPaint.
            if (highlightLabels && highlightLabelCoord != null) {
                highlightPaint.setTextSize(textSize);

                //绘制上标签
                drawColumnLabelTop(canvas, highlightLabelCoord.x, coordOffset + highlightLabelCoord.x, highlightPaint);

                //绘制下边按标签
                drawColumnLabelBottom(canvas, highlightLabelCoord.x, coordOffset + highlightLabelCoord.x, highlightPaint);
                // The row argument is flipped so that drawRowLabelLeft, which flips it back, puts
                // the label on line highlightLabelCoord.y; its text counts that line from the
                // bottom.
                drawRowLabelLeft(canvas, boardSize - highlightLabelCoord.y  - 1, coordOffset + boardSize - highlightLabelCoord.y - 1, highlightPaint);
                drawRowLabelRight(canvas, boardSize - highlightLabelCoord.y  - 1, coordOffset + boardSize - highlightLabelCoord.y - 1, highlightPaint);

                Log.d("boardView","mHighlightLabelCoord: x: " +highlightLabelCoord.x+"  ;y: "+highlightLabelCoord.y);

            }
        }

        // Horizontal lines start half a border width in, minus 4 px, and end half a border width
        // past the last vertical line.
        float leftTopBoundaryCoord = 0.5f * goTheme.boardStyle.borderWidth;

        // 绘制十九线
        for (int i = 0; i < boardSize; i++) {
            // The two outer lines in each direction use the border colour and width, the inner
            // ones the line style.
            if (i != 0 && i != boardSize - 1) {
                paint.setColor(goTheme.boardStyle.getLineColor());
                paint.setStrokeWidth(goTheme.boardStyle.lineWidth);
            } else {
                paint.setColor(goTheme.boardStyle.getBorderColor());
                paint.setStrokeWidth(goTheme.boardStyle.borderWidth);
            }

            // 横线
            if (!highlightLabels || highlightLabelCoord == null) {
                canvas.drawLine(leftTopBoundaryCoord - 4f, i * squareSize, (boardSize - 1) * squareSize + leftTopBoundaryCoord, i * squareSize, paint);
            } else {
                // Only the line on the highlighted row uses highlightPaint, and below only the
                // line on the highlighted column.
                if (i == highlightLabelCoord.y) {
                    canvas.drawLine(leftTopBoundaryCoord - 4f, i * squareSize, (boardSize - 1) * squareSize + leftTopBoundaryCoord, i * squareSize, highlightPaint);
                } else {
                    canvas.drawLine(leftTopBoundaryCoord - 4f, i * squareSize, (boardSize - 1) * squareSize + leftTopBoundaryCoord, i * squareSize, paint);
                }
            }

            // 竖线
            if (!highlightLabels || highlightLabelCoord == null) {
                canvas.drawLine(i * squareSize, 0f, i * squareSize, (boardSize - 1) * squareSize, paint);
            } else {
                if (i == highlightLabelCoord.x) {
                    canvas.drawLine(i * squareSize, 0f, i * squareSize, (boardSize - 1) * squareSize, highlightPaint);
                } else {
                    canvas.drawLine(i * squareSize, 0f, i * squareSize, (boardSize - 1) * squareSize, paint);
                }
            }
        }

        // 绘制黑点
        paint.setColor(goTheme.boardStyle.getLineColor());
        for (int j = 0; j < boardSize; j++) {
            for (int i = 0; i < boardSize; i++) {
                // Draw star points
                switch (boardSize) {
                    case 9:
                        if (((i == 2 || i == 6) && (j == 2 || j == 6)) || (i == 4 && j == 4)) {
                            canvas.drawCircle(i * squareSize, j * squareSize, squareSize / 8.0f, paint);
                        }
                        break;
                    case 13:
                        if (((i == 3 || i == 9) && (j == 3 || j == 9)) || (i == 6 && j == 6)) {
                            canvas.drawCircle(i * squareSize, j * squareSize, squareSize / 8.0f, paint);
                        }
                        break;
                    case 19:
                        if ((i == 3 || i == 9 || i == 15) && (j == 3 || j == 9 || j == 15)) {
                            canvas.drawCircle(i * squareSize, j * squareSize, squareSize / 8.0f, paint);
                        }
                        break;
                }
            }
        }

        // The canvas is not saved and restored, so the shadows drawn next use what is left: a net
        // shift of 0.25 squares with labels or −0.4 without, plus any scale.
        canvas.translate(-squareSize, -squareSize);
    }

    /*
    绘制底边标签
     */
    public final void drawColumnLabelBottom(Canvas c, int col, int tag, Paint paint) {

        float textSize = squareSize / 2.0f;

        String tagName;
        // Letters start at A for tag 0 and skip I: tag 8 compares equal to "I", so it uses tag +
        // 66 and shows J, while tag 7 still shows H; every later tag also moves one letter on.
        String key = (char) (tag + 65) + "";
        if (key.compareTo("I") < 0) {
            tagName = key;
        } else {
            tagName = (char) (tag + 65 + 1) + "";
        }

        float textWidth = paint.measureText(tagName);

        float positionX = col * squareSize - (textWidth / 2);
        // With textSize = squareSize / 2 this puts the baseline 7/8 of a square below the last
        // horizontal line.
        float positionY = boardSize * squareSize - textSize / 2.0f - textSize / 4.0f + squareSize / 4.0F;

        c.drawText(tagName, positionX, positionY, paint);
    }

    /*
     * row表示棋盘行数，tag表示坐标名称，都从0开始
     */
    public final void drawRowLabelLeft(Canvas c, int row, int tag, Paint paint) {

        float textSize = squareSize / 2.0f;

        // Text is tag + 1, so tag 0 shows 1.
        String tagName = (tag + 1) + "";
        float textWidth = paint.measureText(tagName);

        // Centres the text 0.75 squares left of the first vertical line.
        float positionX = -squareSize / 2.F - (textWidth / 2) - squareSize / 4.0f;
        // Rows count from the bottom, so row 0 sits on the last horizontal line; half a text size
        // lowers the baseline so digits sit about centred on the line.
        float positionY = (boardSize - row - 1) * squareSize + textSize / 2.0f;

        c.drawText(tagName, positionX, positionY, paint);
    }

    /*
     * row表示棋盘行数，下标从0开始。
     * tag表示坐标名称。
     */
    public final void drawRowLabelRight(Canvas c, int row, int tag, Paint paint) {

        float textSize = squareSize / 2.0f;

        String tagName = (tag + 1) + "";
        float textWidth = paint.measureText(tagName);

        // Centres the text 0.75 squares right of the last vertical line, mirroring the left
        // labels.
        float positionX = boardSize * squareSize - squareSize / 2.F - (textWidth / 2) + squareSize / 4.0f;
        float positionY = (boardSize - row - 1) * squareSize + textSize / 2.0f;

        c.drawText(tagName, positionX, positionY, paint);
    }

    /*
    绘制顶边标签
     */
    public final void drawColumnLabelTop(Canvas c, int col, int tag, Paint paint) {

        float textSize = squareSize / 2.0f;

        String tagName;
        String key = (char) (tag + 65) + "";
        if (key.compareTo("I") < 0) {
            tagName = key;
        } else {
            tagName = (char) (tag + 65 + 1) + "";
        }

        float textWidth = paint.measureText(tagName);

        float positionX = col * squareSize - (textWidth / 2);
        // The baseline ends up 17/32 of a square above the top line.
        float positionY = -textSize / 2.0f - textSize / 16.0F - squareSize / 4.0f;

        c.drawText(tagName, positionX, positionY, paint);
    }

    public final void drawStoneShadows(Canvas canvas) {
        if (goTheme == null) {
            return;
        }
        if (!goTheme.boardStyle.isDrawShadow) {
            return;
        }
        // Only visible views of black or white stones get a shadow.
        for (Stone stone: stoneViews.keySet()) {
            StoneView stoneView = getStoneView(stone);
            if (stoneView.getVisibility() != VISIBLE) {
                continue;
            }

            // Only black and white stones get a shadow
            if (stone.mStoneThemeCode != StoneThemeName.BLACK_STONE_THEME_CODE && stone.mStoneThemeCode != StoneThemeName.WHITE_STONE_THEME_CODE) {
                continue;
            }

            int stoneScale = stoneView.mStoneScale;
            // Half the view size scaled by (100 − scale)% and (100 + scale)% in integer
            // arithmetic. Example: 50 px view and mStoneScale 80 give start 5 and end 45, then
            // offset round(10 × 0.5) = 5 and both blur values round(40 / 3) = 13.
            int massShadowRadiusStart = (100 - stoneScale) * stoneView.getWidth() / 100 /2;
            int massShadowDistanceStart = (100-stoneScale) * stoneView.getHeight() / 100 / 2;
            int massShadowRadiusEnd = (100 + stoneScale) * stoneView.getWidth() /100 / 2;
            int massShadowDistanceEnd = (100 + stoneScale) * stoneView.getHeight() /100 / 2;

            if (shadowBitmap != null && !shadowBitmap.isRecycled()) {
                float massShadowScale = 0.5F;
                int massShadowOffset = Math.round(((massShadowDistanceStart + massShadowRadiusStart) * massShadowScale));
                int massShadowStartBlurRadius = Math.round((massShadowRadiusEnd - massShadowRadiusStart) / 3.0F);
                int massShadowStartOffset = Math.round((massShadowDistanceEnd - massShadowDistanceStart) / 3.0F);
                // With those numbers the shadow box is the stone's box with left +0, top +2, right
                // +3, bottom +5, so it spreads down and to the right.
                canvas.drawBitmap(shadowBitmap, new Rect(0, 0, shadowBitmap.getWidth(), shadowBitmap.getHeight()),
                        new Rect(
                                stoneView.getLeft() + massShadowOffset - Math.round(massShadowStartBlurRadius*2/5f),
                                stoneView.getTop() + massShadowOffset - Math.round(massShadowStartOffset*1/5f),
                                stoneView.getRight() - massShadowOffset + Math.round(massShadowStartBlurRadius*3/5f),
                                stoneView.getBottom() - massShadowOffset + Math.round(massShadowStartOffset*4/5f)), paint);
            }
        }
    }

   /**
     * 设置棋盘示路为多少
     */
    public void setBoardSize(int size) {
        // Layout is requested because squareSize is derived from boardSize in onMeasure.
        if (boardSize != size) {
            boardSize = size;
            requestLayout();
        }
    }
    public void setGoTheme(GoTheme goTheme) {
        if (this.goTheme != goTheme) {
            this.goTheme = goTheme;
            // Compared by reference; postInvalidate allows the call from a non-UI thread.
            postInvalidate();
        }
    }

    public void setHideBoardBackground(boolean hideBoardBackground) {
        this.hideBoardBackground = hideBoardBackground;
        invalidate();
    }
    public void setHighlightLabelCoord(StoneCoord highlightLabelCoord) {
        this.highlightLabelCoord = highlightLabelCoord;
        postInvalidate();
    }

    public void setShowCoordLabel(boolean showCoordLabel) {
        if (this.showCoordLabel != showCoordLabel) {
            this.showCoordLabel = showCoordLabel;
            // Highlighting follows the label switch, so turning labels back on also turns
            // highlighting on. Layout is requested because squareSize depends on the label margin.
            highlightLabels = showCoordLabel;
            requestLayout();
        }
    }

    public void setSquareSize(int squareSize) {
        // The value holds only until the next onMeasure recomputes it.
        if (this.squareSize != squareSize) {
            this.squareSize = squareSize;
            postInvalidate();
        }
    }

    public void clearStones() {
        stoneViews.clear();
        // The highlight is cleared along with the stones.
        highlightLabelCoord = null;
        removeAllViews();
    }

    public StoneView removeStone(Stone stone) {
       return removeStoneAnimated(stone, false);
    }

    public StoneView removeStoneAnimated(Stone stone, boolean animated) {
       StoneView stoneView = stoneViews.get(stone);
       if (stoneView != null) {
           // The entry goes at once, so the stone drops out of shadows and lookups while its view
           // fades; the view leaves the layout only when the fade ends.
           stoneViews.remove(stone);
           if (animated) {
               stoneView.animate().alpha(0.0f);
               stoneView.animate().setListener(new AnimatorListenerAdapter() {
                   @Override
                   public void onAnimationEnd(Animator animation) {
                       super.onAnimationEnd(animation);
                       removeView(stoneView);
                   }
               });
           } else {
               removeView(stoneView);
           }
       }
       // Null when the stone had no view.
       return stoneView;
    }

}
