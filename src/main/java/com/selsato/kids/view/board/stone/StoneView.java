/*
 * Draws one board stone as a custom Android View. Each onDraw paints, in order, the stone body
 * from the StoneImageProvider texture, an optional mark chosen by mStoneMark, an optional move
 * number and finally the theme outline. The setters store state and, when it changed, call
 * updateView to post an invalidate so the next onDraw picks it up. The theme must be set before
 * the first draw, because drawStone dereferences mStoneTheme on every pass. One shared Paint
 * carries its state across all steps, so each step sets the colour, style and stroke it relies on.
 */
package com.selsato.kids.view.board.stone;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.selsato.goboard.theme.basetheme.StoneThemeName;
import com.selsato.kids.KidsApplication;
import com.selsato.kids.R;
import com.selsato.kids.utils.FontUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

import stonetheme.StoneImageProvider;

/**
 * StoneView, display a stone
 */
public class StoneView extends View {
	/**
	 * Mark style codes passed to setStoneMark and switched on in drawStoneMark; a code not listed
	 * here falls to the switch's default, a small triangle in the top-left corner.
	 */
	public static final int STONE_STYLE_SIGN = 0;			// sign
	public static final int STONE_STYLE_OPTIONS = 1;		// options
	public static final int STONE_STYLE_OPTIONS_RED = 2;	// options : red
	public static final int STONE_STYLE_DRAFT = 3;			// draft
	public static final int STONE_STYLE_NUMBER = 4;			// number
	public static final int STONE_STYLE_TRIANGLE = 5;		// triangle
	public static final int STONE_STYLE_LETTER = 6;			// letter : black, white
	public static final int STONE_STYLE_OPTIONS_COLOR = 7;	// options : black, white
	public static final int STONE_STYLE_RECTANGLE = 8;		// rectangle
	public static final int STONE_STYLE_TARGET_SIGN = 9;	// target sign
	public static final int STONE_STYLE_MOVE = 10;			// move
	public static final int STONE_STYLE_DELETE = 11;		// delete
	public static final int STONE_DISMANTLE = 12;			// 拆解标记
	public static final int STONE_STYLE_CIRCLE = 13;			// circle : red
	public static final int STONE_STYLE_LETTER_GREEN = 14;			// green letter
	public static final int STONE_STYLE_LETTER_RED = 15;			// red letter
	public static final int STONE_STYLE_SIGN_WU_LU = 16;	// wu lu sign
	public static final int STONE_STYLE_EXPLAIN_YELLOW_CIRCLE = 17;	// yellow circle explain stone
	public static final int STONE_STYLE_EXPLAIN_CIRCLE = 18;	// circle explain stone
	public static final int STONE_STYLE_EXPLAIN_LETTER = 19;	// letter explain stone
	public static final int STONE_STYLE_SYMBOL_RED_CIRCLE = 20;	// 符号红色圆点


	/**
	 * For an equilateral triangle with half-side len, the apex sits 2*len/sqrt(3) above the
	 * centroid and the base sits len/sqrt(3) below it, which the triangle mark uses to centre
	 * itself.
	 */
	public static final float INV_SQRT3 = 0.57735026F;		// 1/Math.sqrt(3) : used for triangle

	// other data
	public int mStoneScale = 98;							// stone scale(percent value)
	/**
	 * Percent converted to alpha as 255 * opacity / 100, so 50 gives 127 and 100 gives 255.
	 */
	public int mStoneOpacity = 100;							// stone opacity(percent value)

	private StoneImageProvider mStoneTheme;			// stone theme
	/**
	 * -1 means no texture has been chosen yet; drawStone or drawStoneBorder fills it once through
	 * pickTexture and nothing resets it, so a later theme change keeps the cached code.
	 */
	private int mStoneTextureCode = -1;						// setting texture code
	private boolean mIsDrawMark = false;					// is draw mark
	/**
	 * Read by drawStoneMark only while mIsDrawMark is true, but drawStoneBorder also checks it and
	 * skips the outline for the green and red letter styles.
	 */
	private int mStoneMark = 0;							// style of mark
	private boolean mIsDrawSymbol = false;				// is draw symbol
	private boolean mIsDrawNumber = false;					// is draw number
	private boolean mIsHighlightNumber = false;				// is highlight number
	private Stone mStone;									// Stone instance
	private Paint mStonePaint;								// for draw number, symbol

