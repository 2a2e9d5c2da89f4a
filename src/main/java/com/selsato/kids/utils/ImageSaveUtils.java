/*
 * The image's MediaStore row is inserted first and the JPEG is then streamed into it; if writing
 * fails, the row is deleted again so no empty entry stays in the gallery.
 */
package com.selsato.kids.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.OutputStream;

/**
 * Saves a bitmap as a JPEG into the picture album albumName; returns its uri, or null on failure.
 */
public class ImageSaveUtils {
    public static Uri saveImageToGallery(Context context, Bitmap bitmap, String fileName, String albumName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The file lands in a subfolder of the shared Pictures directory, e.g. albumName "Kids"
        // gives Pictures/Kids.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + albumName);
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) return null;
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            // Quality is 90 of 100. A null stream or a false result from compress falls through to
            // the delete below, just as a thrown exception does.
            if (out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) return uri;
        } catch (Exception ignored) {
        }
        context.getContentResolver().delete(uri, null, null);
        return null;
    }
}
