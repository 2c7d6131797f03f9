/*
 * Reducer that sets isLoading back to false, undoing SignUpViewModelSendOtpClosure1x1, and copies
 * all other fields unchanged.
 */
package app.dranevik.auth.ui.signup

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Send otp finished reducer.
 */
internal object SignUpViewModelSendOtpClosure1x3 : (SimpleContext<SignUpContract.State>) -> SignUpContract.State {
    override fun invoke(context: SimpleContext<SignUpContract.State>): SignUpContract.State =
        context.state.copy(
            isLoading = false
        )
}
