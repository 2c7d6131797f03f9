/*
 * Acts on one sign-up intent: CodePicked hands its code to the view model's codePicked,
 * PhoneCodeClick posts ShowPhoneCodeDialog, and any other intent does nothing.
 */
package app.dranevik.auth.ui.signup

import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class SignUpViewModelDispatchClosure1x1(
    private val intent: SignUpContract.Intent,
    private val viewModel: SignUpViewModel,
    private val syntax: SimpleSyntax<SignUpContract.State, SignUpContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (intent) {
            is SignUpContract.Intent.CodePicked -> viewModel.codePicked(intent.code)
            // Only a side effect is posted here; state is left unchanged.
            SignUpContract.Intent.PhoneCodeClick -> syntax.postSideEffect(SignUpContract.SideEffect.ShowPhoneCodeDialog)
            else -> Unit
        }
    }
}
