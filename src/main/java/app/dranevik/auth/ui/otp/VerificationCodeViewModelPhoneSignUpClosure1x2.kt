/*
 * Reducer object that copies the OTP state with isLoading set to false, undoing what
 * VerificationCodeViewModelPhoneSignUpClosure1x1 sets.
 */
package app.dranevik.auth.ui.otp

import org.orbitmvi.orbit.syntax.simple.SimpleContext

object VerificationCodeViewModelPhoneSignUpClosure1x2 : (SimpleContext<OtpContract.State>) -> OtpContract.State {
    override fun invoke(context: SimpleContext<OtpContract.State>) =
        context.state.copy(isLoading = false)
}
