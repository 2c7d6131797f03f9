/*
 * Draws a modal loader: a translucent scrim that absorbs taps, with content picked by LoaderType.
 */
package app.dranevik.activity.wall.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** How the full-screen loader looks. */
enum class LoaderType { NORMAL }

/**
 * Dims the whole screen and shows a spinner; touches do not reach the screen below.
 */
@Composable
fun ModalLoadingFullScreen(type: LoaderType) {
    // Covers the full size in 25% black. The empty clickable with no indication consumes taps
    // without a ripple, and the remembered interaction source survives recomposition.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = .25f))
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {},
        contentAlignment = Alignment.Center,
    ) {
        // The when is exhaustive over LoaderType, so a new enum value needs a branch here.
        when (type) {
            LoaderType.NORMAL -> CircularProgressIndicator()
        }
    }
}
