/*
 * Handles a like tap on one post. Guests get a dialog side effect and no request is made. For
 * signed-in users, a coroutine on the view model scope with the IO dispatcher finds the post in
 * the current state and calls the like use case. On success, it hands a cloned post with the
 * server's like count and status to the view model's updatePost.
 */
package app.dranevik.activity.wall.ui

import androidx.lifecycle.viewModelScope

import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.post.api.network.model.LikeStatus
import app.dranevik.network.Try

import kotlinx.coroutines.launch

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

import timber.log.Timber

internal class ActivityWallViewModelLikePostClosure(
    private val postId: String,
    private val model: ActivityWallViewModel
) : suspend (SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>) {
        Timber.tag("POST_DEBUG").d("likePost $postId")
        if (model.accountSource.isGuest) {
            syntax.postSideEffect(
                ActivityWallContract.SideEffect.ShowGuestDialog
            )
        } else {
            // The launch returns at once, so invoke finishes before the request does.
            model.viewModelScope.launch(model.dispatchers.IO) {
                // If no post has this id, or the match is not a PostInfo, the coroutine ends
                // without making a request.
                val clickedPost = syntax.state.posts.find { post ->
                    post.id == postId
                } as? PostInfo ?: return@launch

                val result = model.likePostUseCase.get().invoke(postId)

                // A failure is only logged, so the post in state keeps its old count and like
                // flag.
                if (result is Try.Failure) {
                    Timber.tag("POST_DEBUG").d("likePost error ${result.exception.message}")
                } else if (result is Try.Success) {
                    Timber.tag("POST_DEBUG").d("likePost success $result")
                    val updatedPost = clickedPost.clone(
                        likeCount = result.data.postLikesCount,
                        isLikedByMe = result.data.status == LikeStatus.LIKED
                    )
                    model.updatePost(updatedPost)
                }
            }
        }
    }
}
