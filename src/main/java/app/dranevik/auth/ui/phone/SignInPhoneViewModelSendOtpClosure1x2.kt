/*
 * Orbit reducer that keeps a network response and copies its success payload into the state's
 * otpHash.
 */
package app.dranevik.auth.ui.phone

import app.dranevik.network.Try
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class SignInPhoneViewModelSendOtpClosure1x2(val response: Try<String>) :
    (SimpleContext<PhoneContract.State>) -> PhoneContract.State {
    /**
     * Only a Try.Success response may be passed here, since any other Try fails the cast.
     */
    override fun invoke(context: SimpleContext<PhoneContract.State>): PhoneContract.State = context.state.copy(
        otpHash = (response as Try.Success).data)
}
