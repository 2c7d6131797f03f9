/*
 * Reduces the OTP screen state to a copy that takes the given code string as the first positional
 * argument of copy, keeping every other field.
 */
package app.dranevik.auth.ui.otp

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class VerificationCodeViewModelCodeEditedClosure(private val code: String) :
        suspend (SimpleSyntax<OtpContract.State, OtpContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<OtpContract.State, OtpContract.SideEffect>) {
        syntax.reduce {
            state.copy(code)
        }
    }
}
