/*
 * Switches the sign-up form to email mode: it reduces authType to AuthType.EMAIL, then posts an
 * AuthTypeChanged side effect carrying the current phone, email and password.
 */
package app.dranevik.auth.ui.signup

import app.dranevik.feature.auth.api.network.response.AuthType
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SignUpViewModelEmailRadioBtnClickClosure :
    suspend (SimpleSyntax<SignUpContract.State, SignUpContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<SignUpContract.State, SignUpContract.SideEffect>) {
        syntax.reduce { state.copy(authType = AuthType.EMAIL) }
        // This runs after reduce, so syntax.state already holds the updated authType when these
        // fields are read.
        syntax.postSideEffect(
            SignUpContract.SideEffect.AuthTypeChanged(
                AuthType.EMAIL,
                syntax.state.phone,
                syntax.state.email,
                syntax.state.password
            )
        )
    }
}
