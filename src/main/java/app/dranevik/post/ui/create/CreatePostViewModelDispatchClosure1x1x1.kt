/*
 * Reducer that empties postText and sets fabState to Fab in one copy of the state, keeping all
 * other fields as they were.
 */
package app.dranevik.post.ui.create

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object CreatePostViewModelDispatchClosure1x1x1 : (SimpleContext<CreatePostContract.State>) -> CreatePostContract.State {
    override fun invoke(ctx: SimpleContext<CreatePostContract.State>) =
        ctx.state.copy(
            postText = "",
            fabState = CreatePostContract.FabState.Fab
        )
}
