/*
 * Suspends inside an Orbit block until the router's refresh flow emits once, then asks the view to
 * refresh its adapter through a side effect.
 */
package app.dranevik.discover.ui.fragments.groups.recent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class SearchGroupRecentListViewModelListenRefreshClosure1x1(
    private val model: SearchGroupRecentListViewModel,
    private val syntax: SimpleSyntax<SearchGroupRecentListContract.State, SearchGroupRecentListContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Waits for the first refresh signal, then asks the view to refresh its adapter
        model.router.listenRefresh().first()
        // Because first() stops collecting after one value, each call posts at most one side
        // effect, and if the flow completes without emitting, first() throws and nothing is
        // posted.
        syntax.postSideEffect(SearchGroupRecentListContract.SideEffect.RefreshAdapter)
    }
}
