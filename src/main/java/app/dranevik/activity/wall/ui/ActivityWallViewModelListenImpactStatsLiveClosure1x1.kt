/*
 * Keeps the live-count flow collected for as long as the calling coroutine runs, without changing
 * any state.
 */
package app.dranevik.activity.wall.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends until that flow completes or the scope is cancelled.
 */
internal class ActivityWallViewModelListenImpactStatsLiveClosure1x1(private val viewModel: ActivityWallViewModel) : suspend (CoroutineScope) -> Unit {

    // Emitted counts are ignored.
    override suspend operator fun invoke(coroutineScope: CoroutineScope) = viewModel.liveCountUseCase().collectLatest { }

}
