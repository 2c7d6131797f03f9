/*
 * Reducer that returns the current state with only reaction cleared to null.
 */
package app.dranevik.post.ui.detail

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object PostDetailViewModelInstallReactionClosure1x1 : (SimpleContext<PostDetailsContract.State>) -> PostDetailsContract.State {
    override fun invoke(context: SimpleContext<PostDetailsContract.State>) =
        context.state.copy(reaction = null)
}
