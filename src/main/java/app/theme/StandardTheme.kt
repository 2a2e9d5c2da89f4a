/*
 * Builds the "Standard" Go theme in one init block: metadata, a BoardStyle with black lines and no
 * board image assigned, and a StoneImageProvider per StoneThemeName code, all built over the
 * BitmapCache passed in. No sounds are put, so the sounds map stays as GoTheme left it. Black and
 * white stones receive an empty path array, while the other providers take color strings plus
 * positional Int colors.
 */
package app.theme

import android.graphics.Color
import boardtheme.BoardStyle
import boardtheme.GoTheme
import com.selsato.goboard.theme.basetheme.StoneThemeName
import cache.BitmapCache
import stonetheme.StoneImageProvider

/**
 * cache is used only while init runs and is not stored as a property.
 */
class StandardTheme(cache: BitmapCache) : GoTheme() {

    init {
        themeName = "Standard"
        author = "maker.example"
        url = "https://github.com/maker.example"
        version = "1.0"

        // boardImage is never assigned, so BoardStyle keeps its own value; lines and border are
        // opaque Color.BLACK, with line width 4f.
        boardStyle = BoardStyle(cache).apply {
            lineColor = Color.BLACK
            lineWidth = 4f
            borderColor = Color.BLACK
            borderWidth = 1.5f
            isDrawShadow = true
        }

        // An empty arrayOf() still compiles, because the element type is inferred from the
        // parameter; this provider gets no image paths at all.
        stoneImages.put(
            StoneThemeName.BLACK_STONE_THEME_CODE, StoneImageProvider(
                cache,
                arrayOf(),
                Color.WHITE,
                textColor = Color.WHITE,
                markColor = Color.RED, highlightColor = Color.RED
            )
        )
        stoneImages.put(
            StoneThemeName.WHITE_STONE_THEME_CODE, StoneImageProvider(
                cache,
                arrayOf(),
                Color.WHITE,
                textColor = Color.BLACK,
                markColor = Color.RED, highlightColor = Color.RED
            )
        )
        // 0xFF05A005 is a Long literal because it exceeds Int.MAX_VALUE; toInt keeps the bits and
        // yields -16408571, alpha FF.
        stoneImages.put(
            StoneThemeName.GREEN_STONE_THEME_CODE, StoneImageProvider(
                cache,
                arrayOf("#FF05A005"),
                0xFF05A005.toInt(), 4,
                Color.BLACK, Color.RED, highlightColor = Color.RED
            )
        )
        // 0x996699FF.toInt() is -1721330177 with alpha 0x99, 153 of 255 or 60% opacity;
        // 0x99FF0000.toInt() is -1711341568, red at the same alpha.
        stoneImages.put(
            StoneThemeName.BLUE_STONE_THEME_CODE, StoneImageProvider(
                cache,
                arrayOf("#996699FF"),
                0x996699FF.toInt(), 4,
                Color.BLACK, 0x99FF0000.toInt(), highlightColor = Color.RED
            )
        )

        stoneImages.put(
            StoneThemeName.BLACK_RECT_STONE_THEME_CODE, StoneImageProvider(
                cache,
                arrayOf("#FF000000"),
                Color.BLACK, 4,
                Color.WHITE,
                Color.RED, highlightColor = Color.RED
            )
        )
        stoneImages.put(
            StoneThemeName.WHITE_RECT_STONE_THEME_CODE, StoneImageProvider(
                cache,
                arrayOf("#FFFFFFFF"),
                Color.WHITE, 4,
                Color.BLACK,
                Color.RED, highlightColor = Color.RED
            )
        )
        // 0xEF0000 goes into three Int slots as 15663104; its top byte is 0x00, whereas Color.RED
        // is 0xFFFF0000.
        stoneImages.put(
            StoneThemeName.RED_RECT_STONE_THEME_CODE, StoneImageProvider(
                cache,
                arrayOf("#EF0000"),
                0xEF0000, 4,
                0xEF0000,
                0xEF0000, highlightColor = 0xEF0000
            )
        )
        // Two fill strings, black then white; the three trailing slots all receive 0x010000, which
        // is 65536 as an Int.
        stoneImages.put(
            StoneThemeName.BW_RECT_STONE_THEME_CODE, StoneImageProvider(
                cache,
                arrayOf("#FF000000", "#FFFFFFFF"),
                Color.TRANSPARENT, 4,
                0x010000,
                0x010000, highlightColor = 0x010000
            )
        )
        // Alpha 0x0F in both the string and the Int gives the symbol fill about 6% opacity (15 of
        // 255).
        stoneImages.put(
            StoneThemeName.SYMBOL_STONE_THEME_CODE, StoneImageProvider(
                cache,
                arrayOf("#0FCEAA77"),
                0x0FCEAA77, 4,
                Color.BLACK, Color.BLACK, Color.BLACK, Color.RED
            )
        )
        // This and the next two providers follow one argument pattern; only the fill string and
        // its matching Int change.
        stoneImages.put(
            StoneThemeName.RED_ERR_STONE_THEME_CODE, StoneImageProvider(
                cache,
                arrayOf("#aa3535"),
                0xaa3535, 4,
                Color.BLACK, Color.BLACK, 0xffffff, Color.RED
            )
        )
        stoneImages.put(
            StoneThemeName.GREEN_CORRECT_STONE_THEME_CODE, StoneImageProvider(
                cache,
                arrayOf("#407c49"),
                0x407c49, 4,
                Color.BLACK, Color.BLACK, 0xffffff, Color.RED
            )
        )
        stoneImages.put(
            StoneThemeName.YELLOW_STONE_THEME_CODE, StoneImageProvider(
                cache,
                arrayOf("#e6912c"),
                0xe6912c, 4,
                Color.BLACK, Color.BLACK, 0xffffff, Color.RED
            )
        )
        // Both trailing Ints are 0, the same value as Color.TRANSPARENT passed two slots earlier.
        stoneImages.put(
            StoneThemeName.TRANSPARENT_STONE_THEME_CODE, StoneImageProvider(
                cache,
                arrayOf("#00000000"),
                Color.WHITE, 4,
                Color.TRANSPARENT,
                Color.BLACK, 0, 0
            )
        )

        // Level stones: fully transparent black or white fill
        stoneImages.put(
            StoneThemeName.LEVEL_STONE_THEME_CODE_00_BLACK, StoneImageProvider(
                cache,
                arrayOf("#FF05A005"),
                0, 4
            )
        )
        // Level providers pass only four arguments, so every later StoneImageProvider parameter is
        // left out; each BLACK/WHITE pair shares its fill string and differs only in 0 versus
        // 0xFFFFFF.
        stoneImages.put(
            StoneThemeName.LEVEL_STONE_THEME_CODE_00_WHITE, StoneImageProvider(
                cache,
                arrayOf("#FF05A005"),
                0xFFFFFF, 4
            )
        )

        // Levels 00 and 01 receive identical arguments pair for pair, both using the #FF05A005
        // fill.
        stoneImages.put(
            StoneThemeName.LEVEL_STONE_THEME_CODE_01_BLACK, StoneImageProvider(
                cache,
                arrayOf("#FF05A005"),
                0, 4
            )
        )
        stoneImages.put(
            StoneThemeName.LEVEL_STONE_THEME_CODE_01_WHITE, StoneImageProvider(
                cache,
                arrayOf("#FF05A005"),
                0xFFFFFF, 4
            )
        )
        // From level 23 on, each pair has its own fill string.
        stoneImages.put(
            StoneThemeName.LEVEL_STONE_THEME_CODE_23_BLACK, StoneImageProvider(
                cache,
                arrayOf("#A4B436"),
                0, 4
            )
        )
        stoneImages.put(
            StoneThemeName.LEVEL_STONE_THEME_CODE_23_WHITE, StoneImageProvider(
                cache,
                arrayOf("#A4B436"),
                0xFFFFFF, 4
            )
        )
        stoneImages.put(
            StoneThemeName.LEVEL_STONE_THEME_CODE_4_BLACK, StoneImageProvider(
                cache,
                arrayOf("#D6A318"),
                0, 4
            )
        )
        stoneImages.put(
            StoneThemeName.LEVEL_STONE_THEME_CODE_4_WHITE, StoneImageProvider(
                cache,
                arrayOf("#D6A318"),
                0xFFFFFF, 4
            )
        )
        stoneImages.put(
            StoneThemeName.LEVEL_STONE_THEME_CODE_5_BLACK, StoneImageProvider(
                cache,
                arrayOf("#CF6B09"),
                0, 4
            )
        )
        stoneImages.put(
            StoneThemeName.LEVEL_STONE_THEME_CODE_5_WHITE, StoneImageProvider(
                cache,
                arrayOf("#CF6B09"),
                0xFFFFFF, 4
            )
        )
        stoneImages.put(
            StoneThemeName.LEVEL_STONE_THEME_CODE_6_BLACK, StoneImageProvider(
                cache,
                arrayOf("#BB2121"),
                0, 4
            )
        )
        stoneImages.put(
            StoneThemeName.LEVEL_STONE_THEME_CODE_6_WHITE, StoneImageProvider(
                cache,
                arrayOf("#BB2121"),
                0xFFFFFF, 4
            )
        )

        // Dismantle providers pass 0 in the second Int slot and 0x05A005 (368645, top byte 0x00)
        // as the Int fill, unlike the 0xFF05A005.toInt() used for the green stone above.
        stoneImages.put(
            StoneThemeName.DISMANTLE_STONE_THEME_CODE_BLACK, StoneImageProvider(
                cache,
                arrayOf("#05A005"),
                0x05A005, 0,
                0,
                0, Color.BLACK, 0xFF0000
            )
        )
        // Only the next-to-last argument differs from the black dismantle entry: Color.WHITE
        // instead of Color.BLACK; 0xFF0000 is 16711680.
        stoneImages.put(
            StoneThemeName.DISMANTLE_STONE_THEME_CODE_WHITE, StoneImageProvider(
                cache,
                arrayOf("#05A005"),
                0x05A005, 0,
                0,
                0, Color.WHITE, 0xFF0000
            )
        )
    }
}
