/*
 * Reducer object that returns a copy of the OTP state with isLoading set to false;
 * VerificationCodeViewModelPhoneLoginClosure1x1 is its counterpart, which sets that flag to true.
 */
package app.dranevik.auth.ui.otp

import org.orbitmvi.orbit.syntax.simple.SimpleContext

object VerificationCodeViewModelPhoneLoginClosure1x2 :
        (SimpleContext<OtpContract.State>) -> OtpContract.State {
    override fun invoke(context: SimpleContext<OtpContract.State>) =
            context.state.copy(isLoading = false)
}
