/*
 * Forwards each side effect it receives, as a suspending callback, unchanged to the fragment's
 * sideEffect method.
 */
package app.dranevik.discover.ui.fragments.groups.hashtag

internal class GroupHashTagListFragmentOnViewCreatedClosure2(
    private val fragment: GroupHashTagListFragment
) : suspend (GroupHashTagListContract.SideEffect) -> Unit {
    override suspend fun invoke(effect: GroupHashTagListContract.SideEffect) {
        fragment.sideEffect(effect)
    }
}
