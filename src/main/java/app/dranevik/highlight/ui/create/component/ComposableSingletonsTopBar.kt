/*
 * Holds one reusable composable lambda that draws the rounded chevron-left icon at 36 dp square.
 */
package app.dranevik.highlight.ui.create.component

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronLeft
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsTopBar {
    internal val `lambda-1`: @Composable () -> Unit = {
        Icon(
            Icons.Rounded.ChevronLeft,
            contentDescription = "navigationIcon",
            modifier = Modifier.size(36.dp),
        )
    }
}
