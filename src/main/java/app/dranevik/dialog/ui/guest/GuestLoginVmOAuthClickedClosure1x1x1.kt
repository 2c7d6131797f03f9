/*
 * Reducer that returns a copy of the current state with isLoading true, leaving every other field
 * unchanged.
 */
package app.dranevik.dialog.ui.guest

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object GuestLoginVmOAuthClickedClosure1x1x1 :
    (SimpleContext<GuestLoginContract.State>) -> GuestLoginContract.State {
    override fun invoke(context: SimpleContext<GuestLoginContract.State>): GuestLoginContract.State =
        context.state.copy(isLoading = true)
}
