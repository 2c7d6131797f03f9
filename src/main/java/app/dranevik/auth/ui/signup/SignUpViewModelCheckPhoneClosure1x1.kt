/*
 * Orbit reducer that returns the state with isLoading set to true and every other field unchanged;
 * SignUpViewModelCheckPhoneClosure1x2 clears the flag.
 */
package app.dranevik.auth.ui.signup

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object SignUpViewModelCheckPhoneClosure1x1 :
    (SimpleContext<SignUpContract.State>) -> SignUpContract.State {
    override fun invoke(context: SimpleContext<SignUpContract.State>): SignUpContract.State =
        context.state.copy(isLoading = true)
}
