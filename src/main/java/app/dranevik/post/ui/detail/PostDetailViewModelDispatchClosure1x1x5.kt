/*
 * Reducer that stores the new text from the intent given at construction as postText, leaving
 * other fields unchanged.
 */
package app.dranevik.post.ui.detail

import app.dranevik.post.ui.detail.PostDetailsContract.Intent
import app.dranevik.post.ui.detail.PostDetailsContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PostDetailViewModelDispatchClosure1x1x5(private val intent: Intent) :
    (SimpleContext<State>) -> State {

    override fun invoke(context: SimpleContext<State>): State =
        context.state.copy(postText = (intent as Intent.ChangePostText).post)
}
