/*
 * Reducer that puts the email sign-in screen into loading by copying the current state with
 * isLoading set to true.
 */
package app.dranevik.auth.ui.email

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object SignInEmailViewModelEmailLoginClosure1x1 : (SimpleContext<EmailContract.State>) -> EmailContract.State {
    override fun invoke(context: SimpleContext<EmailContract.State>): EmailContract.State {
        return context.state.copy(isLoading = true)
    }
}
