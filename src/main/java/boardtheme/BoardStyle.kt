package boardtheme

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import cache.BitmapCache

/**
 * Board background, grid lines and border. Without a board image the background is plain wood
 * colour.
 */
class BoardStyle(private val cache: BitmapCache) {
    var boardImage: String? = null
    var lineColor: Int = Color.BLACK
    @JvmField var lineWidth: Float = 1f
    var borderColor: Int = Color.BLACK
    @JvmField var borderWidth: Float = 1f
    @JvmField var isDrawShadow: Boolean = false

    fun getBackground(): Drawable {
        val bitmap = boardImage?.let { cache.load(it) }
        return if (bitmap != null) BitmapDrawable(cache.context.resources, bitmap) else ColorDrawable(0xFFDCB35C.toInt())
    }
}
