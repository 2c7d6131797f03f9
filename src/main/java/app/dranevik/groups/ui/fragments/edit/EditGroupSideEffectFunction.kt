package app.dranevik.groups.ui.fragments.edit

/**
 * Forwards each side effect to the fragment's handler.
 */
internal class EditGroupSideEffectFunction(
    private val fragment: EditGroupFragment
) : suspend (EditGroupContract.SideEffect) -> Unit {
    /**
     * Adapts the fragment's handler to the suspend callback that receives side effects.
     */
    override suspend fun invoke(effect: EditGroupContract.SideEffect) {
        fragment.handleSideEffect(effect)
    }
}
