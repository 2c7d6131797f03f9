/*
 * Acts as a DisposableEffect body. It attaches a pause observer to the current lifecycle, which
 * resets the video controller on each pause. It returns a handle that detaches that observer when
 * the effect is disposed.
 */
package app.dranevik.highlight.ui.post

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner

import app.dranevik.compose.controller.VideoPlayerController

internal class HighlightPostFragmentContentClosure2(
    private val lifecycleOwner: State<LifecycleOwner>,
    private val videoController: VideoPlayerController,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffect: DisposableEffectScope): DisposableEffectResult {
        // The owner is read once when the effect runs. A later change to this State does not move
        // the observer unless the effect runs again.
        val contentLifecycleOwner = lifecycleOwner.value
        val lifecycle = contentLifecycleOwner.lifecycle
        val observer = ResetVideoOnPauseObserver(videoController)
        lifecycle.addObserver(observer)
        return RemoveObserverOnDispose(lifecycle, observer)
    }
}
