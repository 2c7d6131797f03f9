/*
 * A suspending callback that hands each followers SideEffect to the fragment's sideEffect method
 * and does nothing more.
 */
package app.dranevik.profile.ui.fragments.followers

internal class FollowersFragmentOnViewCreatedClosure2(
    private val receiver: FollowersFragment,
) : suspend (FollowersContract.SideEffect) -> Unit {
    override suspend fun invoke(sideEffect: FollowersContract.SideEffect) {
        receiver.sideEffect(sideEffect)
    }
}
