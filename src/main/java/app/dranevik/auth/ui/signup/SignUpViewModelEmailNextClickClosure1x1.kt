/*
 * Reducer that returns the current state copied with isLoading set to true, leaving every other
 * field unchanged.
 */
package app.dranevik.auth.ui.signup

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object SignUpViewModelEmailNextClickClosure1x1 :
    (SimpleContext<SignUpContract.State>) -> SignUpContract.State {
    override fun invoke(context: SimpleContext<SignUpContract.State>): SignUpContract.State {
        return context.state.copy(isLoading = true)
    }

}
