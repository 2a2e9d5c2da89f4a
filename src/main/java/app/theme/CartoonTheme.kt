/*
 * Builds the "Cartoon" Go theme by filling properties inherited from GoTheme inside one init
 * block: metadata, a BoardStyle with an asset background image, a sound entry per SoundThemeName
 * key, and a StoneImageProvider per StoneThemeName code. The single BitmapCache passed to the
 * constructor is handed to the BoardStyle and to every provider, so they all share it. The class
 * draws and plays nothing itself; it only registers asset paths and colors on the theme.
 */
package app.theme

import android.graphics.Color
import boardtheme.BoardStyle
import boardtheme.GoTheme
import com.selsato.goboard.theme.basetheme.StoneThemeName
import com.selsato.kids.view.board.ResourcePath
import com.selsato.kids.view.board.theme.basetheme.SoundThemeName
import cache.BitmapCache
import stonetheme.StoneImageProvider

/**
 * cache is a plain constructor parameter, not a property, so it is reachable only while init runs.
 */
class CartoonTheme(cache: BitmapCache) : GoTheme() {

    /**
     * Runs after GoTheme's own initialization, so values written here replace whatever GoTheme set
     * for the same properties.
     */
    init {
        themeName = "Cartoon"
        author = "theme-author"
        url = "https://github.com/theme-author"
        version = "1.0"

        // apply configures the new BoardStyle in place and returns it, so boardStyle receives an
        // already-finished object.
        boardStyle = BoardStyle(cache).apply {
            boardImage = ResourcePath.ASSETS.wrap("cartoon/bg_board_view.webp")
            // Color.parseColor reads six-digit #RRGGBB as fully opaque and throws
            // IllegalArgumentException on a malformed string, so a typo here fails theme
            // construction; lines and border share this one value.
            lineColor = Color.parseColor("#854424")
            lineWidth = 3f
            borderColor = Color.parseColor("#854424")
            borderWidth = 1.5f
            isDrawShadow = true
        }

        // Raw resource ids as strings: move_wood, remove1, remove2, remove4, remove0
        sounds.put(
            SoundThemeName.MOVE, ResourcePath.RAW.wrap("2131820574")
        )
        // The ids are plain string literals rather than R references, so the compiler does not
        // check that they still name the intended raw resources.
        sounds.put(
            SoundThemeName.REMOVE_1, ResourcePath.RAW.wrap("2131820592")
        )
        sounds.put(
            SoundThemeName.REMOVE_2, ResourcePath.RAW.wrap("2131820593")
        )
        sounds.put(
            SoundThemeName.REMOVE_4, ResourcePath.RAW.wrap("2131820594")
        )
        sounds.put(
            SoundThemeName.REMOVE_0, ResourcePath.RAW.wrap("2131820591")
        )

        // Black and white stones each get three asset image variants; the later colors are passed
        // by name, which Kotlin allows after the leading positional arguments.
        stoneImages.put(
            StoneThemeName.BLACK_STONE_THEME_CODE,
            StoneImageProvider(
                cache,
                arrayOf(
                    ResourcePath.ASSETS.wrap("cartoon/black1.webp"),
                    ResourcePath.ASSETS.wrap("cartoon/black2.webp"),
                    ResourcePath.ASSETS.wrap("cartoon/black3.webp")
                ),
                Color.WHITE,
                textColor = Color.WHITE,
                markColor = Color.RED, highlightColor = Color.RED
            )
        )

        // Same argument shape as the black provider; only the asset paths and textColor (black
        // instead of white) differ.
        stoneImages.put(
            StoneThemeName.WHITE_STONE_THEME_CODE,
            StoneImageProvider(
                cache,
                arrayOf(
                    ResourcePath.ASSETS.wrap("cartoon/white1.webp"),
                    ResourcePath.ASSETS.wrap("cartoon/white2.webp"),
                    ResourcePath.ASSETS.wrap("cartoon/white3.webp")
                ),
                Color.WHITE,
                textColor = Color.BLACK,
                markColor = Color.RED, highlightColor = Color.RED
            )
        )

        // From here the providers take color strings instead of image paths, plus positional Int
        // colors whose meaning comes from StoneImageProvider's parameter order, so reordering
        // arguments silently moves a color into another slot.
        stoneImages.put(
            StoneThemeName.BLACK_RECT_STONE_THEME_CODE, StoneImageProvider(
                cache,
                arrayOf("#FF000000"),
                Color.BLACK, 4,
                Color.WHITE,
                Color.RED, highlightColor = Color.RED
            )
        )
        // 0xEF0000 fits in Int without toInt and equals 15663104; its top byte, the alpha byte in
        // Android color ints, is 0x00.
        stoneImages.put(
            StoneThemeName.RED_RECT_STONE_THEME_CODE, StoneImageProvider(
                cache,
                arrayOf("#EF0000"),
                0xEF0000, 4,
                0xEF0000,
                0xEF0000, highlightColor = 0xEF0000
            )
        )
        // The only color-string provider here with two entries, black then white;
        // Color.TRANSPARENT is the Int 0.
        stoneImages.put(
            StoneThemeName.BW_RECT_STONE_THEME_CODE, StoneImageProvider(
                cache,
                arrayOf("#FF000000", "#FFFFFFFF"),
                Color.TRANSPARENT, 4, Color.RED,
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
        // 0x0FCEAA77 matches the string digit for digit: alpha 0x0F is 15 of 255, about 6%
        // opacity.
        stoneImages.put(
            StoneThemeName.SYMBOL_STONE_THEME_CODE, StoneImageProvider(
                cache,
                arrayOf("#0FCEAA77"),
                0x0FCEAA77, 4,
                Color.BLACK, Color.BLACK, Color.BLACK, Color.RED
            )
        )
        // This and the next two providers share one argument pattern; only the fill string and its
        // matching Int change, with 0xffffff (16777215) in the same slot each time.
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
        // Color.TRANSPARENT and the literal 0 are the same value, so three of the Int slots here
        // are 0.
        stoneImages.put(
            StoneThemeName.TRANSPARENT_STONE_THEME_CODE, StoneImageProvider(
                cache,
                arrayOf("#00000000"),
                Color.WHITE, 4,
                Color.TRANSPARENT,
                Color.BLACK, 0, 0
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
        // 0xFF05A005 exceeds Int.MAX_VALUE, so Kotlin types it as Long; toInt keeps the bit
        // pattern, giving -16408571 with alpha byte FF, the layout Android color ints use.
        stoneImages.put(
            StoneThemeName.GREEN_STONE_THEME_CODE, StoneImageProvider(
                cache,
                arrayOf("#FF05A005"),
                0xFF05A005.toInt(), 4,
                Color.BLACK, Color.RED, highlightColor = Color.RED
            )
        )

        // Level stones: fully transparent black or white fill
        stoneImages.put(
            StoneThemeName.LEVEL_STONE_THEME_CODE_00_BLACK, StoneImageProvider(
                cache,
                arrayOf("#49BA20"),
                0, 4,
                numberColor = Color.BLACK
            )
        )
        // Each level has a BLACK and a WHITE entry with the same fill string; they differ only in
        // the second argument (0 versus 0xFFFFFF, i.e. 16777215) and numberColor, which must be
        // named because the parameters between it and the positional ones are omitted.
        stoneImages.put(
            StoneThemeName.LEVEL_STONE_THEME_CODE_00_WHITE, StoneImageProvider(
                cache,
                arrayOf("#49BA20"),
                0xFFFFFF, 4,
                numberColor = Color.WHITE
            )
        )
        stoneImages.put(
            StoneThemeName.LEVEL_STONE_THEME_CODE_01_BLACK, StoneImageProvider(
                cache,
                arrayOf("#87D63C"),
                0, 4,
                numberColor = Color.BLACK
            )
        )
        stoneImages.put(
            StoneThemeName.LEVEL_STONE_THEME_CODE_01_WHITE, StoneImageProvider(
                cache,
                arrayOf("#87D63C"),
                0xFFFFFF, 4,
                numberColor = Color.WHITE
            )
        )
        stoneImages.put(
            StoneThemeName.LEVEL_STONE_THEME_CODE_23_BLACK, StoneImageProvider(
                cache,
                arrayOf("#DBBE00"),
                0, 4,
                numberColor = Color.BLACK
            )
        )
        stoneImages.put(
            StoneThemeName.LEVEL_STONE_THEME_CODE_23_WHITE, StoneImageProvider(
                cache,
                arrayOf("#DBBE00"),
                0xFFFFFF, 4,
                numberColor = Color.WHITE
            )
        )
        stoneImages.put(
            StoneThemeName.LEVEL_STONE_THEME_CODE_4_BLACK, StoneImageProvider(
                cache,
                arrayOf("#D3992D"),
                0, 4,
                numberColor = Color.BLACK
            )
        )
        stoneImages.put(
            StoneThemeName.LEVEL_STONE_THEME_CODE_4_WHITE, StoneImageProvider(
                cache,
                arrayOf("#D3992D"),
                0xFFFFFF, 4,
                numberColor = Color.WHITE
            )
        )
        stoneImages.put(
            StoneThemeName.LEVEL_STONE_THEME_CODE_5_BLACK, StoneImageProvider(
                cache,
                arrayOf("#F46D2D"),
                0, 4,
                numberColor = Color.BLACK
            )
        )
        stoneImages.put(
            StoneThemeName.LEVEL_STONE_THEME_CODE_5_WHITE, StoneImageProvider(
                cache,
                arrayOf("#F46D2D"),
                0xFFFFFF, 4,
                numberColor = Color.WHITE
            )
        )
        stoneImages.put(
            StoneThemeName.LEVEL_STONE_THEME_CODE_6_BLACK, StoneImageProvider(
                cache,
                arrayOf("#F54036"),
                0, 4,
                numberColor = Color.BLACK
            )
        )
        stoneImages.put(
            StoneThemeName.LEVEL_STONE_THEME_CODE_6_WHITE, StoneImageProvider(
                cache,
                arrayOf("#F54036"),
                0xFFFFFF, 4,
                numberColor = Color.WHITE
            )
        )
        stoneImages.put(
            StoneThemeName.LEVEL_STONE_THEME_CODE_11_BLACK, StoneImageProvider(
                cache,
                arrayOf("#2079BA"),
                0, 4,
                numberColor = Color.BLACK
            )
        )
        stoneImages.put(
            StoneThemeName.LEVEL_STONE_THEME_CODE_11_WHITE, StoneImageProvider(
                cache,
                arrayOf("#2079BA"),
                0xFFFFFF, 4,
                numberColor = Color.WHITE
            )
        )
        // Dismantle providers pass 0 where the other color-string providers pass 4, and use the
        // opaque toInt form of the green fill.
        stoneImages.put(
            StoneThemeName.DISMANTLE_STONE_THEME_CODE_BLACK, StoneImageProvider(
                cache,
                arrayOf("#FF05A005"),
                0xFF05A005.toInt(), 0,
                Color.BLACK,
                Color.BLACK, Color.BLACK, Color.RED
            )
        )
        // Differs from the black dismantle entry only in the next-to-last argument: Color.WHITE
        // instead of Color.BLACK.
        stoneImages.put(
            StoneThemeName.DISMANTLE_STONE_THEME_CODE_WHITE, StoneImageProvider(
                cache,
                arrayOf("#FF05A005"),
                0xFF05A005.toInt(), 0,
                Color.BLACK,
                Color.BLACK, Color.WHITE, Color.RED
            )
        )
    }
}
