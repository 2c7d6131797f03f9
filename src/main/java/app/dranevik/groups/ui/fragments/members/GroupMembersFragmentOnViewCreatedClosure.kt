package app.dranevik.groups.ui.fragments.members

import app.dranevik.coreui.diffing.ViewRenderer

// Adapts the renderer's plain render call to a suspending state callback.
internal class GroupMembersFragmentOnViewCreatedClosure(
    private val renderer: ViewRenderer<GroupMembersContract.State>
) : suspend (GroupMembersContract.State) -> Unit {
    /**
     * Suspends only as long as render does, so each state is fully drawn before the next one is
     * collected.
     */
    override suspend fun invoke(state: GroupMembersContract.State) {
        renderer.render(state)
    }
}
