/*
 * Suspend function object that passes each side effect to the fragment's handler.
 */
package app.dranevik.groups.ui.fragments.info

// Suspend adapter for a reference to GroupInfoFragment.handleSideEffect
internal class GroupInfoFragmentOnViewCreatedClosure2(
    private val receiver: Any
) : suspend (GroupInfoContract.SideEffect) -> Unit {
    /**
     * A receiver that is not a GroupInfoFragment throws ClassCastException.
     */
    override suspend fun invoke(effect: GroupInfoContract.SideEffect) {
        (receiver as GroupInfoFragment).handleSideEffect(effect)
    }
}
