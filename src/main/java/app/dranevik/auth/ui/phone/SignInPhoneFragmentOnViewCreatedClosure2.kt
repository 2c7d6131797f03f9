/*
 * Passes each phone-screen side effect to the fragment's handleSideEffect, so the fragment decides
 * how each effect acts.
 */
package app.dranevik.auth.ui.phone

internal class SignInPhoneFragmentOnViewCreatedClosure2(
    private val fragment: SignInPhoneFragment,
) : suspend (PhoneContract.SideEffect) -> Unit {
    override suspend operator fun invoke(sideEffect: PhoneContract.SideEffect) {
        fragment.handleSideEffect(sideEffect)
    }
}
