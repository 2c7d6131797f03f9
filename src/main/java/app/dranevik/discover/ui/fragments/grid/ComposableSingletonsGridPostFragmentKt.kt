package app.dranevik.discover.ui.fragments.grid

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.dranevik.compose.component.LoadingWidget

// Full-screen loading overlay on a translucent black background.
@JvmField var loadingOverlay: @Composable AnimatedVisibilityScope.() -> Unit = {
    LoadingWidget(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Color.Black.copy(0.25f)
            )
    )
}
