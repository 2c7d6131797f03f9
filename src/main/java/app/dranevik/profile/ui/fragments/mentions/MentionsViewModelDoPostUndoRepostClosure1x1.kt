/*
 * A reducer that returns the current Orbit state with its posts replaced by the list captured at
 * construction, leaving all other fields unchanged.
 */
package app.dranevik.profile.ui.fragments.mentions

import app.dranevik.feature.activity.wall.model.post.Post
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MentionsViewModelDoPostUndoRepostClosure1x1(private val posts: List<Post>) :
    (SimpleContext<MentionsContract.State>) -> MentionsContract.State {
    override fun invoke(context: SimpleContext<MentionsContract.State>): MentionsContract.State {
        return context.state.copy(
            posts = posts
        )
    }
}
