/*
 * Handles an OAuth click by showing loading, asking the OAuth URL use case for a URL keyed by the
 * app id, then posting a server error or opening the OAuth screen with the given title, and
 * finally clearing loading.
 */
package app.dranevik.auth.ui.signin

import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Requests the OAuth URL for this app and opens the OAuth screen, showing progress meanwhile
 */
internal class SignInViewModelOAuthClickedClosure1x1(
    private val syntax: SimpleSyntax<SignInContract.State, SignInContract.SideEffect>,
    private val model: SignInViewModel,
    private val title: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        syntax.reduce { state.copy(isLoading = true) }

        val url = model.oAuthURLUseCase.get()(model.appInfoSource.appId.toString())

        // A result that is neither Failure nor Success matches no branch, so only the loading flag
        // is reset.
        if (url is Try.Failure)
            syntax.postSideEffect(SignInContract.SideEffect.ServerError(url.exception.message))
        else if (url is Try.Success)
            model.navigateToOAuthScreen(url.data, title)

        // Runs after either branch, so the progress shown at the start is hidden whether
        // navigation or the error side effect happened.
        syntax.reduce { state.copy(isLoading = false) }
    }
}
