/*
 * Assembles the light palette from DefaultColorTokens; this is the value LocalColors falls back to
 * when no palette is provided.
 */
package app.dranevik.compose.colors

import app.dranevik.compose.colors.tokens.DefaultColorTokens

/**
 * The arguments are positional, in the order background, active, error, mute, pressed, alt for the
 * three colour groups. All three groups share the primary error, mute and pressed tokens and use
 * black as alt, and the final false is isDark.
 */
fun defaultLightColors(): DranevikColors = DranevikColors(
    PrimaryColors(DefaultColorTokens.backgroundPrimary, DefaultColorTokens.activePrimary, DefaultColorTokens.errorPrimary,
        DefaultColorTokens.mutePrimary, DefaultColorTokens.pressedPrimary, DefaultColorTokens.black),
    SecondaryColors(DefaultColorTokens.backgroundSecondary, DefaultColorTokens.activeSecondary, DefaultColorTokens.errorPrimary,
        DefaultColorTokens.mutePrimary, DefaultColorTokens.pressedPrimary, DefaultColorTokens.black),
    TertiaryColors(DefaultColorTokens.backgroundTertiary, DefaultColorTokens.activeTertiary, DefaultColorTokens.errorPrimary,
        DefaultColorTokens.mutePrimary, DefaultColorTokens.pressedPrimary, DefaultColorTokens.black),
    AndromedaBorderColors(DefaultColorTokens.activeBorder, DefaultColorTokens.pressedBorder, DefaultColorTokens.inactiveBorder,
        DefaultColorTokens.muteBorder, DefaultColorTokens.focusBorder, DefaultColorTokens.errorBorder),
    AndromedaIconColors(DefaultColorTokens.iconDefault, DefaultColorTokens.iconDisabled, DefaultColorTokens.iconActive),
    ContentColors(DefaultColorTokens.contentNormal, DefaultColorTokens.contentMinor, DefaultColorTokens.contentSubtle,
        DefaultColorTokens.contentDisabled),
    false
)
