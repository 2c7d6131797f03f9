/*
 * Suspending function object that forwards each emitted sign-up State to the wrapped
 * ViewRenderer's render method.
 */
package app.dranevik.auth.ui.signup

import app.dranevik.coreui.diffing.ViewRenderer

internal class SignUpFragmentOnViewCreatedClosure(private val receiver: ViewRenderer<SignUpContract.State>) : suspend (SignUpContract.State) -> Unit {
    override suspend fun invoke(state: SignUpContract.State) {
        receiver.render(state)
    }
}
