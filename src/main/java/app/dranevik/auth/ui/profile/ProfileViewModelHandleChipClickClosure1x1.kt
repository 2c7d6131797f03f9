/*
 * Stateless reducer object used after a chip click: returns the current state copied with
 * isSelectedTags false and every other field unchanged.
 */
package app.dranevik.auth.ui.profile

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer for a required tag group still without a selection: the tags are not complete.
 */
internal object ProfileViewModelHandleChipClickClosure1x1 : (SimpleContext<ProfileContract.State>) -> ProfileContract.State {
    override fun invoke(context: SimpleContext<ProfileContract.State>) =
        context.state.copy(isSelectedTags = false)
}
