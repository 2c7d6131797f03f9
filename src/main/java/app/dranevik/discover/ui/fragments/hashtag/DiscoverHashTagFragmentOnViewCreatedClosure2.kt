/*
 * Suspending callback that hands every hashtag side effect unchanged to the fragment's sideEffect
 * method.
 */
package app.dranevik.discover.ui.fragments.hashtag

internal class DiscoverHashTagFragmentOnViewCreatedClosure2(
    private val fragment: DiscoverHashTagFragment
) : suspend (DiscoverHashTagContract.SideEffect) -> Unit {
    override suspend fun invoke(sideEffect: DiscoverHashTagContract.SideEffect) =
        fragment.sideEffect(sideEffect)
}
