package app.dranevik.auth.ui.signin

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * An Orbit reducer that returns a copy of the state with isLoading set to false, the counterpart
 * of SignInViewModelGoogleTokenClosure1x1x1.
 */
internal object SignInViewModelGoogleTokenClosure1x1x2 : (SimpleContext<SignInContract.State>) -> SignInContract.State {
    override fun invoke(context: SimpleContext<SignInContract.State>): SignInContract.State =
        context.state.copy(isLoading = false)
}
