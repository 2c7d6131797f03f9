/*
 * Keeps the mentions post list in step with live wall events by building a new list from the
 * current Orbit state and passing it to reducers through the given SimpleSyntax. New and edited
 * posts go through two reductions 50 ms apart. Reported posts and like changes take a single
 * reduction. Any other event type is only logged as an error, and the state is left as it is.
 */
package app.dranevik.profile.ui.fragments.mentions

import app.dranevik.core.ext.prepend
import app.dranevik.feature.activity.wall.model.post.MediaPost
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.activity.wall.model.post.TextPost
import app.dranevik.feature.activity.wall.usecase.mapper.LiveEvent
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

internal class MentionsViewModelListenLiveEventsClosure1x1(
    private val viewModel: MentionsViewModel,
    private val syntax: SimpleSyntax<MentionsContract.State, MentionsContract.SideEffect>
) : suspend (LiveEvent) -> Unit {

    override suspend fun invoke(event: LiveEvent) {
        when (event) {
            is LiveEvent.NewPost -> {
                // Posts that are neither TextPost nor MediaPost get 0L as their owner id, and that
                // value is then compared with the account id.
                val ownerId = when (val post = event.post) {
                    is TextPost -> post.owner.id
                    is MediaPost -> post.owner.id
                    else -> 0L
                }
                // Only posts written by the current account are added to the list
                if (ownerId == viewModel.accountId) {
                    // newList is built from the posts as they stand before the first reduction,
                    // and that same list is handed to the second reduction after the wait.
                    val newList: List<Post> = syntax.state.posts.prepend(event.post)
                    syntax.reduce(MentionsViewModelListenLiveEventsClosure1x1x1)
                    // Suspends this coroutine for 50 ms between the two reductions.
                    delay(50)
                    syntax.reduce(MentionsViewModelListenLiveEventsClosure1x1x2(newList))
                }
            }
            is LiveEvent.EditPost -> {
                // Removes the old copy of the edited post and prepends the new one, so the list
                // holds one entry under that id.
                val newList: List<Post> = syntax.state.posts.filter { it.id != event.post.id }.prepend(event.post)
                syntax.reduce(MentionsViewModelListenLiveEventsClosure1x1x3)
                delay(50)
                syntax.reduce(MentionsViewModelListenLiveEventsClosure1x1x4(newList))
            }
            is LiveEvent.ReportPost -> {
                // Every post whose id equals the reported id is dropped. If no post matches, the
                // list keeps the same contents.
                val newList: List<Post> = syntax.state.posts.filter { it.id != event.postId }
                syntax.reduce(MentionsViewModelListenLiveEventsClosure1x1x5(newList))
            }
            is LiveEvent.PostLikeChanged -> {
                // Only a post that has the event's id and is also a PostInfo is cloned; all other
                // posts are kept as they are. For example, an event for post 7 with likeCount 5
                // from another account sets the count to 5 and keeps isLikedByMe.
                val newList = syntax.state.posts.map { post ->
                    if (post.id == event.postId && post is PostInfo) {
                        val newLiked = when {
                            // The like flag is only taken from the event when the signed-in
                            // account itself liked; another user's like keeps the current flag.
                            event.accountId == viewModel.accountSource.accountId -> event.liked
                            else -> post.isLikedByMe
                        }

                        // The like count always comes from the event, whichever account caused the
                        // change.
                        post.clone(
                            likeCount = event.likeCount,
                            isLikedByMe = newLiked

                        )
                    } else post
                }

                syntax.reduce(MentionsViewModelListenLiveEventsClosure1x1x6(newList))
            }
            else -> Timber.e("Not handing event $event")
        }
    }
}
