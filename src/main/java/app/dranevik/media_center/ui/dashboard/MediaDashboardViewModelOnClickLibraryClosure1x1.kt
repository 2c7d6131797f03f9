/*
 * Suspending intent block that only calls the view model's router to open the library.
 */
package app.dranevik.media_center.ui.dashboard

import kotlinx.coroutines.CoroutineScope

internal class MediaDashboardViewModelOnClickLibraryClosure1x1(
    private val model: MediaDashboardViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.router.navigateLibrary()
    }
}
