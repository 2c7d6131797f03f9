/*
 * Reducer that returns a copy of the profile state with isLoading set to false and all other
 * fields unchanged.
 */
package app.dranevik.profile.ui.fragments.profile

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object ProfileViewModelProfileChangeClosure1x2 :
    (SimpleContext<ProfileContract.State>) -> ProfileContract.State {
    override fun invoke(ctx: SimpleContext<ProfileContract.State>): ProfileContract.State =
        ctx.state.copy(isLoading = false)
}
