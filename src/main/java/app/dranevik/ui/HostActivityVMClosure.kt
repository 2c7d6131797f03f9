/*
 * Suspend function object that, when run, resolves the lazily injected launch listener and calls
 * it; the passed scope is unused.
 */
package app.dranevik.ui

import app.dranevik.core.listener.ActivityLaunchListener
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope

internal class HostActivityVMClosure(
    private val activityLaunchListener: Lazy<ActivityLaunchListener>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activityLaunchListener.get().invoke()
    }
}
