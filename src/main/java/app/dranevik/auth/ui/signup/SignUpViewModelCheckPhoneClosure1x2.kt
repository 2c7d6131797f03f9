/*
 * Orbit reducer that returns the state with isLoading set to false and every other field
 * unchanged, undoing SignUpViewModelCheckPhoneClosure1x1.
 */
package app.dranevik.auth.ui.signup

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object SignUpViewModelCheckPhoneClosure1x2 :
    (SimpleContext<SignUpContract.State>) -> SignUpContract.State {
    override fun invoke(context: SimpleContext<SignUpContract.State>): SignUpContract.State =
        context.state.copy(isLoading = false)
}
