/*
 * Stateless reducer object: returns the current state copied with isSelectedTags set to true and
 * every other field unchanged.
 */
package app.dranevik.auth.ui.profile

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer for loaded tags that satisfy every required group.
 */
internal object ProfileViewModelGetTagsClosure1x3 : (SimpleContext<ProfileContract.State>) -> ProfileContract.State {
    override fun invoke(context: SimpleContext<ProfileContract.State>) =
        context.state.copy(isSelectedTags = true)
}
