package app.dranevik.compose.colors

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/**
 * Stores border colors
 */
@Stable
interface BorderColors {
    /**
     * Active color
     */
    val active: Color

    /**
     * Inactive color
     */
    val inactive: Color

    /**
     * Error border color
     */
    val error: Color

    /**
     * Muted border color
     */
    val mute: Color

    /**
     * Pressed border color
     */
    val pressed: Color

    /**
     * Focused border color
     */
    val focus: Color
}
