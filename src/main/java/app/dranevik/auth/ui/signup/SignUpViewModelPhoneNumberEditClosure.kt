/*
 * Handles a phone number edit. It copies the phone field with the new text and validates the
 * country code plus digits through the view model's phoneValidator. It then writes the phone back
 * into state with its isValid flag.
 */
package app.dranevik.auth.ui.signup

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

internal class SignUpViewModelPhoneNumberEditClosure(
    private val text: String,
    private val viewModel: SignUpViewModel
) : suspend (SimpleSyntax<SignUpContract.State, SignUpContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<SignUpContract.State, SignUpContract.SideEffect>) {
        // Other phone fields carry over from state; isValid is set afterwards in the reducer.
        val phone = syntax.state.phone.copy(
            phone = text
        )
        // Validates the full number: country code followed by the entered digits.
        val isValid = viewModel.phoneValidator.isValid(syntax.state.code + phone.phone)

        Timber.tag("SKYL-741").d("phoneNumberEdit(text = $text)")
        // Validity is computed before reducing, from the code and phone in the state as read when
        // the block ran.
        syntax.reduce {
            state.copy(
                phone = phone.copy(
                    isValid = isValid
                )
            )
        }
    }
}
