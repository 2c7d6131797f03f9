/*
 * Returns a copy of the current state with isLoading set to true, leaving every other field as it
 * was.
 */
package app.dranevik.auth.ui.phone

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer that sets [PhoneContract.State.isLoading] to `true`.
 */
internal object SignInPhoneViewModelNextClickClosure1x1 : (SimpleContext<PhoneContract.State>) -> PhoneContract.State {
    override fun invoke(context: SimpleContext<PhoneContract.State>): PhoneContract.State = context.state.copy(
        isLoading = true,
    )
}
