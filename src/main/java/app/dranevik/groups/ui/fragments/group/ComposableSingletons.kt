package app.dranevik.groups.ui.fragments.group

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.dranevik.compose.component.LoadingWidget

/**
 * A collection of composable lambdas kept as single instances so they are not
 * reallocated during recomposition.
 */
object ComposableSingletons {

    /**
     * Full-screen loading overlay on a translucent black background.
     */
    internal val loadingOverlay: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingWidget(
            Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.25f)),
        )
    }
}
