/*
 * Holds one shared composable lambda that draws a rounded chevron-left icon at 26 dp, tinted with
 * the theme's default icon colour.
 */
package app.dranevik.post.ui.detail.widgets

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronLeft
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.dranevik.compose.theme.DranevikTheme

object `ComposableSingletons$TopAppBarKt` {
    /**
     * The second argument, "navigationIcon", is the content description that accessibility
     * services read aloud for this icon.
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            Icons.Rounded.ChevronLeft,
            "navigationIcon",
            Modifier.size(26.dp),
            tint = DranevikTheme.colors.iconColors.`default`
        )
    }
}
