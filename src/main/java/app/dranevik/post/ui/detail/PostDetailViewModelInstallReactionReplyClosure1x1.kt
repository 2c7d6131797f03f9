/*
 * Reducer that copies the current state with reaction set to null and every other field unchanged.
 */
package app.dranevik.post.ui.detail

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object PostDetailViewModelInstallReactionReplyClosure1x1 : (SimpleContext<PostDetailsContract.State>) -> PostDetailsContract.State {
    override fun invoke(context: SimpleContext<PostDetailsContract.State>) =
        context.state.copy(
            reaction = null
        )
}
