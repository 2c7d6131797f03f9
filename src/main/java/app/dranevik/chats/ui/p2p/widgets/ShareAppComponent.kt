package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.dranevik.feature.chat.model.ShareMetaDataApp

/**
 * Preview content with fixed sample data; dismiss and height callbacks do nothing, so the
 * component renders without any host.
 */
internal val shareAppComponentPreview: @Composable () -> Unit = {
    ShareAppComponent(
        shareMetaData = ShareMetaDataApp(title = "Dranevik", shareContent = "Dranevik"),
        onDismiss = { },
        onHeightChanged = { },
        primaryColor = Color(0xFFABCDF1),
        backgroundColor = Color(0xFFCEE2F6)
    )
}
