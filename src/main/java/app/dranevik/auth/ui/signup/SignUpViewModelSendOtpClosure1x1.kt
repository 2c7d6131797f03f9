/*
 * Reducer that sets isLoading to true and copies every other field unchanged;
 * SignUpViewModelSendOtpClosure1x3 sets it back to false.
 */
package app.dranevik.auth.ui.signup

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Send otp started reducer.
 */
internal object SignUpViewModelSendOtpClosure1x1 : (SimpleContext<SignUpContract.State>) -> SignUpContract.State {
    override fun invoke(context: SimpleContext<SignUpContract.State>): SignUpContract.State =
        context.state.copy(
            isLoading = true
        )
}
