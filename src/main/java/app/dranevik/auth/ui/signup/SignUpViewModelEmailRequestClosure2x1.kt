/*
 * Reducer that returns the current state with isLoading cleared to false; all other fields are
 * copied unchanged.
 */
package app.dranevik.auth.ui.signup

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object SignUpViewModelEmailRequestClosure2x1 :
    (SimpleContext<SignUpContract.State>) -> SignUpContract.State {
    override fun invoke(context: SimpleContext<SignUpContract.State>): SignUpContract.State {
        return context.state.copy(isLoading = false)
    }

}
