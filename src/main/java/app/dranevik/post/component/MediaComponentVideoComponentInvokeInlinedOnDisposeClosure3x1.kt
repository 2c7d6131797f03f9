package app.dranevik.post.component

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

/**
 * [DisposableEffectResult] utilizado para liberar los recursos asociados al [ExoPlayer] utilizado
 * en la reproducción de videos.
 *
 * @param player [ExoPlayer] a liberar al abandonar la composición actual.
 */
class MediaComponentVideoComponentInvokeInlinedOnDisposeClosure3x1(
    private val player: ExoPlayer
) : DisposableEffectResult {
    override fun dispose() {
        // A released ExoPlayer cannot be used again, so a new player is needed when the video
        // reenters composition.
        player.release()
    }
}
