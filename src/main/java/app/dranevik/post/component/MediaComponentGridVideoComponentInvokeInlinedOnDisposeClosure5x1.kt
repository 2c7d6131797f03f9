package app.dranevik.post.component

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

/**
 * [DisposableEffectResult] utilizado para liberar los recursos asociados al [ExoPlayer] utilizado
 * en la reproducción de videos dentro de una grilla.
 *
 * @param player [ExoPlayer] a liberar al abandonar la composición actual.
 */
class MediaComponentGridVideoComponentInvokeInlinedOnDisposeClosure5x1(
    private val player: ExoPlayer
) : DisposableEffectResult {
    override fun dispose() {
        // A released ExoPlayer cannot be used again, so a new player is needed if the grid item
        // reenters composition.
        player.release()
    }
}
