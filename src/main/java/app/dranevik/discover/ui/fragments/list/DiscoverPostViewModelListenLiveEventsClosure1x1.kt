/*
 * Applies live post events to the discover list state, which is held through an Orbit syntax. Each
 * event builds a new posts list from the current state and passes it to a reducer object. Posts
 * are matched by id, and the list is then prepended to, replaced in, filtered or given new counts.
 * Event kinds not handled here are only logged.
 */
package app.dranevik.discover.ui.fragments.list

import app.dranevik.core.ext.prepend
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.activity.wall.usecase.mapper.LiveEvent
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

/**
 * Works as a suspending callback for LiveEvent values. It uses the given syntax to read and reduce
 * state, and reads the signed-in account id from the view model.
 */
internal class DiscoverPostViewModelListenLiveEventsClosure1x1(
    private val syntax: SimpleSyntax<DiscoverPostContract.State, DiscoverPostContract.SideEffect>,
    private val viewModel: DiscoverPostViewModel
) : suspend (LiveEvent) -> Unit {

    override suspend fun invoke(event: LiveEvent) {
        with(syntax) {
            when (event) {
                is LiveEvent.NewPost -> {
                    // The new post goes to the head, so [a, b] plus c becomes [c, a, b]. The list
                    // is built before both reduces run, so it reflects the state as read here.
                    val posts = state.posts.prepend(event.post)
                    reduce(DiscoverPostViewModelListenLiveEventsClosure1x1x1)
                    reduce(DiscoverPostViewModelListenLiveEventsClosure1x1x2(posts))
                }
                is LiveEvent.EditPost -> {
                    // Every post whose id matches is replaced. If no id matches, the list keeps
                    // the same entries.
                    val posts = state.posts.map {
                        if (it.id == event.post.id) event.post else it
                    }
                    reduce(DiscoverPostViewModelListenLiveEventsClosure1x1x3)
                    reduce(DiscoverPostViewModelListenLiveEventsClosure1x1x4(posts))
                }
                is LiveEvent.DeletePost -> {
                    // Posts with this id are removed. An unknown id leaves the list as it was.
                    val posts = state.posts.filter { it.id != event.postId }
                    reduce(DiscoverPostViewModelListenLiveEventsClosure1x1x5(posts))
                }
                is LiveEvent.ReportPost -> {
                    // A reported post is removed from the list in the same way as a deleted one.
                    val posts = state.posts.filter { it.id != event.postId }
                    reduce(DiscoverPostViewModelListenLiveEventsClosure1x1x6(posts))
                }

                is LiveEvent.NewComment -> {
                    val posts = state.posts.map {
                        // Only PostInfo entries can be cloned, so other post kinds with the same
                        // id stay as they are.
                        if (it.id == event.postId && it is PostInfo) {
                            it.clone(commentCount = event.commentCount)
                        } else it
                    }
                    reduce(DiscoverPostViewModelListenLiveEventsClosure1x1x7(posts))
                }
                is LiveEvent.PostLikeChanged -> {
                    val posts = state.posts.map {
                        if (it.id == event.postId && it is PostInfo) {
                            // The event's liked flag applies only when the signed-in account itself liked
                            val isLiked = if (event.accountId == viewModel.accountSource.accountId) {
                                event.liked
                            } else it.isLikedByMe
                            // For example, a like by another account with likeCount 5 sets the
                            // count to 5 but keeps this account's own liked flag.
                            it.clone(likeCount = event.likeCount, isLikedByMe = isLiked)
                        } else it
                    }
                    reduce(DiscoverPostViewModelListenLiveEventsClosure1x1x8(posts))
                }
                else -> Timber.e("Not handing event $event")
            }
        }
    }
}
