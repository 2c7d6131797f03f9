/*
 * Groups the theme's colour sets and the dark flag, and maps a background colour to the content
 * colour that belongs on it.
 */
package app.dranevik.compose.colors

import androidx.compose.runtime.Stable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

@Stable
class DranevikColors(
    val primaryColors: PrimaryColors,
    val secondaryColors: SecondaryColors,
    val tertiaryColors: TertiaryColors,
    val borderColors: BorderColors,
    val iconColors: IconColors,
    val contentColors: ContentColors,
    val isDark: Boolean,
) {
    /**
     * The content colour that goes on one of the theme's backgrounds; Unspecified for any other colour.
     */
    fun contentColorFor(backgroundColor: Color): Color = when (backgroundColor) {
        // Matching is by Color value, top branch first: with the light defaults, white maps to
        // contentNormal, and activePrimary maps to primaryColors.alt, which is black.
        primaryColors.background, secondaryColors.background, tertiaryColors.background -> contentColors.normal
        primaryColors.active, secondaryColors.active, tertiaryColors.active -> primaryColors.alt
        else -> Color.Unspecified
    }
}

val LocalColors = staticCompositionLocalOf { defaultLightColors() }