	private Typeface typeface;
	/**
	 * -1 means the stone's own mStoneNumber is shown; any other value replaces it in both the
	 * NUMBER mark and drawStoneNumber.
	 */
	private int numTime = -1;

	/**
	 * The stone must be non-null, since every draw step reads its fields; initStone prepares the
	 * font and paint before the first draw.
	 */
	public StoneView(Context context, Stone oStone) {
		super(context);
		this.mStone = oStone;
		
		initStone();
	}

	public StoneView(Context context, Stone oStone, AttributeSet attrs) {
		super(context, attrs);
		mStone = oStone;
		
		initStone();
	}

	/**
	 * Returning false means this view never consumes a touch, so gestures fall through to the
	 * board behind it.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// 不消费触摸事件
		return false;
	}
	// Stone instance

	public Stone getStone() {
		return mStone;
	}

	// stone theme
	
	public void setStoneTheme(StoneImageProvider oTheme) {
		// Compared by reference, so only a different provider instance triggers a redraw.
		if(mStoneTheme != oTheme) {
			mStoneTheme = oTheme;
			updateView();
		}
	}
	
	// is draw mark
	
	public boolean isDrawMark() {
		return mIsDrawMark;
	}
	
	public void setDrawMark(boolean bShow) {
		if(mIsDrawMark != bShow) {
			mIsDrawMark = bShow;
			updateView();
		}
	}
	
	// stone mark id
	
	public void setStoneMark(int nStoneMark) {
		if(mStoneMark != nStoneMark) {
			mStoneMark = nStoneMark;
			updateView();
		}
	}

	public boolean isDrawSymbol() {
		return mIsDrawSymbol;
	}
	
	public void setDrawSymbol(boolean bShow) {
		// Unlike the other setters this posts no redraw.
		mIsDrawSymbol = bShow;
	}
	
	// is draw number
	
	public boolean isDrawNumber() {
		return mIsDrawNumber;
	}
	
	public void setDrawNumber(boolean bShow) {
		if(mIsDrawNumber != bShow) {
			mIsDrawNumber = bShow;
			updateView();
		}
	}

	public void setDrawReadNumber(int readNum) {
		// Always redraws, even for an unchanged value; passing -1 returns to the stone's own
		// number.
		this.numTime = readNum;
		updateView();
	}

	public boolean isHighlightNumber() {
		return mIsHighlightNumber;
	}
	
	public void setHighlightNumber(boolean bIsHighlight) {
		if(mIsHighlightNumber != bIsHighlight) {
			mIsHighlightNumber = bIsHighlight;
			updateView();
		}
	}

	@Override
	public void onDraw(Canvas canvas) {
		// The order sets the layering: body first, then mark and number on top, and the outline
		// last so it covers their edges.
		super.onDraw(canvas);
		drawStone(canvas);

		drawStoneMark(canvas);

		drawStoneNumber(canvas);

		drawStoneBorder(canvas);
	}

	//解说记号路径，类似变化图
	private Path path;

	/**
	 * Scratch fields shared by the triangle and rectangle cases; each case overwrites them before
	 * use.
	 */
	private float len;
	//绘制标记
	private void drawStoneMark(Canvas canvas) {
		if (!mIsDrawMark)
			return;
		Stone oStone = mStone;
		// Bounding box of the stone, centred and sized to mStoneScale percent of the view; for a
		// 100x100 view at 98, left and top are 1 and right and bottom are 99 (100*198/100/2).
		int left =  getWidth() * (100 - mStoneScale) / 100 / 2;
		int top = getHeight() * (100 - mStoneScale) / 100 / 2;
		int right = getWidth() * (100 + mStoneScale) / 100 / 2;
		int bottom = getHeight() * (100 + mStoneScale) / 100 / 2;
		int centreX = getWidth() / 2;
		// Centre is lifted one pixel, so most circle and bitmap cases add 1 back to y.
		int centreY = getHeight() / 2 - 1;

		// Average of the half-width and half-height; 100x100 at scale 98 gives (49+49)/2 = 49.
		int radius = (getWidth() * mStoneScale / 100 / 2 + getHeight() * mStoneScale / 100 / 2) / 2;
		mStonePaint.setAntiAlias(true);

		// Default colour for cases that don't set their own, including the default triangle.
		mStonePaint.setColor(mStoneTheme.markColor);
		switch (mStoneMark) {
			case STONE_STYLE_SIGN:
				mStonePaint.setStyle(Paint.Style.FILL);
				canvas.drawCircle(centreX, centreY + 1, radius / 3f, mStonePaint);
				break;
			case STONE_STYLE_OPTIONS:

				// A white stone gets a white ring and any other stone a black one.
				int color = (oStone.mStoneColor == 0xFFFFFFFF) ? Color.argb(0xFF, 0xFF, 0xFF, 0xFF) : Color.argb(0xFF, 0, 0, 0);
				mStonePaint.setARGB(255, Color.red(color), Color.green(color), Color.blue(color));
				mStonePaint.setStrokeWidth(0.3f * radius);
				mStonePaint.setStyle(Paint.Style.STROKE);
				canvas.drawCircle(centreX, centreY + 1, 0.48f * radius, mStonePaint);
				break;
			case STONE_STYLE_OPTIONS_RED:

				color = Color.argb(0xFF, 0xFF, 0, 0);
				mStonePaint.setARGB(255, Color.red(color), Color.green(color), Color.blue(color));
				// Alpha is set after setARGB, which would otherwise force it back to 255.
				mStonePaint.setAlpha(255 * mStoneOpacity / 100);
				mStonePaint.setStrokeWidth(0.3f * radius);
				mStonePaint.setStyle(Paint.Style.STROKE);
				canvas.drawCircle(centreX, centreY + 1, 0.48f * radius, mStonePaint);
				break;
			case STONE_STYLE_DRAFT:
				color = Color.argb(0xFF, 0xFF, 0, 0);
				mStonePaint.setARGB(255, Color.red(color), Color.green(color), Color.blue(color));
				mStonePaint.setStrokeWidth(0.3f * radius);
				mStonePaint.setStyle(Paint.Style.STROKE);
				if(oStone.mStoneColor == 0xFFFFFFFF) {
					mStonePaint.setAlpha(255 * mStoneOpacity / 100);
				} else {
					// Non-white stones get 30 extra percent, capped at 255: opacity 100 gives 331,
					// clamped to 255, and opacity 50 gives 204.
					mStonePaint.setAlpha(Math.min(255, 255 * (mStoneOpacity + 30) / 100));
				}
				canvas.drawCircle(centreX, centreY + 1, 0.48f * radius, mStonePaint);
				break;
			case STONE_STYLE_NUMBER: {
				int num = oStone.mStoneNumber;
				int color_num = mStoneTheme.highlightColor;
				if (numTime == -1) {
					drawNumber(canvas, num, color_num);
				} else {
					drawNumber(canvas, numTime, color_num);
				}
				break;
			}
			case STONE_STYLE_TRIANGLE:
				color = (oStone.mStoneColor == 0xFFFFFFFF) ? Color.argb(0xFF, 0xFF, 0xFF, 0xFF) : Color.argb(0xFF, 0, 0, 0);
				mStonePaint.setARGB(255, Color.red(color), Color.green(color), Color.blue(color));
				mStonePaint.setStyle(Paint.Style.FILL);

				// With radius 49, len is 34.3: the apex sits 39.6 above centreY and the base 19.8
				// below, spanning 34.3 each side.
				len = radius * 0.7f;
				path = new Path();
				path.moveTo(centreX, centreY - len * 2 * INV_SQRT3);
				path.lineTo(centreX + len, centreY + len * INV_SQRT3);
				path.lineTo(centreX - len, centreY + len * INV_SQRT3);
				path.close();

				canvas.drawPath(path, mStonePaint);
				break;
			case STONE_STYLE_LETTER:
				if (oStone.mStoneColor == 0xFFFFFFFF) {
					mStonePaint.setARGB(255, 255, 255, 255);
				} else {
					mStonePaint.setARGB(255, 0, 0, 0);
				}

				drawStoneSymbol(canvas);
				break;
			case STONE_STYLE_OPTIONS_COLOR:
				if (oStone.mStoneColor == 0xFFFFFFFF) {
					mStonePaint.setARGB(255, 255, 255, 255);
				} else {
					mStonePaint.setARGB(255, 0, 0, 0);
				}
				drawStoneSymbol(canvas);
				break;
			case STONE_STYLE_RECTANGLE:
				color = (oStone.mStoneColor == 0xFFFFFFFF) ? Color.argb(0xFF, 0xFF, 0xFF, 0xFF) : Color.argb(0xFF, 0, 0, 0);
				mStonePaint.setARGB(255, Color.red(color), Color.green(color), Color.blue(color));
				mStonePaint.setStyle(Paint.Style.FILL);

				len = radius * 0.6f;
				path = new Path();
				// The moveTo opens a contour that addRect leaves behind; the filled shape is the
				// square of side 2*len, 0.6*radius from centre to each edge.
				path.moveTo(centreX, centreY - len * 2 * INV_SQRT3);
				path.addRect(centreX - len, centreY - len, centreX + len, centreY + len, Path.Direction.CW);
				path.close();

				canvas.drawPath(path, mStonePaint);
				break;
			case STONE_STYLE_TARGET_SIGN:
			case STONE_STYLE_MOVE:
			case STONE_STYLE_DELETE:
				// The bitmap is decoded on every draw; border pixels come off the target size, 16
				// for delete and 2 for the others.
				Bitmap bitmap = null;
				int border = 0;
				if(mStoneMark == STONE_STYLE_MOVE) {
					bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.mark_move);
					border = 2;
				} else if(mStoneMark == STONE_STYLE_DELETE) {
					bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.mark_delete);
					border = 16;
				} else {
					bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.mark_target);
					border = 2;
				}

				int scaleWidth = right - left - border;
				int scaleHeight = bottom - top - border;
				bitmap = getMyImg(bitmap, scaleWidth, scaleHeight);
				// Placed so the scaled bitmap is centred; the +1 undoes the lifted centreY.
				canvas.drawBitmap(bitmap, centreX - scaleWidth / 2, centreY - scaleHeight / 2 + 1, new Paint());
				break;
			case STONE_DISMANTLE:
				// Logs the dismantle colour on each draw of this style.
				Log.d("TAG_DIS_COLOR", " --- " + mStoneTheme.dismantleColor);
				mStonePaint.setColor(mStoneTheme.dismantleColor);
				mStonePaint.setStrokeWidth(0.3f * radius);
				mStonePaint.setStyle(Paint.Style.STROKE);
				canvas.drawCircle(centreX, centreY + 1, 0.48f * radius, mStonePaint);
				break;
			case STONE_STYLE_SIGN_WU_LU:
				bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.mark_wu_lu);
				scaleWidth = right - left - 2;
				scaleHeight = bottom - top - 2;
				// 计算缩放比例
				bitmap = getMyImg(bitmap, scaleWidth, scaleHeight);
				canvas.drawBitmap(bitmap, centreX - scaleWidth / 2, centreY - scaleHeight / 2 + 1, new Paint());
				break;
			case STONE_STYLE_LETTER_GREEN:
				// A full-radius filled disc sits behind the letter, which then takes the theme's
				// dismantleColor; drawStoneBorder skips these two styles so no outline covers the
				// disc.
				mStonePaint.setColor(Color.parseColor("#407c49"));
				mStonePaint.setAntiAlias(true);
				mStonePaint.setStyle(Paint.Style.FILL);
				canvas.drawCircle(centreX, centreY + 1, radius, mStonePaint);

				mStonePaint.setColor(mStoneTheme.dismantleColor);
				drawStoneSymbol(canvas);
				break;
			case STONE_STYLE_LETTER_RED:
				mStonePaint.setColor(Color.parseColor("#aa3535"));
				mStonePaint.setAntiAlias(true);
				mStonePaint.setStyle(Paint.Style.FILL);
				canvas.drawCircle(centreX, centreY + 1, radius, mStonePaint);

				mStonePaint.setColor(mStoneTheme.dismantleColor);
				drawStoneSymbol(canvas);
				break;
			case STONE_STYLE_CIRCLE:
				mStonePaint.setColor(Color.parseColor("#be342c"));
				mStonePaint.setStrokeWidth(3);
				mStonePaint.setStyle(Paint.Style.STROKE);
				// A 3-pixel stroke at radius - 1, centred on the unadjusted centreY.
				canvas.drawCircle(centreX, centreY, radius - 1, mStonePaint);
				break;
			case STONE_STYLE_EXPLAIN_YELLOW_CIRCLE:
				int yellowColor = Color.YELLOW;
				mStonePaint.setColor(yellowColor);
				mStonePaint.setStrokeWidth(3);
				mStonePaint.setStyle(Paint.Style.FILL);
				canvas.drawCircle(centreX, centreY, 0.49f * radius, mStonePaint);
				break;
			case STONE_STYLE_EXPLAIN_CIRCLE:
				if (oStone.mStoneColor == 0xFFFFFFFF) {
					mStonePaint.setARGB(255, 255, 255, 255);
				} else {
					mStonePaint.setARGB(255, 0, 0, 0);
				}
				// Stroke width of 4dp converted to pixels through AutoSizeUtils with the
				// application instance.
				mStonePaint.setStrokeWidth(AutoSizeUtils.dp2px(KidsApplication.instance, 4f));
				mStonePaint.setStyle(Paint.Style.STROKE);
				canvas.drawCircle(centreX, centreY, 0.49f * radius, mStonePaint);
				break;
			case STONE_STYLE_EXPLAIN_LETTER:
				int explainLeBg = Color.parseColor("#F1C290");
				mStonePaint.setColor(explainLeBg);
				mStonePaint.setStyle(Paint.Style.FILL);
				// Light background disc at 0.79 of the radius, drawn before the letter so the
				// letter sits on top.
				canvas.drawCircle(centreX, centreY, 0.79f * radius, mStonePaint);

				if (oStone.mStoneColor == 0xFFFFFFFF) {
					mStonePaint.setARGB(255, 255, 255, 255);
				} else {
					mStonePaint.setARGB(255, 0, 0, 0);
				}
				drawExplainLe(canvas);
				break;
			case STONE_STYLE_SYMBOL_RED_CIRCLE:
				mStonePaint.setColor(Color.RED);
				mStonePaint.setStyle(Paint.Style.FILL);
				canvas.drawCircle(centreX, centreY + 1, radius / 3f, mStonePaint);
				break;
			// Vertices use right/2.5 and bottom/2.5 as absolute coordinates; for 100x100 at scale
			// 98 they are (1,1), (39.6,1) and (1,39.6).
			default:
				mStonePaint.setStyle(Paint.Style.FILL);
				path = new Path();
				path.moveTo(left, top);
				path.lineTo(right / 2.5f, top);
				path.lineTo(left, bottom / 2.5f);
				path.close();

				canvas.drawPath(path, mStonePaint);
				break;
		}
	}

	//绘制解说记号
	private void drawExplainLe(Canvas canvas) {
		String symbol = this.mStone.mStoneSymbol;
		// Text needs the mark flag on and a symbol; otherwise nothing is drawn.
		if(!mIsDrawMark || symbol == null)
			return ;

		float text_size;//注释字母字号
		// Smaller than drawStoneSymbol's text: one character uses width*scale/2.3 (42.6 for 100 at
		// 98), longer strings /3.6.
		if (symbol.length() < 2) {
			text_size = getWidth() * mStoneScale / 100f / 2.3f;
		} else {
			text_size = getWidth() * mStoneScale / 100f / 3.6f;
		}
		mStonePaint.setAntiAlias(true);
		mStonePaint.setStyle(Paint.Style.FILL);
		mStonePaint.setTextSize(text_size);
		// This typeface stays on the shared paint; drawNumber and drawStoneSymbol each set their
		// own before drawing.
		mStonePaint.setTypeface(FontUtils.getTypeFace(FontUtils.Type.King_Nam_Bobo_Bold));
		mStonePaint.setStrokeWidth(0);
		float len = (float) mStonePaint.measureText(symbol);
		Rect bounds = new Rect();
		mStonePaint.getTextBounds(symbol, 0, symbol.length(), bounds);

		// Same centring as the other text paths: x = (width - textWidth - padLeft - 2)/2, so width
		// 100, pad 1 and text width 30 give 33.5; the baseline y = (height + textHeight - padTop -
		// 3)/2, with text height 40 giving 68.
		float pading_left = (float) (getWidth() * (100 - mStoneScale) / 100 / 2);
		float pading_top = (float) (getHeight() * (100 - mStoneScale) / 100 / 2);
		float x = (getWidth() - len - pading_left - 2) / 2;
		float y = (getHeight() + bounds.height() - pading_top - 3) / 2;
		canvas.drawText(symbol, x, y, mStonePaint);
	}


	// 设置数字
	private void drawNumber(Canvas canvas, int num, int color_num) {
		float text_size;//数字字号
		// Size shrinks with digit count; at width 100 and scale 98 it is 61.25 for one digit, 54.4
		// for two and 49 for three or more.
		if (num < 10) {
			text_size = getWidth() * mStoneScale / 100f / 1.6f;
		} else if (num < 100) {
			text_size = getWidth() * mStoneScale / 100f / 1.8f;
		} else {
			text_size = getWidth() * mStoneScale / 100f / 2f;
		}
		mStonePaint.setAntiAlias(true);
		mStonePaint.setStyle(Paint.Style.FILL);
		mStonePaint.setTextSize(text_size);
		mStonePaint.setFakeBoldText(true);
		mStonePaint.setTypeface(typeface);
		mStonePaint.setStrokeWidth(0);
		String brandName = String.valueOf(num);
		float len = (float) mStonePaint.measureText(brandName);
		Rect bounds = new Rect();
		mStonePaint.getTextBounds(brandName, 0, brandName.length(), bounds);

		// Colour is applied after measuring; it has no effect on the measured width or bounds.
		mStonePaint.setColor(color_num);

		float pading_left = (float) (getWidth() * (100 - mStoneScale) / 100 / 2);
		float pading_top = (float) (getHeight() * (100 - mStoneScale) / 100 / 2);
		float x = (getWidth() - len - pading_left - 2) / 2;
		float y = (getHeight() + bounds.height() - pading_top - 3) / 2;
		canvas.drawText(brandName, x, y, mStonePaint);
	}

	// 绘制棋子手数
	private void drawStoneNumber(Canvas canvas) {
		int num = mStone.mStoneNumber;
		// Only positive stone numbers are drawn, even when numTime holds an override.
		if (mIsDrawNumber && num > 0) {
			int color_num = mStoneTheme.numberColor;
			if (mIsHighlightNumber) {
				// Highlight colour replaces the theme's number colour when requested.
				color_num = mStoneTheme.highlightColor;
			}
			if (numTime == -1) {
				drawNumber(canvas, num, color_num);
			} else {
				drawNumber(canvas, numTime, color_num);
			}
		}
	}

	// 初始化操作
	
	private void initStone() {
		// The number font is loaded once per view and reused by drawNumber.
		typeface = ResourcesCompat.getFont(getContext(), R.font.fiction_font);

		// init paint
		mStonePaint = new Paint();
		mStonePaint.setAntiAlias(true);
		// Filtering smooths textures and bitmaps when they are scaled to the stone size.
		mStonePaint.setFilterBitmap(true);
	}
	
	private void updateView() {
		// postInvalidate can be called from any thread; the redraw runs later on the UI thread.
		postInvalidate();
	}
	
	// 绘制棋子
	
	private void drawStone(Canvas canvas) {
		Stone oStone = mStone;
		StoneThemeName oStoneThemeCode = oStone.mStoneThemeCode;
		
		// 选择颜色纹理

		if(mStoneTextureCode == -1) {
			// The absolute move number chooses the texture, and the choice is cached for later
			// draws.
			int number = Math.abs(oStone.mStoneNumber);
			mStoneTextureCode = mStoneTheme.pickTexture(number);
		}
		
		// stone texture drawable
		Drawable oDrawable = this.mStoneTheme.getTexture(mStoneTextureCode);
		
		// draw stone bg
		int left =  getWidth() * (100 - mStoneScale) / 100 / 2;
		int top = getHeight() * (100 - mStoneScale) / 100 / 2;
		int right = getWidth() * (mStoneScale + 100 ) / 100 / 2;
		int bottom = getHeight() * (mStoneScale + 100) / 100 / 2;
		int centreX = getWidth() / 2;
		int centreY = getHeight() / 2;
		int radius = (getWidth() * mStoneScale / 100 / 2 + getHeight() * mStoneScale / 100 / 2) / 2;
		
		// Plain-colour themes are painted by hand here, while any other drawable draws itself into
		// the stone box.
		if(oDrawable instanceof ColorDrawable) {
			
			// With one colour, the three rect themes draw a square, BW_RECT draws nothing and the
			// rest draw a circle.
			if(this.mStoneTheme.getDrawables().size() == 1) {
				mStonePaint.setColor(((ColorDrawable) oDrawable).getColor());

				if (oStoneThemeCode != StoneThemeName.TRANSPARENT_STONE_THEME_CODE) {
					// setColor took the colour's own alpha; opacity overrides it except for the
					// transparent theme.
					mStonePaint.setAlpha(255 * mStoneOpacity / 100);
				}
				mStonePaint.setStyle(Paint.Style.FILL);
				if(oStoneThemeCode != StoneThemeName.BW_RECT_STONE_THEME_CODE) {
					if(oStoneThemeCode == StoneThemeName.BLACK_RECT_STONE_THEME_CODE
							|| oStoneThemeCode == StoneThemeName.WHITE_RECT_STONE_THEME_CODE
							|| oStoneThemeCode == StoneThemeName.RED_RECT_STONE_THEME_CODE) {
						canvas.drawRect(new Rect(left, top, right, bottom), mStonePaint);
					} else {
						canvas.drawCircle(centreX, centreY, radius, mStonePaint);
					}
				}
			} else if(this.mStoneTheme.getDrawables().size() == 2
					&& oStoneThemeCode == StoneThemeName.BW_RECT_STONE_THEME_CODE) {
				oDrawable = this.mStoneTheme.getDrawables().get(0);
				mStonePaint.setColor(((ColorDrawable) oDrawable).getColor());
				Path path1 = new Path();
				path1.moveTo(left, top);
				path1.lineTo(right, top);
				path1.lineTo(left, bottom);
				path1.close();
				canvas.drawPath(path1, mStonePaint);

				oDrawable = this.mStoneTheme.getDrawables().get(1);
				mStonePaint.setColor(((ColorDrawable) oDrawable).getColor());
				Path path2 = new Path();
				path2.moveTo(right, top);
				path2.lineTo(right, bottom);
				path2.lineTo(left, bottom);
				path2.close();
				canvas.drawPath(path2, mStonePaint);
			}
		} else {
			// Opacity and bounds are applied to the drawable itself before it draws into the stone
			// box.
			oDrawable.setAlpha(255 * mStoneOpacity / 100);
			oDrawable.setBounds(left, top, right, bottom);
			oDrawable.draw(canvas);
		}
	}

	/**
	 * Scales each axis independently, so aspect ratio is not kept; a 200x200 bitmap sent to 96x96
	 * gets factor 0.48 on both axes, with filtering on.
	 */
	private Bitmap getMyImg(Bitmap beforeBitmap, int dstWidth, int dstHeight) {
		int oldWidth = beforeBitmap.getWidth();
		int oldHeight = beforeBitmap.getHeight();
		// 这用到了Matrix, Matrix是用来帮助你对一个View进行移动，缩放，变形的一个工具。
		Matrix matrix = new Matrix();
		// 缩放图片
		matrix.postScale((float) dstWidth / oldWidth, (float) dstHeight / oldHeight);
		return Bitmap.createBitmap(beforeBitmap, 0, 0, oldWidth, oldHeight, matrix, true);
	}

	/**
	 * 绘制棋子边框
	 *
	 * @param canvas
	 */
	private void drawStoneBorder(Canvas canvas) {
		// These styles already draw a full-size coloured disc and take no outline.
		if (mStoneMark == STONE_STYLE_LETTER_GREEN || mStoneMark == STONE_STYLE_LETTER_RED) {//绿色和红色解说记号描边
			return;
		}

		Stone oStone = mStone;
		StoneThemeName oStoneThemeCode = oStone.mStoneThemeCode;

		// 选择颜色纹理

		if (mStoneTextureCode == -1) {
			// Same lazy pick as drawStone, in case this runs with the code still unset.
			int number = Math.abs(oStone.mStoneNumber);
			mStoneTextureCode = mStoneTheme.pickTexture(number);
		}

		// draw stone bg
		int left = getWidth() * (100 - mStoneScale) / 100 / 2;
		int top = getHeight() * (100 - mStoneScale) / 100 / 2;
		int right = getWidth() * (100 + mStoneScale) / 100 / 2;
		int bottom = getHeight() * (100 + mStoneScale) / 100 / 2;
		int centreX = getWidth() / 2;
		int centreY = getHeight() / 2;
		// Radius shrinks by half the outline width so the stroke's outer edge meets the stone
		// edge; outline 4 at 100x100, scale 98 gives (47+47)/2 = 47, a stroke spanning 45 to 49.
		int radius = (getWidth() * mStoneScale / 100 / 2 - mStoneTheme.outlineWidth / 2
				+ getHeight() * mStoneScale / 100 / 2 - mStoneTheme.outlineWidth / 2) / 2;

		// An outlineColor of -1, which as an ARGB int is also opaque white, turns the outline off,
		// as do the BW_RECT and GREEN themes.
		if(mStoneTheme.outlineColor != -1 && (oStoneThemeCode != StoneThemeName.BW_RECT_STONE_THEME_CODE)
				&& (oStoneThemeCode != StoneThemeName.GREEN_STONE_THEME_CODE)) {
			mStonePaint.setAntiAlias(true);
			mStonePaint.setColor(mStoneTheme.outlineColor);
			mStonePaint.setStyle(Paint.Style.STROKE);
			mStonePaint.setStrokeWidth(mStoneTheme.outlineWidth);
			// Alpha is reset because earlier steps may have left a lowered alpha on the shared
			// paint.
			mStonePaint.setAlpha(255);
			if (oStoneThemeCode == StoneThemeName.BLACK_RECT_STONE_THEME_CODE
					|| oStoneThemeCode == StoneThemeName.WHITE_RECT_STONE_THEME_CODE
					|| oStoneThemeCode == StoneThemeName.RED_RECT_STONE_THEME_CODE) {
				canvas.drawRect(new Rect(left, top, right, bottom), mStonePaint);
			} else {
				canvas.drawCircle(centreX, centreY, radius, mStonePaint);
			}
		}
	}
	
	/**
	 * 绘制棋子符号
	 *
	 * @param canvas 画布
	 */
	private void drawStoneSymbol(Canvas canvas) {

		String strTag = this.mStone.mStoneSymbol;
		
		// Letters appear only with the mark flag on and a non-null symbol.
		if(!mIsDrawMark || strTag == null) {
			return;
		}
		float text_size;//数字字号

		if(strTag.length() < 2) {
			// One character uses width*scale/1.25 (78.4 at 100 and 98), longer strings half the
			// scaled width.
			text_size = getWidth() * mStoneScale / 100f / 1.25f;
		} else {
			text_size = getWidth() * mStoneScale / 100f / 2f;
		}

		// set paint for draw text
		mStonePaint.setAntiAlias(true);
		mStonePaint.setStyle(Paint.Style.FILL);
		mStonePaint.setTextSize(text_size);
		mStonePaint.setFakeBoldText(true);
		mStonePaint.setTypeface(Typeface.SANS_SERIF);
		mStonePaint.setStrokeWidth(0);

		// move to center
		float len = (float) mStonePaint.measureText(strTag);
		Rect bounds = new Rect();
		mStonePaint.getTextBounds(strTag, 0, strTag.length(), bounds);

		float pading_left = (float) (getWidth() * (100 - mStoneScale) / 100 / 2);
		float pading_top = (float) (getHeight() * (100 - mStoneScale) / 100 / 2);
		float x = (getWidth() - len - pading_left - 2) / 2;
		float y = (getHeight() + bounds.height() - pading_top - 3) / 2;
		canvas.drawText(strTag, x, y, mStonePaint);
	}


	// set stone opacity
	
	public void setmStoneOpacity(int moStoneOpacity) {
		// The value is stored unchecked and a redraw is always posted.
		this.mStoneOpacity = moStoneOpacity;

        postInvalidate();
	}

	public int getmStoneOpacity(){
		return mStoneOpacity;
	}
}
