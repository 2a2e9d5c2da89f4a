package stonetheme

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import cache.BitmapCache

/**
 * The look of one kind of stone: its textures (a "#colour" string or an image path per entry), an
 * outline (colour -1 means none) and the colours of its text, marks, dismantle mark, highlighted
 * and plain move numbers.
 */
class StoneImageProvider(
    cache: BitmapCache,
    paths: Array<String>,
    @JvmField val outlineColor: Int = -1,
    @JvmField val outlineWidth: Int = 0,
    @JvmField val textColor: Int = Color.BLACK,
    @JvmField val markColor: Int = Color.RED,
    @JvmField val dismantleColor: Int = textColor,
    @JvmField val highlightColor: Int = Color.RED,
    @JvmField val numberColor: Int = textColor
) {
    val drawables: List<Drawable> = paths.map {
        if (it.startsWith("#")) ColorDrawable(Color.parseColor(it)) else BitmapDrawable(cache.context.resources, cache.load(it))
    }

    fun getTexture(code: Int): Drawable = drawables[code]

    /** The texture for a move number; the variants take turns. */
    fun pickTexture(number: Int): Int = if (drawables.isEmpty()) 0 else number % drawables.size
}
