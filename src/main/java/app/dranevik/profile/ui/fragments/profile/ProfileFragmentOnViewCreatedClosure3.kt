/*
 * Suspending consumer that passes each ProfileContract side effect to the fragment's
 * handleSideEffect.
 */
package app.dranevik.profile.ui.fragments.profile

internal class ProfileFragmentOnViewCreatedClosure3(private val receiver: ProfileFragment) : suspend (ProfileContract.SideEffect) -> Unit {
    override suspend fun invoke(effect: ProfileContract.SideEffect) {
        receiver.handleSideEffect(effect)
    }
}
