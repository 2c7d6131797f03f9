package app.dranevik.post.ui.detail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import app.dranevik.compose.component.LoadingWidget

// Dims the whole screen and shows a loading indicator while visible.
@Composable
internal fun LoadingOverlay(visible: Boolean) {
    // Fades and expands in and out rather than appearing instantly; when not visible, nothing is
    // composed.
    AnimatedVisibility(visible = visible) {
        LoadingWidget(
            Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = .25f))
        )
    }
}
