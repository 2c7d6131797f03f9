/*
 * Reducer object that sets otpHash to an empty string and leaves every other state field as it
 * was.
 */
package app.dranevik.auth.ui.otp

import org.orbitmvi.orbit.syntax.simple.SimpleContext

object VerificationCodeViewModelSendPhoneOtpClosure1x1 : (SimpleContext<OtpContract.State>) -> OtpContract.State {
    override fun invoke(context: SimpleContext<OtpContract.State>) =
        context.state.copy(otpHash = "")
}
