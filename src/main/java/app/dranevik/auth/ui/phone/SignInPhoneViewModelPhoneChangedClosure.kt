/*
 * Handles a change to the phone text: a non-blank entry is validated together with the selected
 * dial code and stored with that result, while a blank entry only raises a side effect.
 */
package app.dranevik.auth.ui.phone

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Validates the phone number input, updating [PhoneContract.State.phoneUi] with the
 * validator result, or posting [PhoneContract.SideEffect.PhoneNumberBlank] when the field is blank.
 */
internal class SignInPhoneViewModelPhoneChangedClosure(
    private val input: String,
    private val model: SignInPhoneViewModel,
) : suspend (SimpleSyntax<PhoneContract.State, PhoneContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<PhoneContract.State, PhoneContract.SideEffect>) {
        val phone = syntax.state.phoneUi.copy(phone = input)
        // On blank input the state is not reduced, so phoneUi keeps its previous text and
        // validity.
        if (phone.phone.isNotBlank()) {
            val fullPhone = syntax.state.code + phone.phone
            val validatorResult = model.phoneValidator.isValid(fullPhone)
            syntax.reduce { state.copy(phoneUi = phone.copy(isValid = validatorResult)) }
        } else {
            syntax.postSideEffect(PhoneContract.SideEffect.PhoneNumberBlank)
        }
    }
}
