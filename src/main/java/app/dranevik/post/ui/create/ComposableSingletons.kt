/*
 * Holds one reusable composable lambda that shows a loading state inside an animated visibility
 * scope.
 */
package app.dranevik.post.ui.create

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import app.dranevik.compose.component.LoadingWidget

/**
 * Because this is an object, the lambda is created once and reused on every recomposition.
 */
internal object ComposableSingletons {
    // Loading indicator drawn over a translucent black background
    val loadingOverlay: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingWidget(Modifier.background(Color.Black.copy(alpha = 0.85f)))
    }
}
