/*
 * Replaces the email text in state and stores whether the view model's emailValidator accepts it,
 * both in one reduce.
 */
package app.dranevik.auth.ui.signup

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SignUpViewModelEmailAddressEditClosure(
    private val text: String,
    private val viewModel: SignUpViewModel,
) : suspend (SimpleSyntax<SignUpContract.State, SignUpContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<SignUpContract.State, SignUpContract.SideEffect>) {
        val email = syntax.state.email.copy(email = text)
        // Validation runs on the new text, so isValid always describes the email just entered.
        val isValid = viewModel.emailValidator.isValid(email.email)
        syntax.reduce { state.copy(email = email.copy(isValid = isValid)) }
    }
}
