/*
 * Reducer that stores the data string of an email OTP send response as the state's otpHash.
 */
package app.dranevik.auth.ui.otp

import app.dranevik.network.Try
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class VerificationCodeViewModelSendEmailOtpClosure1x1(private val response: Try<String>) :
    (SimpleContext<OtpContract.State>) -> OtpContract.State {
    /**
     * The response must be a Try.Success; any other Try makes this cast throw ClassCastException.
     */
    override fun invoke(context: SimpleContext<OtpContract.State>) =
        context.state.copy(
            otpHash = (response as Try.Success<String>).data
        )
}
