/*
 * Suspending callback that hands each side effect emitted for the people list straight to the
 * fragment's sideEffect method.
 */
package app.dranevik.discover.ui.fragments.people.people_list

internal class PeopleSeeAllListFragmentOnViewCreatedClosure2(
    private val fragment: PeopleSeeAllListFragment
) : suspend (PeopleSeeAllListContract.SideEffect) -> Unit {
    override suspend fun invoke(sideEffect: PeopleSeeAllListContract.SideEffect) {
        fragment.sideEffect(sideEffect)
    }
}
