/*
 * Reducer that holds a ConfirmPassword and two precomputed flags. It returns the state with its
 * password set to that ConfirmPassword, with isValid and isMatch replaced by those flags.
 */
package app.dranevik.auth.ui.signup

import app.dranevik.auth.ui.signup.model.ConfirmPassword
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SignUpViewModelPasswordEditClosure1x1(
    private val password: ConfirmPassword,
    private val isValid: Boolean,
    private val isMatch: Boolean
) : (SimpleContext<SignUpContract.State>) -> SignUpContract.State {
    override fun invoke(context: SimpleContext<SignUpContract.State>): SignUpContract.State {
        return context.state.copy(
            password = password.copy(
                isValid = isValid,
                isMatch = isMatch
            )
        )
    }
}
