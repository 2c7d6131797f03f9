/*
 * Reducer that returns a copy of the current state with isFilterApplied set to true and every
 * other field left as it was.
 */
package app.dranevik.discover.ui.fragments.groups.list

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object GroupSeeAllListViewModelGetFilteredGroupsClosure1x1 : (SimpleContext<GroupSeeAllListContract.State>) -> GroupSeeAllListContract.State {
    override fun invoke(context: SimpleContext<GroupSeeAllListContract.State>): GroupSeeAllListContract.State {
        return context.state.copy(isFilterApplied = true)
    }
}
