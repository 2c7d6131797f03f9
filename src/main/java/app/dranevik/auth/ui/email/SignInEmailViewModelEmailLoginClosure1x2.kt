/*
 * Reducer that ends loading: it returns a copy of the current state with isLoading false and every
 * other field kept.
 */
package app.dranevik.auth.ui.email

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object SignInEmailViewModelEmailLoginClosure1x2 : (SimpleContext<EmailContract.State>) -> EmailContract.State {
    override fun invoke(context: SimpleContext<EmailContract.State>): EmailContract.State {
        return context.state.copy(isLoading = false)
    }
}
