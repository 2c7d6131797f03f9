package app.dranevik.auth.ui.phone

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Reduces the state to set [code] as the selected dial-code prefix.
 */
internal class SignInPhoneViewModelCodePickedClosure(
    private val code: String,
) : suspend (SimpleSyntax<PhoneContract.State, PhoneContract.SideEffect>) -> Unit {
    /**
     * Overwrites any code chosen earlier, including one set from the network country lookup.
     */
    override suspend fun invoke(syntax: SimpleSyntax<PhoneContract.State, PhoneContract.SideEffect>) {
        syntax.reduce { state.copy(code = code) }
    }
}
