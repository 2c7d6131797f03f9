package app.dranevik.post.ui.detail.widgets

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import app.dranevik.createpost.R

/**
 * Holds the shared icon lambda for ReactionsPopup, reused across compositions instead of
 * recreated.
 */
object `ComposableSingletons$ReactionsPopupKt` {
    internal val plusCircleIcon: @Composable () -> Unit = {
        // The vector is loaded from a drawable resource in app.dranevik.createpost.R, so
        // that module must provide ic_plus_circle_neutral_500.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_plus_circle_neutral_500),
            contentDescription = null
        )
    }
}
