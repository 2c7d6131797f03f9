package app.dranevik.groups.ui.fragments.members

// Adapts the fragment's plain side effect handler to a suspending callback.
internal class GroupMembersFragmentOnViewCreatedClosure2(
    private val fragment: GroupMembersFragment
) : suspend (GroupMembersContract.SideEffect) -> Unit {
    /**
     * Forwards every side effect unfiltered; the fragment decides how each subtype is handled.
     */
    override suspend fun invoke(effect: GroupMembersContract.SideEffect) {
        fragment.handleSideEffect(effect)
    }
}
