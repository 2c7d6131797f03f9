/*
 * Holds one send-icon lambda that draws the rounded Send vector through the Material Icon, not the
 * Material3 one, with a literal content description.
 */
package app.dranevik.post.ui.detail.widgets

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Send
import androidx.compose.runtime.Composable

object ComposableSingletonsMainBottomBarKt {
    internal val sendIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Send,
            contentDescription = "send_button",
        )
    }
}
