package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Same sample values as the channel preview, so both components can be compared side by side.
 */
internal val shareChannelPostComponentPreview: @Composable () -> Unit = {
    ShareChannelPostComponent(
        title = "@alex",
        subscription = "Alex Rivera",
        description = "",
        img = "",
        primaryColor = Color(0xFFABCDF1),
        backgroundColor = Color(0xFFFFFFFF),
        onDismiss = { },
        onHeightChanged = { },
    )
}
