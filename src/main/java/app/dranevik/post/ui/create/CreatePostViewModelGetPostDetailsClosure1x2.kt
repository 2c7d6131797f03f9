/*
 * Reducer that clears the loading flag and copies every other field of the current state
 * unchanged.
 */
package app.dranevik.post.ui.create

import app.dranevik.post.ui.create.CreatePostContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleContext

object CreatePostViewModelGetPostDetailsClosure1x2 : (SimpleContext<State>) -> State {
    override fun invoke(context: SimpleContext<State>): State = context.state.copy(isLoading = false)
}
