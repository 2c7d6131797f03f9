package app.dranevik.discover.ui.fragments.grid

import app.dranevik.core.ext.prepend
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.activity.wall.usecase.mapper.LiveEvent
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

/**
 * Collects Live events and updates this post page
 */
class GridPostViewModelListenLiveEventsClosure1x1 (
    private val viewModel: GridPostViewModel,
    private val syntax: SimpleSyntax<GridPostContract.State, GridPostContract.SideEffect>,
) : suspend (LiveEvent) -> Unit {

    override suspend fun invoke(event: LiveEvent) {
        when (event) {
            is LiveEvent.NewPost -> {
                // New post published
                viewModel.refreshPosts()
            }
            is LiveEvent.EditPost -> {
                // Removes the old copy of the edited post and prepends the new one, so the list
                // holds one version under that id.
                val newPosts = syntax.state.posts.filter { it.id != event.post.id }.prepend(event.post)

                // Clear the list first, then set the updated one after a short pause
                syntax.reduce { state.copy(posts = emptyList()) }

                // The empty list is published for 50 ms before the new list, so observers see two
                // separate state changes instead of one.
                delay(50)

                syntax.reduce { state.copy(posts = newPosts) }
            }
            is LiveEvent.ReportPost -> {
                // Drops every post with the reported id; if none matches, the list is reassigned
                // unchanged.
                val newPosts = syntax.state.posts.filter { it.id != event.postId }

                syntax.reduce { state.copy(posts = newPosts) }
            }
            is LiveEvent.NewComment -> {
                val newPosts = syntax.state.posts.map { post ->
                    // Update the comment count on the matching post
                    if (post.id == event.postId && post is PostInfo) {
                        post.clone(commentCount = event.commentCount)
                    } else {
                        post
                    }
                }

                syntax.reduce { state.copy(posts = newPosts) }
            }
            is LiveEvent.PostLikeChanged -> {
                // The like count is always taken from the event, while the liked flag is taken
                // from the event only for the signed-in account's own like.
                val newPosts = syntax.state.posts.map { post ->
                    // Update the like data on the matching post
                    if (post.id == event.postId && post is PostInfo) {
                        // The liked flag is only taken over when the signed-in account itself liked
                        val likeIsDoneForPostOrCurrentUser = if (event.accountId == viewModel.accountSource.accountId) {
                            event.liked
                        } else {
                            post.isLikedByMe
                        }

                        post.clone(likeCount = event.likeCount, isLikedByMe = likeIsDoneForPostOrCurrentUser)
                    } else {
                        post
                    }
                }

                syntax.reduce { state.copy(posts = newPosts) }
            }
            else -> {
                // Unhandled event
                Timber.e("Not handing event ${event}")
            }
        }
    }
}
