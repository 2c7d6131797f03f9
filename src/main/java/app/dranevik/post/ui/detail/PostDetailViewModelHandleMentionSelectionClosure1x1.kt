/*
 * Reducer that returns the floating button to its plain Fab state and leaves the rest of the state
 * unchanged.
 */
package app.dranevik.post.ui.detail

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object PostDetailViewModelHandleMentionSelectionClosure1x1 : (SimpleContext<PostDetailsContract.State>) -> PostDetailsContract.State {
    override fun invoke(context: SimpleContext<PostDetailsContract.State>): PostDetailsContract.State {
        return context.state.copy(fabState = PostDetailsContract.FabState.Fab)
    }

}
