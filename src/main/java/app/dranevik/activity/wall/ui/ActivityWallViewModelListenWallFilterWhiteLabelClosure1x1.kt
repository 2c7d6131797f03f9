/*
 * Reacts to each wall filter the use case emits. For guests it forces the ALL filter type; the
 * result is then stored in Orbit state. After that, the post pager is reset to the matching feed
 * and loading restarts. The order matters: the pager branch reads the filter back from state, so
 * the reduce must come first.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.whitelabel.onboarding.model.wallfilter.ActivityWallFilterType
import app.dranevik.whitelabel.onboarding.model.wallfilter.WallFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ActivityWallViewModelListenWallFilterWhiteLabelClosure1x1(
    private val viewModel: ActivityWallViewModel,
    private val syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.wallFilterUseCase.invoke().collectLatest { filter ->
            // Guests always start on the "all" filter
            val newFilter: WallFilter = if (syntax.state.isGuest) {
                filter.copy(activityWallSettings = filter.activityWallSettings.copy(
                    defWallFilter = filter.activityWallSettings.defWallFilter.copy(
                        filterType = ActivityWallFilterType.ALL.type
                    )
                ))
            } else filter

            // Reducing before the check below means the pager branch sees the filter just stored,
            // not the previous one.
            syntax.reduce { state.copy(wallFilter = newFilter) }

            // If the stored filter is null, the pager is neither reset nor loaded, but
            // listenPagingItems still runs.
            syntax.state.wallFilter?.let {
                if (it.activityWallSettings.defWallFilter.filterType ==
                    ActivityWallFilterType.HOME.type) {
                    // Only HOME selects the home post type. Any other type, including the guest's
                    // forced ALL, resets with the ALL type, always paired with 1.
                    viewModel.postPagerMVI.reset(Pair(1, PostFilterType.HOME.type))
                } else {
                    viewModel.postPagerMVI.reset(Pair(1, PostFilterType.ALL.type))
                }
                // Loading is requested once after the reset, whichever branch ran.
                viewModel.postPagerMVI.loadNextItems()
            }
            viewModel.listenPagingItems()
        }
    }
}
