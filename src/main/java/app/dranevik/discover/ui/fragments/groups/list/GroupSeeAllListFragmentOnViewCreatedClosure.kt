/*
 * Passes each received screen state straight to the captured renderer, which draws it; because it
 * suspends, it can act as a coroutine collector's callback.
 */
package app.dranevik.discover.ui.fragments.groups.list

import app.dranevik.coreui.diffing.ViewRenderer

internal class GroupSeeAllListFragmentOnViewCreatedClosure(
    private val renderer: ViewRenderer<GroupSeeAllListContract.State>,
) : suspend (GroupSeeAllListContract.State) -> Unit {
    override suspend fun invoke(state: GroupSeeAllListContract.State) {
        renderer.render(state)
    }
}
