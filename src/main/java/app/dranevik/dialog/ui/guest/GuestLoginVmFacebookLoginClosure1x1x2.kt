/*
 * Holds one stateless reducer that returns a copy of the Orbit state with isLoading set to false.
 */
package app.dranevik.dialog.ui.guest

import org.orbitmvi.orbit.syntax.simple.SimpleContext

// Reducer that clears the loading flag
internal object GuestLoginVmFacebookLoginClosure1x1x2 :
    (SimpleContext<GuestLoginContract.State>) -> GuestLoginContract.State {

    /**
     * copy keeps every other State field unchanged.
     */
    override fun invoke(ctx: SimpleContext<GuestLoginContract.State>): GuestLoginContract.State =
        ctx.state.copy(isLoading = false)
}
