package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Preview with empty description and image strings, showing how the component renders when those
 * fields hold no content.
 */
internal val shareChannelComponentPreview: @Composable () -> Unit = {
    ShareChannelComponent(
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
