/*
 * Groups one action button's painter, title and colours, with colours as strings and background
 * transparency as an integer.
 */
package app.dranevik.activity.wall.model

import androidx.compose.ui.graphics.painter.Painter

data class ActionItem(
    val painter: Painter,
    val title: String,
    val buttonBackgroundColor: String,
    val buttonOutlineColor: String,
    val buttonTextColor: String,
    val buttonBackgroundColorTransparency: Int
)
