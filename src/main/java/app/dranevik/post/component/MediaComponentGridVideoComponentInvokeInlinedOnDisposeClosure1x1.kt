package app.dranevik.post.component

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle

/**
 * [DisposableEffectResult] utilizado para eliminar el [MediaComponentGridVideoComponentObserverClosure1x1]
 * del ciclo de vida.
 *
 * @param lifecycle Ciclo de vida vinculado.
 * @param observer Observador del ciclo de vida para eliminar al abandonar la composición actual.
 */
class MediaComponentGridVideoComponentInvokeInlinedOnDisposeClosure1x1(
    private val lifecycle: Lifecycle,
    private val observer: MediaComponentGridVideoComponentObserverClosure1x1
) : DisposableEffectResult {
    override fun dispose() {
        // Without this removal the lifecycle keeps referencing the observer, and its controller
        // keeps being reset after the composable leaves composition.
        lifecycle.removeObserver(observer)
    }
}
