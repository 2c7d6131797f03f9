package app.dranevik.activity.wall.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import app.dranevik.compose.component.LoadingWidget

/**
 * Singleton instances of the composable lambdas used by [ActivityWallFragment].
 */
@Suppress("ObjectPropertyName", "LocalVariableName", "ClassName", "MaxLineLength")
internal object ComposableSingletonsActivityWallFragment {
    // Dimmed full-screen loading overlay
    internal val `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingWidget(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.25f))
        )
    }
}
