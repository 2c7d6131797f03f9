/*
 * Suspend side-effect callback that passes each EmailContract.SideEffect, with the captured
 * fragment, to SignInEmailFragment.onViewCreatedHandleSideEffect.
 */
package app.dranevik.auth.ui.email

internal class SignInEmailFragmentOnViewCreatedClosure2(
    private val receiver: SignInEmailFragment
) : suspend (EmailContract.SideEffect) -> Unit {
    override suspend fun invoke(effect: EmailContract.SideEffect) {
        SignInEmailFragment.onViewCreatedHandleSideEffect(receiver, effect)
    }
}
