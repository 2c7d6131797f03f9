package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Arguments are positional, so their order must follow the ShareExternalURLComponent signature
 * exactly; the null slot stays empty.
 */
internal val shareExternalURLComponentPreview: @Composable () -> Unit = {
    ShareExternalURLComponent(
        "Google",
        "Google",
        "",
        "google.com",
        null,
        "google.com",
        true,
        Color(0xFFABCDF1),
        Color(0xFFFFFFFF),
        {},
        {},
        {}
    )
}
