package app.dranevik.compose.colors

import androidx.compose.ui.graphics.Color
import android.graphics.Color as AndroidColor

/**
 * A colour from a string such as "#aaaaaa" or "#80FF0000".
 */
fun Color.Companion.parse(colorString: String): Color = Color(AndroidColor.parseColor(colorString))
