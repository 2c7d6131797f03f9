/*
 * Logs the latest community settings and live count under the ImpactStatsDebug tag whenever either
 * flow emits, without touching dashboard state.
 */
package app.dranevik.dashboard.ui.fragments.dashboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import timber.log.Timber

internal class DashboardViewModelListenImpactStatsLiveClosure1x1(
    private val model: DashboardViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // combine waits for a first value from each flow; invoke suspends until both complete,
        // because nothing is launched in scope.
        model.communitySettingsUseCase.invoke()
            .combine(model.liveCountUseCase()) { settings, count ->
                // Debug logging only; the combined values are not used further
                Timber.tag("ImpactStatsDebug").d("CommunitySettingsUseCase -> $settings")
                Timber.tag("ImpactStatsDebug").d("LiveCountUseCase -> $count")
            }.collect()
    }
}
