/*
 * Reducer object that copies the OTP state with isLoading set to true;
 * VerificationCodeViewModelPhoneSignUpClosure1x2 clears the flag again.
 */
package app.dranevik.auth.ui.otp

import org.orbitmvi.orbit.syntax.simple.SimpleContext

object VerificationCodeViewModelPhoneSignUpClosure1x1 : (SimpleContext<OtpContract.State>) -> OtpContract.State {
    override fun invoke(context: SimpleContext<OtpContract.State>) =
        context.state.copy(isLoading = true)
}
