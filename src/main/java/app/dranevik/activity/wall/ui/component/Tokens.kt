/*
 * Keeps the separator width and colour in one place for the wall's components to share.
 */
package app.dranevik.activity.wall.ui.component

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Sizes of the wall's separators. */
internal object Size {
    val One = 1.dp
}

/** Colours of the wall's separators. */
internal object ColorPalette {
    val Outline = Color(0xFFE4E7EC)
}
