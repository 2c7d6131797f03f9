/*
 * Picks the sign-up auth type from two enable flags and writes it into state with one Orbit
 * reduce.
 */
package app.dranevik.auth.ui.signup

import app.dranevik.feature.auth.api.network.response.AuthType
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SignUpViewModelChangeAuthTypeClosure(
    private val emailEnabled: Boolean,
    private val phoneEnabled: Boolean,
) : suspend (SimpleSyntax<SignUpContract.State, SignUpContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<SignUpContract.State, SignUpContract.SideEffect>) {
        // Email wins when enabled; falls back to email when nothing is enabled
        val type = when {
            emailEnabled -> AuthType.EMAIL
            phoneEnabled -> AuthType.PHONE
            else -> AuthType.EMAIL
        }
        // With emailEnabled false and phoneEnabled true the result is PHONE, and with both true it
        // is EMAIL; only the authType field changes.
        syntax.reduce { state.copy(authType = type) }
    }
}
