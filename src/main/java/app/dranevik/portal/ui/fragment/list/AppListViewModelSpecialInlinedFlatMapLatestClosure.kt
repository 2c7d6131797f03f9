/*
 * Turns one Query into the paging flow from provideAppList and forwards every PagingData it yields
 * to the collector. The emitAll call suspends until that flow completes or collection is
 * cancelled.
 */
package app.dranevik.portal.ui.fragment.list

import androidx.paging.PagingData
import app.dranevik.portal.socket.response.PortalItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Emits the app list for each incoming search query.
internal class AppListViewModelSpecialInlinedFlatMapLatestClosure(
    private val model: AppListViewModel
) : suspend (FlowCollector<PagingData<PortalItem>>, Query) -> Unit {

    override suspend fun invoke(collector: FlowCollector<PagingData<PortalItem>>, query: Query) {
        val flow = model.provideAppList(query)
        collector.emitAll(flow)
    }
}
