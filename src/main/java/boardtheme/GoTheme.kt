package boardtheme

import com.selsato.goboard.theme.basetheme.StoneThemeName
import com.selsato.kids.view.board.theme.basetheme.SoundThemeName
import stonetheme.StoneImageProvider

/**
 * A board theme: the board style, the sound paths (see ResourcePath) and one stone image provider
 * per stone theme code. Subclasses fill them in their init.
 */
open class GoTheme {
    @JvmField var themeName: String = ""
    @JvmField var author: String = ""
    @JvmField var url: String = ""
    @JvmField var version: String = ""
    @JvmField var boardStyle: BoardStyle? = null
    @JvmField val sounds: MutableMap<SoundThemeName, String> = HashMap()
    @JvmField val stoneImages: MutableMap<StoneThemeName, StoneImageProvider> = HashMap()
}
