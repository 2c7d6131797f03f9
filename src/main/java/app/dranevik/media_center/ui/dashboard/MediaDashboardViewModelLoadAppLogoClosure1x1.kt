/*
 * Runs the app setup flow inside an Orbit intent block, passing each emitted value to a collector
 * holding the same syntax.
 */
package app.dranevik.media_center.ui.dashboard

import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class MediaDashboardViewModelLoadAppLogoClosure1x1(
    private val model: MediaDashboardViewModel,
    private val syntax: SimpleSyntax<MediaDashboardContract.State, MediaDashboardContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        // Suspends until the flow completes.
        model.appSetupUseCase.invoke().collect(MediaDashboardViewModelLoadAppLogoClosure1x1x1(syntax))
    }
}
