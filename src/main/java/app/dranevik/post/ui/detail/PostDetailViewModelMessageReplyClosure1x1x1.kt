/*
 * Reducer that returns a copy of the current state with postComment cleared to null and every
 * other field left as it was.
 */
package app.dranevik.post.ui.detail

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object PostDetailViewModelMessageReplyClosure1x1x1 : (SimpleContext<PostDetailsContract.State>) -> PostDetailsContract.State {
    override operator fun invoke(reduce: SimpleContext<PostDetailsContract.State>): PostDetailsContract.State = reduce.state.copy(
        postComment = null
    )
}
