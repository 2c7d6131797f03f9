/*
 * parseColor also accepts the #AARRGGBB form and colour names. runCatching turns its exception on
 * a null or unknown string, such as "1E88E5" without the hash, into black.
 */
package app.dranevik.post.component

import androidx.compose.ui.graphics.Color
import android.graphics.Color as AndroidColor

/**
 * Colours of the white-label settings come as strings such as "#1E88E5"; a missing or malformed
 * one is drawn black.
 */
object CommonClass {
    fun getColor(color: String?): Color =
        runCatching { Color(AndroidColor.parseColor(color)) }.getOrDefault(Color.Black)
}
