/*
 * Wraps the fragment's sideEffect method as a suspend function value, passing each received side
 * effect straight through.
 */
package app.dranevik.discover.ui.fragments.groups.discover

internal class DiscoverGroupsFragmentInitObserversClosure2(
    private val fragment: DiscoverGroupsFragment,
) : suspend (DiscoverGroupsContract.SideEffect) -> Unit {
    override suspend fun invoke(effect: DiscoverGroupsContract.SideEffect) {
        fragment.sideEffect(effect)
    }
}
