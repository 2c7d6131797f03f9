/*
 * Reducer that copies the current state and sets isLoading to false, leaving the remaining fields
 * as they are.
 */
package app.dranevik.auth.ui.signup

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object SignUpViewModelEmailRequestClosure2x2 :
    (SimpleContext<SignUpContract.State>) -> SignUpContract.State {
    override fun invoke(context: SimpleContext<SignUpContract.State>): SignUpContract.State {
        return context.state.copy(isLoading = false)
    }

}
