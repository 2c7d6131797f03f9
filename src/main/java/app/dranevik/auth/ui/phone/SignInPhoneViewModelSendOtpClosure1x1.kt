/*
 * Orbit reducer that returns a copy of the current state with isLoading set to true.
 */
package app.dranevik.auth.ui.phone

import org.orbitmvi.orbit.syntax.simple.SimpleContext

object SignInPhoneViewModelSendOtpClosure1x1 : (SimpleContext<PhoneContract.State>) -> PhoneContract.State {
    override fun invoke(context: SimpleContext<PhoneContract.State>): PhoneContract.State =
        context.state.copy(isLoading = true)
}
