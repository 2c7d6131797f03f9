/*
 * Adapts a state renderer into a suspending callback that passes each State it receives straight
 * to render.
 */
package app.dranevik.discover.ui.fragments.groups.hashtag

import app.dranevik.coreui.diffing.ViewRenderer

internal class GroupHashTagListFragmentOnViewCreatedClosure(
    private val renderer: ViewRenderer<GroupHashTagListContract.State>
) : suspend (GroupHashTagListContract.State) -> Unit {
    override suspend fun invoke(state: GroupHashTagListContract.State) {
        renderer.render(state)
    }
}
