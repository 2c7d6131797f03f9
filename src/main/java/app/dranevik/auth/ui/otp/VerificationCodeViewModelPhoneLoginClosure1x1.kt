/*
 * Reducer object that returns a copy of the OTP state with isLoading set to true;
 * VerificationCodeViewModelPhoneLoginClosure1x2 sets the same flag back to false.
 */
package app.dranevik.auth.ui.otp

import org.orbitmvi.orbit.syntax.simple.SimpleContext

object VerificationCodeViewModelPhoneLoginClosure1x1 :
        (SimpleContext<OtpContract.State>) -> OtpContract.State {
    override fun invoke(context: SimpleContext<OtpContract.State>) =
            context.state.copy(isLoading = true)
}
