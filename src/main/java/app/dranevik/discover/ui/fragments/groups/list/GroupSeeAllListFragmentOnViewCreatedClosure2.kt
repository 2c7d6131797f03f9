/*
 * Hands every side effect it receives to the fragment's sideEffect method, so a suspending
 * collector can route one-off events to the fragment.
 */
package app.dranevik.discover.ui.fragments.groups.list

internal class GroupSeeAllListFragmentOnViewCreatedClosure2(
    private val fragment: GroupSeeAllListFragment,
) : suspend (GroupSeeAllListContract.SideEffect) -> Unit {
    override suspend fun invoke(effect: GroupSeeAllListContract.SideEffect) {
        fragment.sideEffect(effect)
    }
}
