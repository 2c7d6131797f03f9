/*
 * Provides a white check-mark icon drawn on the theme's active primary color. Its
 * AnimatedVisibilityScope receiver means it can only be used as AnimatedVisibility content.
 */
package app.dranevik.gallery.ui.gif

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.dranevik.compose.theme.DranevikTheme

object SelectGifWidgetsComposables {
    /**
     * Padding comes before background, so the color fills only the area inside a 2 dp transparent
     * margin.
     */
    internal val checkMark: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(
            Icons.Default.Check,
            contentDescription = null,
            modifier = Modifier.padding(2.dp).background(DranevikTheme.colors.primaryColors.active),
            tint = Color.White
        )
    }
}
