/*
 * Sets isLoading, then for each filter list the whitelabel flow emits, rebuilds the view model's
 * filter fields and loads channels for the enabled filters.
 */
package app.dranevik.media_center.ui.dashboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MediaDashboardViewModelLoadMediaDashboardFilterClosure1x1(
    private val syntax: SimpleSyntax<MediaDashboardContract.State, MediaDashboardContract.SideEffect>,
    private val model: MediaDashboardViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        syntax.reduce { state.copy(isLoading = true) }
        // collectLatest cancels work on an older list when a newer one arrives.
        model.mediaDashboardFilterWhitelabelUseCase.invoke().collectLatest { mediaDashboardFilterList ->
            // Keep only explicitly enabled filters, ordered by their filter order
            val enabledFilters = mediaDashboardFilterList.filter {
                // A null filterSetting or enable counts as disabled, and enabled orders 3 and 1
                // end up as [1, 3].
                it.filterSetting?.enable == true
            }.sortedBy { it.filterOrder }
            model.itemArrayList.clear()
            model.mediaDashboardFilter = enabledFilters
            model.sortedArray = model.orderListFilter()
            model.loadAllDashboardFiltersChannels(enabledFilters)

        }
    }
}
