/*
 * Suspends until the router's refresh flow emits, then posts RefreshAdapter as a side effect.
 */
package app.dranevik.discover.ui.fragments.groups.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class GroupSeeAllListViewModelListenRefreshClosure1x1(
    private val model: GroupSeeAllListViewModel,
    private val syntax: SimpleSyntax<GroupSeeAllListContract.State, GroupSeeAllListContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // first() stops collecting after one value, so each run posts at most one side effect. It
        // throws NoSuchElementException if the flow completes without emitting.
        model.router.listenRefresh().first()
        syntax.postSideEffect(GroupSeeAllListContract.SideEffect.RefreshAdapter)
    }
}
