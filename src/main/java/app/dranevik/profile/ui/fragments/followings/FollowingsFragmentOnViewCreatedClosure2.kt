package app.dranevik.profile.ui.fragments.followings

// Adapts FollowingsFragment.sideEffect for use as a suspending side effect collector.
internal class FollowingsFragmentOnViewCreatedClosure2(
    private val fragment: FollowingsFragment
) : suspend (FollowingsContract.SideEffect) -> Unit {
    /**
     * Each side effect is forwarded unchanged to the fragment, one per emission, in arrival order.
     */
    override suspend fun invoke(effect: FollowingsContract.SideEffect) =
        fragment.sideEffect(effect)
}
