package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import app.dranevik.chats.R

/**
 * Decorative icon: contentDescription is null, so accessibility services skip it and nearby
 * content must carry the meaning.
 */
internal val plusCircleIcon: @Composable () -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_plus_circle_neutral_500),
        contentDescription = null
    )
}
