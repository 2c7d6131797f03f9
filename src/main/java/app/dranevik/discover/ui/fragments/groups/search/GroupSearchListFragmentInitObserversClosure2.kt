package app.dranevik.discover.ui.fragments.groups.search

/**
 * Side-effect reference: forwards each side effect to the fragment's
 * `sideEffect` handler.
 */
internal class GroupSearchListFragmentInitObserversClosure2(
    private val fragment: GroupSearchListFragment,
) : suspend (GroupSearchListContract.SideEffect) -> Unit {
    /**
     * Effects are handled one at a time in emission order, since the collector awaits each call.
     */
    override suspend fun invoke(effect: GroupSearchListContract.SideEffect) {
        fragment.sideEffect(effect)
    }
}
