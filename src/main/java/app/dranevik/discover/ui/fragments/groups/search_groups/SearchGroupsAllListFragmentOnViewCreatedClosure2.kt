/*
 * Passes each side effect emitted by the view model to the fragment's sideEffect handler, as a
 * suspending collector.
 */
package app.dranevik.discover.ui.fragments.groups.search_groups

internal class SearchGroupsAllListFragmentOnViewCreatedClosure2(private val fragment: SearchGroupsAllListFragment) :
    suspend (SearchGroupAllListContract.SideEffect) -> Unit {
    override suspend fun invoke(sideEffect: SearchGroupAllListContract.SideEffect) {
        fragment.sideEffect(sideEffect)
    }
}
