/*
 * Reducer that returns a copy of the current state with isSelectedTags set to true, leaving every
 * other field unchanged.
 */
package app.dranevik.auth.ui.profile

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object ProfileViewModelHandleChipClickClosure1x2 : (SimpleContext<ProfileContract.State>) -> ProfileContract.State {
    override fun invoke(context: SimpleContext<ProfileContract.State>) =
        context.state.copy(isSelectedTags = true)
}
