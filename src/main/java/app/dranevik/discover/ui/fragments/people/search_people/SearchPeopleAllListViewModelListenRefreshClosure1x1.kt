/*
 * Suspends until the router's refresh flow emits once, then posts RefreshAdapter as a side effect.
 * The view model and syntax are supplied up front, so the object can run as a coroutine block
 * body.
 */
package app.dranevik.discover.ui.fragments.people.search_people

import app.dranevik.discover.ui.fragments.people.search_people.SearchPeopleAllListContract.SideEffect
import app.dranevik.discover.ui.fragments.people.search_people.SearchPeopleAllListContract.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 *  Ждет первый сигнал рефреша от роутера и обновляет адаптер
 * */
internal class SearchPeopleAllListViewModelListenRefreshClosure1x1(
    private val model: SearchPeopleAllListViewModel,
    private val syntax: SimpleSyntax<State, SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        /** **********
         *
         *  Ждем когда придет рефреш
         *
         ********** */
        model.router.listenRefresh().first()
        // first() stops collecting after one value, so each run posts at most one refresh, and if
        // the flow completes empty, first() throws NoSuchElementException before this line.
        syntax.postSideEffect(SideEffect.RefreshAdapter)

    }
}
