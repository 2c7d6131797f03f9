/*
 * Stores the new search text in state, then emits a Query built from that text and the state's
 * current filter to searchQuery.
 */
package app.dranevik.portal.ui.fragment.list

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AppListViewModelSearchChangedClosure(
    private val text: String,
    private val model: AppListViewModel
) : suspend (SimpleSyntax<AppListContract.State, AppListContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<AppListContract.State, AppListContract.SideEffect>) {
        syntax.reduce { state.copy(search = text) }
        // Because reduce has already run, syntax.state here is the updated state, so the filter
        // comes from the latest state.
        model.searchQuery.emit(Query(text, syntax.state.filter))
    }
}
