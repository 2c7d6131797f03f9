/*
 * Chooses the next-step handler for sign-up from the current state's authType: EMAIL calls
 * emailNextClick and PHONE calls phoneNextClick on the view model.
 */
package app.dranevik.auth.ui.signup

import app.dranevik.feature.auth.api.network.response.AuthType
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class SignUpViewModelBtnNextClickClosure1x1(
    private val syntax: SimpleSyntax<SignUpContract.State, SignUpContract.SideEffect>,
    private val viewModel: SignUpViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any other authType throws IllegalStateException, so a new AuthType needs its own branch
        // here.
        when (syntax.state.authType) {
            AuthType.EMAIL -> viewModel.emailNextClick()
            AuthType.PHONE -> viewModel.phoneNextClick()
            else -> throw IllegalStateException()
        }
    }
}
