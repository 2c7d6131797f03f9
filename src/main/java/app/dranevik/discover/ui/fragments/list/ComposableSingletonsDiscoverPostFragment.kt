package app.dranevik.discover.ui.fragments.list

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.dranevik.compose.component.LoadingWidget

/**
 * Defines singletons for static composable lambdas (those with no captures).
 * The singleton instances can be invoked without allocating an instance of
 * the lambda on the heap.
 */
public object ComposableSingletonsDiscoverPostFragmentKt {
  // Full-screen loading overlay on a translucent black background.
  internal val loadingOverlay: @Composable AnimatedVisibilityScope.() -> Unit = {
    val modifier = Modifier.fillMaxSize(fraction = 1f)
        .background(color = Color.Black.copy(alpha = 0.25f))
    LoadingWidget(modifier = modifier)
  }
}
