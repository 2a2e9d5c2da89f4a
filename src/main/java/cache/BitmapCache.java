/*
 * Caches decoded board and stone bitmaps by path in a byte-bounded LRU: load returns the cached
 * bitmap or decodes and stores it, and decode picks a raw resource, file or asset by the path's
 * form.
 */
package cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import com.selsato.kids.view.board.ResourcePath;

import java.io.IOException;
import java.io.InputStream;

/**
 * Board and stone images by wrapped path (see ResourcePath), decoded once and kept up to maxBytes.
 */
public class BitmapCache extends LruCache<String, Bitmap> {
    public final Context context;

    public BitmapCache(Context context, int maxBytes) {
        super(maxBytes);
        this.context = context;
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        // Sizes entries in bytes, so maxBytes caps the pixel memory held rather than the number of
        // bitmaps.
        return value.getByteCount();
    }

    public Bitmap load(String path) {
        Bitmap bitmap = get(path);
        if (bitmap == null) {
            bitmap = decode(path);
            // A null decode is not cached, so the next load of that path tries again.
            if (bitmap != null) put(path, bitmap);
        }
        return bitmap;
    }

    public Bitmap decode(String path) {
        if (ResourcePath.RAW.matches(path)) {
            return BitmapFactory.decodeResource(context.getResources(), Integer.parseInt(ResourcePath.RAW.extract(path)));
        }
        if (ResourcePath.FILE.matches(path)) {
            return BitmapFactory.decodeFile(ResourcePath.FILE.extract(path));
        }
        // Paths matching neither RAW nor FILE are read as assets; a failure to open gives null.
        try (InputStream in = context.getAssets().open(ResourcePath.ASSETS.extract(path))) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
