/*
 * Reducer that writes the highlight id it was built with into the state, leaving all other fields
 * as they are.
 */
package app.dranevik.post.ui.create

import app.dranevik.post.ui.create.CreatePostContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class CreatePostViewModelGetPostDetailsClosure1x3(private val highlightId: String) : (SimpleContext<State>) -> State {
    override fun invoke(context: SimpleContext<State>): State = context.state.copy(
        highlightId = highlightId
    )
}
