/*
 * Invokes every injected main launch listener in turn; the Lazy wrapper delays building the
 * listener set until this closure first runs.
 */
package app.dranevik.main.ui

import app.dranevik.core.listener.MainLaunchListener

import dagger.Lazy

import kotlinx.coroutines.CoroutineScope

class MainFragmentViewModelClosure(
    private val mainLaunchListeners: Lazy<Set<@JvmSuppressWildcards MainLaunchListener>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        mainLaunchListeners.get().forEach { mainLaunchListener -> mainLaunchListener.invoke() }
    }
}
