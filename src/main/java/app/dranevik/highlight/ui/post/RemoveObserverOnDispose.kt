/*
 * Acts as a disposal handle that removes the given pause observer from its lifecycle, so that
 * observer stops resetting the video.
 */
package app.dranevik.highlight.ui.post

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle

class RemoveObserverOnDispose(
    private val lifecycle: Lifecycle,
    private val observer: ResetVideoOnPauseObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
