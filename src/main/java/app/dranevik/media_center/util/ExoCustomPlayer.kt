/*
 * Bundles a media3 PlayerView and an ExoPlayer into one immutable value.
 */
package app.dranevik.media_center.util

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

data class ExoCustomPlayer(
    val playerView: PlayerView,
    val exoPlayer: ExoPlayer
)
