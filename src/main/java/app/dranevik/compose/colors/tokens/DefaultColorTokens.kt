/*
 * Fixed colour constants that defaultLightColors builds its palette from, written as 0xAARRGGBB
 * longs, each with full alpha.
 */
package app.dranevik.compose.colors.tokens

import androidx.compose.ui.graphics.Color

object DefaultColorTokens {
    val white = Color(0xFFFFFFFF)
    val black = Color(0xFF000000)

    /**
     * Several tokens share a value, such as backgroundPrimary and white, or focusBorder and
     * activePrimary; since Color compares by value, DranevikColors.contentColorFor cannot tell
     * such colours apart.
     */
    val backgroundPrimary = Color(0xFFFFFFFF)
    val activePrimary = Color(0xFF1E63D6)
    val errorPrimary = Color(0xFFE53935)
    val mutePrimary = Color(0xFF9E9E9E)
    val pressedPrimary = Color(0xFF164BA3)
    val backgroundSecondary = Color(0xFFF5F5F5)
    val activeSecondary = Color(0xFF3D7BE0)
    val backgroundTertiary = Color(0xFFEEEEEE)
    val activeTertiary = Color(0xFF6B9AE8)

    /**
     * The border tokens reuse values from other groups: muteBorder equals backgroundSecondary,
     * inactiveBorder equals backgroundTertiary, and errorBorder equals errorPrimary.
     */
    val activeBorder = Color(0xFFE0E0E0)
    val pressedBorder = Color(0xFFBDBDBD)
    val inactiveBorder = Color(0xFFEEEEEE)
    val muteBorder = Color(0xFFF5F5F5)
    val focusBorder = Color(0xFF1E63D6)
    val errorBorder = Color(0xFFE53935)

    /**
     * iconDisabled, contentDisabled and pressedBorder share one value.
     */
    val iconDefault = Color(0xFF33312E)
    val iconDisabled = Color(0xFFBDBDBD)
    val iconActive = Color(0xFF1E63D6)

    /**
     * contentNormal and iconDefault hold the same value, so normal text and default icons match.
     */
    val contentNormal = Color(0xFF33312E)
    val contentMinor = Color(0xFF757575)
    val contentSubtle = Color(0xFF9E9E9E)
    val contentDisabled = Color(0xFFBDBDBD)

    val activePrimaryDark = Color(0xFF5C8FE6)
    val backgroundPrimaryDark = Color(0xFF121212)
    val errorPrimaryDark = Color(0xFFEF5350)
    val mutePrimaryDark = Color(0xFF757575)
    val pressedPrimaryDark = Color(0xFF3D7BE0)
    val activeSecondaryDark = Color(0xFF6B9AE8)
    val backgroundSecondaryDark = Color(0xFF1E1E1E)
    val errorSecondaryDark = Color(0xFFEF5350)
    val muteSecondaryDark = Color(0xFF616161)
    val pressedSecondaryDark = Color(0xFF3D7BE0)
    val activeTertiaryDark = Color(0xFF8AB0EE)
    val backgroundTertiaryDark = Color(0xFF2C2C2C)
    val errorTertiaryDark = Color(0xFFEF5350)
    val muteTertiaryDark = Color(0xFF616161)
    val pressedTertiaryDark = Color(0xFF5C8FE6)

    val activeBorderDark = Color(0xFF424242)
    val pressedBorderDark = Color(0xFF616161)
    val inactiveBorderDark = Color(0xFF2C2C2C)
    val muteBorderDark = Color(0xFF1E1E1E)
    val focusBorderDark = Color(0xFF5C8FE6)
    val errorBorderDark = Color(0xFFEF5350)

    val iconDefaultDark = Color(0xFFE0E0E0)
    val iconDisabledDark = Color(0xFF616161)
    val iconActiveDark = Color(0xFF5C8FE6)
}
