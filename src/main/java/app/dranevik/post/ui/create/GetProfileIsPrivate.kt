/*
 * Reducer that derives visibility from profile privacy: true gives follower with isPrivate, false
 * gives everyone, so the two flags are always opposite.
 */
package app.dranevik.post.ui.create

import app.dranevik.post.ui.create.CreatePostContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class GetProfileIsPrivate(private val isPrivate: Boolean) : (SimpleContext<State>) -> State {
    override fun invoke(context: SimpleContext<State>): State = context.state.copy(
        everyone = !isPrivate,
        follower = isPrivate,
        isPrivate = isPrivate
    )
}
