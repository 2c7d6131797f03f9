package app.dranevik.compose.component

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sample values for the user image preview.
 */
class UserImagePreviewParams(
    val previewUserImage: String = "https://picsum.photos/200",
    val previewUserBadge: String? = "https://picsum.photos/40",
    val previewBoxSize: Dp = 64.dp,
    val previewBadgeSize: Float = 20f,
)
