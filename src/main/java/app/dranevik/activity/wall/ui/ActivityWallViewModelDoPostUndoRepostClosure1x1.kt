/*
 * Undoes a repost: looks the post up by id in the current state, calls the undo-repost use case,
 * and on success passes updatePost a clone with the earlier reposter restored. A missing id skips
 * the request, and a failure posts a toast with the exception message.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ActivityWallViewModelDoPostUndoRepostClosure1x1(
    private val syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>,
    private val model: ActivityWallViewModel,
    private val postId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val posts = syntax.state.posts

        val post = posts.firstOrNull { it.id == postId }

        if(post is PostInfo) {

            val result = model.undoRepostUseCase.get()(postId)

            if(result is Try.Failure) {

                syntax.postSideEffect(
                    ActivityWallContract.SideEffect.Toast(result.exception.message)
                )

            } else if(result is Try.Success) {

                // The count drops by one with no lower bound check, e.g. 5 becomes 4, and both
                // reshared and youShare turn false.
                val newStatus = false

                // Restore the reposter remembered before the repost
                val newPost =
                    post.clone(
                        repostedAccountId = post.tempRepostedAccountId,
                        repostedUserName = post.tempRepostedUserName,
                        repostCount = post.repostCount - 1,
                        reshared = newStatus,
                        youShare = newStatus
                    )


                model.updatePost(newPost)
            }


        }
    }
}
