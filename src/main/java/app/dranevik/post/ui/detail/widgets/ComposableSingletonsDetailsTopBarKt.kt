/*
 * Provides one back-navigation icon lambda for the details top bar: a rounded left chevron sized
 * to 32 dp, whose content description is a literal rather than a string resource.
 */
package app.dranevik.post.ui.detail.widgets

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronLeft
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsDetailsTopBarKt {
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.ChevronLeft,
            contentDescription = "navigationIcon",
            modifier = Modifier.size(32.dp),
        )
    }
}
