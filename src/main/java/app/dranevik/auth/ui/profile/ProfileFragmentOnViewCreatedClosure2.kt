/*
 * Suspend callback that passes each profile side effect, unchanged and in arrival order, to the
 * fragment's handleSideEffect.
 */
package app.dranevik.auth.ui.profile

internal class ProfileFragmentOnViewCreatedClosure2(
    private val fragment: ProfileFragment,
) : suspend (ProfileContract.SideEffect) -> Unit {

    override suspend fun invoke(effect: ProfileContract.SideEffect) {
        fragment.handleSideEffect(effect)
    }
}
