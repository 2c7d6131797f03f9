/*
 * Reducer that only turns the loading flag off and leaves every other field of the current state
 * untouched.
 */
package app.dranevik.post.ui.detail

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object PostDetailViewModelEditReplyClosure1x2 :
    (SimpleContext<PostDetailsContract.State>) -> PostDetailsContract.State {
    override fun invoke(context: SimpleContext<PostDetailsContract.State>): PostDetailsContract.State {
        return context.state.copy(isLoading = false)
    }
}
