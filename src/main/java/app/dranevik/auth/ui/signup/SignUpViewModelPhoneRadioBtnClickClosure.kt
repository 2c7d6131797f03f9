/*
 * Switches the sign-up form to phone authentication. It first reduces authType to PHONE, then
 * posts an AuthTypeChanged side effect carrying the current phone, email and password fields.
 */
package app.dranevik.auth.ui.signup

import app.dranevik.feature.auth.api.network.response.AuthType
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SignUpViewModelPhoneRadioBtnClickClosure :
    suspend (SimpleSyntax<SignUpContract.State, SignUpContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<SignUpContract.State, SignUpContract.SideEffect>) {
        syntax.reduce {
            state.copy(
                authType = AuthType.PHONE
            )
        }

        // Built after reduce, so syntax.state already holds PHONE; that reduce leaves the copied
        // phone, email and password values unchanged.
        val sideEffect = SignUpContract.SideEffect.AuthTypeChanged(
            authType = AuthType.PHONE,
            phone = syntax.state.phone,
            email = syntax.state.email,
            password = syntax.state.password
        )

        syntax.postSideEffect(sideEffect)
    }
}
