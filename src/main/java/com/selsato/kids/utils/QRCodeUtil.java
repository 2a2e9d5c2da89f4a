/*
 * Renders text as a square QR code bitmap with ZXing's QRCodeWriter. The four short overloads fill
 * in UTF-8, error level "H" and margin "4", then delegate to the full createQRCodeBitmap. That
 * method turns the module matrix into pixels, optionally taking dark pixels from a background
 * image, and then optionally passes the result to addLogo to centre a scaled logo.
 */
package com.selsato.kids.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

public class QRCodeUtil {

    /**
     * Draws the QR unchanged onto a new ARGB bitmap, then scales the canvas about its centre so
     * the logo, drawn centred at full size, ends up logoPercent of the QR's width and height. For
     * a 400 px QR, a 100 px logo and 0.2, sx is 0.8 and the logo drawn at 150 to 250 maps to 160
     * to 240, an 80 px span. A percent outside 0 to 1 falls back to 0.2, and a null logo returns
     * the QR itself.
     */
    @Nullable
    private static Bitmap addLogo(@Nullable Bitmap qr, @Nullable Bitmap logo, float logoPercent) {
        if (null == qr) {
            return null;
        }
        if (null == logo) {
            return qr;
        }
        if (logoPercent < 0 || logoPercent > 1) {
            logoPercent = 0.2f;
        }

        int qrW = qr.getWidth();
        int qrH = qr.getHeight();
        int logoW = logo.getWidth();
        int logoH = logo.getHeight();

        float sx = qrW * logoPercent / logoW;
        float sy = qrH * logoPercent / logoH;

        Bitmap overlapBitmap = Bitmap.createBitmap(qrW, qrH, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(overlapBitmap);
        canvas.drawBitmap(qr, 0, 0, null);
        canvas.scale(sx, sy, qrW / 2, qrH / 2);
        canvas.drawBitmap(logo, qrW / 2 - logoW / 2, qrH / 2 - logoH / 2, null);

        return overlapBitmap;
    }

    @Nullable
    public static Bitmap createQRCodeBitmap(@Nullable String content, int sideLength) {
        return createQRCodeBitmap(content, sideLength, "UTF-8", "H", "4",
                Color.BLACK, Color.WHITE, null, null, 0);
    }

    @Nullable
    public static Bitmap createQRCodeBitmap(@Nullable String content, int sideLength,
                                            @ColorInt int colorBlack, @ColorInt int colorWhite) {
        return createQRCodeBitmap(content, sideLength, "UTF-8", "H", "4",
                colorBlack, colorWhite, null, null, 0);
    }

    @Nullable
    public static Bitmap createQRCodeBitmap(String content, int sideLength,
                                            @Nullable Bitmap logo, float logoPercent) {
        return createQRCodeBitmap(content, sideLength, "UTF-8", "H", "4",
                Color.BLACK, Color.WHITE, null, logo, logoPercent);
    }

    @Nullable
    public static Bitmap createQRCodeBitmap(String content, int sideLength, Bitmap bitmap) {
        return createQRCodeBitmap(content, sideLength, "UTF-8", "H", "4",
                Color.BLACK, Color.WHITE, bitmap, null, 0);
    }


    /**
     * 生成二维码Bitmap
     *
     * @param content       内容
     * @param size          尺寸
     * @param character_set 编码方式
     * @param error_level   容错级别
     * @param margin        空白边距
     * @param color_black   二维码颜色
     * @param color_white   二维码背景颜色
     * @param bitmap        传入的二维码的Bitmap
     * @return
     */
    @Nullable
    public static Bitmap createQRCodeBitmap(@Nullable String content, int size, @Nullable String character_set
            , @Nullable String error_level, @Nullable String margin, @ColorInt int color_black, @ColorInt int color_white,
                                            @Nullable Bitmap bitmap, @Nullable Bitmap logo, float logoPercent) {
        // 字符串内容判空
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // 宽和高>0
        if (size <= 0) {
            return null;
        }
        // Returns null for empty content, for a non-positive size, or when ZXing fails to encode.
        // Hints are set only for non-empty strings, so a null character set, error level or margin
        // leaves ZXing's own default for that setting.
        try {
            // 设置二维码参数
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            if (!TextUtils.isEmpty(character_set)) {
                // 字符转码格式设置
                hints.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            if (!TextUtils.isEmpty(error_level)) {
                // 容错率设置
                hints.put(EncodeHintType.ERROR_CORRECTION, error_level);
            }
            if (!TextUtils.isEmpty(margin)) {
                // 空白边距设置
                hints.put(EncodeHintType.MARGIN, margin);
            }
            // 生成二维码矩阵信息
            BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            // The background image is stretched to size by size so its pixels line up with the
            // matrix. It is read only where a module is dark, so the image shows through the dark
            // areas while light areas stay color_white.
            if (bitmap != null) {
                bitmap = Bitmap.createScaledBitmap(bitmap, size, size, false);
            }
            // 定义数组长度为矩阵高度*矩阵宽度，用于记录矩阵中像素信息
            int[] pixels = new int[size * size];
            // The matrix is requested at exactly size by size, so x and y index both it and the
            // row-major pixel array at y*size+x.
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // 记录二维码中哪些点为黑色，哪些为白色
                    if (matrix.get(x, y)) {
                        if (bitmap != null) {
                            pixels[y * size + x] = bitmap.getPixel(x, y);
                        } else {
                            // 二维码颜色
                            pixels[y * size + x] = color_black;
                        }
                    } else {
                        // 二维码背景颜色
                        pixels[y * size + x] = color_white;
                    }
                }
            }
            // 用于存放二维码图片信息的Bitmap
            Bitmap bitmap2 = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            // 将刚刚得到的二维码图片信息加入bitmap中
            bitmap2.setPixels(pixels, 0, size, 0, 0,
                    size, size);
            // The logo goes on last, over the finished code, so it covers modules at the centre;
            // readability then depends on the chosen error-correction level.
            if (logo != null) {
                bitmap2 = addLogo(bitmap2, logo, logoPercent);
            }
            return bitmap2;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
