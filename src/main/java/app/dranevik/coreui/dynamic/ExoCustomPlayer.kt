/*
 * Bundles a Media3 PlayerView and an ExoPlayer into one immutable value.
 */
package app.dranevik.coreui.dynamic

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

data class ExoCustomPlayer(
    val playerView : PlayerView,
    val exoPlayer :  ExoPlayer
)
