/*
 * Forwards each live-badge value from the use case to the view model's setLiveBadge, until the
 * flow ends or collection is cancelled.
 */
package app.dranevik.activity.wall.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ActivityWallViewModelListenLiveBadgeClosure1x1(private val viewModel: ActivityWallViewModel) : suspend (CoroutineScope) -> Unit {

    /**
     * If setLiveBadge suspends, a newer badge cancels the pending call.
     */
    override suspend operator fun invoke(coroutineScope: CoroutineScope) = viewModel.liveBadgeUseCase().collectLatest { badge -> viewModel.setLiveBadge(badge) }

}
