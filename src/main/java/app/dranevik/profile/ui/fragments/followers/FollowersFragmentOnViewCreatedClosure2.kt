package app.dranevik.profile.ui.fragments.followers

internal class FollowersFragmentOnViewCreatedClosure2(
    private val receiver: FollowersFragment,
) : suspend (FollowersContract.SideEffect) -> Unit {
    /**
     * Every side effect is handed to the fragment unchanged.
     */
    override suspend fun invoke(p1: FollowersContract.SideEffect) {
        receiver.sideEffect(p1)
    }
}
