/*
 * Opens the web sign-in screen for the URL captured at construction; the passed scope is ignored.
 */
package app.dranevik.auth.ui.signin

import kotlinx.coroutines.CoroutineScope

internal class SignInViewModelEmailBtnClickClosure1x1(
    private val model: SignInViewModel,
    private val url: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.router.navigateToWebAuth(url)
    }
}
