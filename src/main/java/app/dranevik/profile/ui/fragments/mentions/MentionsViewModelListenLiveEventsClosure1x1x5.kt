/*
 * Reducer that writes the captured post list into a copy of the state and carries every other
 * field over unchanged.
 */
package app.dranevik.profile.ui.fragments.mentions

import app.dranevik.feature.activity.wall.model.post.Post

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MentionsViewModelListenLiveEventsClosure1x1x5(private val posts: List<Post>) : (SimpleContext<MentionsContract.State>) -> MentionsContract.State {
    override fun invoke(context: SimpleContext<MentionsContract.State>) = context.state.copy(
        posts = posts
    )
}
