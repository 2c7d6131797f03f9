/*
 * Suspendable callback that passes each sign-in state it receives straight to the wrapped view
 * renderer, unchanged.
 */
package app.dranevik.auth.ui.signin

import app.dranevik.coreui.diffing.ViewRenderer

internal class SignInFragmentOnViewCreatedClosure(
    private val receiver: ViewRenderer<SignInContract.State>,
) : suspend (SignInContract.State) -> Unit {
    override suspend fun invoke(state: SignInContract.State) {
        receiver.render(state)
        return
    }
}
