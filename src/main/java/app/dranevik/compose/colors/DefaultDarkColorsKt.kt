/*
 * Builds the default dark DranevikColors from DefaultColorTokens. defaultDarkColors combines one
 * factory per color group, and each factory fills its group from dark tokens unless the caller
 * overrides a value. Content colors are the exception: they come from applying invert to the
 * shared content tokens rather than from dark-specific tokens. Kotlin evaluates default arguments
 * on every call, so each call creates new mutable color holders, and themes built from defaults do
 * not share them.
 */
package app.dranevik.compose.colors

import app.dranevik.compose.invert
import app.dranevik.compose.colors.tokens.DefaultColorTokens

import androidx.compose.ui.graphics.Color

/**
 * Omitting an argument uses the matching dark factory. Passing one replaces that whole group.
 */
internal fun defaultDarkColors(
    primaryColors: PrimaryColors = defaultPrimaryDarkColors(),
    secondaryColors: SecondaryColors = defaultSecondaryDarkColors(),
    tertiaryColors: TertiaryColors = defaultTertiaryDarkColors(),
    borderColors: BorderColors = defaultBorderDarkColors(),
    iconColors: IconColors = defaultIconsDarkColors(),
    contentColors: ContentColors = defaultContentDarkColors(),
): DranevikColors =
    DranevikColors(primaryColors, secondaryColors, tertiaryColors, borderColors, iconColors, contentColors, true)

/**
 * The arguments go to PrimaryColors positionally, with background first and active second, unlike
 * the order of this parameter list. Alt defaults to white, as it does in the secondary and
 * tertiary factories.
 */
internal fun defaultPrimaryDarkColors(
    active: Color = DefaultColorTokens.activePrimaryDark,
    background: Color = DefaultColorTokens.backgroundPrimaryDark,
    error: Color = DefaultColorTokens.errorPrimaryDark,
    mute: Color = DefaultColorTokens.mutePrimaryDark,
    pressed: Color = DefaultColorTokens.pressedPrimaryDark,
    alt: Color = DefaultColorTokens.white,
): PrimaryColors =
    PrimaryColors(background, active, error, mute, pressed, alt)

internal fun defaultSecondaryDarkColors(
    active: Color = DefaultColorTokens.activeSecondaryDark,
    background: Color = DefaultColorTokens.backgroundSecondaryDark,
    error: Color = DefaultColorTokens.errorSecondaryDark,
    mute: Color = DefaultColorTokens.muteSecondaryDark,
    pressed: Color = DefaultColorTokens.pressedSecondaryDark,
    alt: Color = DefaultColorTokens.white,
): SecondaryColors =
    SecondaryColors(background, active, error, mute, pressed, alt)

internal fun defaultTertiaryDarkColors(
    active: Color = DefaultColorTokens.activeTertiaryDark,
    background: Color = DefaultColorTokens.backgroundTertiaryDark,
    error: Color = DefaultColorTokens.errorTertiaryDark,
    mute: Color = DefaultColorTokens.muteTertiaryDark,
    pressed: Color = DefaultColorTokens.pressedTertiaryDark,
    alt: Color = DefaultColorTokens.white,
): TertiaryColors =
    TertiaryColors(background, active, error, mute, pressed, alt)

/**
 * Returns the Andromeda implementation behind the BorderColors interface. Arguments are passed
 * positionally in the order active, pressed, inactive, mute, focus, error.
 */
internal fun defaultBorderDarkColors(
    active: Color = DefaultColorTokens.activeBorderDark,
    pressed: Color = DefaultColorTokens.pressedBorderDark,
    inactive: Color = DefaultColorTokens.inactiveBorderDark,
    mute: Color = DefaultColorTokens.muteBorderDark,
    focus: Color = DefaultColorTokens.focusBorderDark,
    error: Color = DefaultColorTokens.errorBorderDark,
): BorderColors =
    AndromedaBorderColors(active, pressed, inactive, mute, focus, error)

internal fun defaultIconsDarkColors(
    default: Color = DefaultColorTokens.iconDefaultDark,
    disabled: Color = DefaultColorTokens.iconDisabledDark,
    active: Color = DefaultColorTokens.iconActiveDark,
): IconColors =
    AndromedaIconColors(default, disabled, active)

/**
 * Each content level is invert applied to its token; for example, normal is
 * invert(DefaultColorTokens.contentNormal).
 */
internal fun defaultContentDarkColors(
    normal: Color = invert(DefaultColorTokens.contentNormal),
    minor: Color = invert(DefaultColorTokens.contentMinor),
    subtle: Color = invert(DefaultColorTokens.contentSubtle),
    disabled: Color = invert(DefaultColorTokens.contentDisabled),
): ContentColors =
    ContentColors(normal, minor, subtle, disabled)
