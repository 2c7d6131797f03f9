/*
 * Suspending function object that hands each sign-up SideEffect to the fragment's
 * handleSideEffect, without filtering or changing it.
 */
package app.dranevik.auth.ui.signup

internal class SignUpFragmentOnViewCreatedClosure2(private val receiver: SignUpFragment) : suspend (SignUpContract.SideEffect) -> Unit {
    override suspend fun invoke(sideEffect: SignUpContract.SideEffect) {
        receiver.handleSideEffect(sideEffect)
    }
}
