/*
 * Stateless reducer object: returns the current state copied with isSelectedTags set to false and
 * every other field unchanged.
 */
package app.dranevik.auth.ui.profile

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer for loaded tags that still miss a required selection.
 */
internal object ProfileViewModelGetTagsClosure1x2 : (SimpleContext<ProfileContract.State>) -> ProfileContract.State {
    override fun invoke(context: SimpleContext<ProfileContract.State>) =
        context.state.copy(isSelectedTags = false)
}
