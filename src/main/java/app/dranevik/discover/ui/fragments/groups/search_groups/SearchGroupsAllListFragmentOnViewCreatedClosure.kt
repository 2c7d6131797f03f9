/*
 * Forwards each emitted screen state to a view renderer, so a suspending state collector can
 * redraw the view.
 */
package app.dranevik.discover.ui.fragments.groups.search_groups

import app.dranevik.coreui.diffing.ViewRenderer

internal class SearchGroupsAllListFragmentOnViewCreatedClosure(
    private val renderer: ViewRenderer<SearchGroupAllListContract.State>
) : suspend (SearchGroupAllListContract.State) -> Unit {
    override suspend fun invoke(state: SearchGroupAllListContract.State) {
        renderer.render(state)
    }
}
