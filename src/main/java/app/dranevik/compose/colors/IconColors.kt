/*
 * Contract for the three icon colours that the theme exposes as iconColors.
 */
package app.dranevik.compose.colors

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/**
 * Stores icon colors
 */
@Stable
interface IconColors {
    val default: Color
    val disabled: Color
    val active: Color
}
