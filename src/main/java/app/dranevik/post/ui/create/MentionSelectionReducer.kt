/*
 * Reducer that returns the current state with fabState reset to the plain Fab, leaving every other
 * field unchanged.
 */
package app.dranevik.post.ui.create

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object MentionSelectionReducer :
    (SimpleContext<CreatePostContract.State>) -> CreatePostContract.State {
    override fun invoke(context: SimpleContext<CreatePostContract.State>): CreatePostContract.State {
        return context.state.copy(
            fabState = CreatePostContract.FabState.Fab
        )
    }
}
