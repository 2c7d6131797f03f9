/*
 * Suspendable callback that hands each sign-in side effect it receives to the fragment's
 * handleSideEffect method unchanged.
 */
package app.dranevik.auth.ui.signin

internal class SignInFragmentOnViewCreatedClosure2(private val receiver: SignInFragment) :
    suspend (SignInContract.SideEffect) -> Unit {
    override suspend fun invoke(effect: SignInContract.SideEffect) {
        receiver.handleSideEffect(effect)
        return
    }
}
