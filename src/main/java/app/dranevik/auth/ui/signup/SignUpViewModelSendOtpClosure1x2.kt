/*
 * Reducer that stores the returned OTP hash in otpHashPhone. The cast requires response to be
 * Try.Success; any other Try value throws ClassCastException on invoke, so success must be checked
 * first.
 */
package app.dranevik.auth.ui.signup

import app.dranevik.network.Try
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Send otp success reducer.
 */
internal class SignUpViewModelSendOtpClosure1x2(private val response: Try<String>) : (SimpleContext<SignUpContract.State>) -> SignUpContract.State {
    override fun invoke(context: SimpleContext<SignUpContract.State>): SignUpContract.State =
        context.state.copy(
            otpHashPhone = (response as Try.Success).data
        )
}
