/*
 * Links the theme's content colors to Material's content color composition local.
 */
package app.dranevik.compose.colors

import androidx.compose.material.LocalContentColor as MaterialLocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

import app.dranevik.compose.theme.DranevikTheme

/**
 * This is the same instance as Material's local, so a value provided through either name is read
 * by both.
 */
internal val LocalContentColor: ProvidableCompositionLocal<Color> = MaterialLocalContentColor

/**
 * Uses the theme's color for the given background, and falls back to the current Material content
 * color when the theme returns Color.Unspecified.
 */
@Composable
internal fun contentColorFor(backgroundColor: Color): Color =
    DranevikTheme.colors.contentColorFor(backgroundColor).takeOrElse { MaterialLocalContentColor.current }
