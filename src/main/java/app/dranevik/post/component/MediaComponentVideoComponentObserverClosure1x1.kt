package app.dranevik.post.component

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.dranevik.compose.controller.VideoPlayerController

/**
 * Implementación del observador del ciclo de vida para un elemento [VideoPlayerController].
 *
 * @param controller Controlador del reproductor.
 */
class MediaComponentVideoComponentObserverClosure1x1 internal constructor(
    private val controller: VideoPlayerController
) : DefaultLifecycleObserver {

    /**
     * Reinicia el reproductor cuando el ciclo de vida del [LifecycleOwner] se pausa.
     *
     * @param owner Propietario del ciclo de vida al que está vinculado el observador del ciclo
     * de vida.
     */
    override fun onPause(owner: LifecycleOwner) {
        // Only a pause triggers a reset; resume and the other callbacks keep their default no-op
        // behavior, so nothing restarts playback.
        controller.reset()
    }
}
